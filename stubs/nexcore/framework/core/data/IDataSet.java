/*
 * Stand-in for the business framework's data set, written for this project: fields by name, record
 * sets by name and the result message.
 */
package nexcore.framework.core.data;

import java.util.Map;

public interface IDataSet {

public void putField(String name, Object value);

public Map<String, Object> getFieldMap();

public void putRecordSet(String name, IRecordSet recordSet);

public IRecordSet getRecordSet(String name);

public void setResultMessage(ResultMessage resultMessage);

public ResultMessage getResultMessage();
}

/*
 * Stand-in for the business framework's data set, written for this project. It crosses RMI.
 */
package nexcore.framework.core.data;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataSet implements IDataSet, Serializable {

private static final long serialVersionUID = 1L;

private final Map<String, Object> fields = new LinkedHashMap<String, Object>();
private final Map<String, IRecordSet> recordSets = new LinkedHashMap<String, IRecordSet>();
private ResultMessage resultMessage;

public void putField(String name, Object value) {
	fields.put(name, value);
}

public Map<String, Object> getFieldMap() {
	return fields;
}

public void putRecordSet(String name, IRecordSet recordSet) {
	recordSets.put(name, recordSet);
}

public IRecordSet getRecordSet(String name) {
	return recordSets.get(name);
}

public void setResultMessage(ResultMessage resultMessage) {
	this.resultMessage = resultMessage;
}

public ResultMessage getResultMessage() {
	return resultMessage;
}
}

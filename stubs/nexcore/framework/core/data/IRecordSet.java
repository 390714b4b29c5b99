/*
 * Stand-in for the business framework's record set, written for this project: a name and rows.
 */
package nexcore.framework.core.data;

import java.util.Map;

public interface IRecordSet {

public int getRecordCount();

public void addRecord(Map<String, Object> record);

public Map<String, Object> getRecord(int index);
}

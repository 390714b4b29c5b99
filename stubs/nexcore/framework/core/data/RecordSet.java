/*
 * Stand-in for the business framework's record set, written for this project. It crosses RMI.
 */
package nexcore.framework.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecordSet implements IRecordSet, Serializable {

private static final long serialVersionUID = 1L;

private final String name;
private final List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();

public RecordSet(String name) {
	this.name = name;
}

public int getRecordCount() {
	return records.size();
}

public void addRecord(Map<String, Object> record) {
	records.add(record);
}

public Map<String, Object> getRecord(int index) {
	return records.get(index);
}
}

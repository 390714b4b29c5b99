/*
 * Stand-in for the business framework's data set factory, written for this project.
 */
package nexcore.framework.core.util;

import nexcore.framework.core.data.DataSet;
import nexcore.framework.core.data.IDataSet;
import nexcore.framework.core.data.ResultMessage;

public class DataSetFactory {

/**
 * A new data set whose result message is OK, with that message id and those arguments.
 */
public static IDataSet createWithOKResultMessage(String messageId, String[] args) {
	IDataSet dataSet = new DataSet();
	dataSet.setResultMessage(new ResultMessage(ResultMessage.OK, messageId, args));
	return dataSet;
}
}

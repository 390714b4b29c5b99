/*
 * Stand-in for the business framework's log manager, written for this project: hands out a
 * commons-logging Log.
 */
package nexcore.framework.core.log;

import nexcore.framework.core.data.IOnlineContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogManager {

public static Log getLog(IOnlineContext context) {
	return LogFactory.getLog("nexcore.biz");
}
}

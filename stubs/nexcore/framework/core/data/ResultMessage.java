/*
 * Stand-in for the business framework's result message, written for this project: a status, a
 * message id and the message's arguments.
 */
package nexcore.framework.core.data;

import java.io.Serializable;

public class ResultMessage implements Serializable {

private static final long serialVersionUID = 1L;

public static final String OK = "OK";

private final String status;
private final String id;
private final String[] args;

public ResultMessage(String status, String id, String[] args) {
	this.status = status;
	this.id = id;
	this.args = args;
}

public String getStatus() {
	return status;
}

public String getId() {
	return id;
}

public String[] getArgs() {
	return args;
}
}

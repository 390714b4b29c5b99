/*
 * Stand-in for the business framework's online context, written for this project. It crosses RMI.
 */
package nexcore.framework.core.data;

import java.io.Serializable;

public class OnlineContext implements IOnlineContext, Serializable {

private static final long serialVersionUID = 1L;
}

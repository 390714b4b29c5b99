/*
 * Stand-in for the EJB container's refusal of a call while the bean is suspended.
 */
package jeus.ejb.ejbserver;

import java.rmi.RemoteException;

public class EJBSuspendException extends RemoteException {

private static final long serialVersionUID = 1L;

public EJBSuspendException(String message) {
	super(message);
}
}

/*
 * Stand-in for the EJB container's security exception: a failure of the security service itself.
 */
package jeus.security.base;

public class ServiceException extends Exception {

private static final long serialVersionUID = 1L;

public ServiceException(String message) {
	super(message);
}
}

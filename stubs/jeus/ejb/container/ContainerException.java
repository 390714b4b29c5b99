/*
 * Stand-in for the EJB container's failure to serve a request.
 */
package jeus.ejb.container;

public class ContainerException extends Exception {

private static final long serialVersionUID = 1L;

public ContainerException(String message, Throwable cause) {
	super(message, cause);
}
}

/*
 * Stand-in for the EJB container's internal runtime failure.
 */
package jeus.util;

public class JeusRuntimeException extends RuntimeException {

private static final long serialVersionUID = 1L;

public JeusRuntimeException(String message, Throwable cause) {
	super(message, cause);
}
}

/*
 * Stand-in for the EJB container's security exception: a refused permission.
 */
package jeus.security.base;

public class SecurityException extends Exception {

private static final long serialVersionUID = 1L;

public SecurityException(String message) {
	super(message);
}
}

/*
 * Stand-in for the EJB container's security subject: the run-as identity of a bean.
 */
package jeus.security.base;

import java.io.Serializable;

public class Subject implements Serializable {

private static final long serialVersionUID = 1L;
}

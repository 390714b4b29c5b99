/*
 * Stand-in for the EJB container's request: one call on an EJB object.
 */
package jeus.ejb.bean;

public class RemoteRequest {

public Object ejbObject;
public int methodType;
public int txAttr;
public Throwable exception;
public final Context ejbContext = new Context();

/**
 * The bean context of the call: the bean instance that serves it.
 */
public static class Context {
	public Object ejbBean;
}
}

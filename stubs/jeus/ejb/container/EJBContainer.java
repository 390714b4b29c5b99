/*
 * Stand-in for the EJB container (a host program that is not rebuilt here): it deploys one stateless
 * session bean, with its bean class, its EJB object class and its home, and keeps what their
 * generated code asks of it.
 */
package jeus.ejb.container;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.security.jacc.EJBMethodPermission;

import jeus.ejb.bean.RemoteRequest;
import jeus.ejb.bean.objectbase.EJBHomeImpl;
import jeus.ejb.bean.objectbase.EJBStatelessSessionObjectImpl;
import jeus.security.base.SecurityException;
import jeus.security.base.ServiceException;
import jeus.security.base.Subject;
import jeus.security.container.ejb.EJBSecurity;
import jeus.util.ExecutionContextStack;

public class EJBContainer {

/**
 * The key of this container in its context map.
 */
public static final String CONTAINER = "container";

public volatile boolean suspended;
public boolean exportIIOP;
/**
 * The run-as identity of the bean; null when none is set.
 */
public Subject runAsIdentity;
/**
 * Permissions that this container refuses.
 */
public final Set<EJBMethodPermission> excludedPermissions = ConcurrentHashMap.newKeySet();

public final EJBHomeImpl home;
public final Class<? extends EJBStatelessSessionObjectImpl> objectClass;
private final Class<?> beanClass;
private final Map<String, Object> contextMap = Collections.singletonMap(CONTAINER, (Object) this);
private final AtomicInteger activeThreadCount = new AtomicInteger();
private Object bean;

/**
 * Deploys the bean: the home is joined to this container, and is local or remote as asked.
 */
public EJBContainer(Class<?> beanClass, Class<? extends EJBStatelessSessionObjectImpl> objectClass, EJBHomeImpl home, boolean local) {
	this.beanClass = beanClass;
	this.objectClass = objectClass;
	this.home = home;
	home.container = this;
	home.isLocal = local;
}

/**
 * No IIOP is served here.
 */
public boolean isIIOP() {
	return false;
}

public Map<String, Object> getContextMap() {
	return contextMap;
}

public Subject setRunAsName() {
	return runAsIdentity;
}

public void incActiveThreadCount() {
	activeThreadCount.incrementAndGet();
}

public void decActiveThreadCount() {
	activeThreadCount.decrementAndGet();
}

/**
 * A new EJB object of the deployed class, joined to this container.
 */
public EJBStatelessSessionObjectImpl getEJBObjectInstance() throws RemoteException {
	try {
		EJBStatelessSessionObjectImpl ejbObject = objectClass.getDeclaredConstructor().newInstance();
		ejbObject.container = this;
		return ejbObject;
	} catch (ReflectiveOperationException e) {
		throw new RemoteException("cannot make the EJB object " + objectClass.getName(), e);
	}
}

/**
 * A container keeps statistics of creates here; this one keeps none.
 */
public void createMethodCalled() {
}

/**
 * Hands the bean instance, made once with its no-argument constructor, to the request.
 */
public synchronized void preInvoke(RemoteRequest request) throws ReflectiveOperationException {
	if (bean == null) {
		bean = beanClass.getDeclaredConstructor().newInstance();
	}
	request.ejbContext.ejbBean = bean;
}

/**
 * Takes the bean instance back from the request.
 */
public void postInvoke(RemoteRequest request) {
	request.ejbContext.ejbBean = null;
}

/**
 * Checks a permission in this container's context, as the generated business methods do.
 */
public void checkPermission(EJBMethodPermission permission) throws RemoteException {
	ExecutionContextStack.push(contextMap);
	try {
		EJBSecurity.checkEJBMethodPermission(permission);
	} catch (SecurityException | ServiceException e) {
		throw new RemoteException("authorization failed for the method " + permission.getActions(), e);
	} finally {
		ExecutionContextStack.pop();
	}
}
}

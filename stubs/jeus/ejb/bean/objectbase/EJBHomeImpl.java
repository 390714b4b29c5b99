/*
 * Stand-in for the EJB container's home base: the container's answers to getEJBMetaData() and
 * getHomeHandle(), each checked against the permission that the generated home's getter returns.
 * Both answers are plain serializable values that hold the home's RMI stub.
 */
package jeus.ejb.bean.objectbase;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.security.jacc.EJBMethodPermission;

import jeus.ejb.bean.rmi.RMIInterceptorProvider;
import jeus.ejb.container.EJBContainer;

public abstract class EJBHomeImpl implements EJBHome, RMIInterceptorProvider {

protected static final Logger logger = Logger.getLogger("jeus.ejb");

public EJBContainer container;
public boolean isLocal;
private EJBHome stub;

public abstract EJBMethodPermission getGetEJBMetaDataRsc();

public abstract EJBMethodPermission getGetHomeHandleRsc();

public EJBMetaData getEJBMetaData() throws RemoteException {
	container.checkPermission(getGetEJBMetaDataRsc());
	return new MetaData(getRMIStub(), getClass().getInterfaces()[0], container.objectClass.getInterfaces()[0]);
}

public HomeHandle getHomeHandle() throws RemoteException {
	container.checkPermission(getGetHomeHandleRsc());
	return new RemoteHandle(getRMIStub());
}

/**
 * The home exported on this machine's RMI runtime, exported on first use.
 */
public synchronized EJBHome getRMIStub() throws RemoteException {
	if (stub == null) {
		stub = (EJBHome) UnicastRemoteObject.exportObject(this, 0);
	}
	return stub;
}

/**
 * A handle of a home or of an EJB object: it holds the RMI stub.
 */
public static class RemoteHandle implements Handle, HomeHandle, Serializable {

	private static final long serialVersionUID = 1L;

	private final Remote stub;

	public RemoteHandle(Remote stub) {
		this.stub = stub;
	}

	public EJBObject getEJBObject() {
		return (EJBObject) stub;
	}

	public EJBHome getEJBHome() {
		return (EJBHome) stub;
	}
}

/**
 * The metadata of a stateless session bean.
 */
public static class MetaData implements EJBMetaData, Serializable {

	private static final long serialVersionUID = 1L;

	private final EJBHome home;
	private final Class<?> homeInterface;
	private final Class<?> remoteInterface;

	public MetaData(EJBHome home, Class<?> homeInterface, Class<?> remoteInterface) {
		this.home = home;
		this.homeInterface = homeInterface;
		this.remoteInterface = remoteInterface;
	}

	public EJBHome getEJBHome() {
		return home;
	}

	public Class getHomeInterfaceClass() {
		return homeInterface;
	}

	public Class getRemoteInterfaceClass() {
		return remoteInterface;
	}

	public Class getPrimaryKeyClass() {
		throw new EJBException("a session bean has no primary key");
	}

	public boolean isSession() {
		return true;
	}

	public boolean isStatelessSession() {
		return true;
	}
}
}

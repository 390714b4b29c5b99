/*
 * Stand-in for the EJB container's EJB object base of a stateless session bean: its RMI stub, its
 * removal, and EJBObject's methods, each checked against the permission that the generated EJB
 * object's getter returns.
 */
package jeus.ejb.bean.objectbase;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.logging.Logger;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.security.jacc.EJBMethodPermission;

import jeus.ejb.bean.RemoteRequest;
import jeus.ejb.container.ContainerException;
import jeus.ejb.container.EJBContainer;

public abstract class EJBStatelessSessionObjectImpl implements EJBObject {

protected static final Logger logger = Logger.getLogger("jeus.ejb");
protected static final Object[] nullObjectArray = new Object[0];

public EJBContainer container;
private Remote stub;

public abstract EJBMethodPermission getGetEJBHomeRsc();

public abstract EJBMethodPermission getGetHandleRsc();

public abstract EJBMethodPermission getIsIdenticalRRsc();

public abstract EJBMethodPermission getGetPrimaryKeyRRsc();

/**
 * This object exported on this machine's RMI runtime, so a remote caller's calls cross real RMI.
 */
public synchronized Remote getRMIStub() throws ContainerException {
	try {
		if (stub == null) {
			stub = UnicastRemoteObject.exportObject(this, 0);
		}
		return stub;
	} catch (RemoteException e) {
		throw new ContainerException("cannot export the EJB object", e);
	}
}

public Remote getIIOPStub() throws ContainerException {
	throw new ContainerException("no IIOP is served here", null);
}

/**
 * Checks the permission, then takes this object off RMI: later calls on its stub fail.
 */
protected synchronized void innerRemove(RemoteRequest request, Object[] args, EJBMethodPermission permission, boolean flag) throws RemoteException {
	container.checkPermission(permission);
	if (stub != null) {
		UnicastRemoteObject.unexportObject(this, true);
		stub = null;
	}
}

public EJBHome getEJBHome() throws RemoteException {
	container.checkPermission(getGetEJBHomeRsc());
	return container.home.getRMIStub();
}

public Handle getHandle() throws RemoteException {
	container.checkPermission(getGetHandleRsc());
	try {
		return new EJBHomeImpl.RemoteHandle(getRMIStub());
	} catch (ContainerException e) {
		throw new RemoteException(e.getMessage(), e.getCause());
	}
}

/**
 * All session objects of one stateless bean's home are identical.
 */
public boolean isIdentical(EJBObject other) throws RemoteException {
	container.checkPermission(getIsIdenticalRRsc());
	return other != null && container.home.getRMIStub().equals(other.getEJBHome());
}

public Object getPrimaryKey() throws RemoteException {
	container.checkPermission(getGetPrimaryKeyRRsc());
	throw new RemoteException("a session object has no primary key");
}
}

/*
 * Container-side implementation of STAHome for the JEUS EJB container. A static initializer
 * resolves home methods by reflection and builds one EJBMethodPermission for each, under bean name
 * "velnobex.STA" and interface "Home". create checks that the container is not suspended, pushes
 * the container's context map, takes an object instance and records the create call. It then pops
 * the context and returns either the local object or a stub. An active-thread counter brackets all
 * of this work. Removal by primary key is refused, after the same suspension check.
 */
package com.velnobex.sta.ejb;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.security.jacc.EJBMethodPermission;

import jeus.ejb.bean.objectbase.EJBHomeImpl;
import jeus.ejb.container.ContainerException;
import jeus.ejb.ejbserver.EJBSuspendException;
import jeus.util.ExecutionContextStack;

final public class ktst_STAHomeImpl535604031 extends EJBHomeImpl implements STAHome
{
 	private static transient EJBMethodPermission createRsc;
	private static transient EJBMethodPermission removeHandleRsc;
	private static transient EJBMethodPermission removePrimaryKeyRsc;
	private static transient EJBMethodPermission getEJBMetaDataRsc;
	private static transient EJBMethodPermission getHomeHandleRsc;

	static {
		// Each lookup has its own try so the printed trace names the method that failed; the
		// RuntimeException thrown during static initialization surfaces as
		// ExceptionInInitializerError, and the class cannot be used afterwards.
		try{
			Method method = STAHome.class.getMethod("create",new Class[]{});
			createRsc = new EJBMethodPermission("velnobex.STA", "Home", method);
		}catch(NoSuchMethodException nsme){
			nsme.printStackTrace();
			throw new RuntimeException(nsme.getMessage());
		}
		try{
			Method method = STAHome.class.getMethod("remove",new Class[]{Handle.class});
			removeHandleRsc = new EJBMethodPermission("velnobex.STA", "Home", method);
		}catch(NoSuchMethodException nsme){
			nsme.printStackTrace();
			throw new RuntimeException(nsme.getMessage());
		}
		try{
			// The two remove overloads are told apart only by parameter type, Handle in the
			// block above and Object here.
			Method method = STAHome.class.getMethod("remove",new Class[]{java.lang.Object.class});
			removePrimaryKeyRsc = new EJBMethodPermission("velnobex.STA", "Home", method);
		}catch(NoSuchMethodException nsme){
			nsme.printStackTrace();
			throw new RuntimeException(nsme.getMessage());
		}
		try{
			getEJBMetaDataRsc = new EJBMethodPermission("velnobex.STA", "Home", STAHome.class.getMethod("getEJBMetaData",new Class[]{}));
		}catch(NoSuchMethodException nsme){
			nsme.printStackTrace();
			throw new RuntimeException(nsme.getMessage());
		}
		try{
			getHomeHandleRsc = new EJBMethodPermission("velnobex.STA", "Home", STAHome.class.getMethod("getHomeHandle",new Class[]{}));
		}catch(NoSuchMethodException nsme){
			nsme.printStackTrace();
			throw new RuntimeException(nsme.getMessage());
		}
	}
   	public ktst_STAHomeImpl535604031() throws RemoteException
  	{
  	}	



  	public STA create() throws CreateException, RemoteException
  	{
   		// A suspended container rejects the call before any context is pushed or any counter is
   		// raised, so nothing needs undoing.
   		if ( container.suspended ) {
      			throw new EJBSuspendException("Services for this ejb bean is currently suspended");
    		}

    	
    		// The pushed context is popped on the RemoteException path just below and after
    		// createMethodCalled, before the stub is chosen.
    		ExecutionContextStack.push(container.getContextMap());

      		container.setRunAsName();

      		// The count is lowered in the finally that closes the try just below, so any return or
      		// exception after this point leaves it balanced.
      		container.incActiveThreadCount();
    		try 
    		{
			t_STAObjectImpl1929560479 ejbObj = null;
			STA remoteRef = null;
			try 
			{
				ejbObj = (t_STAObjectImpl1929560479)container.getEJBObjectInstance();
			} 
			catch (RemoteException re) 
			{
				logger.log(Level.WARNING,"problem in handling the request",re);
				ExecutionContextStack.pop();
				throw re;
			}

			container.createMethodCalled();
		
			ExecutionContextStack.pop();
			try 
			{
				// Local callers get the object itself; remote callers get an IIOP stub when the
				// container exports IIOP and this call arrived over IIOP, otherwise an RMI stub.
				if(isLocal) return ejbObj;

				//Special case to support CORBA stub
				if(container.exportIIOP && container.isIIOP())
					remoteRef = (STA)ejbObj.getIIOPStub();
				else
					remoteRef = (STA)ejbObj.getRMIStub();
			} 
			catch(ContainerException e) 
			{
				// A stub conversion failure is logged and rethrown as RemoteException, which
				// create is declared to throw.
				logger.log(Level.SEVERE,"fail to convert to stub",e);
				throw new RemoteException("fail to convert to stub",e);
			}

			return remoteRef;
      		}finally{container.decActiveThreadCount();}

	}

   	public final void remove(Handle handle) throws RemoteException, javax.ejb.RemoveException
  	{
	}

   	public final void remove(java.lang.Object primaryKey) throws javax.ejb.RemoveException, RemoteException
  	{
   		// The suspension check runs first, so a suspended bean reports EJBSuspendException rather
   		// than RemoveException.
   		if ( container.suspended ) {
      			throw new EJBSuspendException("Services for this ejb bean is currently suspended");
    		}

			// removal by primary key is not allowed for session beans
			throw new RemoveException("EJB Session is not allowed to call remove(primaryKey)");

	}

	/**
	 * Getter for getEJBMetaDataRsc
	 * @return EJBMethodPermission
	 */
	public EJBMethodPermission getGetEJBMetaDataRsc() {
		return getEJBMetaDataRsc;
	}

	/**
	 * Getter for getHomeHandleRsc
	 * @return EJBMethodPermission
	 */
	public EJBMethodPermission getGetHomeHandleRsc() {
		return getHomeHandleRsc;
	}
}

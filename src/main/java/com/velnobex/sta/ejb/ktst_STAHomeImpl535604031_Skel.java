/*
 * Server-side RMI skeleton for the home implementation. dispatch checks the caller's interface
 * hash, casts the target and switches on the operation number, which follows the order of the
 * operations array. Each case runs the server interceptor, reads the arguments and releases the
 * input stream. It then calls the home method and writes any result to the output that the
 * after-interceptor returns. handleFinally runs on every path out of a case. Read failures become
 * UnmarshalException and write failures become MarshalException. Runtime exceptions other than
 * EJBException are logged before they are rethrown.
 */
package com.velnobex.sta.ejb;

import java.io.IOException;
import java.io.ObjectOutput;
import java.util.logging.Level;

import jeus.ejb.bean.rmi.RMIInterceptorProvider;
import jeus.ejb.bean.rmi.RMISkeleton;

public final class ktst_STAHomeImpl535604031_Skel extends RMISkeleton
{
   
   /**
    * The array index is the opnum the client sends, so 0 is remove(Handle) and 4 is create;
    * changing the order without changing the switch cases would send calls to the wrong method.
    */
   private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] 
    {
	new java.rmi.server.Operation("void remove(javax.ejb.Handle)"),
	new java.rmi.server.Operation("void remove(java.lang.Object)"),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle()"),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
	new java.rmi.server.Operation("com.velnobex.sta.ejb.STA create()")
    };
    
    /**
     * This must equal the hash sent by the client stub; any other value is rejected before the
     * target is even cast.
     */
    public final static long interfaceHash = -2316008098180264445L;

    public java.rmi.server.Operation[] getOperations()
    {
	// A clone is returned, so callers cannot reorder or replace entries in the shared array.
	return operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call,int opnum, long hash)throws Exception
    {
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");

	ktst_STAHomeImpl535604031 server = (ktst_STAHomeImpl535604031) obj;
	// Interceptors are attached only if the target implements RMIInterceptorProvider; the calls to
	// them below still run in every case.
	if(server instanceof RMIInterceptorProvider) setServerInterceptor(server);

	try 
	{
	    switch (opnum) 
	    {
	     case 0 : //void remove(javax.ejb.Handle)
		try{
		    javax.ejb.Handle handle;
		    try 
		    {
			callServerInterceptor(call);
			// The argument is read only after the interceptor has run, and the finally releases
			// the stream even if reading fails.
			handle = (javax.ejb.Handle) call.getInputStream().readObject();
		    }
		    catch (Exception e) 
		    {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
		    }
		    finally 
		    {
			call.releaseInputStream();
		    }

		    try 
		    {
			// An exception from the home method goes to exceptionOccurred first; if that throws,
			// its throwable replaces the original, otherwise the original exception is rethrown.
			server.remove(handle);
		    }
		    catch (Exception e) { try{exceptionOccurred(e);}catch(Throwable t){if(t instanceof Exception) throw (Exception)t;else throw (Error)t;} throw e; }

		    try 
		    {
			// remove returns nothing, so the after-interceptor is called but the output it returns
			// is not written to.
			callAfterServerInterceptor(call);
		    }
		    catch (IOException e) 
		    {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		}
		finally{ handleFinally();}
		return;

	     case 1 : //void remove(java.lang.Object)
		try{
		    java.lang.Object primaryKey;
		    try 
		    {
			callServerInterceptor(call);
			// Any deserialized object is accepted as the key; the home's remove then rejects it
			// with RemoveException unless it reports suspension first.
			primaryKey = call.getInputStream().readObject();
		    }
		    catch (Exception e) 
		    {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
		    }
		    finally 
		    {
			call.releaseInputStream();
		    }

		    try 
		    {
			server.remove(primaryKey);
		    }
		    catch (Exception e) { try{exceptionOccurred(e);}catch(Throwable t){if(t instanceof Exception) throw (Exception)t;else throw (Error)t;} throw e; }

		    try 
		    {
			callAfterServerInterceptor(call);
		    }
		    catch (IOException e) 
		    {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		}
		finally{ handleFinally();}
		return;

	     case 2 : //javax.ejb.HomeHandle getHomeHandle()
		try{
		    javax.ejb.HomeHandle $result;
		    try 
		    {
			callServerInterceptor(call);
			// No arguments are read, but the input stream is still obtained and then released in
			// the finally, as in the other cases.
			call.getInputStream();
		    }
		    catch (Exception e) 
		    {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
		    }
		    finally 
		    {
			call.releaseInputStream();
		    }

		    try 
		    {
			$result = server.getHomeHandle();
		    }
		    catch (Exception e) { try{exceptionOccurred(e);}catch(Throwable t){if(t instanceof Exception) throw (Exception)t;else throw (Error)t;} throw e; }

		    try 
		    {
			ObjectOutput out = callAfterServerInterceptor(call);
			// The handle is written to the stream the after-interceptor returns; an IOException
			// here becomes MarshalException.
			out.writeObject($result);
		    }
		    catch (IOException e) 
		    {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		}
		finally{ handleFinally();}
		return;

	     case 3 : //javax.ejb.EJBMetaData getEJBMetaData()
		try{
		    javax.ejb.EJBMetaData $result;
		    try 
		    {
			callServerInterceptor(call);
			call.getInputStream();
		    }
		    catch (Exception e) 
		    {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
		    }
		    finally 
		    {
			call.releaseInputStream();
		    }

		    try 
		    {
			// Same flow as getHomeHandle: no arguments, one returned object serialized to the
			// output of the after-interceptor.
			$result = server.getEJBMetaData();
		    }
		    catch (Exception e) { try{exceptionOccurred(e);}catch(Throwable t){if(t instanceof Exception) throw (Exception)t;else throw (Error)t;} throw e; }

		    try 
		    {
			ObjectOutput out = callAfterServerInterceptor(call);
			out.writeObject($result);
		    }
		    catch (IOException e) 
		    {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		}
		finally{ handleFinally();}
		return;

	     case 4 : //com.velnobex.sta.ejb.STA create()
		try{
		    com.velnobex.sta.ejb.STA $result;
		    try 
		    {
			callServerInterceptor(call);
			call.getInputStream();
		    }
		    catch (Exception e) 
		    {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
		    }
		    finally 
		    {
			call.releaseInputStream();
		    }

		    try 
		    {
			// Whatever create returns, whether the object itself or an RMI or IIOP stub, is
			// serialized back to the caller.
			$result = server.create();
		    }
		    catch (Exception e) { try{exceptionOccurred(e);}catch(Throwable t){if(t instanceof Exception) throw (Exception)t;else throw (Error)t;} throw e; }

		    try 
		    {
			ObjectOutput out = callAfterServerInterceptor(call);
			out.writeObject($result);
		    }
		    catch (IOException e) 
		    {
			throw new java.rmi.MarshalException("error marshalling return", e);
		    }
		}
		finally{ handleFinally();}
		return;

	    default:
		// An opnum outside 0 to 4 gives UnmarshalException, a checked exception, so it skips the
		// RuntimeException logging below.
		throw new java.rmi.UnmarshalException("invalid method number");
	    }
	}
	catch (java.lang.RuntimeException e) 
	{
	    // EJBException is rethrown without logging; any other runtime exception from the cases is
	    // logged as a warning first.
	    if(!(e instanceof javax.ejb.EJBException))
		logger.log(Level.WARNING,"a problem in dispatch()",e);
	    throw e;
	}      
    }
}

/*
 * Wraps each remote business call on the STA interface with container bookkeeping, JACC
 * method-permission checks and an optional run-as identity, then delegates to an STABean instance.
 * Each business method follows the same sequence. It pushes the container's context map and raises
 * the active-thread count. After preInvoke it takes the bean from the request, sets the EJB
 * security context, checks that method's static permission, applies run-as and calls the bean. It
 * then unwinds in reverse and rethrows any captured failure. The permissions are static, built
 * once at class load and shared by every instance; remove instead passes its permission to the
 * inherited innerRemove.
 */
package com.velnobex.sta.ejb;

import java.rmi.RemoteException;

import jeus.security.base.Subject;
import jeus.security.container.ejb.EJBSecurity;

/**
 * Relies on state inherited from the superclass (container, logger, nullObjectArray, innerRemove),
 * so every method here assumes the container has already been attached before a call arrives.
 */
public final class t_STAObjectImpl1929560479 extends jeus.ejb.bean.objectbase.EJBStatelessSessionObjectImpl implements com.velnobex.sta.ejb.STA
{
    /**
     * One permission per remote method, all built once in the static block for bean "velnobex.STA" on
     * the "Remote" interface and shared by every instance.
     */
    private static transient javax.security.jacc.EJBMethodPermission getCstSta100Rsc;private static transient javax.security.jacc.EJBMethodPermission getCstSta200Rsc;private static transient javax.security.jacc.EJBMethodPermission getCstSta300Rsc;private static transient javax.security.jacc.EJBMethodPermission removeRsc;private static transient javax.security.jacc.EJBMethodPermission getEJBHomeRsc;private static transient javax.security.jacc.EJBMethodPermission getHandleRsc;private static transient javax.security.jacc.EJBMethodPermission isIdenticalRRsc;private static transient javax.security.jacc.EJBMethodPermission getPrimaryKeyRRsc;
    


    /**
     * Only chains to the superclass constructor, because all per-class state lives in static
     * fields filled by the static block.
     */
    public t_STAObjectImpl1929560479() throws RemoteException{
        super();
    }






    // Builds the permission checked for each remote method of the bean.
    static
    {
        // A RuntimeException thrown from a static initializer surfaces as
        // ExceptionInInitializerError, so a missing method on STA stops this class from loading at
        // all rather than failing on the first call.
        try {
            java.lang.reflect.Method methodToAuthorize = com.velnobex.sta.ejb.STA.class.getMethod("getCstSta100",
                new Class[] {nexcore.framework.core.data.IDataSet.class,nexcore.framework.core.data.IOnlineContext.class});
            // The permission binds the bean name, the interface label "Remote" and the reflected
            // signature. If the parameter types of getCstSta100 change in STA, the Class array
            // above must change too, or getMethod throws NoSuchMethodException.
            getCstSta100Rsc = new javax.security.jacc.EJBMethodPermission("velnobex.STA", "Remote", methodToAuthorize);
        }catch(java.lang.NoSuchMethodException e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException(e.getMessage());
        }
        try {
            java.lang.reflect.Method methodToAuthorize = com.velnobex.sta.ejb.STA.class.getMethod("getCstSta200",
                new Class[] {nexcore.framework.core.data.IDataSet.class,nexcore.framework.core.data.IOnlineContext.class});
            getCstSta200Rsc = new javax.security.jacc.EJBMethodPermission("velnobex.STA", "Remote", methodToAuthorize);
        }catch(java.lang.NoSuchMethodException e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException(e.getMessage());
        }
        try {
            java.lang.reflect.Method methodToAuthorize = com.velnobex.sta.ejb.STA.class.getMethod("getCstSta300",
                new Class[] {nexcore.framework.core.data.IDataSet.class,nexcore.framework.core.data.IOnlineContext.class});
            getCstSta300Rsc = new javax.security.jacc.EJBMethodPermission("velnobex.STA", "Remote", methodToAuthorize);
        }catch(java.lang.NoSuchMethodException e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException(e.getMessage());
        }
        try {
            // A null parameter-type array makes getMethod look up the no-argument overload, the
            // same as passing an empty array.
            java.lang.reflect.Method methodToAuthorize = com.velnobex.sta.ejb.STA.class.getMethod("remove",null);
            removeRsc = new javax.security.jacc.EJBMethodPermission("velnobex.STA", "Remote", methodToAuthorize);
        }catch(java.lang.NoSuchMethodException e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException(e.getMessage());
        }
        try {
            // getEJBHome, getHandle, isIdentical and getPrimaryKey are inherited by STA from
            // javax.ejb.EJBObject. getMethod returns public inherited interface methods, so these
            // lookups succeed against STA.class.
            getEJBHomeRsc = new javax.security.jacc.EJBMethodPermission("velnobex.STA", "Remote", com.velnobex.sta.ejb.STA.class.getMethod("getEJBHome",null));
        }catch(java.lang.NoSuchMethodException e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException(e.getMessage());
        }
        try {
            getHandleRsc = new javax.security.jacc.EJBMethodPermission("velnobex.STA", "Remote", com.velnobex.sta.ejb.STA.class.getMethod("getHandle",null));
        }catch(java.lang.NoSuchMethodException e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException(e.getMessage());
        }   
        try {
            // isIdentical is the only inherited method here with a parameter, so its lookup must
            // name javax.ejb.EJBObject as the argument type.
            isIdenticalRRsc = new javax.security.jacc.EJBMethodPermission("velnobex.STA", "Remote",com.velnobex.sta.ejb.STA.class.getMethod("isIdentical", new Class[] {javax.ejb.EJBObject.class}));
        }catch(java.lang.NoSuchMethodException e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException(e.getMessage());
        }
        try {
            getPrimaryKeyRRsc = new javax.security.jacc.EJBMethodPermission("velnobex.STA", "Remote", com.velnobex.sta.ejb.STA.class.getMethod("getPrimaryKey",null));
        }catch(java.lang.NoSuchMethodException e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException(e.getMessage());
        }
        
        // Set last, after every permission lookup has succeeded; __jeus_getType reports this
        // value.
        type = 1;
    }


    /**
     * Returns the bean's result, or rethrows whatever the bean or the container steps raised, but
     * only after every setup step has been undone.
     */
    public nexcore.framework.core.data.IDataSet getCstSta100(nexcore.framework.core.data.IDataSet iDSRqst,nexcore.framework.core.data.IOnlineContext onlineCtx) throws java.rmi.RemoteException {
        // Checked before anything is pushed or counted, so a suspended bean throws with nothing to
        // undo.
        if(container.suspended) {
            throw new jeus.ejb.ejbserver.EJBSuspendException("Services for this ejb bean is currently suspended");
        }

        // Pushed here and popped only after postInvoke and the security cleanup, so the
        // container's context map is current for the whole call, including the bean method.
        jeus.util.ExecutionContextStack.push(container.getContextMap());
        // Records whether the security context was actually set, so cleanup clears it only in that
        // case.
        boolean setEJBSecurityContext = false;
        // A null subject means no run-as identity applies; the same null test later decides
        // whether to set it and whether to clear it.
        Subject subject = container.setRunAsName();

        // Paired with the decrement in the outer finally, so the count drops on every exit path,
        // including thrown exceptions.
        container.incActiveThreadCount();        
        try {
            nexcore.framework.core.data.IDataSet ret = null;
            jeus.ejb.bean.RemoteRequest request = new jeus.ejb.bean.RemoteRequest();
            request.ejbObject = this;
            // The three business methods all use methodType 0 and txAttr 0, while remove uses
            // methodType 4.
            request.methodType = 0;
            request.txAttr = 0;



            try {
                // Must run before the next line, which reads the bean instance that the container
                // has placed in request.ejbContext.
                container.preInvoke(request);


                com.velnobex.sta.ejb.STABean ejbBean = (com.velnobex.sta.ejb.STABean)request.ejbContext.ejbBean;
                Object[] args = { iDSRqst, onlineCtx };

                try{
                    try{
                        // Any Throwable here is wrapped in JeusRuntimeException. It passes the
                        // inner RemoteException catch and reaches the outer Throwable catch, which
                        // stores it for rethrow after cleanup; setEJBSecurityContext stays false,
                        // so no clear is attempted.
                        EJBSecurity.setEJBSecurityContext("velnobex.STA", ejbBean, args, null);
                        setEJBSecurityContext = true;
                    }catch(java.lang.Throwable t ){
                        throw new jeus.util.JeusRuntimeException("internal error during setEJBSecurityContext",t);
                    }
                    
                    try{
                        // When a caller is denied, the SecurityException becomes a
                        // RemoteException. It is logged by the catch below and logged again by the
                        // outer catch, then stored, and the bean method is never called.
                        // postInvoke and cleanup still run, and the caller receives that
                        // RemoteException unchanged.
                        EJBSecurity.checkEJBMethodPermission(getCstSta100Rsc);
                    }catch(jeus.security.base.SecurityException e){
                        throw new java.rmi.RemoteException("authorization failed for the method getCstSta100(nexcore.framework.core.data.IDataSet,nexcore.framework.core.data.IOnlineContext)",e);
                    }catch(jeus.security.base.ServiceException e){
                        throw new jeus.util.JeusRuntimeException("internal error during checkEJBMethodPermission",e);
                    }

                    try{
                        
                        // Applied only after authorization passes, so a denied caller never runs
                        // under the run-as subject.
                        if(subject != null) 
                        { jeus.security.container.ejb.EJBSecurity.setEJBRunAsIdentity( subject );}

                        
                    }catch(java.lang.Exception e){
                        logger.log(java.util.logging.Level.WARNING,"problem in handling the request",e);
                        throw new java.rmi.RemoteException("run-as-principal setting failed for the moethod getCstSta100(nexcore.framework.core.data.IDataSet,nexcore.framework.core.data.IOnlineContext)");
                    }
                }catch(java.rmi.RemoteException e){
                    logger.log(java.util.logging.Level.WARNING,"problem in handling the request",e);
                    throw e;
                }
                
                
                // Reached only when the security context, the permission check and run-as all
                // succeeded.
                ret = ejbBean.getCstSta100(iDSRqst,onlineCtx);
            } catch(java.lang.Throwable t) {
                request.exception = t;
                logger.log(java.util.logging.Level.WARNING,"problem in handling the request",t);
            } finally {
                // Runs on success and failure alike and receives the request with any captured
                // exception attached.
                container.postInvoke(request);  
            }

            // Cleanup undoes setup in reverse: run-as first, then the security context.
            try{
                
                if(subject != null) 
                { jeus.security.container.ejb.EJBSecurity.clearEJBRunAsIdentity();}
                
                
                // Skipped when setEJBSecurityContext itself failed, since there is nothing to
                // clear.
                if(setEJBSecurityContext)
                { EJBSecurity.clearEJBSecurityContext(); }
            }catch(java.lang.Throwable t){
                    throw new jeus.util.JeusRuntimeException("internal error during checkEJBMethodPermission",t);
            }
                
            jeus.util.ExecutionContextStack.pop();


           

            
            // TransactionRolledbackException, TransactionRequiredException and
            // NoSuchObjectException all extend RemoteException, so each of these, and any other
            // RemoteException or RuntimeException, is rethrown as the same object. Anything else,
            // such as a checked bean exception or an Error, is wrapped. For example, an
            // OutOfMemoryError from the bean reaches the caller as RemoteException("Unexpected
            // exception") with that error as its cause.
            if(request.exception != null) {
                if(request.exception instanceof javax.transaction.TransactionRolledbackException)
                    throw (javax.transaction.TransactionRolledbackException) request.exception;
                if(request.exception instanceof javax.transaction.TransactionRequiredException)
                    throw (javax.transaction.TransactionRequiredException) request.exception;
                if(request.exception instanceof java.rmi.NoSuchObjectException)
                    throw (java.rmi.NoSuchObjectException) request.exception;
                if(request.exception instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException) request.exception;
                if(request.exception instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) request.exception;
                throw new java.rmi.RemoteException("Unexpected exception", request.exception);
            }
            
            // Reached only when request.exception is null, so ret holds whatever the bean
            // returned, which may itself be null.
            return ret;
        } finally {
            // Runs even when the suspended check has passed but any later step throws.
            container.decActiveThreadCount();
        }
    }

    /**
     * Follows exactly the getCstSta100 sequence; only the permission field, the messages and the
     * delegated bean method differ.
     */
    public nexcore.framework.core.data.IDataSet getCstSta200(nexcore.framework.core.data.IDataSet iDSRqst,nexcore.framework.core.data.IOnlineContext onlineCtx) throws java.rmi.RemoteException {
        if(container.suspended) {
            throw new jeus.ejb.ejbserver.EJBSuspendException("Services for this ejb bean is currently suspended");
        }

        jeus.util.ExecutionContextStack.push(container.getContextMap());
        boolean setEJBSecurityContext = false;
        Subject subject = container.setRunAsName();

        container.incActiveThreadCount();        
        try {
            nexcore.framework.core.data.IDataSet ret = null;
            jeus.ejb.bean.RemoteRequest request = new jeus.ejb.bean.RemoteRequest();
            request.ejbObject = this;
            request.methodType = 0;
            request.txAttr = 0;



            try {
                container.preInvoke(request);


                com.velnobex.sta.ejb.STABean ejbBean = (com.velnobex.sta.ejb.STABean)request.ejbContext.ejbBean;
                Object[] args = { iDSRqst, onlineCtx };

                try{
                    try{
                        EJBSecurity.setEJBSecurityContext("velnobex.STA", ejbBean, args, null);
                        setEJBSecurityContext = true;
                    }catch(java.lang.Throwable t ){
                        throw new jeus.util.JeusRuntimeException("internal error during setEJBSecurityContext",t);
                    }
                    
                    try{
                        // Uses getCstSta200Rsc, so authorization for this method is independent of
                        // the other two business methods.
                        EJBSecurity.checkEJBMethodPermission(getCstSta200Rsc);
                    }catch(jeus.security.base.SecurityException e){
                        throw new java.rmi.RemoteException("authorization failed for the method getCstSta200(nexcore.framework.core.data.IDataSet,nexcore.framework.core.data.IOnlineContext)",e);
                    }catch(jeus.security.base.ServiceException e){
                        throw new jeus.util.JeusRuntimeException("internal error during checkEJBMethodPermission",e);
                    }

                    try{
                        
                        if(subject != null) 
                        { jeus.security.container.ejb.EJBSecurity.setEJBRunAsIdentity( subject );}

                        
                    }catch(java.lang.Exception e){
                        logger.log(java.util.logging.Level.WARNING,"problem in handling the request",e);
                        throw new java.rmi.RemoteException("run-as-principal setting failed for the moethod getCstSta200(nexcore.framework.core.data.IDataSet,nexcore.framework.core.data.IOnlineContext)");
                    }
                }catch(java.rmi.RemoteException e){
                    logger.log(java.util.logging.Level.WARNING,"problem in handling the request",e);
                    throw e;
                }
                
                
                // Delegates to the bean's own getCstSta200 with the caller's arguments unchanged.
                ret = ejbBean.getCstSta200(iDSRqst,onlineCtx);
            } catch(java.lang.Throwable t) {
                request.exception = t;
                logger.log(java.util.logging.Level.WARNING,"problem in handling the request",t);
            } finally {
                container.postInvoke(request);  
            }

            try{
                
                if(subject != null) 
                { jeus.security.container.ejb.EJBSecurity.clearEJBRunAsIdentity();}
                
                
                if(setEJBSecurityContext)
                { EJBSecurity.clearEJBSecurityContext(); }
            }catch(java.lang.Throwable t){
                    throw new jeus.util.JeusRuntimeException("internal error during checkEJBMethodPermission",t);
            }
                
            jeus.util.ExecutionContextStack.pop();


           

            
            // Same rethrow order as getCstSta100: the listed RemoteException and RuntimeException
            // types propagate as is, and everything else is wrapped in RemoteException.
            if(request.exception != null) {
                if(request.exception instanceof javax.transaction.TransactionRolledbackException)
                    throw (javax.transaction.TransactionRolledbackException) request.exception;
                if(request.exception instanceof javax.transaction.TransactionRequiredException)
                    throw (javax.transaction.TransactionRequiredException) request.exception;
                if(request.exception instanceof java.rmi.NoSuchObjectException)
                    throw (java.rmi.NoSuchObjectException) request.exception;
                if(request.exception instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException) request.exception;
                if(request.exception instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) request.exception;
                throw new java.rmi.RemoteException("Unexpected exception", request.exception);
            }
            
            return ret;
        } finally {
            container.decActiveThreadCount();
        }
    }

    /**
     * Follows the getCstSta100 sequence with getCstSta300Rsc and the bean's getCstSta300.
     */
    public nexcore.framework.core.data.IDataSet getCstSta300(nexcore.framework.core.data.IDataSet iDSRqst,nexcore.framework.core.data.IOnlineContext onlineCtx) throws java.rmi.RemoteException {
        if(container.suspended) {
            throw new jeus.ejb.ejbserver.EJBSuspendException("Services for this ejb bean is currently suspended");
        }

        jeus.util.ExecutionContextStack.push(container.getContextMap());
        boolean setEJBSecurityContext = false;
        Subject subject = container.setRunAsName();

        container.incActiveThreadCount();        
        try {
            nexcore.framework.core.data.IDataSet ret = null;
            jeus.ejb.bean.RemoteRequest request = new jeus.ejb.bean.RemoteRequest();
            request.ejbObject = this;
            request.methodType = 0;
            request.txAttr = 0;



            try {
                container.preInvoke(request);


                com.velnobex.sta.ejb.STABean ejbBean = (com.velnobex.sta.ejb.STABean)request.ejbContext.ejbBean;
                Object[] args = { iDSRqst, onlineCtx };

                try{
                    try{
                        EJBSecurity.setEJBSecurityContext("velnobex.STA", ejbBean, args, null);
                        setEJBSecurityContext = true;
                    }catch(java.lang.Throwable t ){
                        throw new jeus.util.JeusRuntimeException("internal error during setEJBSecurityContext",t);
                    }
                    
                    try{
                        // A denied caller gets a RemoteException naming getCstSta300, after
                        // postInvoke and cleanup have run.
                        EJBSecurity.checkEJBMethodPermission(getCstSta300Rsc);
                    }catch(jeus.security.base.SecurityException e){
                        throw new java.rmi.RemoteException("authorization failed for the method getCstSta300(nexcore.framework.core.data.IDataSet,nexcore.framework.core.data.IOnlineContext)",e);
                    }catch(jeus.security.base.ServiceException e){
                        throw new jeus.util.JeusRuntimeException("internal error during checkEJBMethodPermission",e);
                    }

                    try{
                        
                        if(subject != null) 
                        { jeus.security.container.ejb.EJBSecurity.setEJBRunAsIdentity( subject );}

                        
                    }catch(java.lang.Exception e){
                        logger.log(java.util.logging.Level.WARNING,"problem in handling the request",e);
                        throw new java.rmi.RemoteException("run-as-principal setting failed for the moethod getCstSta300(nexcore.framework.core.data.IDataSet,nexcore.framework.core.data.IOnlineContext)");
                    }
                }catch(java.rmi.RemoteException e){
                    logger.log(java.util.logging.Level.WARNING,"problem in handling the request",e);
                    throw e;
                }
                
                
                // Called only once authorization and run-as setup have completed without error.
                ret = ejbBean.getCstSta300(iDSRqst,onlineCtx);
            } catch(java.lang.Throwable t) {
                request.exception = t;
                logger.log(java.util.logging.Level.WARNING,"problem in handling the request",t);
            } finally {
                container.postInvoke(request);  
            }

            try{
                
                if(subject != null) 
                { jeus.security.container.ejb.EJBSecurity.clearEJBRunAsIdentity();}
                
                
                if(setEJBSecurityContext)
                { EJBSecurity.clearEJBSecurityContext(); }
            }catch(java.lang.Throwable t){
                    throw new jeus.util.JeusRuntimeException("internal error during checkEJBMethodPermission",t);
            }
                
            jeus.util.ExecutionContextStack.pop();


           

            
            // Captured failures are rethrown only after the context map has been popped.
            if(request.exception != null) {
                if(request.exception instanceof javax.transaction.TransactionRolledbackException)
                    throw (javax.transaction.TransactionRolledbackException) request.exception;
                if(request.exception instanceof javax.transaction.TransactionRequiredException)
                    throw (javax.transaction.TransactionRequiredException) request.exception;
                if(request.exception instanceof java.rmi.NoSuchObjectException)
                    throw (java.rmi.NoSuchObjectException) request.exception;
                if(request.exception instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException) request.exception;
                if(request.exception instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) request.exception;
                throw new java.rmi.RemoteException("Unexpected exception", request.exception);
            }
            
            return ret;
        } finally {
            container.decActiveThreadCount();
        }
    }

    /**
     * Unlike the business methods, it has no suspended check and no active-thread counting here;
     * authorization and the call itself are left to the inherited innerRemove, which receives
     * removeRsc.
     */
    public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
        jeus.util.ExecutionContextStack.push(container.getContextMap());
        boolean setEJBSecurityContext = false;
        container.setRunAsName();
        jeus.ejb.bean.RemoteRequest request = new jeus.ejb.bean.RemoteRequest();
        // methodType 4 is set on the request, and unlike the business methods, no ejbObject or
        // txAttr is set here.
        request.methodType = 4;

       
        try {
            // Passes an empty-argument array and the static remove permission; any RemoveException
            // or RemoteException from innerRemove propagates directly to the caller.
            innerRemove(request, nullObjectArray, removeRsc, false);
        } finally {
             // In a finally block, so the context map pushed above is popped even when innerRemove
             // throws.
             jeus.util.ExecutionContextStack.pop();
        }
    }


    
    /**
     * Each of these accessors returns one of the shared static permissions, so every instance sees
     * the same object.
     */
    public  javax.security.jacc.EJBMethodPermission getGetEJBHomeRsc(){
        return getEJBHomeRsc;
    }
    
    public  javax.security.jacc.EJBMethodPermission getGetHandleRsc(){
        return getHandleRsc;
    }

    public  javax.security.jacc.EJBMethodPermission getIsIdenticalRRsc(){
        return isIdenticalRRsc;
    }

    public  javax.security.jacc.EJBMethodPermission getGetPrimaryKeyRRsc(){
        return getPrimaryKeyRRsc;
    }

    public  javax.security.jacc.EJBMethodPermission getGetEJBLocalHomeRsc(){
        return getEJBLocalHomeRsc;
    }

    public  javax.security.jacc.EJBMethodPermission getIsIdenticalLRsc(){
        return isIdenticalLRsc;
    }

    public  javax.security.jacc.EJBMethodPermission getGetPrimaryKeyLRsc(){
        return getPrimaryKeyLRsc;
    }
    
    private static transient javax.security.jacc.EJBMethodPermission getEJBLocalHomeRsc;
    private static transient javax.security.jacc.EJBMethodPermission isIdenticalLRsc;
    private static transient javax.security.jacc.EJBMethodPermission getPrimaryKeyLRsc;

    private static int type;
    /**
     * Returns the static value assigned in the static block, which is 1 once the class has loaded.
     */
    public int __jeus_getType() {
        return type;
    }
}

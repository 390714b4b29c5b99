/*
 * Stand-in for the EJB container's mark of a remote object whose calls go through server
 * interceptors. No interceptor is installed here.
 */
package jeus.ejb.bean.rmi;

public interface RMIInterceptorProvider {
}

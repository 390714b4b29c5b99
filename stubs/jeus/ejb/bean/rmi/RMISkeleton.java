/*
 * Stand-in for the EJB container's RMI skeleton base: the steps around each dispatched call. No
 * interceptor is installed here, so the interceptor steps only hold the call's target.
 */
package jeus.ejb.bean.rmi;

import java.io.IOException;
import java.io.ObjectOutput;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("deprecation")
public abstract class RMISkeleton implements Skeleton {

protected static final Logger logger = Logger.getLogger("jeus.ejb.rmi");

private final ThreadLocal<RMIInterceptorProvider> serverInterceptor = new ThreadLocal<RMIInterceptorProvider>();

protected void setServerInterceptor(RMIInterceptorProvider provider) {
	serverInterceptor.set(provider);
}

protected void callServerInterceptor(RemoteCall call) {
}

/**
 * The stream that the call's result is written to.
 */
protected ObjectOutput callAfterServerInterceptor(RemoteCall call) throws IOException {
	return call.getResultStream(true);
}

protected void exceptionOccurred(Exception e) {
	logger.log(Level.FINE, "the dispatched call failed", e);
}

protected void handleFinally() {
	serverInterceptor.remove();
}
}

/*
 * Stand-in for the EJB container's security service: the per-thread security context and run-as
 * identity, and method permissions, granted unless the container on this thread has excluded them.
 */
package jeus.security.container.ejb;

import java.util.Map;

import javax.security.jacc.EJBMethodPermission;

import jeus.ejb.container.EJBContainer;
import jeus.security.base.SecurityException;
import jeus.security.base.ServiceException;
import jeus.security.base.Subject;
import jeus.util.ExecutionContextStack;

public class EJBSecurity {

private static final ThreadLocal<Object[]> securityContext = new ThreadLocal<Object[]>();
private static final ThreadLocal<Subject> runAsIdentity = new ThreadLocal<Subject>();

public static void setEJBSecurityContext(String beanName, Object bean, Object[] args, Object principal) {
	securityContext.set(new Object[] { beanName, bean, args, principal });
}

public static void clearEJBSecurityContext() {
	securityContext.remove();
}

public static void setEJBRunAsIdentity(Subject subject) {
	runAsIdentity.set(subject);
}

public static void clearEJBRunAsIdentity() {
	runAsIdentity.remove();
}

/**
 * Grants the permission unless the container whose context is on top of this thread's stack has
 * excluded it.
 */
public static void checkEJBMethodPermission(EJBMethodPermission permission) throws SecurityException, ServiceException {
	Object context = ExecutionContextStack.peek();
	if (!(context instanceof Map)) {
		throw new ServiceException("no container context on this thread");
	}
	EJBContainer container = (EJBContainer) ((Map<?, ?>) context).get(EJBContainer.CONTAINER);
	if (container.excludedPermissions.contains(permission)) {
		throw new SecurityException("excluded: " + permission.getName() + " " + permission.getActions());
	}
}
}

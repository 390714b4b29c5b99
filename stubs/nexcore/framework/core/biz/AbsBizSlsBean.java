/*
 * Stand-in for the business framework's stateless session bean base, written for this project.
 */
package nexcore.framework.core.biz;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import nexcore.framework.core.data.IDataSet;
import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.log.LogManager;

public abstract class AbsBizSlsBean implements SessionBean {

private static final long serialVersionUID = 1L;

private final Map<Class<?>, Object> bizUnits = new HashMap<Class<?>, Object>();

/**
 * The bean's name, used in its log lines.
 */
public abstract String getFqId();

/**
 * The business unit of that class, made once with its no-argument constructor and then reused.
 */
protected synchronized Object lookupBizUnit(Class<?> unitClass) {
	Object unit = bizUnits.get(unitClass);
	if (unit == null) {
		try {
			unit = unitClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot make business unit " + unitClass.getName(), e);
		}
		bizUnits.put(unitClass, unit);
	}
	return unit;
}

/**
 * Logs the unit's failure under the bean's name and rethrows it unchecked.
 */
protected void handleUncheckedException(Throwable e, Object bizUnit, IDataSet request, IOnlineContext context) {
	LogManager.getLog(context).error(getFqId() + ": " + bizUnit.getClass().getName() + " failed", e);
	if (e instanceof RuntimeException) {
		throw (RuntimeException) e;
	}
	if (e instanceof Error) {
		throw (Error) e;
	}
	throw new IllegalStateException(e);
}

public void setSessionContext(SessionContext context) {
}

public void ejbActivate() {
}

public void ejbPassivate() {
}

public void ejbRemove() {
}
}

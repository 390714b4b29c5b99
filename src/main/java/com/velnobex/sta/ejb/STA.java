/*
 * Remote EJB interface for three query calls; each takes a request data set and an online context,
 * returns the response data set, and may throw RemoteException as every remote EJB method must.
 */
package com.velnobex.sta.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import nexcore.framework.core.data.IDataSet;
import nexcore.framework.core.data.IOnlineContext;

public interface STA extends EJBObject {
public abstract IDataSet getCstSta100(IDataSet iDSRqst, IOnlineContext onlineCtx) throws RemoteException;
public abstract IDataSet getCstSta200(IDataSet iDSRqst, IOnlineContext onlineCtx) throws RemoteException;
public abstract IDataSet getCstSta300(IDataSet iDSRqst, IOnlineContext onlineCtx) throws RemoteException;

}

/*
 * Home interface whose create call returns a remote STA reference.
 */
package com.velnobex.sta.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface STAHome extends EJBHome {

public abstract STA create() throws CreateException, RemoteException;

}

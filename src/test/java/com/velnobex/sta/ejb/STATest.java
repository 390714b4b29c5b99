/*
 * Points the business units at an in-memory H2 database, fills it once for the whole class, and
 * then checks STABean's three statistics and its container's remote behaviour through a fresh home
 * and container per test. Setting jdbc.url before any query matters because BaseBizUnit builds its
 * MyBatis factory only once, from the system properties, and then keeps it. create(true) calls the
 * home directly, while create(false) goes through the skeleton as a remote caller would and gets
 * an RMI stub back. All tests share one database, so a test that changes it restores it in a
 * finally block.
 */
package com.velnobex.sta.ejb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.SkeletonMismatchException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.security.jacc.EJBMethodPermission;

import jeus.ejb.bean.rmi.LocalRemoteCall;
import jeus.ejb.container.EJBContainer;
import jeus.ejb.ejbserver.EJBSuspendException;
import nexcore.framework.core.data.DataSet;
import nexcore.framework.core.data.IDataSet;
import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IRecordSet;
import nexcore.framework.core.data.OnlineContext;

import org.apache.ibatis.exceptions.PersistenceException;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The container stand-in deployed with STABean as the example does it, on an in-memory database.
 */
public class STATest {

/**
 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes; without
 * it, the schema and rows would vanish when each execute call closes its connection.
 */
private static final String URL = "jdbc:h2:mem:sta;DB_CLOSE_DELAY=-1";
private static final OnlineContext CONTEXT = new OnlineContext();

private final ktst_STAHomeImpl535604031_Skel skeleton = new ktst_STAHomeImpl535604031_Skel();
private ktst_STAHomeImpl535604031 home;
private EJBContainer container;

@BeforeClass
public static void putRows() throws Exception {
	// This must come before the first statement runs, because the static session factory reads the
	// system properties only once.
	System.setProperty("jdbc.url", URL);
	execute("RUNSCRIPT FROM 'classpath:schema.sql'");
	// Rows of one kind are inserted out of item order (B before A, F before E), yet the tests
	// expect A, B and E, F, so the order comes from the query and not from insertion. The 202602
	// row is left out of the 202601 result, which shows the month filter at work.
	execute("INSERT INTO CST_STA VALUES ('100','202601','B',2), ('100','202601','A',1), ('100','202602','C',9),"
		+ " ('200','202601','D',4), ('300','202601','F',6), ('300','202601','E',5)");
}

private static void execute(String sql) throws Exception {
	try (Connection connection = DriverManager.getConnection(URL, "sa", ""); Statement statement = connection.createStatement()) {
		statement.execute(sql);
	}
}

/**
 * Each call replaces home and container, so a later dispatch or a permission change applies to the
 * bean deployed most recently.
 */
private STA create(boolean local) throws Exception {
	home = new ktst_STAHomeImpl535604031();
	container = new EJBContainer(STABean.class, t_STAObjectImpl1929560479.class, home, local);
	return local ? home.create() : (STA) dispatch(4);
}

/** A remote caller's call on the home, through the skeleton; answers the call's result. */
private Object dispatch(int opnum, Object... args) throws Exception {
	LocalRemoteCall call = new LocalRemoteCall();
	for (Object arg : args) {
		call.getOutputStream().writeObject(arg);
	}
	skeleton.dispatch(home, call, opnum, ktst_STAHomeImpl535604031_Skel.interfaceHash);
	// Opnums 0 and 1 are the removes and nothing is read back for them. For the others,
	// getInputStream now yields the result the skeleton wrote. A failure in the skeleton is thrown
	// out of dispatch before this line is reached.
	return opnum > 1 ? call.getInputStream().readObject() : null;
}

private static IDataSet month(String stdYm) {
	DataSet request = new DataSet();
	request.putField("STD_YM", stdYm);
	return request;
}

private static void assertRows(IDataSet reply, String... itemNames) {
	// The message argument is the row count as text; for example, items A and B give {"2"} and no
	// items give {"0"}.
	assertEquals("PSMI5008", reply.getResultMessage().getId());
	assertArrayEquals(new String[] { String.valueOf(itemNames.length) }, reply.getResultMessage().getArgs());
	IRecordSet rows = reply.getRecordSet("ds_list");
	assertEquals(itemNames.length, rows.getRecordCount());
	for (int i = 0; i < itemNames.length; i++) {
		assertEquals(itemNames[i], rows.getRecord(i).get("ITEM_NM"));
	}
}

@Test
public void statistics100() throws Exception {
	assertRows(create(true).getCstSta100(month("202601"), CONTEXT), "A", "B");
}

@Test
public void statistics200() throws Exception {
	assertRows(create(true).getCstSta200(month("202601"), CONTEXT), "D");
}

@Test
public void statistics300() throws Exception {
	assertRows(create(true).getCstSta300(month("202601"), CONTEXT), "E", "F");
}

@Test
public void requestWithoutMonthGivesAnEmptyList() throws Exception {
	// A request without STD_YM gives no rows and the argument "0", not an error.
	assertRows(create(true).getCstSta100(new DataSet(), CONTEXT));
}

@Test
public void failingStatementReachesTheCaller() throws Exception {
	STA sta = create(true);
	// With the table renamed, the statement fails, and MyBatis's PersistenceException reaches the
	// local caller as it is.
	execute("ALTER TABLE CST_STA RENAME TO CST_STA_AWAY");
	try {
		sta.getCstSta200(month("202601"), CONTEXT);
		fail();
	} catch (PersistenceException expected) {
		assertTrue(expected.getMessage().contains("CST_STA"));
	} finally {
		execute("ALTER TABLE CST_STA_AWAY RENAME TO CST_STA");
	}
}

@Test
public void createThroughTheSkeletonGivesAStubUnlessSuspended() throws Exception {
	STA sta = create(false);
	// Exporting on RMI gives a dynamic proxy as the stub.
	assertTrue(Proxy.isProxyClass(sta.getClass()));
	assertRows(sta.getCstSta100(month("202601"), CONTEXT), "A", "B");
	sta.remove();
	// Once the container is suspended, the skeleton refuses create with EJBSuspendException.
	container.suspended = true;
	try {
		dispatch(4);
		fail();
	} catch (EJBSuspendException expected) {
	}
}

@Test
public void removedSessionObjectTakesNoCalls() throws Exception {
	STA sta = create(false);
	// remove takes the object off RMI, so the next call on its stub gets NoSuchObjectException.
	sta.remove();
	try {
		sta.getCstSta100(month("202601"), CONTEXT);
		fail();
	} catch (NoSuchObjectException expected) {
	}
}

@Test
public void homeRemovesThroughTheSkeleton() throws Exception {
	STA sta = create(false);
	dispatch(0, sta.getHandle());
	try {
		// Removing by key is refused, while removing by handle (opnum 0) succeeded.
		dispatch(1, "key");
		fail();
	} catch (RemoveException expected) {
	}
	sta.remove();
}

@Test
public void homeMetaDataAndHandleThroughTheSkeleton() throws Exception {
	// This leaves the home deployed as remote for the skeleton calls below.
	create(false).remove();
	EJBMetaData metaData = (EJBMetaData) dispatch(3);
	assertEquals(STAHome.class, metaData.getHomeInterfaceClass());
	assertEquals(STA.class, metaData.getRemoteInterfaceClass());
	assertTrue(metaData.isStatelessSession());
	STAHome remoteHome = (STAHome) ((HomeHandle) dispatch(2)).getEJBHome();
	// The metadata and the home handle hold the same exported home stub, so the two compare equal.
	assertEquals(metaData.getEJBHome(), remoteHome);
	STA sta = remoteHome.create();
	assertEquals(remoteHome, sta.getEJBHome());
	assertTrue(sta.isIdentical(sta.getHandle().getEJBObject()));
	sta.remove();
}

@Test
public void skeletonRefusesAWrongHashAndAnUnknownOpnum() throws Exception {
	create(true);
	try {
		// A wrong interface hash is refused before the opnum is considered, and opnum 5 is past
		// the home's operations.
		skeleton.dispatch(home, new LocalRemoteCall(), 4, 1L);
		fail();
	} catch (SkeletonMismatchException expected) {
	}
	try {
		dispatch(5);
		fail();
	} catch (UnmarshalException expected) {
	}
}

@Test
public void excludedPermissionIsRefused() throws Exception {
	STA sta = create(false);
	// The refusal is a set lookup, so the permission must equal the one the generated object
	// checks, down to the bean name and interface. Only the named method is refused: getCstSta200
	// still runs.
	container.excludedPermissions.add(new EJBMethodPermission("velnobex.STA", "Remote",
		STA.class.getMethod("getCstSta100", IDataSet.class, IOnlineContext.class)));
	container.excludedPermissions.add(new EJBMethodPermission("velnobex.STA", "Home", STAHome.class.getMethod("getEJBMetaData")));
	try {
		sta.getCstSta100(month("202601"), CONTEXT);
		fail();
	} catch (RemoteException expected) {
		assertTrue(expected.getMessage().contains("authorization failed for the method getCstSta100"));
	}
	assertRows(sta.getCstSta200(month("202601"), CONTEXT), "D");
	try {
		dispatch(3);
		fail();
	} catch (RemoteException expected) {
		assertTrue(expected.getMessage().contains("authorization failed for the method getEJBMetaData"));
	}
	sta.remove();
}
}

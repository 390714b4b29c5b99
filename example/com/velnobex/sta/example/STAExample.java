package com.velnobex.sta.example;

import java.util.Arrays;
import java.util.Map;

import com.velnobex.sta.ejb.STA;
import com.velnobex.sta.ejb.STABean;
import com.velnobex.sta.ejb.ktst_STAHomeImpl535604031;
import com.velnobex.sta.ejb.ktst_STAHomeImpl535604031_Skel;
import com.velnobex.sta.ejb.t_STAObjectImpl1929560479;

import jeus.ejb.bean.rmi.LocalRemoteCall;
import jeus.ejb.container.EJBContainer;
import nexcore.framework.core.data.DataSet;
import nexcore.framework.core.data.IDataSet;
import nexcore.framework.core.data.IRecordSet;
import nexcore.framework.core.data.OnlineContext;

/**
 * Plays the container's part: deploys STABean behind a remote home, creates a session object through
 * the home's skeleton as a remote caller would, runs one statistic over RMI on this machine, prints
 * the reply and releases the session object.
 * Usage: STAExample 100|200|300 [FIELD=value ...]
 */
public class STAExample {

public static void main(String[] args) throws Exception {
	if (args.length == 0 || !Arrays.asList("100", "200", "300").contains(args[0])) {
		System.err.println("usage: STAExample 100|200|300 [FIELD=value ...]   for example: 100 STD_YM=202601");
		System.exit(2);
	}
	ktst_STAHomeImpl535604031 home = new ktst_STAHomeImpl535604031();
	new EJBContainer(STABean.class, t_STAObjectImpl1929560479.class, home, false);

	// create(), opnum 4, dispatched as the container does for a remote caller
	LocalRemoteCall call = new LocalRemoteCall();
	new ktst_STAHomeImpl535604031_Skel().dispatch(home, call, 4, ktst_STAHomeImpl535604031_Skel.interfaceHash);
	STA sta = (STA) call.getInputStream().readObject();
	call.done();

	DataSet request = new DataSet();
	for (int i = 1; i < args.length; i++) {
		String[] field = args[i].split("=", 2);
		request.putField(field[0], field.length > 1 ? field[1] : "");
	}
	OnlineContext context = new OnlineContext();
	IDataSet reply;
	if ("100".equals(args[0])) {
		reply = sta.getCstSta100(request, context);
	} else if ("200".equals(args[0])) {
		reply = sta.getCstSta200(request, context);
	} else {
		reply = sta.getCstSta300(request, context);
	}

	System.out.println(reply.getResultMessage().getStatus() + " " + reply.getResultMessage().getId() + " " + Arrays.toString(reply.getResultMessage().getArgs()));
	IRecordSet rows = reply.getRecordSet("ds_list");
	for (int i = 0; i < rows.getRecordCount(); i++) {
		Map<String, Object> row = rows.getRecord(i);
		System.out.println(row);
	}
	sta.remove();
}
}

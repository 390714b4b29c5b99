/*
 * Stateless session bean that forwards each remote call to its business unit. For each call it
 * looks the unit up by class, calls the same-named method, and sends any Throwable from that call
 * to handleUncheckedException. getFqId returns "velnobex.STA", the bean name the home
 * implementation uses for its method permissions.
 */
package com.velnobex.sta.ejb;

import com.velnobex.sta.biz.CSTSTA00100;
import com.velnobex.sta.biz.CSTSTA00200;
import com.velnobex.sta.biz.CSTSTA00300;

import nexcore.framework.core.biz.AbsBizSlsBean;
import nexcore.framework.core.data.IDataSet;
import nexcore.framework.core.data.IOnlineContext;

public class STABean extends AbsBizSlsBean {

private static final long serialVersionUID = 1L;

public STABean() {
}

public IDataSet getCstSta100(IDataSet iDSRqst, IOnlineContext onlineCtx) {
	IDataSet oRdma = null;

	// The lookup sits outside the try, so a failure here propagates directly instead of going
	// through handleUncheckedException.
	CSTSTA00100 bizObject = (CSTSTA00100)lookupBizUnit(CSTSTA00100.class);
	try {
		oRdma = bizObject.getCstSta100(iDSRqst, onlineCtx);
	} catch (Throwable e) {
		// If handleUncheckedException returns without throwing, oRdma is still null and the method
		// returns null.
		handleUncheckedException(e, bizObject, iDSRqst, onlineCtx);
	}
	return oRdma;
}
public IDataSet getCstSta200(IDataSet iDSRqst, IOnlineContext onlineCtx) {
	IDataSet oRdma = null;

	CSTSTA00200 bizObject = (CSTSTA00200)lookupBizUnit(CSTSTA00200.class);
	try {
		oRdma = bizObject.getCstSta200(iDSRqst, onlineCtx);
	} catch (Throwable e) {
		handleUncheckedException(e, bizObject, iDSRqst, onlineCtx);
	}
	return oRdma;
}
public IDataSet getCstSta300(IDataSet iDSRqst, IOnlineContext onlineCtx) {
	IDataSet oRdma = null;

	CSTSTA00300 bizObject = (CSTSTA00300)lookupBizUnit(CSTSTA00300.class);
	try {
		oRdma = bizObject.getCstSta300(iDSRqst, onlineCtx);
	} catch (Throwable e) {
		handleUncheckedException(e, bizObject, iDSRqst, onlineCtx);
	}
	return oRdma;
}

public String getFqId() {
	return "velnobex.STA";
}

}

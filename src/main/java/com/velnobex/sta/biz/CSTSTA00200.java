/*
 * Executes a single named query built from the request's fields and answers with message PSMI5008,
 * passing the number of returned rows, with the rows attached as "ds_list".
 */
package com.velnobex.sta.biz;

import com.velnobex.common.base.BaseBizUnit;

import nexcore.framework.core.data.IDataSet;
import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IRecordSet;
import nexcore.framework.core.data.RecordSet;
import nexcore.framework.core.log.LogManager;
import nexcore.framework.core.util.DataSetFactory;

import org.apache.commons.logging.Log;

public class CSTSTA00200 extends BaseBizUnit {
public CSTSTA00200() {
}

public IDataSet getCstSta200(IDataSet iDSRqst, IOnlineContext context) {

	Log logger = LogManager.getLog(context);

	if (logger.isDebugEnabled()) {
		logger.debug("CSTSTA00200.getCstSta200 method start");
	}

	IDataSet oRdma = null;
	IRecordSet oRs = null;
	IRecordSet rs = null;

	oRs = queryForRecordSet("CSTSTA00200.getCstSta200", iDSRqst.getFieldMap(), context);

	// When the query yields null, an empty "ds_list" is used instead, so getRecordCount is called
	// on a real object and reports 0.
	if (oRs == null) {
		rs = new RecordSet("ds_list");
	} else {
		rs = oRs;
	}
	oRdma = DataSetFactory.createWithOKResultMessage("PSMI5008", new String[] { String.valueOf(rs.getRecordCount()) });
	oRdma.putRecordSet("ds_list", rs);

	return oRdma;
}
}

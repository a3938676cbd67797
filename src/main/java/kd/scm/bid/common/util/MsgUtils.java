/*
 * Creates and saves one bid_msg_send record holding the project id and supplier name, and returns
 * the primary key it has after the save.
 */
package kd.scm.bid.common.util;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class MsgUtils {

	public static Object saveBidMsgSend(Object bidProjectId, String supplierName) {
		DynamicObject msgSend = BusinessDataServiceHelper.newDynamicObject("bid_msg_send");
		msgSend.set("bidproject", bidProjectId);
		msgSend.set("suppliername", supplierName);
		SaveServiceHelper.save(new DynamicObject[] { msgSend });
		return msgSend.getPkValue();
	}
}

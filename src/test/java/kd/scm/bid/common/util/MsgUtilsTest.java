/*
 * Checks that MsgUtils.saveBidMsgSend stores a bid_msg_send record holding the project key and
 * supplier name, and returns a key that loadSingle can read the record back by.
 */
package kd.scm.bid.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.scm.bid.common.Host;

class MsgUtilsTest {

    @Test
    void saveBidMsgSendStoresRecordAndGivesItsKey() {
        Host.start();
        DynamicObject project = Host.save("bid_project");
        Object key = MsgUtils.saveBidMsgSend(project.getPkValue(), "S1");
        DynamicObject saved = BusinessDataServiceHelper.loadSingle(key, "bid_msg_send");
        assertEquals(project.getPkValue(), saved.get("bidproject"));
        assertEquals("S1", saved.getString("suppliername"));
        // A second call for the same project returns a different key, so each call adds a new
        // record.
        assertNotEquals(key, MsgUtils.saveBidMsgSend(project.getPkValue(), "S2"));
    }
}

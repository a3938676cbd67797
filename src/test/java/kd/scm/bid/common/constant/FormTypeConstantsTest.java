/*
 * Checks that getFormConstant prefixes a form key by the given class's package: kd.scm.bid gives
 * "bid_", kd.scm.rebm gives "rebm_", and kd.bos.servicehelper, matching neither, still gives
 * "bid_".
 */
package kd.scm.bid.common.constant;

import static kd.scm.bid.common.constant.FormTypeConstants.getFormConstant;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import kd.bos.servicehelper.DataStore;
import kd.scm.bid.common.util.CommonUtil;
import kd.scm.rebm.RebmForm;

class FormTypeConstantsTest {

    @Test
    void thirdPackageSegmentPicksThePrefix() {
        assertEquals("bid_project", getFormConstant(FormTypeConstants.PROJECT, CommonUtil.class));
        assertEquals("rebm_bidopen", getFormConstant(FormTypeConstants.OPEN, RebmForm.class));
        assertEquals("bid_decision", getFormConstant(FormTypeConstants.DECISION, DataStore.class));
    }
}

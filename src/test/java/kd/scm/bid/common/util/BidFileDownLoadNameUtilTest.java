/*
 * Checks BidFileDownLoadNameUtil. The zip name joins the project bill number, the section name,
 * the supplier name and a label taken from the form id. getFormName picks that label from keywords
 * in the form id.
 */
package kd.scm.bid.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import kd.scm.bid.common.Host;

class BidFileDownLoadNameUtilTest {

    private final BidFileDownLoadNameUtil util = new BidFileDownLoadNameUtil();

    @Test
    void zipNameJoinsProjectSectionSupplierAndForm() {
        Host.start();
        Object bid = Host.save("bid_project", "billno", "ZB-01").getPkValue();
        Object rebm = Host.save("rebm_project", "billno", "CG-02").getPkValue();
        // "bid_bidopen" adds its opening label in front of the attachment suffix.
        assertEquals("ZB-01S1甲开标附件", util.fileZipName(bid, "S1", "甲", "bid_bidopen", 1L, "bid"));
        // The 25-character section name is cut to its first 20 characters, and a null form id adds
        // no label before the attachment suffix.
        assertEquals("CG-0201234567890123456789乙附件",
                util.fileZipName(rebm, "0123456789012345678901234", "乙", null, 1L, "rebm"));
        // 5 + 1 + 300 characters plus the suffix exceed the limit, so the name is cut to 255
        // characters and keeps its start.
        String name = util.fileZipName(bid, "S", "x".repeat(300), "", 1L, "bid");
        assertEquals(255, name.length());
        assertEquals("ZB-01Sxxx", name.substring(0, 9));
    }

    @Test
    void formNameFromTheFirstMatchingKeyword() {
        // A form id holding both "onlinebideval" and "bidevaluation" gets the online label, so
        // that keyword is tried first; likewise "decision" is tried before "bidopen".
        assertEquals("在线评标", util.getFormName("bid_onlinebideval_bidevaluation"));
        assertEquals("评标", util.getFormName("bid_bidevaluation"));
        assertEquals("定标", util.getFormName("bid_decision_bidopen"));
        assertEquals("开标", util.getFormName("rebm_bidopen"));
        assertEquals("", util.getFormName("bid_project"));
    }
}

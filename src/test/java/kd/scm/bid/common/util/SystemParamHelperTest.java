/*
 * Checks SystemParamHelper's reads of boolean "bid" app parameters per org. setUp registers org
 * views for Host.ORG_ID and org 300 and stores a=false, b=true at ORG_ID and a=true at 300. The
 * forms without an org read at ORG_ID, as the b and a checks show.
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.Host.appParam;
import static kd.scm.bid.common.util.SystemParamHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.scm.bid.common.Host;

class SystemParamHelperTest {

    @BeforeEach
    void setUp() {
        Host.start();
        Host.orgView("01", Host.ORG_ID, 0L);
        Host.orgView("02", 300L, 0L);
        appParam("bid", Host.ORG_ID, "a", false, "b", true);
        appParam("bid", 300L, "a", true);
    }

    @Test
    void readsTheAppParametersAtTheGivenOrTheLoginOrg() {
        assertTrue(getSystemParameter("bid", "b"));
        assertFalse(getSystemParameter("bid", "a"));
        assertTrue(getSystemParameter("bid", 300L, "a"));
        assertEquals(true, getSystemParameterValue("bid", Host.ORG_ID, "b"));
        assertTrue(getRevokeBidSystemParameter("bid", 300L, "a"));
    }

    @Test
    void missingValueIsFalseNoOrgMeansPurchaseRootAndOrgZeroIsFalse() {
        // A parameter missing at an org reads false. A null org falls back to the purchase view
        // root, org 300, where a is true. At org 0 getSystemParameter reads the stored true, but
        // getRevokeBidSystemParameter still gives false.
        assertFalse(getSystemParameter("bid", 300L, "b"));
        assertFalse(getRevokeBidSystemParameter("bid", 300L, "b"));
        assertEquals(300L, OrgUnitHelper.getPurchaseViewRootOrgId());
        assertEquals(true, getSystemParameterValue("bid", null, "a"));
        appParam("bid", 0L, "a", true);
        assertTrue(getSystemParameter("bid", 0L, "a"));
        assertFalse(getRevokeBidSystemParameter("bid", 0L, "a"));
    }
}

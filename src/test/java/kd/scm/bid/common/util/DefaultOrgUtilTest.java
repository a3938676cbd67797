/*
 * Tests how DefaultOrgUtil picks the default org for the list and edit forms of bid_project from
 * the current user's permitted orgs in view "02". Host.ORG_ID, numbered "A", is the root; 200
 * ("03") and 300 ("02") sit under it, and 400 ("01") under 200. permit() grants Host.USER_ID role
 * "r" on one org, with or without its subordinates.
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.Host.save;
import static kd.scm.bid.common.util.DefaultOrgUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.entity.filter.ControlFilters;
import kd.scm.bid.common.Host;
import kd.scm.bid.common.constant.entity.DefaultOrgReg;

class DefaultOrgUtilTest {

    private DefaultOrgReg reg;

    @BeforeEach
    void setUp() {
        Host.start();
        long[][] orgs = {{Host.ORG_ID, 0L}, {200L, Host.ORG_ID}, {300L, Host.ORG_ID}, {400L, 200L}};
        String[] numbers = {"A", "03", "02", "01"};
        for (int i = 0; i < orgs.length; i++) {
            save("bos_org", "id", orgs[i][0], "number", numbers[i]);
            Host.orgView("02", orgs[i][0], orgs[i][1]);
        }
        reg = new DefaultOrgReg();
        reg.setFieldName("org");
        reg.setOrgViewType("02");
        reg.setAppId("bid");
        reg.setEntityName("bid_project");
    }

    private static void permit(long orgId, boolean includeSubs) {
        save("perm_userrole", "user", Host.USER_ID, "role", "r", "org", orgId, "includesub", includeSubs);
    }

    /**
     * Puts a control filter on the "org" field and returns the shared reg.
     */
    private DefaultOrgReg filtered(Object value) {
        ControlFilters filters = new ControlFilters();
        filters.addFilter("org", value);
        reg.setFilters(filters);
        return reg;
    }

    @Test
    void listFilterWinsElseCurrentOrLowestNumberedPermittedOrg() {
        permit(200L, false);
        permit(300L, false);
        // A filter naming a permitted org wins on the list form.
        assertEquals(200L, getListUIDefaultOrg(filtered(200L)));
        // Without a filter the lowest number among permitted orgs wins: 300 ("02") comes before
        // 200 ("03").
        assertEquals(300L, getEditUIDefaultOrg(reg));
        permit(Host.ORG_ID, false);
        // Once Host.ORG_ID itself is permitted it is chosen, although its number "A" sorts after
        // "02".
        assertEquals(Host.ORG_ID, getEditUIDefaultOrg(reg));
    }

    @Test
    void zeroOrTextFilterCountsAsNone() {
        permit(200L, false);
        permit(300L, false);
        assertEquals(300L, getListUIDefaultOrg(reg));
        // A zero or text filter is treated as no filter.
        assertEquals(300L, getListUIDefaultOrg(filtered(0L)));
        assertEquals(300L, getListUIDefaultOrg(filtered("x")));
    }

    @Test
    void allOrgPermissionTakesEveryOrgOfTheViewAndNoPermissionGivesNull() {
        // Without any permission both forms give null.
        assertNull(getListUIDefaultOrg(reg));
        assertNull(getEditUIDefaultOrg(reg));
        // With subordinates on the root, the user reaches every org of the view. The request org
        // moves to 9, outside the view, so the lowest number decides, and the new root 500
        // numbered "00" beats 400's "01".
        permit(Host.ORG_ID, true);
        RequestContext.get().setOrgId(9L);
        save("bos_org", "id", 500L, "number", "00");
        Host.orgView("02", 500L, 0L);
        assertEquals(500L, getListUIDefaultOrg(reg));
    }
}

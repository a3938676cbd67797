/*
 * Tests that the grants and removals made by BidUserAssignRoleUtil are seen by the permission
 * service, by CommonUtil.isBidAdmin and by DefaultOrgUtil. In view "02" the org tree is
 * Host.ORG_ID, then 200 under it, then 210 under 200, with 200 and 210 numbered "200" and "210".
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.Host.save;
import static kd.scm.bid.common.util.BidUserAssignRoleUtil.*;
import static kd.scm.bid.common.util.CommonUtil.isBidAdmin;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.scm.bid.common.Host;
import kd.scm.bid.common.constant.entity.DefaultOrgReg;

class BidUserAssignRoleUtilTest {

    @BeforeEach
    void setUp() {
        Host.start();
        Host.orgView("02", Host.ORG_ID, 0L);
        Host.orgView("02", 200L, Host.ORG_ID);
        Host.orgView("02", 210L, 200L);
        save("bos_org", "id", 200L, "number", "200");
        save("bos_org", "id", 210L, "number", "210");
    }

    /**
     * Lists the orgs where the user holds permission "p" on bid_project in app "bid".
     */
    private static List<Long> permOrgs(long userId) {
        return PermissionServiceHelper.getAllPermOrgs(userId, "02", "bid", "bid_project", "p").getHasPermOrgs();
    }

    @Test
    void assignedRolesAndOrgsAreSeenByThePermissionService() {
        // The include-subordinate flag true on org 200 extends user 1 to 210. The last argument
        // true grants the role.
        assertTrue(userAssignRole(1L, "bos_org", Map.of(200L, List.of("r1")), Map.of(200L, true), true));
        // For role r2 the flag false keeps user 7 on 210 only.
        assertTrue(roleAssignUserOrg("r2", Map.of(7L, List.of(210L)), Map.of(210L, false), true));
        assertEquals(Set.of("r1"), PermissionServiceHelper.getRolesByUser(1L));
        assertEquals(List.of(200L, 210L), permOrgs(1L));
        assertEquals(Set.of("r2"), PermissionServiceHelper.getRolesByUser(7L));
        assertEquals(List.of(210L), permOrgs(7L));
    }

    @Test
    void isBidAdminWhenTheUserHoldsASpecialPermRole() {
        // A user is bid admin when one of their roles is listed as a special-permission role; the
        // same user is not admin for "rebm".
        save("bid_special_perm", "entitytypeid", "bid_special_perm", "permroleid", "r1");
        save("perm_userrole", "user", 1L, "role", "r1", "org", Host.ORG_ID, "includesub", false);
        assertTrue(isBidAdmin("bid", 1L));
        assertFalse(isBidAdmin("bid", 7L));
        assertFalse(isBidAdmin("rebm", 1L));
    }

    @Test
    void rolesAssignedThroughTheUtilDriveBidAdminAndDefaultOrgUntilTakenAway() {
        save("bid_special_perm", "entitytypeid", "bid_special_perm", "permroleid", "r1");
        DefaultOrgReg reg = new DefaultOrgReg();
        reg.setOrgViewType("02");
        userAssignRole(1L, "bos_org", Map.of(210L, List.of("r1")), Map.of(), true);
        roleAssignUserOrg("r2", Map.of(1L, List.of(200L)), Map.of(), true);
        assertTrue(isBidAdmin("bid", 1L));
        // Both 200 and 210 are permitted, and 200 is chosen because its number "200" sorts before
        // "210".
        assertEquals(200L, DefaultOrgUtil.getEditUIDefaultOrg(reg));
        // false removes the grant, which leaves 210 as the default.
        roleAssignUserOrg("r2", Map.of(1L, List.of(200L)), Map.of(), false);
        assertEquals(210L, DefaultOrgUtil.getEditUIDefaultOrg(reg));
        userAssignRole(1L, "bos_org", Map.of(210L, List.of("r1")), Map.of(), false);
        assertFalse(isBidAdmin("bid", 1L));
        // With no role left, the user has neither admin status nor a default org.
        assertNull(DefaultOrgUtil.getEditUIDefaultOrg(reg));
    }
}

/*
 * Thin pass-throughs to PermissionServiceHelper role assignment, forwarding every argument
 * unchanged, including ifAdd, and returning its boolean result.
 */
package kd.scm.bid.common.util;

import java.util.List;
import java.util.Map;

import kd.bos.servicehelper.permission.PermissionServiceHelper;

public class BidUserAssignRoleUtil {

    public static boolean userAssignRole(Long userId, String dimType, Map<Long, List<String>> assignInfo, Map<Long, Boolean> orgInfo, boolean ifAdd) {
        return PermissionServiceHelper.userAssignRole(userId, dimType, assignInfo, orgInfo, ifAdd);
    }

    public static boolean roleAssignUserOrg(String roleId, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> orgInfo, boolean ifAdd) {
        return PermissionServiceHelper.roleAssignUserOrg(roleId, assignInfo, orgInfo, ifAdd);
    }
}

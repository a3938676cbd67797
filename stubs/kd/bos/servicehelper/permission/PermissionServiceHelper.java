/*
 * Stand-in of the host platform, for running this library: role assignments and the org
 * permissions they give. An assignment is a record of "perm_userrole" in the stand-in's data store:
 * "user", "role", "org", "includesub". A user is permitted in each org a role is assigned at, and in
 * its descendants in the org views (bos_org_structure) when "includesub" is set; every role counts
 * for every app, entity and permission item. Including the subs of a view's root gives all-org
 * permission in that view.
 */
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;

public class PermissionServiceHelper {

    public static final String USER_ROLE = "perm_userrole";

    /** Assigns (ifAdd) or takes away the user's roles: assignInfo maps an org to role ids, orgInfo an org to "include subs". */
    public static boolean userAssignRole(Long userId, String dimType, Map<Long, List<String>> assignInfo,
                                         Map<Long, Boolean> orgInfo, boolean ifAdd) {
        assignInfo.forEach((orgId, roleIds) -> roleIds.forEach(roleId -> assign(userId, roleId, orgId, orgInfo, ifAdd)));
        return true;
    }

    /** Assigns (ifAdd) or takes away a role: assignInfo maps a user to org ids, orgInfo an org to "include subs". */
    public static boolean roleAssignUserOrg(String roleId, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> orgInfo,
                                            boolean ifAdd) {
        assignInfo.forEach((userId, orgIds) -> orgIds.forEach(orgId -> assign(userId, roleId, orgId, orgInfo, ifAdd)));
        return true;
    }

    private static void assign(Long userId, String roleId, Long orgId, Map<Long, Boolean> orgInfo, boolean ifAdd) {
        DeleteServiceHelper.delete(USER_ROLE, new QFilter("user", "=", userId).and("role", "=", roleId)
                .and("org", "=", orgId).toArray());
        if (ifAdd) {
            DynamicObject assignment = BusinessDataServiceHelper.newDynamicObject(USER_ROLE);
            assignment.set("user", userId);
            assignment.set("role", roleId);
            assignment.set("org", orgId);
            assignment.set("includesub", orgInfo != null && Boolean.TRUE.equals(orgInfo.get(orgId)));
            SaveServiceHelper.save(new DynamicObject[] {assignment});
        }
    }

    private static DynamicObject[] assignments(Long userId) {
        return BusinessDataServiceHelper.load(USER_ROLE, "user,role,org,includesub",
                new QFilter("user", "=", userId).toArray());
    }

    public static Set<String> getRolesByUser(Long userId) {
        return Arrays.stream(assignments(userId)).map(a -> a.getString("role")).collect(Collectors.toSet());
    }

    public static HasPermOrgResult getAllPermOrgs(long userId, String viewType, String appId, String entityNum,
                                                  String permItemId) {
        return permOrgs(userId, viewType);
    }

    public static HasPermOrgResult getAllPermOrgs(Long userId, String appId, String entityNum, String permItemId) {
        return permOrgs(userId, null);
    }

    public static List<Long> getAllPermissionOrgs(long userId, String entityNum, String permItemId) {
        return permOrgs(userId, null).getHasPermOrgs();
    }

    private static HasPermOrgResult permOrgs(Long userId, String viewNumber) {
        List<DynamicObject> tree = OrgUnitServiceHelper.structure(viewNumber);
        Set<Long> orgs = new TreeSet<>();
        boolean allOrgs = false;
        for (DynamicObject assignment : assignments(userId)) {
            long orgId = assignment.getLong("org");
            orgs.add(orgId);
            if (assignment.getBoolean("includesub")) {
                allOrgs |= tree.stream().anyMatch(row -> row.getLong("org") == orgId && row.getLong("parent") == 0L);
                addDescendants(tree, orgId, orgs);
            }
        }
        return new HasPermOrgResult(allOrgs, new ArrayList<>(orgs));
    }

    private static void addDescendants(List<DynamicObject> tree, long orgId, Set<Long> orgs) {
        for (DynamicObject row : tree) {
            if (row.getLong("parent") == orgId) {
                orgs.add(row.getLong("org"));
                addDescendants(tree, row.getLong("org"), orgs);
            }
        }
    }
}

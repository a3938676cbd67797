/*
 * Stand-in of the host platform, for running this library: the org views. The host saves a view's
 * tree in the stand-in's data store as records of "bos_org_structure": "view" (the view number,
 * "02" being the purchase view), "org" (the org's key) and "parent" (its parent's key, none or 0
 * for the root).
 */
package kd.bos.servicehelper.org;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.tree.TreeNode;
import kd.bos.org.model.OrgTreeParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class OrgUnitServiceHelper {

    public static final String ORG_STRUCTURE = "bos_org_structure";

    /** The root of the view; null when the view holds no org. */
    public static TreeNode getTreeRootNodeById(OrgTreeParam param) {
        return structure(param.getOrgViewNumber()).stream().filter(row -> row.getLong("parent") == 0L)
                .findFirst().map(row -> new TreeNode(String.valueOf(row.getLong("org")))).orElse(null);
    }

    /** The keys of the view's orgs, in the order they were saved; the stand-in holds no disabled org. */
    public static List<Long> getAllOrgByViewNumber(String viewNumber, boolean includeDisabled) {
        return structure(viewNumber).stream().map(row -> row.getLong("org")).distinct().collect(Collectors.toList());
    }

    /** The tree rows of a view, or of every view when viewNumber is null. */
    public static List<DynamicObject> structure(String viewNumber) {
        QFilter[] filters = viewNumber == null ? null : new QFilter("view", "=", viewNumber).toArray();
        return Arrays.asList(BusinessDataServiceHelper.load(ORG_STRUCTURE, "view,org,parent", filters));
    }
}

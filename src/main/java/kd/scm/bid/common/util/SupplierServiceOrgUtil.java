/*
 * Adds an organization to a supplier's service-organization entries, copies supplier groups onto
 * it, and saves the supplier. appid is used as the entity name for both the existence check and
 * the load. Existing entries are indexed by orgarea, and the call stops when the org is already
 * present. Groups are copied from the entry of the create org for resm_official_supplier, or of
 * the serviceorg for other entities. For resm_official_supplier, the groups and storagesource are
 * also merged into the matching entry_org (belonging-org) row. All changes are written by one save
 * at the end.
 */
package kd.scm.bid.common.util;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 修改供应商服务组织
 */
public class SupplierServiceOrgUtil {
	/**
	 * 调用生成供应商时更新重要信息服务组织的分录
	 * @param orgId
	 * @param supplierId
	 * @param appid
	 */
	@SdkDeprecated
    public static void updateServiceOrg(Object orgId, Object supplierId, String appid) {
		//供应商不存在时直接返回
		boolean exist = QueryServiceHelper.exists(appid, new QFilter[] {new QFilter("id","=", supplierId)});
		// The existence check comes first, so loadSingle is never called for an id that is not
		// there.
		if (!exist) {
			return;
		}
		DynamicObject supplier = BusinessDataServiceHelper.loadSingle(supplierId, appid);
		DynamicObjectCollection serviceOrgs = supplier.getDynamicObjectCollection("entry_serviceorg");
		// The merge function keeps the first row when two entries share an orgarea.
		Map<Object, DynamicObject> orgManageMap = serviceOrgs.stream().collect(
				Collectors.toMap(k -> k.getDynamicObject("orgarea").getPkValue(), v -> v,(v1, v2) -> v1));
		//当前服务组织在不在，已经存在，直接返回
		if (orgManageMap.containsKey(orgId)) {
			// The org is already served, so nothing is added or saved.
			return;
		}
		// The new entry exists only in memory until the save at the end of the method.
		DynamicObject newServiceOrg = serviceOrgs.addNew();
		//设置分录表的服务组织
		newServiceOrg.set("orgarea", BusinessDataServiceHelper.loadSingle(orgId, "bos_org"));
		DynamicObjectCollection supgroups = newServiceOrg.getDynamicObjectCollection("supgroup");
		
		//设置供应商分组
		DynamicObjectCollection groups = null;
		// resm_official_supplier takes its template groups from the create org's entry; every
		// other entity uses the supplier's serviceorg entry.
		if (StringUtils.equals("resm_official_supplier", appid)) {
			Object createOrgId = supplier.getDynamicObject("createorg").getPkValue();
			DynamicObject createOrg = orgManageMap.get(createOrgId);
			if (createOrg != null) {
				groups = createOrg.getDynamicObjectCollection("supgroup");
			}
		} else {
			Object serviceOrgId = supplier.getDynamicObject("serviceorg").getPkValue();
			DynamicObject serviceOrg = orgManageMap.get(serviceOrgId);
			if (serviceOrg != null) {
				groups = serviceOrg.getDynamicObjectCollection("supgroup");
			}
		}
		if (groups == null) {
			// Returning here skips the save, so the entry added above is not written.
			return;
        }
		// Each template group's fbasedataid is copied into the new entry's supgroup collection.
		for (DynamicObject group : groups) {
			DynamicObject supgroup = supgroups.addNew();
			supgroup.set("fbasedataid", group.getDynamicObject("fbasedataid"));
		}
		if (StringUtils.equals("resm_official_supplier", appid)) {
			DynamicObjectCollection entryOrgs = supplier.getDynamicObjectCollection("entry_org");
			Map<Object, DynamicObject> belongOrgMap = entryOrgs.stream().collect(
					Collectors.toMap(k -> k.getDynamicObject("belongorg").getPkValue(), v -> v,(v1, v2) -> v1));
			//寻源供应商
			//归属组织当前是否存在
			DynamicObject org = belongOrgMap.get(orgId);
			if (org != null) {
				DynamicObjectCollection orgGroups = org.getDynamicObjectCollection("entry_org_group");
				// Collects the group ids already on this belonging org so that only missing ones
				// are added. For example, existing {A} with template {A, B} adds only B.
				Set<Object> supgroupSet = orgGroups.stream()
						.map(item -> item.getDynamicObject("suppliergroup").getPkValue()).collect(Collectors.toSet());
				for (DynamicObject group : groups) {
					if (!supgroupSet.contains(group.getDynamicObject("fbasedataid").getPkValue())) {
						DynamicObject supgroup = orgGroups.addNew();
						supgroup.set("suppliergroup", group.getDynamicObject("fbasedataid"));
					}
				}
				// storagesource is copied from the entry_org row whose belongorg is the supplier's
				// create org, if such a row exists.
				DynamicObject createOrg = supplier.getDynamicObject("createorg");
				Optional<DynamicObject> createAny = entryOrgs.stream()
						.filter(item -> null != item.getDynamicObject("belongorg"))
						.filter(item -> item.getDynamicObject("belongorg").getPkValue().equals(createOrg.getPkValue()))
						.findAny();
				if (createAny.isPresent()) {
					org.set("storagesource", createAny.get().getString("storagesource"));
				}
			} else {
				//归属组织不存在，新建并添加
				DynamicObject newEntryOrg = entryOrgs.addNew();
				newEntryOrg.set("belongorg", BusinessDataServiceHelper.loadSingle(orgId, "bos_org"));
				DynamicObjectCollection orgGroups = newEntryOrg.getDynamicObjectCollection("entry_org_group");
				for (DynamicObject group : groups) {
					DynamicObject supgroup = orgGroups.addNew();
					supgroup.set("suppliergroup", group.getDynamicObject("fbasedataid"));
				}
				DynamicObject createOrg = supplier.getDynamicObject("createorg");
				Optional<DynamicObject> createAny = entryOrgs.stream()
						.filter(item -> null != item.getDynamicObject("belongorg"))
						.filter(item -> item.getDynamicObject("belongorg").getPkValue().equals(createOrg.getPkValue()))
						.findAny();
				if (createAny.isPresent()) {
					newEntryOrg.set("storagesource", createAny.get().getString("storagesource"));
				}
			}
		}
		// A single save persists the service-org entry and any belonging-org changes together.
		SaveServiceHelper.save(new DynamicObject[] {supplier});
	}
}

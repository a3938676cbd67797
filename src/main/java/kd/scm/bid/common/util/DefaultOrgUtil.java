/*
 * Picks the default business org for list and edit pages. The list variant first tries the org
 * chosen in the page filter on the registered field. Both variants then fall back to the orgs
 * where the current user holds the permission item, preferring the current context org when it is
 * among them and otherwise taking the first org by number.
 */
package kd.scm.bid.common.util;

import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.entity.filter.ControlFilters;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.scm.bid.common.constant.entity.DefaultOrgReg;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 页面默认业务组织优先取当前用户的当前组织
 *
 */
public class DefaultOrgUtil {

	/**
	 * list界面获取默认业务单元
	 *
	 * @param defaultOrgReg 默认组织注册信息
	 */
	@SdkDeprecated
	public static Long getListUIDefaultOrg(DefaultOrgReg defaultOrgReg) {
		Long orgId = null;
		ControlFilters filters = defaultOrgReg.getFilters();
		if (filters != null) {
			List<Object> list = filters.getFilter(defaultOrgReg.getFieldName());
			if (list.size() != 0) {
				try {
					Object value = list.get(0);
					if (value != null) {
						// A filter value of zero or an unparsable value counts as no selection,
						// which leads to the permission lookup below.
						orgId = Long.parseLong(value.toString()) == 0 ? null : Long.parseLong(value.toString());
					}
				} catch (Exception e) {
					orgId = null;
				}
			}
		}
		if (orgId == null) {
			long userId = Long.parseLong(RequestContext.get().getUserId());
			// 新增权限
			HasPermOrgResult hasPermOrgResult = PermissionServiceHelper.getAllPermOrgs(userId,
					defaultOrgReg.getOrgViewType(), defaultOrgReg.getAppId(), defaultOrgReg.getEntityName(), "47156aff000000ac");
			boolean hasAllOrgPerm = hasPermOrgResult.hasAllOrgPerm();
			List<Long> hasPermOrgList;
			// All-org permission expands to every org in the view.
			if (hasAllOrgPerm) {
				hasPermOrgList = OrgUnitServiceHelper.getAllOrgByViewNumber(defaultOrgReg.getOrgViewType(), false);
			} else {
				hasPermOrgList = hasPermOrgResult.getHasPermOrgs();
			}
			if (!CollectionUtils.isEmpty(hasPermOrgList)) {
				// Primary keys are ordered by org number, so the fallback at orgList.get(0) is the
				// org with the lowest number.
				List<Object> orgList = QueryServiceHelper.queryPrimaryKeys("bos_org", new QFilter[]{new QFilter("id", "in", hasPermOrgList)}, "number", hasPermOrgList.size());
				orgId = RequestContext.get().getOrgId();
				if (orgList.contains(orgId)) {
					return orgId;
				}
				return (Long) orgList.get(0);
			}
		}
		// This is null when the user has no permitted org.
		return orgId;
	}

	/**
	 * 编辑界面获取默认业务单元
	 *
	 * @param defaultOrgReg 默认组织注册信息
	 */
	public static Long getEditUIDefaultOrg(DefaultOrgReg defaultOrgReg) {
		Long orgId = null;

		// Unlike the list variant, no filter is consulted here, so the permission lookup always
		// runs.
		long userId = Long.parseLong(RequestContext.get().getUserId());
		// 新增权限
		HasPermOrgResult hasPermOrgResult = PermissionServiceHelper.getAllPermOrgs(userId,
				defaultOrgReg.getOrgViewType(), defaultOrgReg.getAppId(), defaultOrgReg.getEntityName(), "47156aff000000ac");
		boolean hasAllOrgPerm = hasPermOrgResult.hasAllOrgPerm();
		List<Long> hasPermOrgList;
		if (hasAllOrgPerm) {
			hasPermOrgList = OrgUnitServiceHelper.getAllOrgByViewNumber(defaultOrgReg.getOrgViewType(), false);
		} else {
			hasPermOrgList = hasPermOrgResult.getHasPermOrgs();
		}
		if (!CollectionUtils.isEmpty(hasPermOrgList)) {
			List<Object> orgList = QueryServiceHelper.queryPrimaryKeys("bos_org", new QFilter[]{new QFilter("id", "in", hasPermOrgList)}, "number", hasPermOrgList.size());
			orgId = RequestContext.get().getOrgId();
			if (orgList.contains(orgId)) {
				return orgId;
			}
			return (Long) orgList.get(0);
		}

		return orgId;
	}

}

/*
 * Resolves links between platform users, business partners and supplier records. Each supplier
 * lookup loads a supplier row (bd_supplier or resm_official_supplier), follows its bizpartner
 * reference, and then loads the bos_bizpartneruser rows, which carry user, org and isadmin.
 * getSupplierByUserId walks the same chain in reverse, starting from the user. The ID-list and
 * admin helpers build on the single-supplier loaders and turn a missing supplier (null) into an
 * empty list or 0L. All methods are static and keep no state between calls.
 */
package kd.scm.bid.common.util;

import java.util.ArrayList;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.util.CollectionUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 根据当前用户查询其对应的供应商
 */
public class SupplierHelper {
	/**
	 * 传入用户id返回供应商实体
	 * @param userId
	 * @return
	 */
	@SdkDeprecated
    public static DynamicObject getSupplierByUserId(String userId) {
		// A null userId falls back to the user of the current request context.
		if (userId == null) {
			userId = RequestContext.get().getUserId();
		}
		// 查询供应商只关注中心是否有此用户的信息
		QFilter filter = new QFilter("user", "=", userId);
		DynamicObject partner = BusinessDataServiceHelper.loadSingle("bos_bizpartneruser", "bizpartner,org", new QFilter[]{filter});
		// With no partner-user row, the user is not linked to any business partner, so there is no
		// supplier to look up.
		if(null == partner){
			return null;
		}
		
		// 通过bizpartner查询供应商
		DynamicObject bizPartner = (DynamicObject) partner.get("bizpartner");
		// The supplier is matched by the partner's primary key as a string, and only the name
		// field is loaded onto the result.
		filter = new QFilter("bizpartner", "=", bizPartner.getPkValue().toString());
		return BusinessDataServiceHelper.loadSingle("bd_supplier", "name", new QFilter[]{filter});
	}
	
	/**
	 * 根据供应商返回供应商用户
	 * @param supplierId
	 * @return
	 */
	public static DynamicObject[] listUserBySupplierId(Long supplierId){
		QFilter filter = new QFilter("id", "=", supplierId);
		DynamicObject supplier = BusinessDataServiceHelper.loadSingle("bd_supplier", "id,bizpartner", new QFilter[]{filter});
		// Null here means the supplier id matched nothing, while an empty array below means the
		// supplier exists but has no partner; callers can tell these cases apart.
		if (supplier==null) {
			return null;
		}
		DynamicObject bizPartner = (DynamicObject) supplier.get("bizpartner");
		if (bizPartner == null || bizPartner.getPkValue() == null) {
			return new DynamicObject[0];
		}
		// The partner is filtered by its long id; the loaded rows expose user, org and isadmin for
		// the ID and admin helpers.
		filter = new QFilter("bizpartner", "=", bizPartner.getLong("id"));
		return BusinessDataServiceHelper.load("bos_bizpartneruser", "user,org,isadmin", new QFilter[]{filter});
	}
	
	/**
	 * Mirrors listUserBySupplierId but starts from resm_official_supplier and filters
	 * bos_bizpartneruser by the partner's raw primary key value.
	 */
	public static DynamicObject[] listUserByResmSupplierId(Long supplierId){
		QFilter filter = new QFilter("id", "=", supplierId);
		DynamicObject resmSupplier = BusinessDataServiceHelper.loadSingle("resm_official_supplier", "id,bizpartner", new QFilter[]{filter});
		if (resmSupplier==null) {
			return null;
		}
		DynamicObject bizPartner = (DynamicObject) resmSupplier.get("bizpartner");
		if (bizPartner == null || bizPartner.getPkValue() == null) {
			return new DynamicObject[0];
		}
		filter = new QFilter("bizpartner", "=", bizPartner.getPkValue());
		return BusinessDataServiceHelper.load("bos_bizpartneruser", "user,org,isadmin", new QFilter[]{filter});
	}
	
	/**
	 * 根据供应商id返回供应商用户id
	 * @param supplierId
	 * @return
	 */
	@SdkDeprecated
    public static List<Long> listUserIdBySupplier(Long supplierId){
		DynamicObject[] coll = listUserBySupplierId(supplierId);
		List<Long> userIds=new ArrayList<Long>();
		// A missing supplier and a supplier without users both yield an empty list, never null.
		if (coll == null) {
			return userIds;
		}
		for (int i = 0; i < coll.length; i++) {
			DynamicObject user = coll[i];
			// "user.id" reads the id of the referenced user row.
			userIds.add(user.getLong("user.id"));
		}
		return userIds;
	}
	
	/**
	 * 根据供应商id返回管理员用户id
	 * @param supplierId
	 * @return
	 */
	@SdkDeprecated
    public static Long listAdminUserIdBySupplier(Long supplierId){
		DynamicObject[] coll = listUserBySupplierId(supplierId);
		if (coll == null) {
			return 0L;
		}
		// Returns the first admin in load order. For example, rows [user 5 non-admin, user 7
		// admin, user 9 admin] give 7, and 0L means no supplier or no admin.
		for (int i = 0; i < coll.length; i++) {
			DynamicObject user = coll[i];
			if (user.getBoolean("isadmin")) {  //是否是管理员
				return user.getLong("user.id");
			}
		}
		return 0L;
	}
	
	/**
	 * 根据供应商id返回管理员用户id
	 * @param supplierId
	 * @return
	 */
	public static Long listAdminUserIdByResmSupplier(Long supplierId){
		DynamicObject[] coll = listUserByResmSupplierId(supplierId);
		if (coll == null) {
			return 0L;
		}
		// Same first-admin scan as listAdminUserIdBySupplier, over the resm_official_supplier
		// users.
		for (int i = 0; i < coll.length; i++) {
			DynamicObject user = coll[i];
			if (user.getBoolean("isadmin")) {  //是否是管理员
				return user.getLong("user.id");
			}
		}
		return 0L;
	}
	
	/**
	 * 获取该系统供应商对应的政采供应商
	 *
	 * @param supplierId 系统供应商ID
	 * @return resm_official_supplier
	 */
	public static DynamicObject getRESMSupBySysSup(Long supplierId){
	    // Reverse lookup: finds the official supplier whose syssupplier reference equals the given
	    // system supplier id. Only id is loaded, and the result is null when none matches.
	    QFilter sysSupFilter = new QFilter("syssupplier", "=", supplierId);
        return BusinessDataServiceHelper.loadSingle("resm_official_supplier", "id", new QFilter[]{sysSupFilter});
    }

    /**
     * 获取系统供应商
     *
     * @param supplierId 政采供应商ID
     * @return bd_supplier
     */
    public static DynamicObject getSysSupByRESMSup(Long supplierId){
        QFilter filter = new QFilter("id", "=", supplierId);
        DynamicObject resmObjSup = BusinessDataServiceHelper.loadSingle("resm_official_supplier", "id,syssupplier", new QFilter[]{filter});
        if (resmObjSup != null) {
            // Returns the referenced system supplier entity, or null when the official supplier
            // has no syssupplier.
            return resmObjSup.getDynamicObject("syssupplier");
        }
        return null;
    }

	/**
	 * 根据政采供应商id列表获取对应的系统供应商id列表
	 * @param supplierIdList
	 * @return
	 */
	public static List<Long> getSysSupByResmSupplier(List<Long> supplierIdList){
		List<Long> sysSupplierIdList = new ArrayList<Long>();
		// One "in" query loads all requested official suppliers. Rows without syssupplier are
		// skipped, so the result can be shorter than the input, and two official suppliers
		// pointing at one system supplier add its id twice.
		DynamicObject[] officialSupplierArray = BusinessDataServiceHelper.load("resm_official_supplier", "id,syssupplier", new QFilter[]{new QFilter("id", "in", supplierIdList)});
		for(DynamicObject officialSupplier : officialSupplierArray) {
			DynamicObject sysSupplier = officialSupplier.getDynamicObject("syssupplier");
			if(sysSupplier != null)
				sysSupplierIdList.add(sysSupplier.getLong("id"));
		}
		return sysSupplierIdList;
	}

	/**
	 * 获取供应商的管理员id列表
	 * @param supplierIdList
	 * @return
	 */
	public static List<Long> listAdminUserIdListBySupplier(List<Long> supplierIdList){
		List<Long> adminUserIdList = new ArrayList<Long>();
		QFilter filter = new QFilter("id", "in", supplierIdList);
		DynamicObject[] bdSupplierArray = BusinessDataServiceHelper.load("bd_supplier", "id,bizpartner", new QFilter[]{filter});
		// When no supplier matches, the result is null. When suppliers match but none has a
		// partner, the check below returns an empty list instead.
		if(bdSupplierArray == null || bdSupplierArray.length == 0)
			return null;
		List<Long> bizPartnerIdList = new ArrayList<Long>();
		for(DynamicObject bdSupplier : bdSupplierArray) {
			DynamicObject bizPartner = bdSupplier.getDynamicObject("bizpartner");
			if (bizPartner != null && bizPartner.getPkValue() != null) {
				bizPartnerIdList.add(bizPartner.getLong("id"));
			}
		}
		if(CollectionUtils.isEmpty(bizPartnerIdList))
			return adminUserIdList;
		QFilter bizPartnerFilter = new QFilter("bizpartner", "in", bizPartnerIdList);
		// Admin rows are selected in the query, with isadmin compared to the string "1", so no
		// in-memory check is needed. Both filters in the array apply together.
		QFilter isAdminFilter = new QFilter("isadmin", "=", "1");
		DynamicObject[] bizPartnerUserArray = BusinessDataServiceHelper.load("bos_bizpartneruser", "user,org,isadmin", new QFilter[]{bizPartnerFilter, isAdminFilter});
		// Users who administer several partners appear once per partner, because the list is not
		// deduplicated.
		for(DynamicObject bizPartnerUser : bizPartnerUserArray) {
			DynamicObject user = bizPartnerUser.getDynamicObject("user");
			if( user != null)
				adminUserIdList.add(user.getLong("id"));
		}
		return adminUserIdList;
	}
}

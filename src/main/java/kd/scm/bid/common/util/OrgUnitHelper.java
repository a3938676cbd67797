/*
 * ROOT_ORG_ID is a fixed constant, while the purchase-view root is read through BidDarkUtil on
 * each call.
 */
package kd.scm.bid.common.util;

/**
 * 组织工具类
 */
public class OrgUnitHelper {

    /**
     * 平台根组织id
     */
    public static final Long ROOT_ORG_ID = 100000L;

    /**
     * 获取采购视图根组织id
     *
     * @return
     */
    public static Long getPurchaseViewRootOrgId() {
        return BidDarkUtil.getPurRootOrgId();
    }
}

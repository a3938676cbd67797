/*
 * Reads application parameters from the platform's cached app-parameter store.
 * getSystemParameterValue maps the app number to an app id, builds an AppParam from that id, the
 * org id and fixed values, and loads the key. The boolean helpers cast the result to Boolean and
 * map null to false, so a non-Boolean value throws ClassCastException.
 */
package kd.scm.bid.common.util;

import kd.bos.context.RequestContext;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.devportal.BizAppServiceHelp;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 系统参数工具
 */
public class SystemParamHelper {
	/**
	 * @param appNumber 模块应用编码
	 * @param paramKey 系统参数code 
	 * 
	 */
	@SdkDeprecated
    public static boolean getSystemParameter(String appNumber,String paramKey) {
		// Uses the org of the current request context; a null org still falls back to the root org
		// below.
		Long orgId = RequestContext.get().getOrgId();  // 获取当前登录组织
		Object paramVal = getSystemParameterValue(appNumber,orgId, paramKey);
		if (paramVal != null) 
			return (Boolean)paramVal;
		return false;
	}
	
	/**
	 * 获取系统参数的值
	 * @param appNumber
	 * @param orgId
	 * @param paramKey
	 * @return
	 */
	@SdkDeprecated
    public static Object getSystemParameterValue(String appNumber, Long orgId, String paramKey) {
		// Without an org, the parameter is read for the org returned by
		// OrgUnitHelper.getPurchaseViewRootOrgId.
		if (null == orgId) {  // 未传组织时取采购视图根组织
			orgId = OrgUnitHelper.getPurchaseViewRootOrgId();
		}
		String appId = BizAppServiceHelp.getAppIdByAppNumber(appNumber); // 平台根据编码获应用id
		AppParam appParam = new AppParam(appId, "02", orgId, 0L); // 平台应用参数
		return SystemParamServiceHelper.loadAppParameterFromCache(appParam, paramKey); // 平台从缓存中获取应用参数
	}
	
	/**
	 * @param appNumber 模块应用编码
	 * @param paramKey 系统参数code 
	 * 
	 */
	@SdkDeprecated
    public static boolean getSystemParameter(String appNumber,Long orgId,String paramKey) {
		// Same as the one-org overload but with a caller-supplied org id.
		Object obj = getSystemParameterValue(appNumber, orgId, paramKey);
		if (obj != null) {
			return (Boolean)obj;
		}
		return false;
	}
	
	/**
	 * @param appNumber 模块应用编码
	 * @param paramKey 系统参数code 
	 * 
	 */
	@SdkDeprecated
    public static boolean getRevokeBidSystemParameter(String appNumber, Long orgId, String paramKey) {
		// orgId must not be null, because unboxing it throws NullPointerException. An org of 0
		// returns false without any lookup, and there is no root-org fallback here.
		if (orgId.longValue() == 0) {
			return false;
		}
		String appId = BizAppServiceHelp.getAppIdByAppNumber(appNumber); // 平台根据编码获应用id
		AppParam appParam = new AppParam(appId, "02", orgId, 0L); // 平台应用参数
		Object obj = SystemParamServiceHelper.loadAppParameterFromCache(appParam, paramKey); // 平台从缓存中获取应用参数
		if (obj != null) {
			return (Boolean)obj;
		}
		return false;
	}
	
}

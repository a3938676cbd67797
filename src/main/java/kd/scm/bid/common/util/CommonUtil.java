package kd.scm.bid.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

public class CommonUtil {
	
	 /**
     * 数字转中文
     * @param str 待转数字
     */
    public static String toChinese(String str) {
    	// Indexed by digit value, so numerals[3] is the numeral for three.
    	String[] numerals = {ResManager.loadKDString("零","CommonUtil_11","scm-bid-common",new Object[0]), ResManager.loadKDString("一","CommonUtil_2","scm-bid-common",new Object[0]), ResManager.loadKDString("二","CommonUtil_16","scm-bid-common",new Object[0]), ResManager.loadKDString("三","CommonUtil_3","scm-bid-common",new Object[0]), ResManager.loadKDString("四","CommonUtil_4","scm-bid-common",new Object[0]), ResManager.loadKDString("五","CommonUtil_5","scm-bid-common",new Object[0]), ResManager.loadKDString("六","CommonUtil_6","scm-bid-common",new Object[0]), ResManager.loadKDString("七","CommonUtil_7","scm-bid-common",new Object[0]), ResManager.loadKDString("八","CommonUtil_8","scm-bid-common",new Object[0])
                , ResManager.loadKDString("九","CommonUtil_9","scm-bid-common",new Object[0])};
        // The unit for the digit at position i is units[n - 2 - i], so the table covers at most 12
        // digits. Example "305": n = 3, so 3 gets numerals[3] + units[1]. The 0 gets only
        // numerals[0], since a zero digit gets no unit, and 5 gets numerals[5], giving 三百零五.
        // A run of zeros writes one 零 only before a non-zero digit, and a zero in the 万 or 亿
        // place still writes that unit when its group holds a non-zero digit, so "1000100" gives
        // 一百万零一百.
        String[] units = {ResManager.loadKDString("十","CommonUtil_10","scm-bid-common",new Object[0]),ResManager.loadKDString("百","CommonUtil_12","scm-bid-common",new Object[0]),ResManager.loadKDString("千","CommonUtil_13","scm-bid-common",new Object[0]),ResManager.loadKDString("万","CommonUtil_14","scm-bid-common",new Object[0])
                , ResManager.loadKDString("十","CommonUtil_10","scm-bid-common",new Object[0]),ResManager.loadKDString("百","CommonUtil_12","scm-bid-common",new Object[0]),ResManager.loadKDString("千","CommonUtil_13","scm-bid-common",new Object[0]),ResManager.loadKDString("亿","CommonUtil_15","scm-bid-common",new Object[0])
                , ResManager.loadKDString("十","CommonUtil_10","scm-bid-common",new Object[0]),ResManager.loadKDString("百","CommonUtil_12","scm-bid-common",new Object[0]),ResManager.loadKDString("千","CommonUtil_13","scm-bid-common",new Object[0])};
        StringBuilder result = new StringBuilder();
 
        int n = str.length();
        for (int i = 0; i < n; i++) {
            // Every character must be an ASCII digit. Any other character gives an index outside
            // numerals and throws.
            int num = str.charAt(i) - '0';
            if (i != n - 1 && num != 0) {
                result.append(numerals[num]).append(units[n - 2 - i]);
            } else if ((n - 2 - i == 3 || n - 2 - i == 7) && !str.substring(Math.max(0, i - 3), i).matches("0*")) {
                result.append(units[n - 2 - i]);
            } else if (num != 0 || n == 1 || (i != n - 1 && str.charAt(i + 1) != '0')) {
                result.append(numerals[num]);
            }
        }
        return result.toString();
    }
    
    /**
     * True only when the user holds at least one permroleid from appId + "_special_perm" records
     * whose entitytypeid is that same entity name. No records, or no roles, gives false.
     */
    public static boolean isBidAdmin(String appId,Long userId) {
		String entityName = appId + "_special_perm";
		DynamicObject[] bidSpecialPermArray = BusinessDataServiceHelper.load(entityName, "permroleid",
				new QFilter[] { new QFilter("entitytypeid", "=", entityName) });
		
		List<String> permRoleIdList = new ArrayList<>();
		
		if (bidSpecialPermArray  != null && bidSpecialPermArray .length > 0) {
			permRoleIdList = Arrays.stream(bidSpecialPermArray ).map(item -> item.getString("permroleid")).collect(Collectors.toList());
		}
		
		boolean isAdminFlag = false;
		// 当前用户是否拥有特殊权限设置中的角色
		if (permRoleIdList != null && permRoleIdList.size() > 0) {
			Set<String> roles = PermissionServiceHelper.getRolesByUser(userId);
			if (roles != null && roles.size() > 0) {
				List<String> finalPermRoleIdList = permRoleIdList;
				List<String> adminRoleIdList = roles.stream().filter(item -> finalPermRoleIdList.contains(item)).collect(Collectors.toList());
				if(adminRoleIdList != null && adminRoleIdList.size() > 0)
					isAdminFlag = true;

			}
		}
		return isAdminFlag;
	}
}

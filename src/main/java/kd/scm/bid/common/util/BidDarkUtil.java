/*
 * Reads the dark-bid switches and supplier naming settings, and produces or looks up supplier dark
 * names. Global switches and naming settings are system parameters read by appId at the root
 * organization from getPurRootOrgId, so each of those calls resolves the root first.
 * getDarkSupplierNameList picks letter or number naming from getDarkMarkType, takes the prefix
 * from getDarkDiyName, and gets a shuffled list back. Per-opening checks and lookups load the
 * appId + "_biddark" record whose bidopen field matches and read its switches or its section and
 * supplier entries.
 */
package kd.scm.bid.common.util;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.StringJoiner;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.tree.TreeNode;
import kd.bos.org.model.OrgTreeParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.scm.bid.common.enums.BidOpenTypeEnum;

/**
 * 
 * Description 暗标工具类
 *
 */
public class BidDarkUtil {

	/**
	 * 获取采购组织父节点id
	 * 
	 * @return
	 */
	public static Long getPurRootOrgId() {
		// Root of organization view "02", the organization every system parameter read in this
		// class is scoped to.
		OrgTreeParam param = new OrgTreeParam();
		param.setOrgViewNumber("02");
		TreeNode rootNode = OrgUnitServiceHelper.getTreeRootNodeById(param);
		// The tree node id is a string and is parsed to a long; a non-numeric id throws
		// NumberFormatException.
		return Long.parseLong(rootNode.getId());
	}

	/**
	 * 获取暗标标识
	 * 
	 * @return
	 */
	public static boolean isDrakFlag(String appId) {
		Long orgId = getPurRootOrgId();
		Object darkFlag = SystemParamHelper.getSystemParameterValue(appId, orgId, "darkflag");
		// An unset parameter counts as off; a set value must be a Boolean or the cast throws
		// ClassCastException.
		if (darkFlag == null) {
			return false;
		}
		return (boolean) darkFlag;
	}
	
	/**
	 * 获取开标暗标开关
	 * 
	 * @return
	 */
	public static boolean isDarkOpen(String appId) {
		Long orgId = getPurRootOrgId();
		// Same null-means-false rule as isDrakFlag, applied to the "darkopen" parameter.
		Object darkOpen = SystemParamHelper.getSystemParameterValue(appId, orgId, "darkopen");
		if (darkOpen == null) {
			return false;
		}
		return (boolean) darkOpen;
	}

	/**
	 * 获取在线评标暗标开关
	 * 
	 * @param appId
	 * @return
	 */
	public static boolean isDarkOnlineBidEval(String appId) {
		Long orgId = getPurRootOrgId();
		// Same null-means-false rule, applied to the "darkonlinebideval" parameter.
		Object darkOnlineBidEval = SystemParamHelper.getSystemParameterValue(appId, orgId, "darkonlinebideval");
		if (darkOnlineBidEval == null) {
			return false;
		}
		return (boolean) darkOnlineBidEval;
	}

	/**
	 * 获取评标暗标开关
	 * 
	 * @param appId
	 * @return
	 */
	public static boolean isDarkBidEvaluation(String appId) {
		Long orgId = getPurRootOrgId();
		Object darkBidEvaluation = SystemParamHelper.getSystemParameterValue(appId, orgId, "darkbidevaluation");
		if (darkBidEvaluation == null) {
			return false;
		}
		return (boolean) darkBidEvaluation;
	}

	/**
	 * 获取供应商暗标标识
	 * 
	 * @param appId
	 * @return
	 */
	public static boolean isDarkNameFlag(String appId) {
		Long orgId = getPurRootOrgId();
		// Same null-means-false rule, applied to the "darknameflag" parameter.
		Object darkNameFlag = SystemParamHelper.getSystemParameterValue(appId, orgId, "darknameflag");
		if (darkNameFlag == null) {
			return false;
		}
		return (boolean) darkNameFlag;
	}

	/**
	 * 获取生成的供应商名称暗标集合
	 * 
	 * @param begin
	 * @return
	 */
	public static List<String> getDarkSupplierNameList(String appId, int begin, int supplierCount) {
		// Type "1" gives letter suffixes starting at A, or begin letters after it. Suffixes that
		// would run past Z cannot fit in letters, so those fall back to number suffixes with the
		// prefix stored for type "2".
		List<String> supplierDarkNameList;// 供应商名称集合
		String darkMarkType = getDarkMarkType(appId);
		if ("1".equals(darkMarkType)) {
			// With begin 20 and 7 suppliers, 27 exceeds 26, so names become the number prefix plus
			// 21 to 27; begin 0 with 26 suppliers stays within A to Z.
			if (begin + supplierCount > 26) {
				String darkDiyNumber = getDarkDiyName(appId, "2");
				supplierDarkNameList = getDarkSupplierNameNumberList(darkDiyNumber, begin, supplierCount);
			} else {
				String darkDiyAlphabet = getDarkDiyName(appId, darkMarkType);
				supplierDarkNameList = getDarkSupplierNameAlphabetList(darkDiyAlphabet, begin, supplierCount);
			}
		} else {
			String darkDiyNumber = getDarkDiyName(appId, darkMarkType);
			supplierDarkNameList = getDarkSupplierNameNumberList(darkDiyNumber, begin, supplierCount);
		}
		return supplierDarkNameList;
	}

	/**
	 * 获取生成的供应商名称暗标集合
	 * 
	 * @param supplierCount
	 * @return
	 */
	public static List<String> getDarkSupplierNameList(String appId, int supplierCount) {
		// Starts at the first letter, or at number 1 when number naming applies.
		return getDarkSupplierNameList(appId, 0, supplierCount);
	}

	/**
	 * 获取供应商暗标格式
	 * 
	 * @param appId
	 * @return
	 */
	public static String getDarkMarkType(String appId) {
		Long orgId = getPurRootOrgId();
		Object darkMarkType = SystemParamHelper.getSystemParameterValue(appId, orgId, "darkmarktype");
		// Without a stored format, letter naming "1" is used.
		if (darkMarkType == null) {
			return "1";
		}
		return (String) darkMarkType;
	}

	/**
	 * 获取自定义名称
	 * 
	 * @param appId
	 * @param darkMarkType
	 * @return
	 */
	public static String getDarkDiyName(String appId, String darkMarkType) {
		Long orgId = getPurRootOrgId();
		// Any type other than "1", including null, reads the number prefix key.
		String darkDiyNameKey = "1".equals(darkMarkType) ? "darkdiyalphabet" : "darkdiynumber";

		Object darkDiyName = SystemParamHelper.getSystemParameterValue(appId, orgId, darkDiyNameKey);
		if (darkDiyName == null) {
			// A missing prefix falls back to a localized default label from the resource bundle.
			return ResManager.loadKDString("供应商", "BidDarkUtil_0", "scm-bid-common");
		}
		return (String) darkDiyName;
	}

	/**
	 * 生成名称字母暗标格式集合
	 * 
	 * @param darkDiyAlphabet
	 * @param begin
	 * @param supplierCount
	 * @return
	 */
	public static List<String> getDarkSupplierNameAlphabetList(String darkDiyAlphabet, int begin, int supplierCount) {
		List<String> supplierDarkNameList = new ArrayList<>(supplierCount);// 创建供应商名称集合
		for (int i = 0; i < supplierCount; i++) {
			// Begin 0 with three suppliers gives A, B, C. Begin 2 starts at C.
			char suffix = (char) ('A' + i + begin);
			supplierDarkNameList.add(darkDiyAlphabet + suffix);
		}
		// Shuffling breaks the link between list position and suffix, so callers assigning names
		// by index give suppliers marks in random order.
		Collections.shuffle(supplierDarkNameList);
		return supplierDarkNameList;
	}

	/**
	 * 生成名称数字暗标格式集合
	 * 
	 * @param darkDiyNumber
	 * @param begin
	 * @param supplierCount
	 * @return
	 */
	public static List<String> getDarkSupplierNameNumberList(String darkDiyNumber, int begin, int supplierCount) {
		List<String> supplierDarkNameList = new ArrayList<>(supplierCount);// 创建供应商名称集合
		// Numbers start at begin + 1: begin 3 with 2 suppliers gives prefix + "4" and prefix + "5"
		// before shuffling.
		for (int i = 1; i <= supplierCount; i++) {
			supplierDarkNameList.add(darkDiyNumber + (begin + i));
		}
		Collections.shuffle(supplierDarkNameList);
		return supplierDarkNameList;
	}

	/**
	 * 通过开标单和匹配参数，查询是否为暗标
	 * 
	 * @param openId
	 * @param type
	 * @return
	 */
	public static boolean isDarkEvaluation(String appId, Object openId, String type) {
		// Loads the opening's dark record from cache; only when its darkbidevaluation switch is on
		// does darktype decide, matching when it equals the MULTI value or equals type, ignoring
		// case.
		QFilter qFilter = new QFilter("bidopen", "=", openId);
		StringJoiner joiner = new StringJoiner(",");
		joiner.add("darkopen");
		joiner.add("darkonlinebideval");
		joiner.add("darkbidevaluation");
		joiner.add("darktype");
		joiner.add("darknameflag");
		DynamicObject biddark = BusinessDataServiceHelper.loadSingleFromCache(appId + "_biddark", joiner.toString(),
				qFilter.toArray());
		if (biddark != null && biddark.getBoolean("darkbidevaluation")) {
			String darkType = biddark.getString("darktype");
			return darkType.equalsIgnoreCase(BidOpenTypeEnum.MULTI.getValue())
					|| darkType.equalsIgnoreCase(type);
		}
		return false;
	}

	/**
	 * 通过开标单和匹配参数，查询是否为暗标
	 * 
	 * @param openId
	 * @param type
	 * @return
	 */
	public static boolean isDarkOpen(String appId, Object openId, String type) {
		QFilter qFilter = new QFilter("bidopen", "=", openId);
		StringJoiner joiner = new StringJoiner(",");
		joiner.add("darkopen");
		joiner.add("darkonlinebideval");
		joiner.add("darkbidevaluation");
		joiner.add("darktype");
		joiner.add("darknameflag");
		DynamicObject biddark = BusinessDataServiceHelper.loadSingleFromCache(appId + "_biddark", joiner.toString(),
				qFilter.toArray());
		// Same rule as isDarkEvaluation, but gated by the darkopen switch instead.
		if (biddark != null && biddark.getBoolean("darkopen")) {
			String darkType = biddark.getString("darktype");
			return darkType.equalsIgnoreCase(BidOpenTypeEnum.MULTI.getValue())
					|| darkType.equalsIgnoreCase(type);
		}
		return false;
	}

	/**
	 * 是否为暗标
	 * 
	 * @param openId
	 * @param type
	 * @return
	 */
	public static boolean isDrakSame(String appId, Object openId, String type) {
		// Same fields, switch and type test as isDarkEvaluation, so both give the same answer for
		// the same arguments.
		QFilter qFilter = new QFilter("bidopen", "=", openId);
		StringJoiner joiner = new StringJoiner(",");
		joiner.add("darkopen");
		joiner.add("darkonlinebideval");
		joiner.add("darkbidevaluation");
		joiner.add("darktype");
		joiner.add("darknameflag");
		DynamicObject bidDark = BusinessDataServiceHelper.loadSingleFromCache(appId + "_biddark", joiner.toString(),
				qFilter.toArray());
		if (bidDark != null && bidDark.getBoolean("darkbidevaluation")) {
			String darkType = bidDark.getString("darktype");
			return darkType.equalsIgnoreCase(BidOpenTypeEnum.MULTI.getValue())
					|| darkType.equalsIgnoreCase(type);
		}
		return false;
	}

	/**
	 * 根据开标单查询评标暗标标记值,返回行为标段名称,列为供应商id,值为暗标标记名的Table
	 * 
	 * @param appId
	 * @param openId
	 * @return
	 */
	public static Table<String, Object, String> getEvaluationDark(String appId, Object openId) {
		Table<String, Object, String> table = HashBasedTable.create();
		QFilter qFilter = new QFilter("bidopen", "=", openId);
		StringJoiner joiner = new StringJoiner(",");
		joiner.add("evaluationsection");
		joiner.add("evaluasectionname");
		joiner.add("evaluasupplierentry");
		joiner.add("evaluationsupplier");
		joiner.add("evaluationdarkname");
		DynamicObject bidDark = BusinessDataServiceHelper.loadSingle(appId + "_biddark", joiner.toString(),
				qFilter.toArray());
		DynamicObjectCollection evaluationsection = bidDark.getDynamicObjectCollection("evaluationsection");
		// Walks each evaluation section and its supplier rows; a repeated section name with the
		// same supplier overwrites the earlier cell, since the table holds one value per row and
		// column pair.
		evaluationsection.forEach(row -> {
			String sectionName = row.getString("evaluasectionname");
			DynamicObjectCollection supplierEntry = row.getDynamicObjectCollection("evaluasupplierentry");
			supplierEntry.forEach(subRow -> {
				DynamicObject supplier = subRow.getDynamicObject("evaluationsupplier");
				// The supplier's primary key is the column key, so lookups must use the same key
				// type the supplier reference returns.
				table.put(sectionName, supplier.getPkValue(), subRow.getString("evaluationdarkname"));
			});
		});
		return table;
	}
	
	/**
	 * 根据开标单查询开标暗标标记值,返回行为标段名称,列为供应商id,值为暗标标记名的Table
	 * 
	 * @param appId
	 * @param openId
	 * @return
	 */
	public static Table<String, Object, String> getOpenDarkByOpenId(String appId, Object openId) {
		Table<String, Object, String> table = HashBasedTable.create();
		QFilter qFilter = new QFilter("bidopen", "=", openId);
		StringJoiner joiner = new StringJoiner(",");
		joiner.add("bidopensection");
		joiner.add("opensectionname");
		joiner.add("opensupplierentry");
		joiner.add("bidopensupplier");
		joiner.add("opendarkname");
		DynamicObject bidDark = BusinessDataServiceHelper.loadSingle(appId + "_biddark", joiner.toString(),
				qFilter.toArray());
		// Same section-by-supplier walk as getEvaluationDark, over the opening section entries and
		// their opendarkname values.
		DynamicObjectCollection bidOpenSection = bidDark.getDynamicObjectCollection("bidopensection");
		bidOpenSection.forEach(row -> {
			String sectionName = row.getString("opensectionname");
			DynamicObjectCollection supplierEntry = row.getDynamicObjectCollection("opensupplierentry");
			supplierEntry.forEach(subRow -> {
				DynamicObject supplier = subRow.getDynamicObject("bidopensupplier");
				table.put(sectionName, supplier.getPkValue(), subRow.getString("opendarkname"));
			});
		});
		return table;
	}

	/**
	 * 根据评标单查询评标暗标标记值,返回行为标段名称,列为供应商id,值为暗标标记名的Table
	 * 
	 * @param appId
	 * @param evaluationId
	 * @return
	 */
	public static Table<String, Object, String> getEvaluationDarkByEvaluationId(String appId, Object evaluationId) {
		// Resolves the evaluation's bidopenid first, then reads dark names through that opening;
		// if no evaluation is found the result is null, not an empty table.
		QFilter qFilter = new QFilter("id", "=", evaluationId);
		DynamicObject evaluation = BusinessDataServiceHelper.loadSingle(appId + "_bidevaluation", "bidopenid",
				qFilter.toArray());
		if (evaluation != null) {
			return getEvaluationDark(appId, evaluation.getLong("bidopenid"));
		}
		return null;
	}
	
	/**
	 * 获取在线评标供应商暗标名称,按标段名称分组
	 * 
	 * @param bidDark
	 * @param onlineEvalDark
	 * @return
	 */
	public static HashMap<String, List<HashMap<Long, String>>> getSupplierDarkName(DynamicObject bidDark,
			boolean onlineEvalDark) {
		// Returns null when onlineEvalDark is false. Each supplier becomes its own single-entry
		// map in its section's list, in entry order; a repeated section name replaces the earlier
		// list.
		if (onlineEvalDark) {
			DynamicObjectCollection bidOnlineSection = bidDark.getDynamicObjectCollection("bidonlinesection");
			HashMap<String, List<HashMap<Long, String>>> sectionAndSupplierMap = new HashMap<>();
			for (DynamicObject section : bidOnlineSection) {
				DynamicObjectCollection supplierEntryColl = section.getDynamicObjectCollection("onlinesupplierentry");
				ArrayList<HashMap<Long, String>> supplierList = new ArrayList<>();
				for (DynamicObject supplierEntry : supplierEntryColl) {
					// The cast requires the supplier's primary key to be a Long.
					Long supplierId = (Long) supplierEntry.getDynamicObject("onlinesupplier").getPkValue();
					String supplierDarkName = supplierEntry.getString("onlinedarkname");
					HashMap<Long, String> supplierNameMap = new HashMap<>();
					supplierNameMap.put(supplierId, supplierDarkName);
					supplierList.add(supplierNameMap);
				}
				String sectionName = section.getString("onlinesectionname");
				sectionAndSupplierMap.put(sectionName, supplierList);
			}
			return sectionAndSupplierMap;
		}
		return null;
	}
	

}

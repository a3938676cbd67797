/*
 * Supplies template field-key constants and instance getters that return localized text tables.
 * Each text comes from ResManager.loadKDString under a BidTemplateConstant_n key in the
 * scm-bid-common resource project, with the Chinese literal as default text and an empty argument
 * array. Label and value getters come in pairs whose arrays line up by index, so label i is filled
 * from value i; getQueryOtherValues has no label partner. The getters are instance methods, so
 * callers need an instance, and every call builds a fresh array.
 */
package kd.scm.bid.common.constant.bill;

import kd.bos.dataentity.resource.ResManager;
import kd.scm.bid.common.constant.entity.BaseTreeConstant;
import kd.sdk.annotation.SdkDeprecated;

public class BidTemplateConstant extends BaseTreeConstant {
	public static final String TYPE = "type";
	public static final String ORG = "org";
	public static final String CREATEORG = "createorg";
	/**
	 * Holds the same key string as BidSpecialPermConstant.ENTITYTYPEID.
	 */
	public static final String ENTITY_TYPE_ID = "entitytypeid";
	public static final String AUDITOR = "auditor";
	public static final String AUDITDATE = "auditdate";
	public static final String DEFAULT = "default";
	public static String QUERY = "query";
	public static final String NEGOTIATE = "negotiate";
	public static final String BIDPROJECT = "bidproject";
	public static final String INVITATION = "invitation";
	public static final String DECISION = "decision";
	public static final String BIDNOTIFICATION = "bidnotification";
	public static final String THANKSLETTER = "thanksletter";
	public static final String BIDASSINVITE = "bidassinvite";

	/**
	 * Returns the single supplier-name label under key _0, the same key getBidNegotiateLabels uses
	 * at index 0, so a translation change for _0 shows in both.
	 */
	@SdkDeprecated
	public String getSupplierName()
	  {
	    return ResManager.loadKDString("供应商名称", "BidTemplateConstant_0", "scm-bid-common", new Object[0]);
	  }
	  /**
	   * Returns a source.field reference under key _1, a key no other getter here uses.
	   */
	  @SdkDeprecated
	  public String getInviationSupplierName() {
	    return ResManager.loadKDString("邀请函.供应商名称", "BidTemplateConstant_1", "scm-bid-common", new Object[0]);
	  }
	  /**
	   * Key _2 is also index 0 of getQueryValues and index 1 of getBidNegotiateValues and
	   * getBidWinningValues, so these references always resolve to the same text.
	   */
	  @SdkDeprecated
	  public String getProjectName() {
	    return ResManager.loadKDString("招标立项.招标名称", "BidTemplateConstant_2", "scm-bid-common", new Object[0]);
	  }
	  /**
	   * Keys _4, _6 and _8 through _11 reappear in other label tables, so editing those resources
	   * changes every table that shares them; _3 and _7 are used only here.
	   */
	  @SdkDeprecated
	  public String[] getBidProjectLabels() {
	    return new String[] {
	      ResManager.loadKDString("招标公告名称", "BidTemplateConstant_3", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("采购类型", "BidTemplateConstant_4", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("报名截止时间", "BidTemplateConstant_5", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标内容说明", "BidTemplateConstant_6", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("资质要求", "BidTemplateConstant_7", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系人", "BidTemplateConstant_8", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系电话", "BidTemplateConstant_9", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("电子邮箱", "BidTemplateConstant_10", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系地址", "BidTemplateConstant_11", "scm-bid-common", new Object[0])
	    };
	  }
	  @SdkDeprecated
	  public String[] getBidProjectValues()
	  {
	    // Values take the form "source.field", naming the bill and field that fill the matching
	    // label.
	    // Nine entries in the same order as getBidProjectLabels; adding or removing one here
	    // without the label array shifts every later pairing.
	    return new String[] {
	      ResManager.loadKDString("招标公告.公告标题", "BidTemplateConstant_12", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.采购类型", "BidTemplateConstant_13", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.报名截止时间", "BidTemplateConstant_14", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.招标内容", "BidTemplateConstant_15", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.资质要求", "BidTemplateConstant_16", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系人", "BidTemplateConstant_17", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系电话", "BidTemplateConstant_18", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.电子邮箱", "BidTemplateConstant_19", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系地址", "BidTemplateConstant_20", "scm-bid-common", new Object[0])
	    };
	  }
	  /**
	   * Eight labels matching getInvitationValues by index; index 6 uses its own key _23 where the
	   * other label tables use _10, while its value is still _19.
	   */
	  @SdkDeprecated
	  public String[] getBidInvitationLabels()
	  {
	    return new String[] {
	      ResManager.loadKDString("邀请函标题", "BidTemplateConstant_21", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("采购类型", "BidTemplateConstant_4", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("邀请函确认截止时间", "BidTemplateConstant_22", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标内容说明", "BidTemplateConstant_6", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系人", "BidTemplateConstant_8", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系电话", "BidTemplateConstant_9", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系邮箱", "BidTemplateConstant_23", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系地址", "BidTemplateConstant_11", "scm-bid-common", new Object[0])
	    };
	  }
	  /**
	   * Indices 0 and 2 use keys _24 and _25, found in no other table, and the other six reuse
	   * value keys from getBidProjectValues.
	   */
	  @SdkDeprecated
	  public String[] getInvitationValues()
	  {
	    return new String[] {
	      ResManager.loadKDString("邀请函.邀请函标题", "BidTemplateConstant_24", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.采购类型", "BidTemplateConstant_13", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("邀请函.邀请函确认截止时间", "BidTemplateConstant_25", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.招标内容", "BidTemplateConstant_15", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系人", "BidTemplateConstant_17", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系电话", "BidTemplateConstant_18", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.电子邮箱", "BidTemplateConstant_19", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系地址", "BidTemplateConstant_20", "scm-bid-common", new Object[0])
	    };
	  }

	  public String getQuerySupplierName()
	  {
	    return ResManager.loadKDString("质疑函.供应商名称", "BidTemplateConstant_26", "scm-bid-common", new Object[0]);
	  }

	  /**
	   * Key _27 is also index 0 of getBidNegotiateValues, so both return the same reference text.
	   */
	  public String getNegotiateSupplierName()
	  {
	    return ResManager.loadKDString("商务谈判邀约函.供应商名称", "BidTemplateConstant_27", "scm-bid-common", new Object[0]);
	  }

	  /**
	   * Eight labels paired by index with getQueryValues; key _28 at index 0 is also index 1 of
	   * getBidNegotiateLabels, and indices 4 to 7 reuse the contact keys _8 to _11.
	   */
	  public String[] getBidQueryLabels()
	  {
	    return new String[] {
	      ResManager.loadKDString("招标名称", "BidTemplateConstant_28", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("质疑函标题", "BidTemplateConstant_29", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标单位", "BidTemplateConstant_30", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("截止时间", "BidTemplateConstant_31", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系人", "BidTemplateConstant_8", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系电话", "BidTemplateConstant_9", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("电子邮箱", "BidTemplateConstant_10", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系地址", "BidTemplateConstant_11", "scm-bid-common", new Object[0])
	    };
	  }

	  /**
	   * For example, index 2 maps label key _30 to value key _33, whereas the negotiate and
	   * winning tables map the same label key _30 to _40. Keys _32 and _34 at indices 1 and 3
	   * appear only here.
	   */
	  public String[] getQueryValues()
	  {
	    return new String[] {
	      ResManager.loadKDString("招标立项.招标名称", "BidTemplateConstant_2", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("质疑函.质疑函标题", "BidTemplateConstant_32", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.招标单位", "BidTemplateConstant_33", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("质疑函.截止时间", "BidTemplateConstant_34", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系人", "BidTemplateConstant_17", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系电话", "BidTemplateConstant_18", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.电子邮箱", "BidTemplateConstant_19", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系地址", "BidTemplateConstant_20", "scm-bid-common", new Object[0])
	    };
	  }

	  /**
	   * Label keys _35 to _38 appear only in this table; the rest reuse keys from getSupplierName,
	   * getBidQueryLabels and the contact labels.
	   */
	  public String[] getBidNegotiateLabels()
	  {
	    // The negotiate tables start with the supplier name, so index 0 differs from the other
	    // tables, where the title or project comes first.
	    // Eleven entries, index-aligned with getBidNegotiateValues.
	    return new String[] {
	      ResManager.loadKDString("供应商名称", "BidTemplateConstant_0", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标名称", "BidTemplateConstant_28", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("商务谈判邀约函标题", "BidTemplateConstant_35", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标单位", "BidTemplateConstant_30", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("谈判地点", "BidTemplateConstant_36", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("谈判日期", "BidTemplateConstant_37", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("报价截止日期", "BidTemplateConstant_38", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系人", "BidTemplateConstant_8", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系电话", "BidTemplateConstant_9", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("电子邮箱", "BidTemplateConstant_10", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系地址", "BidTemplateConstant_11", "scm-bid-common", new Object[0])
	    };
	  }

	  /**
	   * Index 3 is the value for label key _30 and resolves to key _40; indices 4 and 5 use keys
	   * _41 and _42, whose source prefix differs from that of keys _27, _39 and _43.
	   */
	  public String[] getBidNegotiateValues()
	  {
	    return new String[] {
	      ResManager.loadKDString("商务谈判邀约函.供应商名称", "BidTemplateConstant_27", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.招标名称", "BidTemplateConstant_2", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("商务谈判邀约函.商务谈判邀约函标题", "BidTemplateConstant_39", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.采购组织", "BidTemplateConstant_40", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("商务谈判.谈判地点", "BidTemplateConstant_41", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("商务谈判.谈判日期", "BidTemplateConstant_42", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("商务谈判邀约函.报价截止日期", "BidTemplateConstant_43", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系人", "BidTemplateConstant_17", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系电话", "BidTemplateConstant_18", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.电子邮箱", "BidTemplateConstant_19", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系地址", "BidTemplateConstant_20", "scm-bid-common", new Object[0])
	    };
	  }

	  /**
	   * Returns two values under keys _44 and _45, which no other getter uses; no label getter
	   * here returns a two-entry array to pair with them.
	   */
	  public String[] getQueryOtherValues()
	  {
	    return new String[] {
	      ResManager.loadKDString("质疑函.质疑函澄清类型", "BidTemplateConstant_44", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("质疑函.质疑函截止时间", "BidTemplateConstant_45", "scm-bid-common", new Object[0])
	    };
	  }
	  /**
	   * Eight labels paired with getBidWinningValues; index 1 resolves through key _56 though its
	   * default text matches key _28, so the two can be translated apart, and keys _46 and _47
	   * appear only here.
	   */
	  @SdkDeprecated
	  public String[] getBidWinningLabels() {
	    return new String[] {
	      ResManager.loadKDString("招标单位", "BidTemplateConstant_30", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标名称", "BidTemplateConstant_56", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("中标单位", "BidTemplateConstant_46", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("中标金额", "BidTemplateConstant_47", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系人", "BidTemplateConstant_8", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系电话", "BidTemplateConstant_9", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("电子邮箱", "BidTemplateConstant_10", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("联系地址", "BidTemplateConstant_11", "scm-bid-common", new Object[0])
	    };
	  }
	  /**
	   * Index 0 pairs label key _30 with value _40, and indices 2 and 3 use keys _48 and _49, the
	   * only values in this table whose source prefix differs from that of the other six keys.
	   */
	  @SdkDeprecated
	  public String[] getBidWinningValues()
	  {
	    return new String[] {
	      ResManager.loadKDString("招标立项.采购组织", "BidTemplateConstant_40", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.招标名称", "BidTemplateConstant_2", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("定标单.中标单位", "BidTemplateConstant_48", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("定标单.中标金额", "BidTemplateConstant_49", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系人", "BidTemplateConstant_17", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系电话", "BidTemplateConstant_18", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.电子邮箱", "BidTemplateConstant_19", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.联系地址", "BidTemplateConstant_20", "scm-bid-common", new Object[0])
	    };
	  }

	  /**
	   * Four labels index-aligned with getBidAssInviteValues; indices 2 and 3 use the same keys
	   * _52 and _53 as that value table.
	   */
	  public String[] getBidAssInviteLabels()
	  {
	    return new String[] {
	      ResManager.loadKDString("邀请专家", "BidTemplateConstant_50", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项", "BidTemplateConstant_51", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("开评标时间", "BidTemplateConstant_52", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("开评标地点", "BidTemplateConstant_53", "scm-bid-common", new Object[0])
	    };
	  }

	  /**
	   * Only indices 0 and 1 follow the source.field form; indices 2 and 3 return the label texts
	   * themselves under keys _52 and _53, with no dot-separated source.
	   */
	  public String[] getBidAssInviteValues()
	  {
	    return new String[] {
	      ResManager.loadKDString("邀请专家.姓名", "BidTemplateConstant_54", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("招标立项.名称", "BidTemplateConstant_55", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("开评标时间", "BidTemplateConstant_52", "scm-bid-common", new Object[0]),
	      ResManager.loadKDString("开评标地点", "BidTemplateConstant_53", "scm-bid-common", new Object[0])
	    };
	  }
}

/*
 * Lists the bases a quote limit can be computed from, each with a stored code and a localized
 * alias, and resolves a stored code back to its constant or alias. Constant names mix upper case
 * and camel case, but lookup uses only the code strings.
 */
package kd.scm.bid.common.enums;

import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;

/**
 * 报价限度基数
 */
public enum QuoteLimitBaseEnum {

	/**
	 * The code "AVG" is upper case while the other codes are camel case, so stored data must match
	 * each one exactly. "BidBottomAmt" is also the code of BIDBOTTOMAMT in
	 * EvaluationBasePriceEnum.
	 */
	AVG("AVG",new MultiLangEnumBridge("所有报价的算术平均值","QuoteLimitBaseEnum_0","scm-bid-common")),
	HIGHESTQUOTATION("HighestQuotation",new MultiLangEnumBridge("最高报价","QuoteLimitBaseEnum_1","scm-bid-common")),
	LowestQuotation("LowestQuotation",new MultiLangEnumBridge("最低报价","QuoteLimitBaseEnum_2","scm-bid-common")),
	TrimmedMean("TrimmedMean",new MultiLangEnumBridge("除最高最低后的算术平均值","QuoteLimitBaseEnum_3","scm-bid-common")),
	BidBottomAmt("BidBottomAmt",new MultiLangEnumBridge("标底金额","QuoteLimitBaseEnum_4","scm-bid-common"));

	private final String value;

	private final MultiLangEnumBridge multiLangAlias;

	QuoteLimitBaseEnum(String value,MultiLangEnumBridge alias) {
		this.multiLangAlias = alias;
		this.value = value;
	}

	public MultiLangEnumBridge getMultiLangAlias() {
		return multiLangAlias;
	}

	public String getAlias() {
		return multiLangAlias.loadKDString();
	}

	public String getValue() {
		return value;
	}

	/**
	 * Scans the constants with case-sensitive equals: "TrimmedMean" returns TrimmedMean, while
	 * "avg" returns null; a null code throws NullPointerException with a localized message.
	 */
	public static QuoteLimitBaseEnum getEnumByVal(String val) {
		Objects.requireNonNull(val, ResManager.loadKDString("报价限度基数", "QuoteLimitBaseEnum_5", "scm-bid-common"));

		QuoteLimitBaseEnum[] enums = values();

		for (QuoteLimitBaseEnum enumItem : enums) {
			if (val.equals(enumItem.getValue())) {
				return enumItem;
			}
		}

		return null;
	}

	/**
	 * Yields null only for an unknown code; a null code throws instead.
	 */
	public static String getAliasByVal(String val) {
		QuoteLimitBaseEnum item = getEnumByVal(val);
		return item == null ? null : item.getAlias();
	}
}

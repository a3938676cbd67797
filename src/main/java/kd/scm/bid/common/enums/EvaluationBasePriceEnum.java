/*
 * Lists the base price choices used in bid evaluation, each with a stored code and a localized
 * alias, and resolves a stored code back to its constant or to its alias.
 */
package kd.scm.bid.common.enums;

import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;

/**
 * 评定标基准价
 */
public enum EvaluationBasePriceEnum {

	RANGEAVG("RangeAvg",new MultiLangEnumBridge("范围内有效报价的算术平均值","EvaluationBasePriceEnum_0","scm-bid-common")),
	BIDBOTTOMAMT("BidBottomAmt",new MultiLangEnumBridge("标底金额","EvaluationBasePriceEnum_1","scm-bid-common"));

	private final String value;

	private final MultiLangEnumBridge multiLangAlias;

	EvaluationBasePriceEnum(String value,MultiLangEnumBridge alias) {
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
	 * Matches codes with exact, case-sensitive equals, so "RangeAvg" returns RANGEAVG while
	 * "rangeavg" returns null; a null code throws NullPointerException carrying a localized
	 * message.
	 */
	public static EvaluationBasePriceEnum getEnumByVal(String val) {
		Objects.requireNonNull(val, ResManager.loadKDString("评审基准价不能为空", "EvaluationBasePriceEnum_2", "scm-bid-common"));

		EvaluationBasePriceEnum[] enums = values();

		for (EvaluationBasePriceEnum enumItem : enums) {
			if (val.equals(enumItem.getValue())) {
				return enumItem;
			}
		}

		return null;
	}

	/**
	 * Returns null for an unknown code, but a null code still throws from getEnumByVal rather than
	 * returning null.
	 */
	public static String getAliasByVal(String val) {
		EvaluationBasePriceEnum item = getEnumByVal(val);
		return item == null ? null : item.getAlias();
	}
}

/*
 * Lists whether quoted values are taken with or without tax, each with a stored code and a
 * localized alias, and resolves stored codes back to constants or aliases.
 */
package kd.scm.bid.common.enums;

import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;

/**
 * 报价取值来源
 */
public enum QuoteSourceEnum {

	PRICEINCLTAX("PriceInclTax",new MultiLangEnumBridge("含税价格","QuoteSourceEnum_0","scm-bid-common")),
	PRICEEXCLTAX("PriceExclTax",new MultiLangEnumBridge("不含税价格","QuoteSourceEnum_1","scm-bid-common"));

	private final String value;

	private final MultiLangEnumBridge multiLangAlias;

	QuoteSourceEnum(String value,MultiLangEnumBridge alias) {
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
	 * Matches the code exactly, so "PriceExclTax" gives PRICEEXCLTAX and any other spelling gives
	 * null; a null code throws NullPointerException with a localized message.
	 */
	public static QuoteSourceEnum getEnumByVal(String val) {
		Objects.requireNonNull(val, ResManager.loadKDString("报价取值来源", "QuoteSourceEnum_2", "scm-bid-common"));

		QuoteSourceEnum[] enums = values();

		for (QuoteSourceEnum enumItem : enums) {
			if (val.equals(enumItem.getValue())) {
				return enumItem;
			}
		}

		return null;
	}

	/**
	 * Treats an unknown code and a null code differently: an unknown code yields null, while a
	 * null code throws.
	 */
	public static String getAliasByVal(String val) {
		QuoteSourceEnum item = getEnumByVal(val);
		return item == null ? null : item.getAlias();
	}
}

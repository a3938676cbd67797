/*
 * Pairs the standard-score and weighted scoring modes with their codes "standard" and "weight";
 * getAlias reads the localized name from the bridge each time it is called.
 */
package kd.scm.bid.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum ScoreMode {

	STANDARD("standard", new MultiLangEnumBridge("标准分制", "ScoreMode_0", "scm-bid-common")), WEIGHT("weight",
			new MultiLangEnumBridge("权重制", "ScoreMode_1", "scm-bid-common"));

	private final String value;
	private final MultiLangEnumBridge alias;

	ScoreMode(String value, MultiLangEnumBridge alias) {
		this.value = value;
		this.alias = alias;
	}

	@SdkDeprecated
	public String getVal() {
		return value;
	}

	public String getAlias() {
		return alias.loadKDString();
	}

}

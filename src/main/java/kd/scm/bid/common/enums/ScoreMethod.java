/*
 * Lists the score-averaging methods, each with a stored code such as "truncatedAverageScore" and a
 * bridge that getAlias reads on every call, so the returned name follows the current language.
 */
package kd.scm.bid.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum ScoreMethod {

	AVG_SCORE("averageScore", new MultiLangEnumBridge("平均分法", "ScoreMethod_0", "scm-bid-common")), TRUNC_AVG_SCORE(
			"truncatedAverageScore",
			new MultiLangEnumBridge("截尾平均分法", "ScoreMethod_1", "scm-bid-common")), SPECIAL("special",
					new MultiLangEnumBridge("特殊法", "ScoreMethod_2", "scm-bid-common"));

	private final String value;
	private final MultiLangEnumBridge alias;

	ScoreMethod(String value, MultiLangEnumBridge alias) {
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

/*
 * Describes whether technical and commercial bids share one 100-point total ("sum") or each get
 * 100 points ("part"), with a code and a localized name for each.
 */
package kd.scm.bid.common.enums;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

public enum ScoreType {

	SUM("sum",
			new MultiLangEnumBridge("技术标加商务标满分100分",
					"ScoreType_0", "scm-bid-common")), PART("part",
							new MultiLangEnumBridge("技术标和商务标满分各100分",
									"ScoreType_1", "scm-bid-common"));

	private String value;
	private MultiLangEnumBridge alias;
	private String localeid;

	private ScoreType(String value, MultiLangEnumBridge alias) {
		this.value = value;
		this.alias = alias;
	}

	private ScoreType(String value, MultiLangEnumBridge alias, String localeid) {
		this.value = value;
		this.alias = alias;
		this.localeid = localeid;
	}

	@SdkDeprecated
	public String getVal() {
		return value;
	}

	/**
	 * Both constants use the two-argument constructor, which leaves localeid null, so this
	 * comparison is false and the name comes from getEnumAlias. For example, PART goes through
	 * "part" to getPartAlias.
	 */
	public String getAlias() {
		if (RequestContext.get().getLang().name().equals(localeid))
			return alias.loadKDString();
		else
			return getEnumAlias(value);
	}

	/**
	 * Codes other than "sum" and "part" return an empty string.
	 */
	private String getEnumAlias(String value) {
		String alias = "";
		switch (value) {
		case "sum":
			alias = getSumAlias();
			break;
		case "part":
			alias = getPartAlias();
			break;
		default:
			break;
		}
		return alias;
	}

	private static String getSumAlias() {
		return ResManager.loadKDString("技术标加商务标满分100分", "ScoreType_0", "scm-bid-common");
	}

	private static String getPartAlias() {
		return ResManager.loadKDString("技术标和商务标满分各100分", "ScoreType_1", "scm-bid-common");
	}

}

/*
 * Maps each bid-process stage to a two-digit code string and a display name that is looked up in
 * the scm-bid-common resource bundle on each call. Callers read the code through getVal and the
 * name through getAlias. getAlias routes through getEnumAlias, which switches on the code to a
 * private helper holding the default text and resource key. The constants hold no mutable state
 * after construction, so the enum is read-only shared data.
 */
package kd.scm.bid.common.enums;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

public enum RespBusiness {

	/**
	 * Codes are zero-padded strings, so "01" and "1" differ. getEnumAlias matches only the padded
	 * form, and a new constant needs a matching case there.
	 */
	BidProject("01", new MultiLangEnumBridge("招标立项", "RespBusiness_0", "scm-bid-common")), // 01-招标立项
															// 02-入围邀请
															// 03-技术标编制
															// 04-商务标编制
															// 05-发标
															// 06-开标
															// 07-评标
															// 08-定标
															// 09-标书编制
															// 10-答疑
															// 11-技术标开标
															// 12-商务标开标
															// 13-技术标评标
															// 14-商务标评标
															// 15-商务谈判
															// 16-缴费
															// 17-智能清标
															// 18-招标交底
															// 19-标底编制

	SupplierInvitation("02", new MultiLangEnumBridge("入围邀请", "RespBusiness_1", "scm-bid-common")), TechnicalDoc("03",
			new MultiLangEnumBridge("技术标编制", "RespBusiness_2", "scm-bid-common")), CommercialDoc("04",
					new MultiLangEnumBridge("商务标编制", "RespBusiness_3", "scm-bid-common")), BidPublish("05",
							new MultiLangEnumBridge("发标", "RespBusiness_4", "scm-bid-common")), BidOpen("06",
									new MultiLangEnumBridge("开标", "RespBusiness_5", "scm-bid-common")),

	BidEvaluation("07", new MultiLangEnumBridge("评标", "RespBusiness_6", "scm-bid-common")), BidDecision("08",
			new MultiLangEnumBridge("定标", "RespBusiness_7", "scm-bid-common")), RespCreateDoc("09",
					new MultiLangEnumBridge("标书编制", "RespBusiness_8", "scm-bid-common")), BidAnswerQuestion("10",
							new MultiLangEnumBridge("答疑", "RespBusiness_9", "scm-bid-common")), TechnicalOpen("11",
									new MultiLangEnumBridge("技术标开标", "RespBusiness_10", "scm-bid-common")),

	BusinessOpen("12", new MultiLangEnumBridge("商务标开标", "RespBusiness_11", "scm-bid-common")), TechnicalEval("13",
			new MultiLangEnumBridge("技术标评标", "RespBusiness_12", "scm-bid-common")), BusinessEval("14",
					new MultiLangEnumBridge("商务标评标", "RespBusiness_13", "scm-bid-common")), BidBustalk("15",
							new MultiLangEnumBridge("商务谈判", "RespBusiness_14", "scm-bid-common")), BidPay("16",
									new MultiLangEnumBridge("缴费", "RespBusiness_15", "scm-bid-common")),

	/**
	 * The resource keys for the last three constants do not follow their codes: "17" uses
	 * RespBusiness_19, "18" uses RespBusiness_17 and "19" uses RespBusiness_18. The helpers repeat
	 * the same pairing, so match entries by key, not by position.
	 */
	BidClear("17", new MultiLangEnumBridge("智能清标", "RespBusiness_19", "scm-bid-common")), Clarificaiton("18",
			new MultiLangEnumBridge("招标交底", "RespBusiness_17", "scm-bid-common")), BidBottomMake("19",
					new MultiLangEnumBridge("标底编制", "RespBusiness_18", "scm-bid-common"));

	private String value;
	private MultiLangEnumBridge alias;
	/**
	 * Set only by the three-argument constructor. Every constant is declared with two arguments,
	 * so this stays null and the language check in getAlias never matches.
	 */
	private String localeid;

	private RespBusiness(String value, MultiLangEnumBridge alias) {
		this.value = value;
		this.alias = alias;
	}

	/**
	 * Returns the raw two-digit code, not the display name; for example, BidEvaluation gives "07".
	 */
	@SdkDeprecated
	public String getVal() {
		return value;
	}

	/**
	 * Because localeid is null, equals returns false and the name always comes from getEnumAlias.
	 * For example, BidOpen has value "06", which selects getBidOpen and returns the text under key
	 * RespBusiness_5.
	 */
	@SdkDeprecated
	public String getAlias() {
		if (RequestContext.get().getLang().name().equals(localeid))
			return alias.loadKDString();
		else
			return getEnumAlias(value);
	}

	/**
	 * Stores the locale name that getAlias compares with the request language to decide whether to
	 * read the bridge directly.
	 */
	private RespBusiness(String value, MultiLangEnumBridge alias, String localeid) {
		this.value = value;
		this.alias = alias;
		this.localeid = localeid;
	}

	/**
	 * Receives the constant's own code, so in practice one case always matches. An unknown code
	 * falls through to default and yields an empty string rather than null.
	 */
	private String getEnumAlias(String value) {
		String alias = "";
		switch (value) {
		case "01":
			alias = getBidProject();
			break;
		case "02":
			alias = getSupplierInvitation();
			break;
		case "03":
			alias = getTechnicalDoc();
			break;
		case "04":
			alias = getCommercialDoc();
			break;
		case "05":
			alias = getBidPublish();
			break;
		case "06":
			alias = getBidOpen();
			break;
		case "07":
			alias = getBidEvaluation();
			break;
		case "08":
			alias = getBidDecision();
			break;
		case "09":
			alias = getRespCreateDoc();
			break;
		case "10":
			alias = getBidAnswerQuestion();
			break;
		case "11":
			alias = getTechnicalOpen();
			break;
		case "12":
			alias = getBusinessOpen();
			break;
		case "13":
			alias = getTechnicalEval();
			break;
		case "14":
			alias = getBusinessEval();
			break;
		case "15":
			alias = getBidBustalk();
			break;
		case "16":
			alias = getBidPay();
			break;
		case "17":
			alias = getBidClear();
			break;
		case "18":
			alias = getClarification();
			break;
		case "19":
			alias = getBidBottomMake();
			break;
		default:
			break;
		}
		return alias;
	}

	/**
	 * Each helper calls ResManager.loadKDString with a default text, key and project at call time,
	 * so the name follows the language of the request that asks.
	 */
	private String getBidProject() {
		return ResManager.loadKDString("招标立项", "RespBusiness_0", "scm-bid-common");
	}

	private String getSupplierInvitation() {
		return ResManager.loadKDString("入围邀请", "RespBusiness_1", "scm-bid-common");
	}

	private String getTechnicalDoc() {
		return ResManager.loadKDString("技术标编制", "RespBusiness_2", "scm-bid-common");
	}

	private String getCommercialDoc() {
		return ResManager.loadKDString("商务标编制", "RespBusiness_3", "scm-bid-common");
	}

	private String getBidPublish() {
		return ResManager.loadKDString("发标", "RespBusiness_4", "scm-bid-common");
	}

	private String getBidOpen() {
		return ResManager.loadKDString("开标", "RespBusiness_5", "scm-bid-common");
	}

	private String getBidEvaluation() {
		return ResManager.loadKDString("评标", "RespBusiness_6", "scm-bid-common");
	}

	private String getBidDecision() {
		return ResManager.loadKDString("定标", "RespBusiness_7", "scm-bid-common");
	}

	private String getRespCreateDoc() {
		return ResManager.loadKDString("标书编制", "RespBusiness_8", "scm-bid-common");
	}

	private String getBidAnswerQuestion() {
		return ResManager.loadKDString("答疑", "RespBusiness_9", "scm-bid-common");
	}

	private String getTechnicalOpen() {
		return ResManager.loadKDString("技术标开标", "RespBusiness_10", "scm-bid-common");
	}

	private String getBusinessOpen() {
		return ResManager.loadKDString("商务标开标", "RespBusiness_11", "scm-bid-common");
	}

	private String getTechnicalEval() {
		return ResManager.loadKDString("技术标评标", "RespBusiness_12", "scm-bid-common");
	}

	private String getBusinessEval() {
		return ResManager.loadKDString("商务标评标", "RespBusiness_13", "scm-bid-common");
	}

	private String getBidBustalk() {
		return ResManager.loadKDString("商务谈判", "RespBusiness_14", "scm-bid-common");
	}

	private String getBidPay() {
		return ResManager.loadKDString("缴费", "RespBusiness_15", "scm-bid-common");
	}

	private String getBidClear() {
		return ResManager.loadKDString("智能清标", "RespBusiness_19", "scm-bid-common");
	}

	private String getClarification() {
		return ResManager.loadKDString("招标交底", "RespBusiness_17", "scm-bid-common");
	}

	private String getBidBottomMake() {
		return ResManager.loadKDString("标底编制", "RespBusiness_18", "scm-bid-common");
	}

}

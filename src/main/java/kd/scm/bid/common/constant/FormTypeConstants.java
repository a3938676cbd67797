/*
 * Collects the form and entity keys of the bidding application as string constants, with Javadoc
 * naming each screen or record. Almost all values are bare keys with no application prefix.
 * getFormConstant is the one method, and it adds a "bid_" or "rebm_" prefix chosen from the
 * caller's package. Several pairs of constants share a value: OPEN and BIDOPEN are both "bidopen",
 * PUBLISH and BIDPUBLISH are both "bidpublish", ANSWER_QUESTION and ANSWERQUESTION are both
 * "answerquestion", and SUPPLIER_INVITATION and SUPPLIERINVITATION are both "supplierinvitation".
 * Because each value is a compile-time constant, callers inline it and must be recompiled when it
 * changes.
 */
package kd.scm.bid.common.constant;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Because the values of the paired constants are equal, comparing a form key against either
 * constant of a pair gives the same result.
 */
public class FormTypeConstants {

	/**
	 * 招标方式
	 */
	public static final String BIDMODE = "bidmode";

	/**
	 * 专家类型
	 */
	public final static String PROFICIENTTYPE = "proficienttype";

	/**
	 * 专家专业
	 */
	public final static String PROF_MAJOR_ENTRY = "profmajorentry";

	/**
	 * 专家
	 */
	public final static String PROFICIENT = "proficient";

	/**
	 * 类似业绩
	 */
	public final static String PROFPROJENTRY = "profprojentry";

	/**
	 * 教育经历
	 */
	public final static String PROFEDUCEXPEENTRY = "profeducexpeentry";

	/**
	 * 工作经历
	 */
	public final static String PROFWORKEXPEENTRY = "profworkexpeentry";

	/**
	 * 采购方式
	 */
	public static final String PURTYPE = "purtype";

	/**
	 * 合理低价法
	 */
	public static final String VALUATIONMODE = "valuationmode";

	/**
	 * 定标方式
	 */
	public static final String EVALUATEDECUDEWAY = "evaluatedecideway";

	/**
	 * 供应商统计信息
	 */
	public static final String SUPPLIER_STATISTIC = "supplierstatistic";

	/**
	 * 采购计划F7明细
	 */
	public static final String PUR_PLAN_ENTRY_F7 = "purplanentry_f7";
	/**
	 * 专家F7
	 */
	public static final String PROFICIENT_F7 = "proficient_f7";

	/**
	 * 招标项目
	 */
	public static final String PROJECT = "project";

	/**
	 * 项目调整操作记录
	 */
	public static final String ADJUST_PRO_MSG = "adjustpromsg";

	/**
	 * 审批
	 */
	public static final String PROJECT_PROCESS = "projectprocess";

	/**
	 * 开标
	 */
	public static final String OPEN = "bidopen";

	/**
	 * 招标发布
	 */
	public static final String PUBLISH = "bidpublish";

	/**
	 * 招标标段
	 */
	public static final String PROJECT_SECTION = "bidprojectsection";

	/**
	 * 邀请供应商线上评标
	 */
	public static final String ONLINE_BID_EVAL = "onlinebideval";

	/**
	 * 邀请供应商线上评标打分明细
	 */
	public static final String ONL_SCORE_DETAIL = "onlinescoredetail";

	/**
	 * 邀请供应商线上评标供应商明细
	 */
	public static final String ONL_SUPP_DETAIL = "onlinesupplierdetail";

	/**
	 * Has no Javadoc of its own; the value is used exactly as written.
	 */
	public static final String ONLINE_BID_EVAL_SCORE = "onlinebidevalscore";

	/**
	 * 评标
	 */
	public static final String EVALUATION = "bidevaluation";

	/**
	 * 专家评分
	 */
	public static final String EXPERT_GRADING = "expertgrading";

	/**
	 * 评标明细
	 */
	public static final String EVALUATION_ENTRY = "bidevaluationentry";

	/**
	 * 评分详情
	 */
	public static final String EVAL_SCORE_DETAIL = "bidevalscoredetail";

	/**
	 * 价格澄清
	 */
	public static final String PRICE_CLARIFY = "priceclarify";

	/**
	 * 价格澄清供应商明细
	 */
	public static final String PRIC_CLAR_SUPP_DETAIL = "pricclarsuppdetail";

	/**
	 * 电子文档标段中的文件编辑界面
	 */
	public static final String BIDDOCUMENT = "biddocument_edit";
	/**
	 * 开标编辑界面
	 */
	public static final String BIDOPEN = "bidopen";

	/**
	 * Unlike most values here, this one already starts with "bid_". Passing it to getFormConstant
	 * from a bid package therefore yields "bid_bid_supplierentry".
	 */
	public static final String BID_SUPPLIERENTRY = "bid_supplierentry";

	/**
	 * 抽取专家界面
	 */
	public static final String EXTRACT_PROFICIENT = "extract_proficient";

	/**
	 * 开标专家调整
	 */
	public static final String BIDOPEN_PRO_ADJUST = "bidopen_proadjust";

	/**
	 * 供应商邀标
	 */
	public static final String SUPPLIER_INVITATION = "supplierinvitation";

	/**
	 * 项目成员
	 */
	public static final String PROJECT_MEMBER = "memberentity";

	/**
	 * 定标
	 */
	public static final String DECISION = "decision";

	/**
	 * 供应商文件
	 */
	public static final String SUPPLIER_FILE = "supplier_file";

	/**
	 *战略合作协议
	 */
	public final static String STRATEGICAGREEMENT = "strategicagreement";

	/**
	 * 公招简化类型的采购计划
	 */
	public static final String PURPLAN = "purplan";

	/**
	 * 选择招标项目类型界面
	 */
	public static final String PURPLAN_GUIDE = "purplan_guide";

	/**
	 * 问题答疑
	 */
	public static final String ANSWER_QUESTION = "answerquestion";

	/**
	 * 问题澄清
	 */
	public static final String ANSWER_QUESTION_RECO = "answerquestion_reco";

	/**
	 * 答疑文件
	 */
	public static final String ANSWER_FILE = "answer_file";

	/**
	 * 采购详情
	 */
	public static final String PURPLAN_PLANDETAIL = "purplan_plandetail";

	/**
	 * 采购计划项目
	 */
	public static final String PROJECT_PURPLANENTRY = "projectentry";

	/**
	 * 定标记录后新增的附件明细
	 */
	public static final String DECISION_ENTRY_FILE = "decisionentryfile";

	/**
	 * 评标模板
	 */
	public static final String BIDEVAL_TEMPLATE = "bidevaltemplate";

	/**
	 * 公告
	 */
	public final static String ANNOUNCEMENT = "announcement";
	/**
	 * 定标公告
	 */
	public final static String DECISIONANNOUNCEMENT = "decisionannouncement";
	/**
	 * 公告预览
	 */
	public final static String ANNOUNCEMENT_PREVIEW = "announcement_preview";

	/**
	 * Like every other constant, the value equals the lower-cased name, and it has no prefix.
	 */
	public final static String ANNOSECTION = "annosection";
	/**
	 * 招标发布
	 */
	public final static String BIDPUBLISH = "bidpublish";
	/**
	 * 问题答疑
	 */
	public final static String ANSWERQUESTION = "answerquestion";
	/**
	 * 中标通知书
	 */
	public final static String WINNOTICE = "winnotice";
	/**
	 * 谢谢函
	 */
	public final static String THANKSLETTER = "thanksletter";
	/**
	 * 邀请函
	 */
	public final static String INVITATION = "invitation";
	public final static String INVITATION_PREVIEW = "invitation_preview";
	/**
	 * Same string as SUPPLIER_INVITATION, so either constant can be used interchangeably.
	 */
	public final static String SUPPLIERINVITATION = "supplierinvitation";
	public final static String BIDPROJECT_F7 = "bidproject_f7";
	public final static String SUPPLIERBACKBID = "supplierbackbid";

	/**
	 * 谢谢函预览
	 */
	public final static String THANKSLETTER_PREVIEW = "thanksletter_preview";
	/**
	 * 中标通知书预览
	 */
	public final static String WINNOTICE_PREVIEW = "winnotice_preview";
	/**
	 * 模板管理
	 */
	public final static String TEMPLATEMANAGE = "templatemanage";
	
	/**
	 * A bare key like the rest; it gets a prefix only when passed through getFormConstant.
	 */
	public final static String TEMPLATETYPE = "templatetype";
	
	/**
	 *  企业用户入口-供应商报名
	 */
	public static final String SUPPLIERENROLL = "supplierenroll";
	
	/**
	 *  企业用户入口-供应商投标(公招)
	 */
	public static final String BIDDING = "bidding";
	
	/**
	 *  十方云平台-供应商投标
	 */
	public static final String TEN_BIDDING = "ten_bidding";

	/**
	 *  使能云-供应商投标
	 */
	public static final String RESP_BIDDING = "resp_bidding";
	
	/**
	 *  企业用户入口-邀请类型应答(公招)
	 */
	public static final String MYTENDER = "mytender";

	/**
	 *  十方云平台-供应商应答邀请类型中标通知
	 */
	public static final String TEN_MYTENDER = "ten_mytender";

	/**
	 *  使能云-供应商应答邀请类型中标通知
	 */
	public static final String RESP_MYTENDER = "resp_mytender";
	
	/**
	 *  企业用户入口-开标时标段X选择项目内的标段界面
	 */
	public static final String SELECTSECTIONLIST = "selectsectionlist";
	
	/**
	 *  企业用户入口-定标时标段X选择项目内的标段界面
	 */
	public static final String SELECTSECTION = "selectsection";

	/**
	 *  企业用户入口-开标单详情信息
	 */
	public static final String BIDOPEN_PURDETAIL = "bidopen_purdetail";

	/**
	 *  企业用户入口-定标详情信息
	 */
	public static final String DECISION_PURDETAIL = "decision_purdetail";


	/**
	 * 邀请说明
	 */
	public static final String BUSTALK = "bustalk";

	/**
	 *  企业用户入口-邀请说明详情信
	 */
	public static final String BUSTALK_PURDETAIL = "bustalk_purdetail";

	/**
	 *  企业用户入口-邀请说明上传附件
	 */
	public static final String BUSTALK_FILE = "bustalk_file";

	/**
	 * 问题-澄清界面
	 */
	public static final String QUESTIONCLARIFY = "questionclarify";

	/**
	 * 项目列表界面‘变更截止时间’界面
	 */
	public static final String ADJUSTCLARIFYDEADLINE = "adjustclarifydeadline";
	
	
	/**
	 * 招标中心
	 */
	public final static String BIDCENTER = "bidcenter";
	
	/**
	 * 招标文件编制-历史记录详情
	 */
	public final static String BIDDOCUMENT_HISTORY = "biddocument_history";
	
	/**
	 * 招标发布-历史记录详情
	 */
	public final static String BIDPUBLISH_HISTORY = "bidpublish_history";
		
	/**
	 * 评标-历史记录
	 */
	public final static String BIDEVALUATION_HISTORY = "bidevaluation_his";
	
	/**
	 * 澄清
	 */
	public final static String CLARIFICATION = "clarificaiton";
	
	/**
	 * 定标-控价操作界面
	 */
	public final static String BOTTOM_MAKE = "bottom_make";
	
	/**
	 * 付款登记 列表界面
	 */
	public final static String PAY_LIST = "pay_list";
	
	/**
	 * 登记付款附件界面
	 */
	public final static String PAY_FILE = "pay_file";
	
	/**
	 * 回填付款信息界面
	 */
	public final static String PAY_BACK = "pay_back";
	
	/**
	 * 定标-多轮报价轮次F7界面
	 */
	public final static String MULTI_QUESTCLARIFY = "multiquestclarify";
	
	/**
	 * 定标-多轮澄清文件界面
	 */
	public final static String MULTICLATIFYFILE = "multiclatifyfile";
	
	/**
	 * 虚拟表单--招标项目
	 */
	public final static String PURPROJECT = "purproject";
	
	/**
	 * 开标-历史记录-开标明细
	 */
	public final static String BIDOPEN_HISTORY = "bidopen_history";
	
	/**
	 * 开标-历史记录-线上评标明细
	 */
	public final static String ONLINEBIDEVAL_HISTORY = "onlinebideval_history";
	
	/**
	 * 历史-我的投标 投标历史
	 */
	public final static String MYTENDER_HIS = "bidding_his";
	
	/**
	 * 项目报价排序
	 */
	public final static String QUOTATIONSCORESCH = "quotationscoresch";
	
	/**
	 * 实体分录F7
	 */
	public final static String ENTITYENTRYF7 = "entityentryf7";
	
	/**
	 * 实体分录多选F7
	 */
	public final static String ENTITYENTRYMULTIF7 = "entityentrymultif7";
	
	/**
	 * 实体分录字段F7属性配置
	 */
	public final static String ENTITYENTRYFIELDF7 = "entityentryfieldf7";
	
	/**
	 * 评标报告/废标合并模板
	 */
	public final static String BIDEVALRPTTMPL = "bidevalrpttmpl";
	
	/**
	 * 评标报告/废标合并模板设计界面
	 */
	public final static String BIDEVALRPTTMPL_DESIGN = "bidevalrpttmpldesign";
	
	/**
	 * 评标文档
	 */
	public final static String BIDEVALUATION_DOC = "bidevaluation_doc";
	
	/**
	 * 专家抽取
	 */
	public final static String PROFICIENT_EXTRACT = "proficient_extract";
	
	/**
	 * 公招邀标单
	 */
	public final static String BIDASSINVITE = "bidassinvite";

	/**
	 * 公招邀标单预览
	 */
	public final static String BIDASSINVITE_PREVIEW = "bidassinvite_preview";

    /**
     * 邀标单认领
     */
    public final static String BIDASSINVITESUM = "bidassinvitesum";

    /**
     * 邀标单预览
     */
    public final static String BIDASSINVITESUM_PRE = "bidassinvitesum_pre";

	/**
	 * 十方云平台-供应商投标—在线招标
	 */
	public static final String TEN_ONLINE_BID = "online_bid";

	/**
	 * 十方云平台-供应商投标—在线招标审批状态
	 */
	public static final String TEN_ONLINE_BID_DETAIL = "online_bid_detail";

    /**
     * 获取表单常量（不推荐）
     * @param postfix 表单后缀
     * @param cla 类信息
     * @return 表单常量
     */
	@SdkDeprecated
	public static final String getFormConstant(String postfix, Class cla) {
		// Takes the third dot-separated segment of the package of cla. For a class in
		// kd.scm.bid.common.constant, the parts are kd, scm, bid, common and constant, so appName
		// is "bid". A package with fewer than three segments makes index 2 throw
		// ArrayIndexOutOfBoundsException, and a null cla throws NullPointerException.
		String appName = cla.getPackage().getName().split("\\.")[2];
		// Only "rebm", "resp" and "repda" produce the "rebm_" prefix. Every other segment, listed
		// or not, produces "bid_".
		switch (appName) {
			// With postfix "bidopen", this returns "bid_bidopen".
			case "bid"://公招
				return "bid_" + postfix;
			case "ten"://十方
				return "bid_" + postfix;
			// With postfix "bidopen", a caller in a kd.scm.rebm package gets "rebm_bidopen".
			case "rebm":
				return "rebm_" + postfix;
			case "resp"://使能
				return "rebm_" + postfix;
			case "repda"://使能
				return "rebm_" + postfix;
		}
		// Reached for any segment outside the five cases, so an unknown application silently gets
		// "bid_". The postfix is not checked: null becomes "bid_null" through string
		// concatenation, and an empty postfix leaves just the prefix.
		return "bid_" + postfix;
	}
}

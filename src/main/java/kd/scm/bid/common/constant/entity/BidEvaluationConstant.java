/*
 * Field and control keys of the evaluation-group bid evaluation bill. They cover header fields,
 * score keys per section and supplier, clarification price fields and report file fields, plus
 * prefixes that end in an underscore. The getters at the end return localized column captions from
 * the scm-bid-common resource set. Each getter calls ResManager.loadKDString with a Chinese
 * default text and a resource id of the form BidEvaluationConstant_n.
 */
package kd.scm.bid.common.constant.entity;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 评审组评标实体标识常量
 *
 */
public class BidEvaluationConstant extends BillConstant {

    public static final String BID_PROJECT = "bidproject";// 投标项目

    public static final String EVALUATE_DECIDE_WAY = "evaluatedecideway";// 评标方式

    public static final String TECH_WEIGHT = "techweight";// 技术标权重

    public static final String COMM_WEIGHT = "commweight";// 商务标权重

    public static final String SCORE_METHOD = "scoremethod";// 计分方式

    public static final String IS_ONLINE_EVAL = "isonlineeval";// 线上评分

    public static final String SCORE_TYPE = "scoretype";// 分数类型

    public static final String EVAL_TYPE = "evaltype";// 评审类型

    public static final String SECTION_NAME = "sectionname";// 标段名称

    public static final String OPEN_SRC_SECTION_ID = "opensrcsectionid";// 投标标段

    public static final String BID_EVALUATION = "bidevaluation";// 评标总分组标识

    public static final String SECTION = "section";// 标段标识

    public static final String SUPPLIER = "supplier";// 供应商标识

    public static final String DARK_SUPPLIERNAME = "dark_suppliername";// 供应商名称

    public static final String SOURCE = "source";// 来源标识（专家或评审组）

    public static final String SCORE = "score";// 总分标识

    public static final String BID_EVALUATION_ENTRY = "bidevaluationentry";
    
    public static final String PROFICIENT = "proficient";// 专家
    
    /**
     * TECHNICAL and TECHNICAL_SCORE carry the same description but different keys ("technical" and
     * "technicalscore"), as do the commercial pair, so pick by key rather than by comment.
     */
    public static final String TECHNICAL_SCORE = "technicalscore";// 技术标总分
    
    public static final String COMMERCIAL_SCORE = "commercialscore";// 商务标总分
    
    public static final String TECHNICAL = "technical";// 技术标总分
    
    public static final String COMMERCIAL = "commercial";// 商务标总分
    
    public static final String ISCLARIFY = "isclarify";// 是否进行澄清

    /**
     * Has the same value as SUPPLIER, so both resolve to one field.
     */
    public static final String PRICE_SUPPLIER = "supplier";// 供应商
    
    public static final String CONTACT = "contact";// 联系人
    
    public static final String CONTACT_PHONE = "contactphone";// 联系电话
    
    public static final String CLARIFY_PRICE = "clarifyprice";// 澄清价格
    
    public static final String CLARIFY_PRICE_VAT = "clarifypricevat";// 澄清总价(含税)
    
    public static final String EXCTAX_CLARIFY_PRICE = "exctaxclarifyprice";// 澄清总价(不含税)
    
    public static final String RATE = "rate";// 税率
    
    /**
     * Control key of the expert scoring view; KEY_TENDER_ENTRYAP below is the evaluation-group
     * counterpart.
     */
    public static final String KEY_ENTRYAP = "expertGradAp";// 评审信息(专家)

    /**
     * The three report keys hold the file identifier, the document ids and the document names of
     * the evaluation group report.
     */
    public static final String BIDEVALRPTFILEID = "bidevalrptfileid";//评审组报告文件标识
    public static final String BIDEVALRPTFDOCURLS = "bidevalrptfdocurls";//评审组报告文档onlyid
    public static final String BIDEVALRPTFDOCNAMES = "bidevalrptfdocnames";//评审组报告文档名称

    public static final String EVAL_TENDER_SECTION = "evaltendersection";// 关联的标段
    public static final String EVAL_SECTION_NAME = "evalsectionname";// 标段名称
    public static final String OPENSECTIONID = "opensectionid";

    
    public static final String SUPPLIER_ENTRY = "supplierentry";// 供应商组合附件entryentity
	public static final String SUPPLIER_DETAIL = "supplierdetail";// 供应商组合附件

    /**
     * These are plain column keys without a suffix. The getters at the end supply captions for the
     * same items: expert id, name, major type and the technical and commercial responsibility
     * flags.
     */
    public static final String KEY_PROFICIENT_ID = "proficientid";
    public static final String KEY_PROFICIENT_NAME = "proficientname";
    public static final String KEY_MAJOR_TYPE = "majortypenames";
    public static final String KEY_IS_TECHNICAL = "istechnical";
    public static final String KEY_IS_COMMERCIAL = "iscommercial";

    /**
     * Unlike the plain keys above, these values end in an underscore, which is part of the stored
     * string.
     */
    public static final String KEY_SUPPLIER = "supplier_";
    public static final String KEY_SUPPLIER_ID = "supplierid_";
    public static final String KEY_TECHNICAL = "technical_";
    public static final String KEY_COMMERCIAL = "commercial_";

    public static final String EVALUATED_METHOD = "evaluatedmethod";// 评审方法

    public static final String KEY_TENDER_ENTRYAP = "tenderGradAp";// 评审信息(评审组)
    
    public static final String TECH_EVAL_RESULT = "techevalresult";// 技术标评审结果

    public static final String TECH_EVAL_RESULT_COLLECT = "techevalresultcollect";// 技术标评审结果汇总
    
    public static final String BUS_EVAL_RESULT = "busevalresult";// 商务标评审结果
    
    public static final String BUS_EVAL_RESULT_COLLECT = "busevalresultcollect";// 商务标评审结果汇总

    /**
     * These also end in an underscore, as part of the value.
     */
    public static final String KEY_PROFICIENT_TECH = "proficient_tech_";
    public static final String KEY_PROFICIENT_BUS = "proficient_bus_";

		public static final String BIDSECTIONENROLL = "bidsectionenroll";
    public static final String SECTNAME = "sectname";
    
    public static final String BIDEVALRESULT = "bidevalresult";

	/**
	 * Each getter is an instance method, so a BidEvaluationConstant object is needed to call it.
	 * It looks up the caption by a resource id from BidEvaluationConstant_0 to _7 in
	 * scm-bid-common, with the Chinese text as default, and does so again on every call.
	 */
	@SdkDeprecated
	public String getColNameProficientId() {
		return ResManager.loadKDString("专家ID","BidEvaluationConstant_0","scm-bid-common",new Object[0]);
	}

	@SdkDeprecated
	public String getColNameProficientName() {
		return ResManager.loadKDString("专家姓名","BidEvaluationConstant_1","scm-bid-common",new Object[0]);
	}

	@SdkDeprecated
	public String getColNameMagorType() {
		return ResManager.loadKDString("专家专业分类","BidEvaluationConstant_2","scm-bid-common",new Object[0]);
	}

	@SdkDeprecated
	public String getColNameIsTechnical() {
		return ResManager.loadKDString("负责技术标","BidEvaluationConstant_3","scm-bid-common",new Object[0]);
	}

	@SdkDeprecated
	public String getColNameIsCommercial() {
		return ResManager.loadKDString("负责商务标","BidEvaluationConstant_4","scm-bid-common",new Object[0]);
	}

	/**
	 * Has the same default text as BidOnlineBidEvalConstant.getColNameSupplierId but a different
	 * resource id, so the two captions are translated separately.
	 */
	@SdkDeprecated
	public String getColNameSupplierId() {
		return ResManager.loadKDString("供应商Id","BidEvaluationConstant_5","scm-bid-common",new Object[0]);
	}

	/**
	 * The commercial score caption uses _6 and the technical one uses _7, the reverse of the _3
	 * technical and _4 commercial order of the responsibility captions.
	 */
	@SdkDeprecated
	public String getColNameCommercial() {
		return ResManager.loadKDString("商务标评分","BidEvaluationConstant_6","scm-bid-common",new Object[0]);
	}

	@SdkDeprecated
	public String getColNameTechnical() {
		return ResManager.loadKDString("技术标评分","BidEvaluationConstant_7","scm-bid-common",new Object[0]);
	}
}

/*
 * Field and control keys of the evaluation-group online bid evaluation bill, including the scoring
 * item column keys and the supplier prefixes. Getters return localized column captions from the
 * scm-bid-common resource set under ids BidOnlineBidEvalConstant_0 to _8. Only
 * getColNameTenderUnitGroup and getColNameSuppscore lack the SdkDeprecated mark.
 */
package kd.scm.bid.common.constant.entity;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 评审组线上评标实体标识常量
 *
 */
public class BidOnlineBidEvalConstant extends BillConstant {

    public static final String BID_PROJECT = "bidproject";// 投标项目

    public static final String SCORE_MODE = "scoremode";// 评分方式

    public static final String SCORE_TYPE = "scoretype";// 计分方式

    public static final String BID_EVAL_DATE = "bidevaluationdate";// 评标日期

    public static final String BID_EVALUATOR = "bidevaluator";// 评审组成员

    /**
     * The value "technical" has no suffix and is the same string as TECHNICAL in
     * BidEvaluationConstant.
     */
    public static final String IS_TEACHNICAL = "technical";// 是否技术标 

    public static final String IS_COMMERCIAL = "commercial";// 是否商务标

    public static final String PROGRESSBARAP = "progressbarap";// 进度条

    public static final String SECTION_NAME = "sectionname";// 标段名称

    public static final String OPEN_SRC_SECTION_ID = "opensrcsectionid";// 投标标段

    public static final String ONLINE_BID_EVAL = "onlinebideval";// 评标总分组标识

    public static final String SECTION = "section";// 标段标识

    public static final String EVAL_ITEM = "evalitem";// 评分项标识

    /**
     * Has the same value "type" as KEY_TYPE, and SCORE below shares "score" with KEY_SCORE, so
     * each pair names one field.
     */
    public static final String EVAL_TYPE = "type";// 评标类型

    public static final String EVALTYPE = "evaltype";// 评审类型

    public static final String SUPPLIER = "supplier";// 供应商标识

    public static final String SCORE = "score";// 总分标识

    public static final String TECHNICAL_SCORE = "technicalscore";// 技术标总分

    public static final String COMMERCIAL_SCORE = "commercialscore";// 商务标总分

    public static final String TOTAL_SCORE = "totalscore";// 总分

    /**
     * Control key of the online scoring grid, written in camel case unlike the lower-case field
     * keys.
     */
    public static final String KEY_ENTRYAP = "onlineBidEvalScoreAp";// 线上评标评分控件

    public static final String EVALUATED_METHOD = "evaluatedmethod";// 评审方法

    public static final String KEY_TENDER_UNIT_GROUP = "tenderUnitGroup";// 投标单位
    
    /**
     * Column keys of the scoring item grid, whose captions match getters below such as
     * getColNameEvalitemId and getColNameWeight.
     */
    public static final String KEY_EVALITEM_ID = "evalitemid";// 评分项ID
    
    public static final String KEY_TYPE = "type";// 类别

    public static final String KEY_ITEM = "item";// 评分项

    public static final String KEY_STANDARD = "standard";// 评分标准
    
    public static final String KEY_SCORE = "score";// 标准分
    
    public static final String KEY_WEIGHT = "weight";// 所占权重
    
    /**
     * These three end in an underscore, which is part of the stored value.
     */
    public static final String KEY_SUPPLIER = "supplier_";// 供应商唯一标识
    
    public static final String KEY_SUPPLIER_ID = "supplierid_";// 供应商ID

    public static final String KEY_SUPPSCORE = "suppscore_";// 供应商评分

    /**
     * Like every getter here, this is an instance method, so an object of this class is needed.
     * Each call looks the caption up again by its resource id, with the Chinese text as default.
     */
    public String getColNameTenderUnitGroup() {
        return ResManager.loadKDString("投标单位", "BidOnlineBidEvalConstant_0", "scm-bid-common", new Object[0]);
    }

    @SdkDeprecated
    public String getColNameEvalitemId() {
        return ResManager.loadKDString("评分项ID", "BidOnlineBidEvalConstant_1", "scm-bid-common", new Object[0]);
    }

    @SdkDeprecated
    public String getColNameType() {
        return ResManager.loadKDString("类别", "BidOnlineBidEvalConstant_2", "scm-bid-common", new Object[0]);
    }

    @SdkDeprecated
    public String getColNameItem() {
        return ResManager.loadKDString("评分项", "BidOnlineBidEvalConstant_3", "scm-bid-common", new Object[0]);
    }

    @SdkDeprecated
    public String getColNameStandard() {
        return ResManager.loadKDString("评分标准", "BidOnlineBidEvalConstant_4", "scm-bid-common", new Object[0]);
    }

    @SdkDeprecated
    public String getColNameScore() {
        return ResManager.loadKDString("标准分", "BidOnlineBidEvalConstant_5", "scm-bid-common", new Object[0]);
    }

    @SdkDeprecated
    public String getColNameWeight() {
        return ResManager.loadKDString("所占权重", "BidOnlineBidEvalConstant_6", "scm-bid-common", new Object[0]);
    }

    /**
     * Has the same default text as BidEvaluationConstant.getColNameSupplierId but its own resource
     * id, so each is translated separately.
     */
    @SdkDeprecated
    public String getColNameSupplierId() {
        return ResManager.loadKDString("供应商Id", "BidOnlineBidEvalConstant_7", "scm-bid-common", new Object[0]);
    }

    public String getColNameSuppscore(){
        return ResManager.loadKDString("供应商评分", "BidOnlineBidEvalConstant_8", "scm-bid-common", new Object[0]);
    }
}

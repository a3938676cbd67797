/*
 * Names eight decision-bill fields. Each field carries two localized texts: a short label, and a
 * value that prefixes the same text with the bill name and a dot. getLabel and getValue pick the
 * text through a switch that calls one private getter per constant. Each getter loads the resource
 * directly, using the same default text, key and project as that constant's bridge. The bridge
 * fields are read only by the default branches. Label keys take even suffixes and value keys odd
 * ones, so CONTROLAMOUNT uses DecisionEnum_0 for its label and DecisionEnum_1 for its value.
 */
package kd.scm.bid.common.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 定标单
 */
public enum DecisionEnum {

    /**
     * Each constant passes the label bridge first and the value bridge second, which matches the
     * constructor's parameter order rather than the order the fields are declared in; passing them
     * the other way round would swap what the default branches of getLabel and getValue return.
     */
    CONTROLAMOUNT(new MultiLangEnumBridge("采购控制金额", "DecisionEnum_0", "scm-bid-common"), new MultiLangEnumBridge("定标单.采购控制金额", "DecisionEnum_1", "scm-bid-common")),
    EVALUATEDECIDEWAY(new MultiLangEnumBridge("评定标方法", "DecisionEnum_2", "scm-bid-common"), new MultiLangEnumBridge("定标单.评定标方法", "DecisionEnum_3", "scm-bid-common")),
    EXCTAXAMOUNT(new MultiLangEnumBridge("定标总价", "DecisionEnum_4", "scm-bid-common"), new MultiLangEnumBridge("定标单.定标总价", "DecisionEnum_5", "scm-bid-common")),
    SECTIONNAME(new MultiLangEnumBridge("标段", "DecisionEnum_6", "scm-bid-common"), new MultiLangEnumBridge("定标单.标段", "DecisionEnum_7", "scm-bid-common")),
    BIDPROJECT_NAME(new MultiLangEnumBridge("招标名称", "DecisionEnum_8", "scm-bid-common"), new MultiLangEnumBridge("定标单.招标名称", "DecisionEnum_9", "scm-bid-common")),
    ISRECOMMENDED(new MultiLangEnumBridge("中标单位", "DecisionEnum_10", "scm-bid-common"), new MultiLangEnumBridge("定标单.中标单位", "DecisionEnum_11", "scm-bid-common")),
    FINALPRICE(new MultiLangEnumBridge("中标金额", "DecisionEnum_12", "scm-bid-common"), new MultiLangEnumBridge("定标单.中标金额", "DecisionEnum_13", "scm-bid-common")),
    FINALRATE(new MultiLangEnumBridge("最终费率", "DecisionEnum_14", "scm-bid-common"), new MultiLangEnumBridge("定标单.最终费率", "DecisionEnum_15", "scm-bid-common"));

    /**
     * Holds the prefixed text, for example the DecisionEnum_1 bridge for CONTROLAMOUNT; only
     * getValue's default branch reads it.
     */
    private final MultiLangEnumBridge value;
    private final MultiLangEnumBridge label;

    DecisionEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Every current constant has a case, so the result comes from its private getter; a constant
     * added without a case falls through to loading its label bridge instead.
     */
    public String getLabel() {
        switch (this) {
            case CONTROLAMOUNT:
                return getCONTROLAMOUNTLabel();
            case EVALUATEDECIDEWAY:
                return getEVALUATEDECIDEWAYLabel();
            case EXCTAXAMOUNT:
                return getEXCTAXAMOUNTLabel();
            case SECTIONNAME:
                return getSECTIONNAMELabel();
            case BIDPROJECT_NAME:
                return getBIDPROJECT_NAMELabel();
            case ISRECOMMENDED:
                return getISRECOMMENDEDLabel();
            case FINALPRICE:
                return getFINALPRICELabel();
            case FINALRATE:
                return getFINALRATELabel();
            default:
                return label.loadKDString();
        }
    }

    /**
     * Uses the same dispatch as getLabel but returns the prefixed text; for FINALRATE, for
     * example, it loads key DecisionEnum_15.
     */
    @SdkDeprecated
    public String getValue() {
        switch (this) {
            case CONTROLAMOUNT:
                return getCONTROLAMOUNTValue();
            case EVALUATEDECIDEWAY:
                return getEVALUATEDECIDEWAYValue();
            case EXCTAXAMOUNT:
                return getEXCTAXAMOUNTValue();
            case SECTIONNAME:
                return getSECTIONNAMEValue();
            case BIDPROJECT_NAME:
                return getBIDPROJECT_NAMEValue();
            case ISRECOMMENDED:
                return getISRECOMMENDEDValue();
            case FINALPRICE:
                return getFINALPRICEValue();
            case FINALRATE:
                return getFINALRATEValue();
            default:
                return value.loadKDString();
        }
    }

    /**
     * Each private getter repeats its constant's default text, key and project. A change to a
     * constant's bridge must be copied into its getter, or getLabel and getValue will disagree
     * with the bridge for that constant.
     */
    private String getCONTROLAMOUNTLabel() {
        return ResManager.loadKDString("采购控制金额", "DecisionEnum_0", "scm-bid-common");
    }

    private String getCONTROLAMOUNTValue() {
        return ResManager.loadKDString("定标单.采购控制金额", "DecisionEnum_1", "scm-bid-common");
    }

    private String getEVALUATEDECIDEWAYLabel() {
        return ResManager.loadKDString("评定标方法", "DecisionEnum_2", "scm-bid-common");
    }

    private String getEVALUATEDECIDEWAYValue() {
        return ResManager.loadKDString("定标单.评定标方法", "DecisionEnum_3", "scm-bid-common");
    }

    private String getEXCTAXAMOUNTLabel() {
        return ResManager.loadKDString("定标总价", "DecisionEnum_4", "scm-bid-common");
    }

    private String getEXCTAXAMOUNTValue() {
        return ResManager.loadKDString("定标单.定标总价", "DecisionEnum_5", "scm-bid-common");
    }

    private String getSECTIONNAMELabel() {
        return ResManager.loadKDString("标段", "DecisionEnum_6", "scm-bid-common");
    }

    private String getSECTIONNAMEValue() {
        return ResManager.loadKDString("定标单.标段", "DecisionEnum_7", "scm-bid-common");
    }

    private String getBIDPROJECT_NAMELabel() {
        return ResManager.loadKDString("招标名称", "DecisionEnum_8", "scm-bid-common");
    }

    private String getBIDPROJECT_NAMEValue() {
        return ResManager.loadKDString("定标单.招标名称", "DecisionEnum_9", "scm-bid-common");
    }

    private String getISRECOMMENDEDLabel() {
        return ResManager.loadKDString("中标单位", "DecisionEnum_10", "scm-bid-common");
    }

    private String getISRECOMMENDEDValue() {
        return ResManager.loadKDString("定标单.中标单位", "DecisionEnum_11", "scm-bid-common");
    }

    private String getFINALPRICELabel() {
        return ResManager.loadKDString("中标金额", "DecisionEnum_12", "scm-bid-common");
    }

    private String getFINALPRICEValue() {
        return ResManager.loadKDString("定标单.中标金额", "DecisionEnum_13", "scm-bid-common");
    }

    private String getFINALRATELabel() {
        return ResManager.loadKDString("最终费率", "DecisionEnum_14", "scm-bid-common");
    }

    private String getFINALRATEValue() {
        return ResManager.loadKDString("定标单.最终费率", "DecisionEnum_15", "scm-bid-common");
    }
}

/*
 * Lists the three ways a bid opening can be sequenced. Each constant's value is a plain string
 * equal to its own name, and getLabel localizes the display text on every call.
 */
package kd.scm.bid.common.enums;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Description:开标类型
 */
public enum BidOpenSelectTypeEnum {

    /**先开技术后开商务*/
    TECHBUSINESS("TECHBUSINESS", new MultiLangEnumBridge("先开技术后开商务", "BidOpenSelectTypeEnum_0","scm-bid-common")), 

    /**先开商务后开技术*/
    BUSSINESSTECH("BUSSINESSTECH", new MultiLangEnumBridge("先开商务后开技术", "BidOpenSelectTypeEnum_1",
        "scm-bid-common")), 

    /**统一开标*/
    UNIONOPEN("UNIONOPEN", new MultiLangEnumBridge("统一开标", "BidOpenSelectTypeEnum_2", "scm-bid-common"));

    private final MultiLangEnumBridge label;
    private final String value;

    /**
     * Value comes first and label second, so TECHBUSINESS stores "TECHBUSINESS" as its value.
     */
    BidOpenSelectTypeEnum(String value, MultiLangEnumBridge label) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label.loadKDString();
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }
}

/*
 * Names the bid parts that a bidder's opening can cover, each with a string value equal to its
 * constant name and a localized label.
 */
package kd.scm.bid.common.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

/**
 * Description:投标人开标类型
 */
public enum BidOpenTypeEnum {

    /**技术标*/
    TECHNICAL("TECHNICAL", new MultiLangEnumBridge("技术标", "BidOpenTypeEnum_0", "scm-bid-common")), 

    /**商务标*/
    BUSSINESS("BUSSINESS", new MultiLangEnumBridge("商务标", "BidOpenTypeEnum_1", "scm-bid-common")), 

    /**统一开标*/
    MULTI("MULTI", new MultiLangEnumBridge("统一开标", "BidOpenTypeEnum_2","scm-bid-common"));

    private final MultiLangEnumBridge label;
    private final String value;

    BidOpenTypeEnum(String value, MultiLangEnumBridge label) {
        this.label = label;
        this.value = value;
    }

    /**
     * These static helpers load the same default text, key and resource group as the matching
     * constant's bridge, so callers can get a label without holding a constant. Changing one of
     * these texts means changing it in both places.
     */
    protected static String getTECHNICAL() {
        return ResManager.loadKDString("技术标", "BidOpenTypeEnum_0", "scm-bid-common");
    }

    protected static String getBUSSINESS() {
        return ResManager.loadKDString("商务标", "BidOpenTypeEnum_1", "scm-bid-common");
    }

    protected static String getMULTI() {
        return ResManager.loadKDString("统一开标", "BidOpenTypeEnum_2", "scm-bid-common");
    }

    public String getLabel() {
        return label.loadKDString();
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }
}

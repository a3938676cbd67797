/*
 * Carries one field, SUPPLIERNAME, whose label and value both default to the same text under two
 * resource keys; each getter resolves its bridge anew on every call, so results follow the current
 * language.
 */
package kd.scm.bid.common.enums;

/**
 * Description:中标通知
 */
public enum BidNotificationEnum {

    /** 供应商名称 */
    SUPPLIERNAME(new MultiLangEnumBridge("供应商名称", "BidNotificationEnum_0", "scm-bid-common"),
            new MultiLangEnumBridge("供应商名称", "BidNotificationEnum_1", "scm-bid-common"));

    private MultiLangEnumBridge value;
    private MultiLangEnumBridge label;

    BidNotificationEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label.loadKDString();
    }

    public String getValue() {
        return value.loadKDString();
    }
}

/*
 * Holds one field, SUPPLIERNAME, whose label and value share the unprefixed default text "供应商名称"
 * under two resource keys; each getter resolves its bridge anew on every call.
 */
package kd.scm.bid.common.enums;

/**
 * Description:谢谢惠顾
 */
public enum ThanksLetterEnum {

    /** 供应商名称 */
    SUPPLIERNAME(new MultiLangEnumBridge("供应商名称", "ThanksLetterEnum_0", "scm-bid-common"),
            new MultiLangEnumBridge("供应商名称", "ThanksLetterEnum_1", "scm-bid-common"));

    private MultiLangEnumBridge value;
    private MultiLangEnumBridge label;

    ThanksLetterEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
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

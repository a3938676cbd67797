/*
 * Lists the invitation-letter fields for templates as label and value bridges, where each value is
 * "邀请函." plus the field name; both texts are resolved on every getter call.
 */
package kd.scm.bid.common.enums;

/**
 * Description:邀请函
 */
public enum InvitationEnum {

    /** 邀请函标题 */
    INVITATIONTITLE(new MultiLangEnumBridge("邀请函标题", "InvitationEnum_0", "scm-bid-common"),
            new MultiLangEnumBridge("邀请函.邀请函标题", "InvitationEnum_1", "scm-bid-common")),

    /** 邀请函确认截止时间 */
    CONFIRMDEADLINE(new MultiLangEnumBridge("邀请函确认截止时间", "InvitationEnum_2", "scm-bid-common"),
            new MultiLangEnumBridge("邀请函.邀请函确认截止时间", "InvitationEnum_3", "scm-bid-common")),

    /** 供应商名称 */
    SUPPLIERNAME(new MultiLangEnumBridge("供应商名称", "InvitationEnum_4", "scm-bid-common"),
            new MultiLangEnumBridge("邀请函.供应商名称", "InvitationEnum_5", "scm-bid-common"));

    private MultiLangEnumBridge value;
    private MultiLangEnumBridge label;

    /**
     * Label comes first in the arguments and value second, so SUPPLIERNAME's label is "供应商名称" and
     * its value "邀请函.供应商名称".
     */
    InvitationEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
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

/*
 * Lists the business-negotiation fields for templates as label and value bridges resolved on every
 * getter call. The values use two prefixes: SUPPLIERNAME, INVITETITLE and QUOTEDEADLINE sit under
 * "商务谈判邀约函.", while TALKPLACE and TALKDATE sit under "商务谈判.".
 */
package kd.scm.bid.common.enums;

/**
 * Description:商务谈判
 */
public enum NegotiateEnum {

    /** 供应商名称 */
    SUPPLIERNAME(new MultiLangEnumBridge("供应商名称", "NegotiateEnum_0", "scm-bid-common"),
            new MultiLangEnumBridge("商务谈判邀约函.供应商名称", "NegotiateEnum_1", "scm-bid-common")),

    /** 商务谈判邀约函标题 */
    INVITETITLE(new MultiLangEnumBridge("商务谈判邀约函标题", "NegotiateEnum_2", "scm-bid-common"),
            new MultiLangEnumBridge("商务谈判邀约函.商务谈判邀约函标题", "NegotiateEnum_3", "scm-bid-common")),

    /** 谈判地点 */
    TALKPLACE(new MultiLangEnumBridge("谈判地点", "NegotiateEnum_4", "scm-bid-common"),
            new MultiLangEnumBridge("商务谈判.谈判地点", "NegotiateEnum_5", "scm-bid-common")),

    /** 谈判日期 */
    TALKDATE(new MultiLangEnumBridge("谈判日期", "NegotiateEnum_6", "scm-bid-common"),
            new MultiLangEnumBridge("商务谈判.谈判日期", "NegotiateEnum_7", "scm-bid-common")),

    /** 报价截止日期 */
    QUOTEDEADLINE(new MultiLangEnumBridge("报价截止日期", "NegotiateEnum_8", "scm-bid-common"),
            new MultiLangEnumBridge("商务谈判邀约函.报价截止日期", "NegotiateEnum_9", "scm-bid-common"));

    private MultiLangEnumBridge value;
    private MultiLangEnumBridge label;

    /**
     * First argument is the label, second the value; the label is the bare field name and the
     * value the prefixed one, e.g. "谈判地点" and "商务谈判.谈判地点".
     */
    NegotiateEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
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

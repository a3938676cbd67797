/*
 * Lists the query-letter fields for templates as label and value bridges; each value is "质疑函."
 * plus the field name, resolved on every getter call.
 */
package kd.scm.bid.common.enums;

/**
 * Description:质疑函
 */
public enum QueryEnum {

    /** 质疑函标题 */
    QUERYTITLE(new MultiLangEnumBridge("质疑函标题", "QueryEnum_0", "scm-bid-common"),
            new MultiLangEnumBridge("质疑函.质疑函标题", "QueryEnum_1", "scm-bid-common")),

    /** 截止时间 */
    DEADLINE(new MultiLangEnumBridge("截止时间", "QueryEnum_2", "scm-bid-common"),
            new MultiLangEnumBridge("质疑函.截止时间", "QueryEnum_3", "scm-bid-common")),

    /** 供应商名称 */
    SUPPLIERNAME(new MultiLangEnumBridge("供应商名称", "QueryEnum_4", "scm-bid-common"),
            new MultiLangEnumBridge("质疑函.供应商名称", "QueryEnum_5", "scm-bid-common"));

    private MultiLangEnumBridge value;
    private MultiLangEnumBridge label;

    /**
     * Label first, value second: DEADLINE gives label "截止时间" and value "质疑函.截止时间" in the default
     * text.
     */
    QueryEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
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

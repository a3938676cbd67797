/*
 * Lists the bid-project fields offered in templates, each as a label bridge and a value bridge;
 * every value names its field as "招标立项." plus a field name, while labels are bare. Texts are
 * looked up through MultiLangEnumBridge on each getter call and never cached. Declaration order is
 * the order values() returns, which the column lists built from this enum follow.
 */
package kd.scm.bid.common.enums;

/**
 * Description:招标立项
 */
public enum BidProjectEnum {

    /** 采购类型 */
    PURTYPE(new MultiLangEnumBridge("采购类型", "BidProjectEnum_0", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.采购类型", "BidProjectEnum_1", "scm-bid-common")),

    /** 报名截止时间 */
    ENROLLDEADLINE(new MultiLangEnumBridge("报名截止时间", "BidProjectEnum_2", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.报名截止时间", "BidProjectEnum_3", "scm-bid-common")),

    /** 招标内容说明 */
    BIDCONTENT(new MultiLangEnumBridge("招标内容说明", "BidProjectEnum_4", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.招标内容", "BidProjectEnum_5", "scm-bid-common")),

    /** 资质要求 */
    QUALIFICATION(new MultiLangEnumBridge("资质要求", "BidProjectEnum_6", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.资质要求", "BidProjectEnum_7", "scm-bid-common")),

    /** 联系人 */
    CONTACT(new MultiLangEnumBridge("联系人", "BidProjectEnum_8", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.联系人", "BidProjectEnum_9", "scm-bid-common")),

    /** 联系电话 */
    CONTACTPHONE(new MultiLangEnumBridge("联系电话", "BidProjectEnum_10", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.联系电话", "BidProjectEnum_11", "scm-bid-common")),

    /** 电子邮箱 */
    EMAIL(new MultiLangEnumBridge("电子邮箱", "BidProjectEnum_12", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.电子邮箱", "BidProjectEnum_13", "scm-bid-common")),

    /** 联系地址 */
    ADDRESS(new MultiLangEnumBridge("联系地址", "BidProjectEnum_14", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.联系地址", "BidProjectEnum_15", "scm-bid-common")),

    /** 招标名称 */
    BIDNAME(new MultiLangEnumBridge("招标名称", "BidProjectEnum_16", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.招标名称", "BidProjectEnum_17", "scm-bid-common")),

    /** 招标单位 */
    BIDUNIT(new MultiLangEnumBridge("招标单位", "BidProjectEnum_18", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.招标单位", "BidProjectEnum_19", "scm-bid-common")),

    /** 招标单位 */
    PURORG(new MultiLangEnumBridge("招标单位", "BidProjectEnum_20", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.采购组织", "BidProjectEnum_21", "scm-bid-common")),

    /** 招标立项 */
    NAME(new MultiLangEnumBridge("招标立项", "BidProjectEnum_22", "scm-bid-common"),
            new MultiLangEnumBridge("招标立项.名称", "BidProjectEnum_23", "scm-bid-common"));

    /**
     * Labels are not unique: BIDUNIT and PURORG both default to "招标单位" and differ only in their
     * values (招标单位 vs 采购组织 under 招标立项), so no lookup by label can tell them apart.
     */
    private MultiLangEnumBridge value;
    private MultiLangEnumBridge label;

    /**
     * The first argument is the label and the second the value, so each constant lists its short
     * label before its qualified value.
     */
    BidProjectEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Resolves on each call, so the same constant can return different text after the request
     * language changes.
     */
    public String getLabel() {
        return label.loadKDString();
    }

    public String getValue() {
        return value.loadKDString();
    }
}

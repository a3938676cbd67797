/*
 * Pairs a localized label with a localized value for the single announcement-title entry, and both
 * getters resolve their text through MultiLangEnumBridge on every call.
 */
package kd.scm.bid.common.enums;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Description:招标公告
 */
public enum BidAnnouncementEnum {

    /** 招标公告名称 */
    ANNOUNCOMENTTITLE(new MultiLangEnumBridge("招标公告名称", "BidAnnouncementEnum_0", "scm-bid-common"), 
    		new MultiLangEnumBridge("招标公告.公告标题", "BidAnnouncementEnum_1", "scm-bid-common"));

    private MultiLangEnumBridge value;
    private MultiLangEnumBridge label;

    /**
     * The label is the first argument and the value the second, which is the reverse of the field
     * declaration order.
     */
    BidAnnouncementEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label.loadKDString();
    }

    @SdkDeprecated
    public String getValue() {
        return value.loadKDString();
    }
}

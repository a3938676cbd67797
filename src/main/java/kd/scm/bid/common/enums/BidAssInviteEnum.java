/*
 * Supplies localized label and value texts for three expert-invitation fields. Both public getters
 * switch on the constant and call private helpers that load the text with ResManager directly.
 * Those helpers use the same default text, key and resource group as the bridges built in each
 * constant, so the stored bridges are read only in the default branch. Editing a constant's text
 * therefore means changing the matching helper as well.
 */
package kd.scm.bid.common.enums;

import kd.bos.dataentity.resource.ResManager;

public enum BidAssInviteEnum {

    /**
     * Label and value share one key here, so both getters return identical text; only EXPERTID
     * uses separate keys for the two.
     */
    STARTBIDTIME(new MultiLangEnumBridge("开评标时间", "BidAssInviteEnum_0", "scm-bid-common"),  new MultiLangEnumBridge("开评标时间", "BidAssInviteEnum_0", "scm-bid-common")),
    STARTBIDPLACE(new MultiLangEnumBridge("开评标地点", "BidAssInviteEnum_2", "scm-bid-common"), new MultiLangEnumBridge("开评标地点", "BidAssInviteEnum_2", "scm-bid-common")),
    EXPERTID(new MultiLangEnumBridge("邀请专家", "BidAssInviteEnum_6", "scm-bid-common"), new MultiLangEnumBridge("邀请专家.姓名", "BidAssInviteEnum_7", "scm-bid-common"));

    private MultiLangEnumBridge value;
    private MultiLangEnumBridge label;

    BidAssInviteEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        switch (this) {
            case STARTBIDTIME:
                return getStartbidtimeLabel();
            case STARTBIDPLACE:
                return getStartbidplaceLabel();
            case EXPERTID:
                return getExpertidLabel();
            // Reached only by a constant with no case above, which then falls back to its stored
            // bridge.
            default:
                return label.loadKDString();
        }
    }

    public String getValue() {
        switch (this) {
            case STARTBIDTIME:
                return getStartbidtimeValue();
            case STARTBIDPLACE:
                return getStartbidplaceValue();
            case EXPERTID:
                return getExpertidValue();
            default:
                return value.loadKDString();
        }
    }

    private String getStartbidtimeLabel() {
        return ResManager.loadKDString("开评标时间", "BidAssInviteEnum_0", "scm-bid-common");
    }

    private String getStartbidtimeValue() {
        return ResManager.loadKDString("开评标时间", "BidAssInviteEnum_0", "scm-bid-common");
    }

    private String getStartbidplaceLabel() {
        return ResManager.loadKDString("开评标地点", "BidAssInviteEnum_2", "scm-bid-common");
    }

    private String getStartbidplaceValue() {
        return ResManager.loadKDString("开评标地点", "BidAssInviteEnum_2", "scm-bid-common");
    }

    private String getExpertidLabel() {
        return ResManager.loadKDString("邀请专家", "BidAssInviteEnum_6", "scm-bid-common");
    }
    /**
     * Loads key BidAssInviteEnum_7 instead of _6, so the value text differs from the label text.
     */
    private String getExpertidValue() {
        return ResManager.loadKDString("邀请专家.姓名", "BidAssInviteEnum_7", "scm-bid-common");
    }
}

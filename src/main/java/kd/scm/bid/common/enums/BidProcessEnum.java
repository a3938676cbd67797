/*
 * Lists the stages of the bidding process, each with a lowercase string value and a localized
 * label. Both fields can be replaced through public setters after class loading, unlike the other
 * enums here.
 */
package kd.scm.bid.common.enums;

/**
 * Label keys come from three prefixes: BidCommonConstant_, BidProcessEnum_, and BidStepEnum_ for
 * BOTTOM_MAKE. The key must be read from each constant rather than inferred from its position.
 * MULTIQUESTCLARIFY and QUESTIONCLARIFY share key BidProcessEnum_7, so they show the same label
 * while their values differ.
 */
public enum BidProcessEnum {

    /**招标立项*/
    BIDPROJECT("project", new MultiLangEnumBridge("招标立项", "BidCommonConstant_0", "scm-bid-common")),

    /**招标公告*/
    PROJECT_ANNOUNCEMENT("project_announcement", new MultiLangEnumBridge("招标公告", "BidProcessEnum_0", "scm-bid-common")), 

    /**供方入围*/
    SUPPLIERINVITATION("supplierinvitation", new MultiLangEnumBridge("供方入围", "BidCommonConstant_1", "scm-bid-common")),

    /**邀请函*/
    INVITATION("invitation",  new MultiLangEnumBridge("邀请函", "BidProcessEnum_1", "scm-bid-common")), 

    /**标书编制*/
    BIDDOCUMENT_EDIT("biddocument_edit", new MultiLangEnumBridge("标书编制", "BidCommonConstant_2", "scm-bid-common")),

    /**标底编制*/
    BOTTOM_MAKE("bottom_make", new MultiLangEnumBridge("标底编制", "BidStepEnum_10", "scm-bid-common")), 

    /**发标*/
    BIDPUBLISH("bidpublish", new MultiLangEnumBridge("发标", "BidCommonConstant_3", "scm-bid-common")),

    /**投标详情*/
    MYTENDER("mytender", new MultiLangEnumBridge("投标详情", "BidProcessEnum_2", "scm-bid-common")), 

    /**答疑*/
    ANSWERQUESTION("answerquestion",  new MultiLangEnumBridge("答疑", "BidCommonConstant_4", "scm-bid-common")), 

    /**答疑记录*/
    ANSWERQUESTION_RECO("answerquestion_reco", new MultiLangEnumBridge("答疑记录", "BidProcessEnum_10", "scm-bid-common")), 

    /**开标*/
    BIDOPEN("bidopen", new MultiLangEnumBridge("开标", "BidCommonConstant_5", "scm-bid-common")),

    /**重新回标*/
    REBACKBID("rebackbid", new MultiLangEnumBridge("重新回标", "BidProcessEnum_3", "scm-bid-common")),

    /**在线评标*/
    ONLINEBIDEVAL("onlinebideval", new MultiLangEnumBridge("在线评标", "BidProcessEnum_4", "scm-bid-common")),

    /**评标*/
    BIDEVALUATION("bidevaluation",  new MultiLangEnumBridge("评标", "BidCommonConstant_6", "scm-bid-common")),

    /**评标邀请函*/
    BIDASSINVITESUM("bidassinvitesum",  new MultiLangEnumBridge("评标邀请函", "BidProcessEnum_5", "scm-bid-common")), 

    /**评标邀请*/
    BIDASSINVITE("bidassinvite",  new MultiLangEnumBridge("评标邀请", "BidProcessEnum_6", "scm-bid-common")),

    /**质疑澄清*/
    MULTIQUESTCLARIFY("multiquestclarify", new MultiLangEnumBridge("质疑澄清", "BidProcessEnum_7", "scm-bid-common")),

    /**质疑澄清*/
    QUESTIONCLARIFY("questionclarify",  new MultiLangEnumBridge("质疑澄清", "BidProcessEnum_7", "scm-bid-common")),

    /**质疑函*/
    QUERY_LETTERS("query_letters", new MultiLangEnumBridge("质疑函", "BidProcessEnum_8", "scm-bid-common")),

    /**商务谈判*/
    BUSTALK("bustalk",  new MultiLangEnumBridge("商务谈判", "BidCommonConstant_7", "scm-bid-common")), 

    /**商务谈判邀约函*/
    NEGOTIATE_INVITE("negotiate_invite", new MultiLangEnumBridge("商务谈判邀约函", "BidProcessEnum_9", "scm-bid-common")),

    /**定标*/
    DECISION("decision", new MultiLangEnumBridge("定标", "BidCommonConstant_8", "scm-bid-common"));

    /**
     * This field is not final, so setValue changes the value for every holder of this constant
     * across the running application.
     */
    private String value;
    private MultiLangEnumBridge label;

    BidProcessEnum(String value, MultiLangEnumBridge label) {
        this.label = label;
        this.value = value;
    }

    /**
     * Returns whatever setValue last stored, which may differ from the declared string, such as
     * "project" for BIDPROJECT.
     */
    public String getValue() {
        return value;
    }

    /**
     * Mutates a shared enum singleton without checking for null or duplicates, so nothing stops
     * two constants from ending up with the same value.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Loads the text through the current bridge on each call, so a bridge swapped in by setLabel
     * takes effect at once.
     */
    public String getLabel() {
        return label.loadKDString();
    }

    /**
     * Replaces the bridge for all later getLabel calls; passing null makes getLabel throw a
     * NullPointerException.
     */
    public void setLabel(MultiLangEnumBridge label) {
        this.label = label;
    }
}

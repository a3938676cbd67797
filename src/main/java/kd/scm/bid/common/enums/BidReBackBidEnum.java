package kd.scm.bid.common.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * Description:重新回标
 */
public enum BidReBackBidEnum {

    /**
     * The constructor discards the bridge built here, so changing this text alone does not affect
     * getAlias; getSupplierInvitation holds the text that is actually returned.
     */
    SUPPLIERINVITATION("_supplierinvitation", new MultiLangEnumBridge("入围单", "BidReBackBidEnum_0", "scm-bid-common")), 
     
    BIDOCUMENTEDIT("_biddocument_edit", new MultiLangEnumBridge("标书修订", "BidReBackBidEnum_1", "scm-bid-common")), 

    BIDPUBLISH("_bidpublish", new MultiLangEnumBridge("再次发标", "BidReBackBidEnum_2", "scm-bid-common")), 

    SUPPLIERINVALID("_supplierinvalid", new MultiLangEnumBridge("供应商淘汰单", "BidReBackBidEnum_3", "scm-bid-common")), 
    
    ONLINEBIDEVAL("_onlinebideval", new MultiLangEnumBridge("在线评标单", "BidReBackBidEnum_4", "scm-bid-common")),
    
    BIDEVALUATION("_bidevaluation", new MultiLangEnumBridge("评标单", "BidReBackBidEnum_5", "scm-bid-common")),
    
    MULTIQUESTCLARIFY("_multiquestclarify", new MultiLangEnumBridge("质疑记录", "BidReBackBidEnum_6", "scm-bid-common")),
    
    QUERYLETTERS("_query_letters", new MultiLangEnumBridge("质疑函", "BidReBackBidEnum_7", "scm-bid-common")),
    
    BUSTALK("_bustalk", new MultiLangEnumBridge("商务谈判", "BidReBackBidEnum_8", "scm-bid-common")),
    
    /**
     * Uses key _12 while the surrounding constants run from _0 to _8, so keys cannot be derived
     * from declaration order.
     */
    BIDASSINITE("_bidassinvite", new MultiLangEnumBridge("评标邀请", "BidReBackBidEnum_12", "scm-bid-common")),
    
    B("B",new MultiLangEnumBridge("已提交", "BidReBackBidEnum_9", "scm-bid-common")),

    I("I", new MultiLangEnumBridge("审核中", "BidReBackBidEnum_10", "scm-bid-common")),
    
    A("A", new MultiLangEnumBridge("暂存", "BidReBackBidEnum_11", "scm-bid-common"));

    private final String value;

    /**
     * The alias parameter is accepted but never assigned, so the enum keeps no localized text of
     * its own.
     */
    BidReBackBidEnum(String value, MultiLangEnumBridge alias) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Each of the 13 constants has a case that returns freshly loaded text; for example, BUSTALK
     * goes to getBusTalk, which loads key BidReBackBidEnum_8.
     */
    public String getAlias() {
        switch (this) {
	        case BUSTALK:
	        	return getBusTalk();
	        case BIDPUBLISH:
	            return getBidPublish();
	        case QUERYLETTERS:
	            return getQueryLetters();
	        case BIDEVALUATION:
	            return getBidEvaluation();
	        case ONLINEBIDEVAL:
	            return getOnlineEval();
	        case BIDOCUMENTEDIT:
	            return getBidDocumentEdit();
	        case SUPPLIERINVALID:
	            return getSupplierInvalid();
	        case MULTIQUESTCLARIFY:
	        	return getMultiQuestClarify();
	        case SUPPLIERINVITATION:
	            return getSupplierInvitation();
	        case BIDASSINITE:
	        	return getBidAssInvite();
	        case B:
	        	return getB();
	        case I:
	        	return getI();
	        case A:
	        	return getA();
	        // A constant added without a matching case falls through here and gets null rather
	        // than a label.
	        default:
	            return null;
        }
    }

	/**
	 * The text, key and group here must match the BUSTALK declaration to keep the two in step.
	 */
	protected String getBusTalk() {
		return ResManager.loadKDString("商务谈判", "BidReBackBidEnum_8", "scm-bid-common");
	}

	protected String getBidPublish() {
		return ResManager.loadKDString("再次发标", "BidReBackBidEnum_2", "scm-bid-common");
	}

	protected String getQueryLetters() {
		return ResManager.loadKDString("质疑函", "BidReBackBidEnum_7", "scm-bid-common");
	}

	protected String getBidEvaluation() {
		return ResManager.loadKDString("评标单", "BidReBackBidEnum_5", "scm-bid-common");
	}

	protected String getOnlineEval() {
		return ResManager.loadKDString("在线评标单", "BidReBackBidEnum_4", "scm-bid-common");
	}

	protected String getBidDocumentEdit() {
		return ResManager.loadKDString("标书修订", "BidReBackBidEnum_1", "scm-bid-common");
	}

	protected String getSupplierInvalid() {
		return ResManager.loadKDString("供应商淘汰单", "BidReBackBidEnum_3", "scm-bid-common");
	}

	protected String getMultiQuestClarify() {
		return ResManager.loadKDString("质疑记录", "BidReBackBidEnum_6", "scm-bid-common");
	}
	
	protected String getSupplierInvitation() {
		return ResManager.loadKDString("入围单", "BidReBackBidEnum_0", "scm-bid-common");
	}
	
	protected String getBidAssInvite() {
		return ResManager.loadKDString("评标邀请", "BidReBackBidEnum_12", "scm-bid-common");
	}
	

	/**
	 * The helpers for the status constants follow the same pattern, using keys _9, _10 and _11.
	 */
	protected String getB() {
		return ResManager.loadKDString("已提交", "BidReBackBidEnum_9", "scm-bid-common");
	}
	
	protected String getI() {
		return ResManager.loadKDString("审核中", "BidReBackBidEnum_10", "scm-bid-common");
	}

	protected String getA() {
		return ResManager.loadKDString("暂存", "BidReBackBidEnum_11", "scm-bid-common");
	}

}

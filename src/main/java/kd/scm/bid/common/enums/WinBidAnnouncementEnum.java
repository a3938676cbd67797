/*
 * Holds the field label and field value text for a winning-bid announcement title, both as
 * localized strings from the scm-bid-common bundle.
 */
package kd.scm.bid.common.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

public enum WinBidAnnouncementEnum {


	

	DECISIONTITLE(new MultiLangEnumBridge("公告标题", "WinBidAnnouncementEnum_0", "scm-bid-common"),
			new MultiLangEnumBridge("中标公告.公告标题", "WinBidAnnouncementEnum_1", "scm-bid-common"));


	private final MultiLangEnumBridge label;
	private final MultiLangEnumBridge value;

	WinBidAnnouncementEnum(MultiLangEnumBridge label, MultiLangEnumBridge value) {
		this.label = label;
		this.value = value;
	}

	/**
	 * DECISIONTITLE has its own case, so its label comes from getDECISIONTITLELabel, which uses
	 * the same text and key as the stored bridge. A constant added without a case would fall to
	 * default and read its bridge; getValue follows the same pattern.
	 */
	public String getLabel() {
		String label = null;
		switch (this) {
		default:
			label = this.label.loadKDString();
			break;
		case DECISIONTITLE:
			label = getDECISIONTITLELabel();
			break;
		}
		return label;
	}

	@SdkDeprecated
	public String getValue() {
		String value = null;
		switch (this) {
		default:
			value = this.value.loadKDString();
			break;
		case DECISIONTITLE:
			value = getDECISIONTITLEValue();
			break;
		}
		return value;
	}

	private String getDECISIONTITLELabel() {
		return ResManager.loadKDString("公告标题", "WinBidAnnouncementEnum_0", "scm-bid-common");
	}

	private String getDECISIONTITLEValue() {
		return ResManager.loadKDString("中标公告.公告标题", "WinBidAnnouncementEnum_1", "scm-bid-common");
	}

}

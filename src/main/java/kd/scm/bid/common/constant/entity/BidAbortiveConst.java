/*
 * String keys of the abortive-bid entity "abored_repair": the fields of its downstream bill entry,
 * the card list entry and an underscore separator. As interface fields they are implicitly public
 * static final.
 */
package kd.scm.bid.common.constant.entity;

/**
 *
 * 流标管理常量
 *
 */
public interface BidAbortiveConst {

	/**
	 * 流标失败entity实体标识
	 */
	String ENTITYNAME = "abored_repair";

	/**
	 * 流标失败分录标识
	 */
	String DOWNBILLENTRY="downbillentry";

	/**
	 * 流标失败分录单据名称标识
	 */
	String BILLNAME="billname";

	/**
	 * 流标失败分录单据FormId标识
	 */
	String ENTITYID="entityid";

	/**
	 * 流标失败分录单据Id标识
	 */
	String BILLID="billid";


	/**
	 * 流标失败分录单据状态标识
	 */
	String ENTRYBILLSTATUS="entrybillstatus";

	/**
	 * 字符串切割符号
	 * */
	String SPLIT="_";

	/**
	 * 流标卡片列表分录标识
	 */
	String ENTITYENTRY="entryentity";

	/**
	 * 分录id
	 */
	String SECENTRYID="srcentryid";

	String INVITATIONSTATUS="invitationstatus";

}

/*
 * Key constants for the bid_special_perm entity and its fields; as interface fields they are
 * implicitly public static final.
 */
package kd.scm.bid.common.constant.bidspecialperm;

public interface BidSpecialPermConstant {
	public static final String ENTITYNAME = "bid_special_perm";
	/**
	 * ENTITYNAME equals "bid" + ENTITYNAMESUFIX, so changing either string breaks that match.
	 */
	public static final String ENTITYNAMESUFIX = "_special_perm";
	public static final String ID = "id";
	public static final String NUMBER = "number";
	public static final String NAME = "name";
	public static final String BIZDOMAIN = "bizdomain";
	public static final String GROUP = "group";
	public static final String REMARK = "remark";
	public static final String PERMROLEID = "permroleid";
	public static final String ENABLE = "enable";
	public static final String ENTITYTYPEID = "entitytypeid";

}

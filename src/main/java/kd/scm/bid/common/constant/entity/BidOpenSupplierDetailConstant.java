/*
 * Supplies fixed field key lists for supplier detail rows at bid opening, in full and short forms,
 * each with a variant for collaborative detail. It also supplies the captions for Chinese numerals
 * and place units. Each call builds a new array, so callers can change the result without
 * affecting later calls. The key methods are static, while the caption methods need an instance.
 */
package kd.scm.bid.common.constant.entity;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 开标供应商明细key值常量
 * 
 */
public class BidOpenSupplierDetailConstant {
	public BidOpenSupplierDetailConstant() {
	}

	/**
	 * 明细中公共字段
	 */
	public static String[] moreFieldKeys() {
		// Thirteen keys; the first six are exactly the lessFieldKeys list, followed by the price,
		// tax and cost fields.
		return new String[] {
				"purentrycontent",
				"purentryproject",
				"materialid",
				"materialdes",
				"baseunit",
				"qty",
				"inclutaxprice",
				"inclutaxamount",
				"bd_taxrate",
				"taxrate",
				"taxamount",
				"excepttaxamount",
				"costrate"
		};
	}

	/**
	 * 协同明细中公共字段
	 */
	public static String[] rebmMoreFieldKeys() {
		// Sixteen keys: the moreFieldKeys list with listnumber and listname inserted after
		// purentryproject, and resourceitem inserted after materialid.
		return new String[] {
				"purentrycontent",
				"purentryproject",
				"listnumber",
				"listname",
				"materialid",
				"resourceitem",
				"materialdes",
				"baseunit",
				"qty",
				"inclutaxprice",
				"inclutaxamount",
				"bd_taxrate",
				"taxrate",
				"taxamount",
				"excepttaxamount",
				"costrate"
		};
	}

	/**
	 * 明细中公共字段
	 */
	public static String[] lessFieldKeys() {
		return new String[] {
				"purentrycontent",
				"purentryproject",
				"materialid",
				"materialdes",
				"baseunit",
				"qty"
		};
	}

	/**
	 * 协同明细中公共字段
	 */
	public static String[] rebmLessFieldKeys() {
		// Seven keys: lessFieldKeys with resourceitem inserted after materialid, the same position
		// it has in rebmMoreFieldKeys.
		return new String[] {
				"purentrycontent",
				"purentryproject",
				"materialid",
				"resourceitem",
				"materialdes",
				"baseunit",
				"qty"
		};
	}

	@SdkDeprecated
	public static String[] bidProjectProcessKeys() {
		// The array has a fixed size of 11 with each key at a set index, so callers that read by
		// index depend on this order.
		String[] keys = new String[11];
		keys[0] = "zblx";
		keys[1] = "gfrw";
		keys[2] = "bsbz";
		keys[3] = "bdbz";
		keys[4] = "fb";
		keys[5] = "zbjd";
		keys[6] = "dy";
		keys[7] = "kb";
		keys[8] = "pb";
		keys[9] = "db";
		keys[10] = "swtp";
		return keys;
	}
	
	/**
	 * 中文数字（零至九）
	 */
	public String[] bidPublishHistoryList() {
		// The index equals the digit it names, so index 7 gives the caption for seven; the
		// resource ids run from _1 to _10.
		return new String[] {
				ResManager.loadKDString("零","BidOpenSupplierDetailConstant_1","scm-bid-common",new Object[0]),
				ResManager.loadKDString("一","BidOpenSupplierDetailConstant_2","scm-bid-common",new Object[0]),
				ResManager.loadKDString("二","BidOpenSupplierDetailConstant_3","scm-bid-common",new Object[0]),
				ResManager.loadKDString("三","BidOpenSupplierDetailConstant_4","scm-bid-common",new Object[0]),
				ResManager.loadKDString("四","BidOpenSupplierDetailConstant_5","scm-bid-common",new Object[0]),
				ResManager.loadKDString("五","BidOpenSupplierDetailConstant_6","scm-bid-common",new Object[0]),
				ResManager.loadKDString("六","BidOpenSupplierDetailConstant_7","scm-bid-common",new Object[0]),
				ResManager.loadKDString("七","BidOpenSupplierDetailConstant_8","scm-bid-common",new Object[0]),
				ResManager.loadKDString("八","BidOpenSupplierDetailConstant_9","scm-bid-common",new Object[0]),
				ResManager.loadKDString("九","BidOpenSupplierDetailConstant_10","scm-bid-common",new Object[0])
		};
	}
	
	/**
	 * 中文数位（十至千亿）
	 */
	public String[] bidPublishHistoryListArr() {
		// Index i gives the unit for ten to the power i+1: index 0 is ten, 3 is ten thousand, 7 is
		// hundred million and 10 is hundred billion. Above ten thousand and above hundred million
		// the units repeat ten, hundred and thousand with the same resource ids _11 to _13.
		return new String[] {
				ResManager.loadKDString("十","BidOpenSupplierDetailConstant_11","scm-bid-common",new Object[0]),
				ResManager.loadKDString("百","BidOpenSupplierDetailConstant_12","scm-bid-common",new Object[0]),
				ResManager.loadKDString("千","BidOpenSupplierDetailConstant_13","scm-bid-common",new Object[0]),
				ResManager.loadKDString("万","BidOpenSupplierDetailConstant_14","scm-bid-common",new Object[0]),
				ResManager.loadKDString("十","BidOpenSupplierDetailConstant_11","scm-bid-common",new Object[0]),
				ResManager.loadKDString("百","BidOpenSupplierDetailConstant_12","scm-bid-common",new Object[0]),
				ResManager.loadKDString("千","BidOpenSupplierDetailConstant_13","scm-bid-common",new Object[0]),
				ResManager.loadKDString("亿","BidOpenSupplierDetailConstant_15","scm-bid-common",new Object[0]),
				ResManager.loadKDString("十","BidOpenSupplierDetailConstant_11","scm-bid-common",new Object[0]),
				ResManager.loadKDString("百","BidOpenSupplierDetailConstant_12","scm-bid-common",new Object[0]),
				ResManager.loadKDString("千","BidOpenSupplierDetailConstant_13","scm-bid-common",new Object[0])
		};
	}
}

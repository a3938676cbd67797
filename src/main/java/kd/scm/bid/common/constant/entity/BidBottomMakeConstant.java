/*
 * Field and control keys of the bid bottom preparation bill, covering header fields, the bid
 * section entry and the purchase detail entry. The class adds only string constants to what it
 * inherits from BillConstant.
 */
package kd.scm.bid.common.constant.entity;

/**
 * 标底编制实体标识常量
 * 
 */
public class BidBottomMakeConstant extends BillConstant {
  public static final String _BOTTOM_MAKE = "_bottom_make";

  public static final String BID_PROJECT = "bidproject";// 投标项目

  public static final String BID_PROJECT_F7 = "bidproject_f7";// 投标项目

  /**
   * A dotted property path to the id of the bidproject reference, unlike BID_PROJECT, which names
   * the field itself.
   */
  public static final String BIDPROJECTID = "bidproject.id";// 投标项目ID

  public static final String BID_BIDMODE = "bidmode";// 投标方式

  public static final String BID_DOCTYPE = "doctype";// 单据类型

  public static final String EVALUATEDECIDEWAY = "evaluatedecideway";// 评审方式

  public static final String BID_BOTTOM_MAKE_DATE = "bidbottommakedate";// 标底编制日期

  public static final String SETUP_DATE = "setupdate";// 立项日期

  public static final String BID_BOTTOM_AMOUNT = "bidbottomamount";// 标底金额

  public static final String COMMENT = "comment";// 备注

  public static final String BID_SECTION = "bidsection";// 投标标段

  public static final String PROJECT_ENTRY = "projectentry";// 投标标段分录

  /**
   * Has the same value as ATTACHMENTPANEL, so both names address one control, and changing one
   * value without the other would split them.
   */
  public static final String DOC_ATTACHMENTPANEL = "attachmentpanel";// 上传附件

  public static final String ATTACHMENTPANEL = "attachmentpanel";// 附件

  public static final String ATTACHMENTPANELAP = "attachmentpanelap";// 附件面板

  /**
   * Has the same value as EVALUATEDECIDEWAY, just as BID_CONTROLAMOUNT below equals
   * CONTROL_AMOUNT, so each pair names one field.
   */
  public static final String BID_EVALUATEDECIDEWAY = "evaluatedecideway";// 评审方式

  public static final String BID_CONTROLAMOUNT = "controlamount";// 控制金额

  public static final String BID_SECTION_PANEL = "bidsectionpanel";// 投标标段面板

  public static final String PUR_DETAIL_SECTION_CONTAINER = "purdetailsplitcontainer";// 采购明细分割容器

  public static final String SEQ = "seq";// 序号

  public static final String SECTION_NAME = "sectionname";// 标段名称

  public static final String WORKLOAD = "workload";// 工作量

  public static final String SEC_DEPOSIT = "secdeposit";// 标段所对应的保证金

  public static final String PUR_ENTRY_CONTENT = "purentrycontent";// 采购内容

  public static final String PUR_ENTRY_PROJECT = "purentryproject";// 采购项目

  public static final String MATERIAL_ID = "materialid";// 供需行物料

  public static final String BASEUNIT = "baseunit";// 数量单位

  public static final String MATERIAL_NAME = "materialname";// 供需行物料名称

  public static final String MODEL = "model";// 供需行物料规格型号

  public static final String UNIT = "unit";// 供需行物料计量单位

  public static final String MATERIAL_DES = "materialdes";// 供需行描述

  public static final String QTY = "qty";// 数量

  /**
   * Together with CONTROL_VAT and CTRL_AMT_EXCEPT_VAT, this names the three control amount fields:
   * the tax-inclusive amount, the tax, and the amount excluding tax.
   */
  public static final String CONTROL_AMOUNT = "controlamount";// 含税控制金额

  public static final String CONTROL_VAT = "controlvat";// 税金

  public static final String CTRL_AMT_EXCEPT_VAT = "ctrlamtexceptvat";// 不含税控制金额

  public static final String PUR_ENTRY_WORKLOAD = "purentryworkload";// 供需行工作量

  public static final String PUR_ENTRY_COMMENT = "purentrycomment";// 标的物备注

  public static final String DECLARE_AMOUNT = "declareamount";// 申报金额

  public static final String FINAL_AUDIT_AMOUNT = "finalauditamount";// 最终审定金额

  public static final String TOTAL_FINAL_AUDIT_AMOUNT = "totalfinalauditamount";// 最终审定总金额

}

package kd.scm.bid.common.constant.entity;

/**
 * 单据实体标识常量基类
 */
public class BillConstant {
}

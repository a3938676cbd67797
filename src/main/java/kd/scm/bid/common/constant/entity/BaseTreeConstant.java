package kd.scm.bid.common.constant.entity;

/**
 * 树形基础资料实体标识常量基类
 */
public class BaseTreeConstant {
}

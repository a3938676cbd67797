/*
 * Two status codes, "X" and "XX", each holding its raw string; getVal returns that string
 * unchanged.
 */
package kd.scm.bid.common.enums;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 单据状态
 */
public enum BillStatusEnum {

    /** 失效（发标单） */
    INVALID("X"),

    /** 已失效 */
    INVALIDXX("XX");

    private final String value;

    BillStatusEnum(String value) {
        this.value = value;
    }

    @SdkDeprecated
    public String getVal() {
        return value;
    }
}

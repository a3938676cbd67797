/*
 * Maps the enabled and disabled states to the string codes "1" and "0", which getVal returns.
 */
package kd.scm.bid.common.enums;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 启用状态
 * 
 */
public enum Enable {

    ENABLE("1"), 
    DISABLE("0");

    private final String value;

    Enable(String value) {
        this.value = value;
    }

    @SdkDeprecated
    public String getVal() {
        return value;
    }

}

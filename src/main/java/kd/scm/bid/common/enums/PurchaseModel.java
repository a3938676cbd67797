/*
 * Lists the purchase models with the two-digit string codes "01" to "03" and localized aliases;
 * getVal returns the code and getAlias loads the alias text.
 */
package kd.scm.bid.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum PurchaseModel {

    ProjectProcurement("01",new MultiLangEnumBridge("单项采购","PurchaseModel_0","scm-bid-common")),
    StrategySourcing("02",new MultiLangEnumBridge("战略采购","PurchaseModel_1","scm-bid-common")),
    ConsortiumPurchasing("03",new MultiLangEnumBridge("联合采购","PurchaseModel_2","scm-bid-common"));

    private final String value;

    private final MultiLangEnumBridge alias;

    PurchaseModel(String value,MultiLangEnumBridge alias) {
        this.value = value;
        this.alias = alias;
    }

    @SdkDeprecated
    public String getVal() {
        return value;
    }

    public String getAlias() {
        return alias.loadKDString();
    }

}

/*
 * Marks which bid parts a review condition covers: both parts, the technical part only, or the
 * commercial part only. Each constant has a string code and a localized alias, and getAlias
 * resolves the alias through the request language or the code.
 */
package kd.scm.bid.common.enums;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 技术标/商务标审查条件
 *
 */
public enum EvalItemType {
	DEFAULT("default",new MultiLangEnumBridge("技术标和商务标部分","EvalItemType_0","scm-bid-common")),
	TECHNICAL("technical",new MultiLangEnumBridge("技术标部分","EvalItemType_1","scm-bid-common")),
	COMMERCIAL("commercial",new MultiLangEnumBridge("商务标部分","EvalItemType_2","scm-bid-common"));

    private final String value;

	private final MultiLangEnumBridge alias;

    /**
     * Only the three-argument constructor sets this field, and none of the three constants uses
     * that constructor, so it is null for all of them.
     */
    private String localeid;
    
    EvalItemType(String value,MultiLangEnumBridge alias) {
        this.value = value;
        this.alias = alias;
    }

    EvalItemType(String value,MultiLangEnumBridge alias,String localeid) {
        this.value = value;
        this.alias = alias;
        this.localeid = localeid;
    }

    @SdkDeprecated
    public String getVal() {
        return value;
    }

    @SdkDeprecated
    public String getAlias() {
    	// String.equals(null) is false, so while localeid is null this branch is skipped and the
    	// alias always comes from getEnumAlias.
    	if(RequestContext.get().getLang().name().equals(this.localeid)){
    		return this.alias.loadKDString();
    	}
        return this.getEnumAlias(value);
    }

    /**
     * Switches on the code and calls a getter that loads the same key as the constant's bridge,
     * for example "technical" loads EvalItemType_1; a code outside the three cases leaves the
     * result as the empty string.
     */
    private String getEnumAlias(String value) {
        String alias = "";
        switch (value) {
            case "default":
                alias = this.getDefaultValue();
                break;
            case "technical":
                alias = this.getTechnicalValue();
                break;
            case "commercial":
                alias = this.getCommercialValue();
                break;
            default:
                break;
        }
        return alias;
    }

    private String getDefaultValue() {
        return ResManager.loadKDString("技术标和商务标部分","EvalItemType_0","scm-bid-common");
    }

    private String getTechnicalValue() {
        return ResManager.loadKDString("技术标部分","EvalItemType_1","scm-bid-common");
    }

    private String getCommercialValue() {
        return ResManager.loadKDString("商务标部分","EvalItemType_2","scm-bid-common");
    }

}

/*
 * Keeps a default text, a resource key and a resource project in final fields and passes all three
 * to ResManager.loadKDString on each call; nothing is cached, so every call repeats the lookup.
 */
package kd.scm.bid.common.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * 枚举多语言桥接：保存默认文本、资源标识和资源项目，取值时按当前语言加载
 */
public class MultiLangEnumBridge {

    private final String description;
    private final String resourceID;
    private final String systemType;

    public MultiLangEnumBridge(String description, String resourceID, String systemType) {
        this.description = description;
        this.resourceID = resourceID;
        this.systemType = systemType;
    }

    public String loadKDString() {
        return ResManager.loadKDString(description, resourceID, systemType);
    }
}

/*
 * Plain mutable holder for one default-org registration: list filters, org field key, org view
 * type, app id and entity key. Setters store what they get with no checks, so any field may be
 * null. getFilters hands out the held ControlFilters instance itself, so changes made to it show
 * here too.
 */
package kd.scm.bid.common.constant.entity;

import kd.bos.entity.filter.ControlFilters;

/**
 * 默认组织注册信息
 */
public class DefaultOrgReg {

    private ControlFilters filters;// 列表过滤条件

    private String fieldName;// 组织字段标识

    private String orgViewType;// 组织视图类型

    private String appId;// 应用标识

    private String entityName;// 实体标识

    public ControlFilters getFilters() {
        return filters;
    }

    public void setFilters(ControlFilters filters) {
        this.filters = filters;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getOrgViewType() {
        return orgViewType;
    }

    public void setOrgViewType(String orgViewType) {
        this.orgViewType = orgViewType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}

/*
 * Stand-in of the host platform, for running this library: the logged-in user's request context.
 * The host logs a user in by filling one and handing it to set(); get() gives it to the library.
 */
package kd.bos.context;

import kd.bos.lang.Lang;

public class RequestContext {

    private static RequestContext current = new RequestContext();

    private String userId;
    private String userName;
    private Long orgId;
    private String tenantCode;
    private Lang lang = Lang.zh_CN;

    public static RequestContext get() {
        return current;
    }

    public static void set(RequestContext context) {
        current = context;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Lang getLang() {
        return lang;
    }

    public void setLang(Lang lang) {
        this.lang = lang;
    }
}

package kd.scm.bid.common;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DataStore;
import kd.bos.servicehelper.devportal.BizAppServiceHelp;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * The host's part in the tests: an empty store, a logged-in user, and records saved through the
 * stand-in's own save API.
 */
public final class Host {

    /**
     * These match what start() puts in the context. Tests use them for permission grants.
     */
    public static final long USER_ID = 1L;
    public static final long ORG_ID = 100000L;

    private Host() {
    }

    /** Empties the store and logs user 1 in at org 100000 of tenant "t1". */
    public static void start() {
        // Clearing first gives each test an empty store. Records from earlier tests would
        // otherwise show up in loads.
        DataStore.clear();
        RequestContext context = new RequestContext();
        context.setUserId(String.valueOf(USER_ID));
        context.setUserName("admin");
        context.setOrgId(ORG_ID);
        context.setTenantCode("t1");
        RequestContext.set(context);
        // JVM-wide, so it outlives the request context and stays set for later tests.
        System.setProperty("domain.contextUrl", "http://host/{tenantCode}/index.html");
    }

    /** Saves a record of the entity with the given name/value pairs and hands it back with its key. */
    public static DynamicObject save(String entity, Object... namesAndValues) {
        // Name/value pairs. An odd count throws, and the key is available only after the save
        // below.
        DynamicObject record = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            record.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        SaveServiceHelper.save(new DynamicObject[] {record});
        return record;
    }

    /** Registers the app when needed and sets its parameters at the org. */
    public static void appParam(String appNumber, long orgId, Object... namesAndValues) {
        // The app id is read back through the lookup rather than from the saved record. Both paths
        // then end at the same id.
        if (BizAppServiceHelp.getAppIdByAppNumber(appNumber) == null) {
            save(BizAppServiceHelp.BIZ_APP, "number", appNumber);
        }
        Object appId = BizAppServiceHelp.getAppIdByAppNumber(appNumber);
        // An existing row for this app and org is reused, so repeated calls update one row instead
        // of adding a second.
        DynamicObject parameters = BusinessDataServiceHelper.loadSingle(SystemParamServiceHelper.APP_PARAMETER,
                new QFilter("app", "=", appId).and("org", "=", orgId).toArray());
        if (parameters == null) {
            parameters = BusinessDataServiceHelper.newDynamicObject(SystemParamServiceHelper.APP_PARAMETER);
            parameters.set("app", appId);
            parameters.set("org", orgId);
        }
        // Later pairs overwrite earlier values, including app and org if they are named here.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            parameters.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        SaveServiceHelper.save(new DynamicObject[] {parameters});
    }

    /** Puts an org into a view's tree; parent 0 makes it the root. */
    public static void orgView(String view, long orgId, long parentId) {
        save(OrgUnitServiceHelper.ORG_STRUCTURE, "view", view, "org", orgId, "parent", parentId);
    }
}

/*
 * Stand-in of the host platform, for running this library: the registered apps. The host saves an
 * app in the stand-in's data store as a record of "bos_devportal_bizapp" with its "number"; the
 * app id is the record's key, as text.
 */
package kd.bos.servicehelper.devportal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class BizAppServiceHelp {

    public static final String BIZ_APP = "bos_devportal_bizapp";

    /** The app id, or null for an app that is not registered. */
    public static String getAppIdByAppNumber(String appNumber) {
        DynamicObject app = BusinessDataServiceHelper.loadSingle(BIZ_APP, "id,number",
                new QFilter("number", "=", appNumber).toArray());
        return app == null ? null : String.valueOf(app.getPkValue());
    }
}

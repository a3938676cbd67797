/*
 * Stand-in of the host platform, for running this library: app parameters. The host saves an
 * app's parameters at an org in the stand-in's data store as one record of "bos_app_parameter":
 * "app" (the app id), "org" (the org's key), and each parameter as a value under its own key.
 */
package kd.bos.servicehelper.parameter;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.param.AppParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class SystemParamServiceHelper {

    public static final String APP_PARAMETER = "bos_app_parameter";

    /** The parameter's value, or null when the app has no parameters at that org or none of that key. */
    public static Object loadAppParameterFromCache(AppParam appParam, String paramKey) {
        DynamicObject parameters = BusinessDataServiceHelper.loadSingle(APP_PARAMETER, paramKey,
                new QFilter("app", "=", appParam.getAppId()).and("org", "=", appParam.getOrgId()).toArray());
        return parameters == null ? null : parameters.get(paramKey);
    }
}

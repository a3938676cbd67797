/*
 * Stand-in of the host platform, for running this library: queries on the stand-in's data store
 * (DataStore). Rows are copies of the whole records.
 */
package kd.bos.servicehelper;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    public static boolean exists(String entityName, QFilter[] filters) {
        return !DataStore.select(entityName, filters, null, 1).isEmpty();
    }

    /**
     * selectFields is not applied here; the platform's query gives rows that hold only the fields
     * it lists.
     */
    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection rows = new DynamicObjectCollection(entityName);
        rows.addAll(DataStore.select(entityName, filters, null, 0));
        return rows;
    }

    public static DynamicObject queryOne(String entityName, String selectFields, QFilter[] filters) {
        return BusinessDataServiceHelper.loadSingle(entityName, selectFields, filters);
    }

    public static List<Object> queryPrimaryKeys(String entityName, QFilter[] filters, String orderBy, int top) {
        return DataStore.select(entityName, filters, orderBy, top).stream().map(DynamicObject::getPkValue)
                .collect(Collectors.toList());
    }
}

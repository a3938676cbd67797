/*
 * Stand-in of the host platform, for running this library: deletes from the stand-in's data store
 * (DataStore) the records that the filters select.
 */
package kd.bos.servicehelper.operation;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.DataStore;

public class DeleteServiceHelper {

    public static int delete(String entityName, QFilter[] filters) {
        return DataStore.delete(entityName, filters);
    }
}

/*
 * Stand-in of the host platform, for running this library: saves records to the stand-in's data
 * store (DataStore); a record or entry row without a key gets one.
 */
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.DataStore;

public class SaveServiceHelper {

    public static DynamicObject[] save(DynamicObject[] records) {
        for (DynamicObject record : records) {
            DataStore.save(record);
        }
        return records;
    }
}

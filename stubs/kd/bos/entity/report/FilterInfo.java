/*
 * Stand-in of the host platform, for running this library: the values of a report's filter panel,
 * by field name. The host fills it with addFilterItem.
 */
package kd.bos.entity.report;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

public class FilterInfo {

    private final Map<String, Object> items = new HashMap<>();

    public void addFilterItem(String name, Object value) {
        items.put(name, value);
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) items.get(name);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        return (DynamicObjectCollection) items.get(name);
    }

    public String getString(String name) {
        Object value = items.get(name);
        return value == null ? null : value.toString();
    }

    public Date getDate(String name) {
        return (Date) items.get(name);
    }
}

/*
 * Stand-in of the host platform, for running this library: the filter values a list page hands
 * its plugins, by field name. The host fills it with addFilter.
 */
package kd.bos.entity.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlFilters {

    private final Map<String, List<Object>> filters = new HashMap<>();

    public void addFilter(String fieldName, Object value) {
        filters.computeIfAbsent(fieldName, name -> new ArrayList<>()).add(value);
    }

    /** The field's values; empty when it has none. */
    public List<Object> getFilter(String fieldName) {
        return filters.getOrDefault(fieldName, new ArrayList<>());
    }
}

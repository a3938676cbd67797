/*
 * Stand-in of the host platform, for running this library: its one in-memory data store. Records
 * are kept by entity and by key; save stores a copy and reading hands out copies, so only a save
 * persists a change. A new record, or entry row, gets a new Long key; a key already set is kept.
 * A host, or a test, starts from an empty store with clear().
 */
package kd.bos.servicehelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;

public final class DataStore {

    private static final Map<String, Map<Long, DynamicObject>> TABLES = new HashMap<>();
    private static long nextKey = 1_000_000L;

    private DataStore() {
    }

    /** Empties the store and the message center. */
    public static synchronized void clear() {
        TABLES.clear();
        MessageCenterServiceHelper.getSentMessages().clear();
    }

    static Long toKey(Object pk) {
        if (pk instanceof DynamicObject) {
            return toKey(((DynamicObject) pk).getPkValue());
        }
        return pk == null ? null : new BigDecimal(pk.toString().trim()).longValue();
    }

    private static Map<Long, DynamicObject> table(String entity) {
        return TABLES.computeIfAbsent(entity, name -> new LinkedHashMap<>());
    }

    public static synchronized DynamicObject find(String entity, Object pk) {
        DynamicObject record = table(entity).get(toKey(pk));
        return record == null ? null : record.copy();
    }

    /**
     * Copies of the records that meet every filter, sorted by orderBy ("field [asc|desc], ..."),
     * at most limit of them (a limit below 1 takes all).
     */
    public static synchronized List<DynamicObject> select(String entity, QFilter[] filters, String orderBy, int limit) {
        List<QFilter> conditions = filters == null ? new ArrayList<>() : Arrays.asList(filters);
        List<DynamicObject> found = table(entity).values().stream()
                .filter(record -> conditions.stream().allMatch(f -> f == null || f.matches(record)))
                .collect(Collectors.toList());
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            found.sort(order(orderBy));
        }
        return found.stream().limit(limit < 1 ? Long.MAX_VALUE : limit).map(DynamicObject::copy)
                .collect(Collectors.toList());
    }

    private static Comparator<DynamicObject> order(String orderBy) {
        Comparator<DynamicObject> order = (a, b) -> 0;
        for (String part : orderBy.split(",")) {
            String[] words = part.trim().split("\\s+");
            Comparator<DynamicObject> byField = Comparator.comparing(record -> (Comparable) record.get(words[0]),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            order = order.thenComparing(words.length > 1 && "desc".equalsIgnoreCase(words[1]) ? byField.reversed() : byField);
        }
        return order;
    }

    public static synchronized void save(DynamicObject record) {
        if (!hasKey(record)) {
            record.set("id", newKey(record.getEntityName()));
        }
        keyRows(record);
        table(record.getEntityName()).put(toKey(record.getPkValue()), record.copy());
    }

    private static void keyRows(DynamicObject record) {
        for (Object value : record.getValues().values()) {
            if (value instanceof DynamicObjectCollection) {
                for (DynamicObject row : (DynamicObjectCollection) value) {
                    if (!hasKey(row)) {
                        row.set("id", nextKey++);
                    }
                    keyRows(row);
                }
            }
        }
    }

    private static boolean hasKey(DynamicObject record) {
        return record.getPkValue() != null && toKey(record.getPkValue()) != 0L;
    }

    private static Long newKey(String entity) {
        while (table(entity).containsKey(nextKey)) {
            nextKey++;
        }
        return nextKey++;
    }

    public static synchronized int delete(String entity, QFilter[] filters) {
        List<Long> keys = select(entity, filters, null, 0).stream().map(r -> toKey(r.getPkValue()))
                .collect(Collectors.toList());
        keys.forEach(table(entity)::remove);
        return keys.size();
    }
}

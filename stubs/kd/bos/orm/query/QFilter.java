/*
 * Stand-in of the host platform, for running this library: a query condition, "property operator
 * value", joined with others by and(). The stand-in's data store tests records with matches().
 * A property path reads through references and entries ("user.id", "msgscenevalue.fbasedataid.id");
 * an entry matches when any of its rows does. A reference compares by its key, numbers by value
 * whatever their type ("12" equals 12L), and a boolean as 1 or 0.
 */
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

/**
 * Evaluates each condition in memory on one record. valuesAt collects every value the dotted path
 * reaches, test applies the operator to them, and key, same and compare align references,
 * booleans, dates and numbers before comparing. The platform instead hands its conditions to the
 * database as a query.
 */
public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp.trim().toLowerCase();
        this.value = value;
    }

    public static QFilter isNotNull(String property) {
        return new QFilter(property, "is not null", null);
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[] {this};
    }

    /** Whether a record meets this condition and all those joined to it. */
    public boolean matches(DynamicObject record) {
        return test(valuesAt(record, property.split("\\."), 0)) && ands.stream().allMatch(f -> f.matches(record));
    }

    private boolean test(List<Object> found) {
        switch (cp) {
            case "=":
                return found.stream().anyMatch(v -> same(v, value));
            case "!=":
            case "<>":
                return found.stream().noneMatch(v -> same(v, value));
            case "in":
                return found.stream().anyMatch(v -> options().stream().anyMatch(o -> same(v, o)));
            case "not in":
                return found.stream().noneMatch(v -> options().stream().anyMatch(o -> same(v, o)));
            case ">=":
                return found.stream().anyMatch(v -> v != null && compare(v, value) >= 0);
            case "<=":
                return found.stream().anyMatch(v -> v != null && compare(v, value) <= 0);
            case ">":
                return found.stream().anyMatch(v -> v != null && compare(v, value) > 0);
            case "<":
                return found.stream().anyMatch(v -> v != null && compare(v, value) < 0);
            case "like":
            // ftlike is read here as a plain like pattern, with % as the only wildcard; on the
            // platform it asks for a full-text search.
            case "ftlike":
                Pattern pattern = Pattern.compile(Arrays.stream(value.toString().split("%", -1))
                        .map(Pattern::quote).collect(Collectors.joining(".*")), Pattern.DOTALL);
                return found.stream().anyMatch(v -> v != null && pattern.matcher(v.toString()).matches());
            case "is not null":
                return found.stream().anyMatch(v -> v != null);
            default:
                throw new IllegalArgumentException("unknown operator: " + cp);
        }
    }

    private List<Object> options() {
        if (value == null) {
            return Collections.emptyList();
        }
        if (value instanceof Object[]) {
            return Arrays.asList((Object[]) value);
        }
        if (value instanceof Collection) {
            return new ArrayList<>((Collection<?>) value);
        }
        return Collections.singletonList(value);
    }

    private static List<Object> valuesAt(Object node, String[] path, int index) {
        if (node instanceof DynamicObjectCollection) {
            List<Object> found = new ArrayList<>();
            ((DynamicObjectCollection) node).forEach(row -> found.addAll(valuesAt(row, path, index)));
            return found;
        }
        if (index == path.length || !(node instanceof DynamicObject)) {
            return Collections.singletonList(index == path.length ? node : null);
        }
        return valuesAt(((DynamicObject) node).get(path[index]), path, index + 1);
    }

    private static Object key(Object value) {
        if (value instanceof DynamicObject) {
            return key(((DynamicObject) value).getPkValue());
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        if (value instanceof Date) {
            return BigDecimal.valueOf(((Date) value).getTime());
        }
        return value instanceof Number ? new BigDecimal(value.toString()) : value;
    }

    private static BigDecimal number(Object key) {
        if (key instanceof BigDecimal) {
            return (BigDecimal) key;
        }
        try {
            return new BigDecimal(key.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean same(Object first, Object second) {
        Object a = key(first);
        Object b = key(second);
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof String && b instanceof String) {
            return a.equals(b);
        }
        BigDecimal x = number(a);
        BigDecimal y = number(b);
        return x != null && y != null ? x.compareTo(y) == 0 : a.toString().equals(b.toString());
    }

    private static int compare(Object first, Object second) {
        Object a = key(first);
        Object b = key(second);
        BigDecimal x = number(a);
        BigDecimal y = number(b);
        if (x != null && y != null && !(a instanceof String && b instanceof String)) {
            return x.compareTo(y);
        }
        return a.toString().compareTo(b.toString());
    }

    private static String text(Object value) {
        if (value instanceof Object[]) {
            return text(Arrays.asList((Object[]) value));
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).stream().map(QFilter::text).collect(Collectors.joining(",", "(", ")"));
        }
        if (value instanceof DynamicObject) {
            return text(((DynamicObject) value).getPkValue());
        }
        if (value instanceof Date) {
            return "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value) + "'";
        }
        return value instanceof String ? "'" + value + "'" : String.valueOf(value);
    }

    @Override
    public String toString() {
        String own = "is not null".equals(cp) ? property + " is not null" : property + " " + cp + " " + text(value);
        return ands.isEmpty() ? own : own + ands.stream().map(f -> " AND " + f).collect(Collectors.joining());
    }
}

/*
 * Stand-in of the host platform, for running this library: string checks.
 */
package kd.bos.dataentity.utils;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean equals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}

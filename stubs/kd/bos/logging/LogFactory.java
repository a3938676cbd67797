/*
 * Stand-in of the host platform, for running this library: hands out console loggers.
 */
package kd.bos.logging;

public class LogFactory {

    public static Log getLog(Class<?> type) {
        return new Log(type.getSimpleName());
    }
}

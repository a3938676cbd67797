/*
 * Stand-in of the host platform, for running this library: the business log, written to the
 * console.
 */
package kd.bos.logging;

public class BizLog {

    public static void log(String message) {
        System.out.println("BIZLOG " + message);
    }
}

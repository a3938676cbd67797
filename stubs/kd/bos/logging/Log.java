/*
 * Stand-in of the host platform, for running this library: a logger that writes to the console.
 */
package kd.bos.logging;

public class Log {

    private final String name;

    Log(String name) {
        this.name = name;
    }

    public void info(String message) {
        System.out.println("INFO " + name + " - " + message);
    }
}

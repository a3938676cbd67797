/*
 * Stand-in of the host platform, for running this library: the resource manager. The stand-in
 * holds no translations, so every key gives its default text.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String key, String project, Object... args) {
        return text;
    }
}

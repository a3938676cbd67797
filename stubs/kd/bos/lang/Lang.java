/*
 * Stand-in of the host platform, for running this library: the languages a request can carry.
 */
package kd.bos.lang;

public enum Lang {
    zh_CN, zh_TW, en_US
}

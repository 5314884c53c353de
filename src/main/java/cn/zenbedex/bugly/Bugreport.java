/*
 * Accepts an exception type and message and does nothing with them.
 */
package cn.zenbedex.bugly;

public class Bugreport {
    public static void traceCallback(String exceptionType, String exceptionMessage) {
    }
}

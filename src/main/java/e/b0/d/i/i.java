/*
 * Wraps android.util.Log at each level behind the c.isLogEnabled() gate, so nothing is logged
 * while that returns false. The plain methods pass the text unchanged. The Trace variants route it
 * through withCallerInfo, which reads the current stack to prefix the location of whoever called
 * the logging method. Other classes, such as the self-check in d, pass the public TAG.
 */
package e.b0.d.i;

import android.util.Log;

import e.b0.d.c;

public class i {
    private static final String ENABLED_VALUE = "1";
    private static final String PROPERTY_NAME = "debug.umeng.rtlog";
    /**
     * Shared tag; the self-check in d logs all its messages under it.
     */
    public static final String TAG = "MobclickRT";

    private i() {
    }

    public static void debug(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.d(tag, withCallerInfo(text, false));
        }
    }

    public static void error(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.e(tag, withCallerInfo(text, false));
        }
    }

    public static void info(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.i(tag, withCallerInfo(text, false));
        }
    }

    public static void debugTrace(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.d(tag, withCallerInfo(text, true));
        }
    }

    public static void errorTrace(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.e(tag, withCallerInfo(text, true));
        }
    }

    public static void infoTrace(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.i(tag, withCallerInfo(text, true));
        }
    }

    public static void verboseTrace(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.v(tag, withCallerInfo(text, true));
        }
    }

    public static void warnTrace(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.w(tag, withCallerInfo(text, true));
        }
    }

    public static void verbose(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.v(tag, withCallerInfo(text, false));
        }
    }

    public static void warn(String tag, String text) {
        if (c.isLogEnabled()) {
            Log.w(tag, withCallerInfo(text, false));
        }
    }

    // Prefixes the text with "<file:method:line> " of the logging method's caller.
    private static String withCallerInfo(String text, boolean needCaller) {
        // Non-trace callers skip the stack capture entirely and avoid the cost of building a
        // Throwable.
        if (!needCaller) {
            return text;
        }
        try {
            StackTraceElement[] elements = new Throwable().getStackTrace();
            // Shorter stacks leave the text without a prefix.
            if (elements.length >= 3) {
                String fileName = elements[2].getFileName();
                String methodName = elements[2].getMethodName();
                int lineNumber = elements[2].getLineNumber();
                StringBuffer buffer = new StringBuffer();
                buffer.append("<");
                buffer.append(fileName);
                buffer.append(":");
                buffer.append(methodName);
                buffer.append(":");
                buffer.append(lineNumber);
                buffer.append("> ");
                buffer.append(text);
                text = buffer.toString();
            }
        } catch (Throwable th) {
            // Any failure while reading the stack returns the original text, so this helper never
            // throws.
            return text;
        }
        return text;
    }
}

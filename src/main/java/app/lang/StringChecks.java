/*
 * Blank means null, empty, or only characters that trim removes.
 */
package app.lang;

public class StringChecks {

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}


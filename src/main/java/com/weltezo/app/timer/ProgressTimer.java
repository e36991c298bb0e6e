/*
 * Converts millisecond durations to an "HH:mm:ss" display string, and compares two such strings by
 * their total seconds. format and formatTime give the same result.
 */
package com.weltezo.app.timer;

import java.util.Locale;

/**
 * 倒计时时间工具：毫秒 -> "HH:mm:ss"，以及 "HH:mm:ss" 的比较
 */
public final class ProgressTimer {

    private ProgressTimer() {
    }

    /**
     * 拆分为 {时, 分, 秒}
     */
    public static long[] calculate(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        // Negative input is treated as 0 and milliseconds are truncated, and hours do not wrap at
        // 24. Example: 90 061 000 ms → 90 061 s → {25, 1, 1} → "25:01:01".
        return new long[]{seconds / 3600, seconds / 60 % 60, seconds % 60};
    }

    public static String formatTime(long millis) {
        long[] hms = calculate(millis);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", hms[0], hms[1], hms[2]);
    }

    public static String format(long millis) {
        return formatTime(millis);
    }

    /**
     * time 是否晚于 other（均为 "HH:mm:ss"）
     */
    public static boolean isAfter(String time, String other) {
        return toSeconds(time) > toSeconds(other);
    }

    private static long toSeconds(String time) {
        long seconds = 0;
        for (String part : time.trim().split(":")) {
            // Each part shifts the total by 60, so "mm:ss" also parses: "01:00" → 60. A
            // non-numeric part throws NumberFormatException. Equal times make isAfter false.
            seconds = seconds * 60 + Long.parseLong(part.trim());
        }
        return seconds;
    }
}

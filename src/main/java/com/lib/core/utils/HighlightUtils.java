/*
 * Builds a SpannableString that colors each case-sensitive occurrence of a keyword.
 */
package com.lib.core.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 *    desc   : 文字中的关键字着色
 */
public final class HighlightUtils {

    private HighlightUtils() {
    }

    /** 把 text 中出现的每个 keyword 设为 color */
    public static SpannableString highlight(String text, String keyword, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // A null or empty text or keyword gives the text uncolored; a null text becomes an empty
        // span.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return span;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search starts after the match, so matches never overlap: "aaa" with "aa"
            // colors only 0 to 2.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return span;
    }
}

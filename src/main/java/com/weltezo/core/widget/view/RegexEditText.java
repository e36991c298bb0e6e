/*
 * Acts as its own InputFilter: once a regex is set, each edit is checked by building the text it
 * would produce and matching the whole of it. A match returns null, which keeps the edit; a miss
 * returns an empty replacement, so the typed characters are dropped.
 */
package com.weltezo.core.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/** The app's EditText that refuses input the text would not match its regex with. */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    // a mobile number while typed: 1 then up to 10 digits
    public static final String TYPE_MOBILE = "1\\d{0,10}";
    public static final String TYPE_NUMBER = "\\d*";
    public static final String TYPE_NONNULL = "\\S+";

    private Pattern pattern;

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInputRegex(String regex) {
        if (TextUtils.isEmpty(regex)) {
            // An empty regex leaves the filter installed but makes it accept everything.
            pattern = null;
            return;
        }
        pattern = Pattern.compile(regex);
        InputFilter[] filters = getFilters();
        // The contains check keeps repeated calls from adding this filter twice; a new regex just
        // replaces the pattern, and text already in the field is not rechecked.
        if (!Arrays.asList(filters).contains(this)) {
            InputFilter[] more = Arrays.copyOf(filters, filters.length + 1);
            more[filters.length] = this;
            setFilters(more);
        }
    }

    public String getInputRegex() {
        return pattern == null ? null : pattern.pattern();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (pattern == null) {
            return null;
        }
        // With TYPE_MOBILE and "138" in the field, typing "a" at the end builds "138a", which
        // fails, so nothing is added; typing "5" builds "1385" and passes.
        String target = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // a deletion (empty source) always goes through
        return pattern.matcher(target).matches() ? null : "";
    }
}

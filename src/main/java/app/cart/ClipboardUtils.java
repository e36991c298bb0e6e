// ClipboardUtils: Copying text to the clipboard, and the input rules of the money and trade-number fields.
package app.cart;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;

import java.util.regex.Pattern;

/**
 * Static helpers for the clipboard and for the input rules of amount and trade-number fields.
 */
public final class ClipboardUtils {

    public static final String TAG = "ClipboardUtils";

    /**
     * Partial states such as "", "-", "12." and "-.5" must match, or the user could not type
     * through them. The integer part is capped at 9 digits and the fraction at 2, so the longest
     * value is 13 characters.
     */
    private static final Pattern MONEY = Pattern.compile("-?\\d{0,9}(\\.\\d{0,2})?");
    private static final Pattern TRADE_NO = Pattern.compile("[0-9A-Za-z]*");

    private ClipboardUtils() {
    }

    /**
     * A null text is copied as an empty clip. If there is no clipboard service, nothing is copied.
     */
    public static void copy(Context context, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(TAG, text == null ? "" : text));
        }
    }

    /** Copies and tells the user. */
    public static void copyText(Context context, CharSequence text) {
        copy(context, text);
        ToastUtils.show("已复制");
    }

    /** An amount: digits with at most two decimals, a write-off's with a leading minus. */
    public static void setupMoneyInput(EditText input) {
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // setFilters replaces every existing filter, including a maxLength set in the layout. The
        // filter also checks deletions: removing the "." from "123456789.12" would leave 11
        // digits, so that edit is refused.
        input.setFilters(new InputFilter[]{filter(MONEY)});
    }

    /** A trade number: letters and digits. */
    public static void setupTradeNoInput(EditText input) {
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        input.setFilters(new InputFilter[]{filter(TRADE_NO), new InputFilter.LengthFilter(64)});
    }

    /** Refuses an edit whose result doesn't match the pattern. */
    private static InputFilter filter(Pattern pattern) {
        // Builds the text as it would be after the edit. Returning null keeps the edit, and
        // returning "" drops the inserted text.
        return (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return pattern.matcher(result).matches() ? null : "";
        };
    }
}

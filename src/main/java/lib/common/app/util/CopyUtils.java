// CopyUtils: copies text to the clipboard.
package lib.common.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public final class CopyUtils {
    private CopyUtils() {
    }

    /**
     * Puts the text on the primary clip under the label "text", replacing what was there, then
     * always shows a short toast.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}

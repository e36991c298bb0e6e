/*
 * Implements e by sending each write to Android's warning-level log.
 */
package e.b0.d.i;

import android.util.Log;

public class j implements e {
    @Override
    public void write(String tag, String text) {
        Log.w(tag, text);
    }
}

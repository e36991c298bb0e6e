// Stand-in for the Umeng common SDK (obfuscated e.b0.d.i.f, its console log): writes the reports to android.util.Log.
package e.b0.d.i;

import android.util.Log;

public class f {

    public static void report(int type, String text) {
        Log.i(i.TAG, text);
    }

    public static void reportWithResult(String result, int type, String text) {
        Log.i(i.TAG, result + text);
    }
}

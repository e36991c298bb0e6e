// Stand-in for the Umeng common SDK (obfuscated e.b0.d.o.k.b): set up before the self-check; nothing to set up here.
package e.b0.d.o.k;

import android.content.Context;

public class b {

    public static void init(Context context) {
    }
}

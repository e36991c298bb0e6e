// Stand-in for the Umeng common SDK (obfuscated e.b0.d.c, its configuration): the app turns neither the SDK's log nor its self-check on.
package e.b0.d;

public class c {

    public static boolean isLogEnabled() {
        return false;
    }

    public static boolean isSelfCheckEnabled() {
        return false;
    }
}

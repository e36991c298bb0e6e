// Stand-in for JCore (JPush core) internals: the application context (the process's current Application).
package cn.jiguang.utils;

import android.content.Context;

public final class ContextHolder {

    private ContextHolder() {
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

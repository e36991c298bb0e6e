// BadgeManager: The number on the launcher icon (the admin's orders to handle), sent as the launchers' badge broadcast.
package com.project.app.helper.notice.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Single shared instance that remembers the last badge count and broadcasts it whenever it is set.
 */
public final class BadgeManager {

    private static final BadgeManager INSTANCE = new BadgeManager();

    /**
     * Kept in memory only, so it starts at 0 again in each new process.
     */
    private int mCount;

    private BadgeManager() {
    }

    public static BadgeManager getInstance() {
        return INSTANCE;
    }

    public int getBadgeCount() {
        return mCount;
    }

    public void setBadgeCount(Context context, int count) {
        // Negative counts are stored as 0, so setBadgeCount(context, -3) broadcasts 0 and
        // getBadgeCount then returns 0.
        mCount = Math.max(count, 0);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent the class-name extra is an empty string rather than null.
        ComponentName launcher = launch == null ? null : launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", mCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher == null ? "" : launcher.getClassName());
        // The count is stored before sending, so it is kept even if no launcher handles the
        // broadcast.
        context.sendBroadcast(intent);
    }
}

/*
 * Keeps a process-wide ordered list of live activities in a singleton, in which the last one added
 * counts as the top. addActivity and removeActivity switch BackgroundExecutor on or off depending
 * on whether the list is non-empty.
 */
package app.pelsafen.flow;

import android.app.Activity;

import app.lang.LangManager;
import app.face.verify.task.BackgroundExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityStack {

    public static ActivityStack instance = new ActivityStack();

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * A copy-on-write list lets finishAll iterate while finish callbacks remove entries, without
     * ConcurrentModificationException.
     */
    public List<Activity> activities = new CopyOnWriteArrayList<Activity>();

    public void finishAll() {
        if (activities.size() > 0) {
            for (Activity activity : activities) {
                activity.finish();
            }
        }
    }

    public Activity getTopActivity() {
        if (activities == null || activities.size() == 0) return null;
        return activities.get(activities.size() - 1);
    }

    public boolean hasActivities() {
        return activities.size() > 0;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
        BackgroundExecutor.setActive(true);
    }

    public void resetSdk(Activity activity) {
        LangManager.clearCaches();
    }

    public void removeActivity(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
        BackgroundExecutor.setActive(activities.size() > 0);
    }

    /**
     * Unlike addActivity, this does not mark BackgroundExecutor active.
     */
    public void addActivityIfAbsent(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

}

/*
 * Keeps a process-wide ordered list of live activities, with the most recently added at the end
 * serving as the top. Callers read the top or finish activities in bulk, optionally keeping some
 * classes; the copy-on-write list lets that loop continue while activities remove themselves on
 * destroy.
 */
package com.weltezo.core.manager;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's stack of open activities (the face check keeps its own, app.pelsafen.flow.ActivityStack). */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Iterators work on a snapshot, so removal during finishAllExcept does not disturb the loop.
     */
    private final List<Activity> activities = new CopyOnWriteArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Removing first keeps each activity at most once and moves it to the end.
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTopActivity() {
        // Null when no activity is tracked.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAll() {
        // With no classes to keep, every activity not already finishing is finished.
        finishAllExcept();
    }

    /** Finishes every activity except those of the given classes. */
    @SafeVarargs
    public final void finishAllExcept(Class<? extends Activity>... keep) {
        for (Activity activity : activities) {
            boolean kept = false;
            for (Class<? extends Activity> clazz : keep) {
                // Exact class match: a subclass of a kept class is still finished.
                kept |= clazz == activity.getClass();
            }
            // Activities already finishing are skipped so finish is not called twice.
            if (!kept && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Same as finishAllExcept.
     */
    @SafeVarargs
    public final void finishAllActivitiesExcept(Class<? extends Activity>... keep) {
        finishAllExcept(keep);
    }

    /**
     * Also the same as finishAllExcept; the arguments name classes to keep, not to finish.
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... keep) {
        finishAllExcept(keep);
    }
}

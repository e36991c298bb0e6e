// Analytics: The app's usage events. The analytics SDK is not in the build, so each event goes to the log.
package app.dialog;

import android.content.Context;

import java.util.Map;

import timber.log.Timber;

public final class Analytics {

    private Analytics() {
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> attributes) {
        Timber.tag("Analytics").i("%s %s", eventId, attributes);
    }

    public static void trackEvent(Context context, String eventId, Map<String, ?> attributes) {
        onEvent(context, eventId, attributes);
    }

    public static void track(Context context, String eventId, Map<String, ?> attributes) {
        onEvent(context, eventId, attributes);
    }
}

/*
 * Reports screen on, screen off and user-unlock events to a single listener. start stores the
 * listener, registers a broadcast receiver for the three system actions, and immediately reports
 * the current on or off state from PowerManager, since broadcasts only arrive on later changes.
 * The inner receiver maps each received action to the matching listener method through the static
 * getListener accessor. stop unregisters the same receiver instance, so it must follow a start.
 */
package app.screen;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;


public class ScreenStateMonitor {

    private Context context;
    private ScreenReceiver receiver;
    private ScreenStateListener listener;

    public interface ScreenStateListener {
        void onScreenOn();
        void onUserPresent();
        void onScreenOff();
    }

    public ScreenStateMonitor(Context context) {
        this.context = context;
        // One receiver instance is created per monitor and reused, so stop unregisters exactly the
        // object that start registered.
        receiver = new ScreenReceiver();
    }

    public void stop(){
        unregisterReceiver();
    }

    /**
     * The listener is set before registering, so a broadcast arriving right after registration
     * already finds it.
     */
    public void start(ScreenStateListener listener){
        this.listener= listener;
        registerReceiver();
        dispatchScreenState();
    }

    public class ScreenReceiver extends BroadcastReceiver {
        /**
         * Holds the most recent action seen; it is overwritten on every broadcast and read only
         * within onReceive.
         */
        private String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            lastAction = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                getListener(ScreenStateMonitor.this).onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                getListener(ScreenStateMonitor.this).onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction)) {
                getListener(ScreenStateMonitor.this).onUserPresent();
            }
        }
    }

    /**
     * Static accessor that lets the inner receiver reach the monitor's current listener.
     */
    public static ScreenStateListener getListener(ScreenStateMonitor mMonitor) {
        return mMonitor.listener;
    }

    // Reports the current screen state once, right after registering
    @SuppressLint("NewApi")
    private void dispatchScreenState(){
        // Without a context there is no PowerManager to query, so no initial state is reported.
        if (context == null) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager.isScreenOn()) {
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    private void registerReceiver() {
        if (context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // These screen actions are registered at runtime on the given context, which is how the
        // platform delivers them.
        context.registerReceiver(receiver, filter);
    }

    private void unregisterReceiver() {
        if (context == null) {
            return;
        }
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so stop
        // before start, or stop called twice, fails here.
        context.unregisterReceiver(receiver);
    }

}

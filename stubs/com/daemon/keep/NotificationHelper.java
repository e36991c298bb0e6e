// Stand-in for the keep-alive library (com.daemon.keep): shows its ongoing notification through NotificationManager.
package com.daemon.keep;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.daemon.keep.config.AppLifecycleCallback;
import com.daemon.keep.config.NotificationConfig;

public final class NotificationHelper {

    public static final int NOTIFICATION_ID = 0x4B41;

    private static final String ACTION_CLICK = "com.daemon.keep.NOTIFICATION_CLICK";
    private static volatile NotificationConfig sConfig;
    private static boolean sReceiverRegistered;

    public enum Channel {
        ENERGY("keep_energy", "Energy");

        final String id;
        final String title;

        Channel(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    private NotificationHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void show(Context context, Channel channel, NotificationConfig config, AppLifecycleCallback callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        sConfig = config;
        registerClickReceiver(app);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(channel.id, channel.title, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(app, channel.id);
        } else {
            builder = new Notification.Builder(app);
        }
        Intent click = new Intent(ACTION_CLICK).setPackage(app.getPackageName());
        PendingIntent pending = PendingIntent.getBroadcast(app, 0, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentTitle(config.getTitle())
                .setContentText(config.getContent())
                .setSmallIcon(config.getSmallIcon())
                .setOngoing(true)
                .setContentIntent(pending);
        manager.notify(NOTIFICATION_ID, builder.build());
        if (callback != null) {
            callback.onStart();
        }
    }

    private static synchronized void registerClickReceiver(Context app) {
        if (sReceiverRegistered) {
            return;
        }
        sReceiverRegistered = true;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NotificationConfig config = sConfig;
                if (config != null && config.getClickListener() != null) {
                    config.getClickListener().onClick(context, intent);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_CLICK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }
}

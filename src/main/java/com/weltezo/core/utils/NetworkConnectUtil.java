/*
 * Lazily created singleton that reports whether the active network is connected and, after
 * registerNetReceiver, calls the listener's onDisconnected on each connectivity-change broadcast
 * that finds no connection. The inner receiver reads the outer instance's listener at delivery
 * time, so setListener may come before or after registration; with no listener nothing happens.
 */
package com.weltezo.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

public class NetworkConnectUtil {

    private static NetworkConnectUtil instance;
    private Context appContext;
    private NetChangeReceiver netChangeReceiver;
    private NetworkListener listener;

    private NetworkConnectUtil(Context context) {
        netChangeReceiver = null;
        appContext = context.getApplicationContext();
    }

    /**
     * Not synchronized; the context is used only on the first call, and later calls return the
     * same instance whatever context they pass.
     */
    public static NetworkConnectUtil getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkConnectUtil(context);
        }
        return instance;
    }

    public boolean isNetworkConnected() {
        boolean flag = false;
        ConnectivityManager connectivitymanager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivitymanager != null) {
            NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
            // True only when an active network exists, reports connected and is in state
            // CONNECTED; a missing ConnectivityManager or no active network yields false.
            if (networkinfo != null && networkinfo.isConnected() && networkinfo.getState() == NetworkInfo.State.CONNECTED)
                flag = true;
        }
        return flag;
    }

    public void registerNetReceiver() {
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (netChangeReceiver == null)
            netChangeReceiver = new NetChangeReceiver();
        appContext.registerReceiver(netChangeReceiver, intentfilter);
    }

    public void setListener(NetworkListener networklistener) {
        listener = networklistener;
    }

    public void unregisterNetReceiver() {
        // The receiver field is not cleared, so a later registerNetReceiver registers the same
        // object again.
        if (appContext != null && netChangeReceiver != null)
            appContext.unregisterReceiver(netChangeReceiver);
    }


    public interface NetworkListener {
        void onDisconnected();
    }

    public class NetChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && !isNetworkConnected() && listener != null)
                listener.onDisconnected();
        }

    }


}

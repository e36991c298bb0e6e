/*
 * Shows a toast on connectivity broadcasts, choosing its text by whether ConnectivityManager
 * reports an available active network, gated by a per-instance flag.
 */
package com.weltezo.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weltezo.core.utils.ToastUtil;

public class IntentReceiver extends BroadcastReceiver {

    private boolean wasDisconnected;

    @Override
    public void onReceive(final Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // The flag starts false, so the first broadcast to an instance shows nothing; since the
        // last line always sets it true, every later broadcast shows a toast.
        if (wasDisconnected) {
            if ((info != null) && (info.isAvailable())) {
                ToastUtil.show("网络连接成功");
                wasDisconnected = false;
            } else {
                ToastUtil.show("网络开小差了");
                wasDisconnected = true;
            }
        } else {
            wasDisconnected = true;
        }
        wasDisconnected = true;
    }
}

// Stand-in for the keep-alive library's NotificationClickListener: called when the user taps the notification.
package com.daemon.keep.config;

import android.content.Context;
import android.content.Intent;

public interface NotificationClickListener {

    void onClick(Context context, Intent intent);
}

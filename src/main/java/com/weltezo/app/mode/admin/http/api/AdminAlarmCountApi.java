/*
 * Requests the unread alarm count for admins; it has no fields, so it sends no parameters.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;

public class AdminAlarmCountApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/orderAdmin/getUnreadAlarm";
    }
}

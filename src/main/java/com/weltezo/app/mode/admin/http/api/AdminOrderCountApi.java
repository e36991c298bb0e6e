/*
 * Requests the count of pending admin orders; it has no fields, so it sends no parameters.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;

public class AdminOrderCountApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/orderAdmin/getPendingOrderCount";
    }

}

/*
 * Supplies an empty endpoint path when used as an IRequestApi request.
 */
package com.weltezo.app.mode.admin.http;

import com.hjq.http.config.IRequestApi;

public class RecordListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "";
    }
}

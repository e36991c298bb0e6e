/*
 * Names the parameterless request api/goodsDept/list, sent without any fields.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;

public class PlatListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/goodsDept/list";
    }

}

/*
 * Requests masseur locations. dynamic_parameter is @HttpIgnore and is only appended to the path:
 * "5" gives api/coach/locations/5, and an unset value gives api/coach/locations/null. nickName is
 * sent as a parameter, and both setters chain.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class MassagistLocationApi implements IRequestApi {
    @HttpIgnore
    private String  dynamic_parameter;

    private String nickName;
    public String getNickName() {
        return nickName;
    }

    public MassagistLocationApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/locations/"+dynamic_parameter;
    }

    public MassagistLocationApi setDynamic_parameter(String dynamic_parameter) {
        this.dynamic_parameter = dynamic_parameter;
        return this;
    }


}

/*
 * Holds an id and two optional flags for the status update path, and tells EasyHttp to send them
 * as a JSON request body.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class PlatStatusApi implements IRequestApi, IRequestType {

    private int id;
    /**
     * Boxed so that either flag can be left null when only the other one changes; id is a
     * primitive and reads 0 until set.
     */
    private Integer isEnabled;
    private Integer isTerminateTheContract;

    public int getId() {
        return id;
    }

    public Integer getIsEnabled() {
        return isEnabled;
    }

    public Integer getIsTerminateTheContract() {
        return isTerminateTheContract;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON ;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setIsTerminateTheContract(Integer isTerminateTheContract) {
        this.isTerminateTheContract = isTerminateTheContract;
    }

    @Override
    public String getApi() {
        return "api/goodsDept/updateStatus";
    }

}

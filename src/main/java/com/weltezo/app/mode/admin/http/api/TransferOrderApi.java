/*
 * Describes a single request for the HTTP library's request-object interfaces. The relative
 * endpoint comes from getApi, and getType sends the body as JSON. The body carries the four string
 * fields, which callers fill through the setters before the request is sent. The nested Bean class
 * is the response type for this call.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public class TransferOrderApi implements IRequestApi, IRequestType {
    private String id;
    private String massagistIdCarMoney;
    private String massagistIdCustomShow;
    private String qmdMassagistId;

    @Override
    public String getApi() {
        // The path is relative, so the library's configured base address is joined in front of it.
        return "api/coach/convertOrder";
    }

    public String getId() {
        return id;
    }

    public String getMassagistIdCarMoney() {
        return massagistIdCarMoney;
    }

    public String getMassagistIdCustomShow() {
        return massagistIdCustomShow;
    }

    public String getQmdMassagistId() {
        return qmdMassagistId;
    }


    @Override
    public BodyType getType() {
        // Choosing JSON here sends the fields as a JSON object rather than as form parameters.
        return BodyType.JSON;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMassagistIdCarMoney(String massagistIdCarMoney) {
        this.massagistIdCarMoney = massagistIdCarMoney;
    }

    public void setMassagistIdCustomShow(String massagistIdCustomShow) {
        this.massagistIdCustomShow = massagistIdCustomShow;
    }

    public void setQmdMassagistId(String qmdMassagistId) {
        this.qmdMassagistId = qmdMassagistId;
    }

    /**
     * It adds nothing to BaseEmptyBean, so any payload a response carries is read only as far as
     * that parent class defines.
     */
    public static class Bean extends BaseEmptyBean{

    }
}

/*
 * Carries three strings to api/coach/setContract, sent as a JSON body because getType returns
 * BodyType.JSON. Unlike most builders here, its setters return void, so each value is set in its
 * own statement, and every field also has a getter. A field that is never set stays null.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ContractSaveApi implements IRequestApi, IRequestType {

    private String certifyId;
    private String contractTemplateId;
    private String personalSeal;

    @Override
    public String getApi() {
        return "api/coach/setContract";
    }

    public String getCertifyId() {
        return certifyId;
    }

    public String getContractTemplateId() {
        return contractTemplateId;
    }

    public String getPersonalSeal() {
        return personalSeal;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public void setContractTemplateId(String contractTemplateId) {
        this.contractTemplateId = contractTemplateId;
    }

    public void setPersonalSeal(String personalSeal) {
        this.personalSeal = personalSeal;
    }
}

/*
 * Describes a paged request for massagist records, filtered by massagist id and order id, built
 * with chainable setters.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;

public class MassagistRecordListApi  implements IRequestApi {

    private String massagistId;

    public String getMassagistId() {
        return massagistId;
    }

    /**
     * Each setter returns this so calls can chain, e.g. new
     * MassagistRecordListApi().setMassagistId(id).setPageNum("2").
     */
    public MassagistRecordListApi setMassagistId(String massagistId) {
        this.massagistId = massagistId;
        return this;
    }

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public MassagistRecordListApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
    /**
     * Paging starts at "1", and page values are held as strings.
     */
    private String pageNum = "1";

    public MassagistRecordListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /**
     * The page size stays at "20" because no setter changes it.
     */
    private String pageSize = "20";

    @Override
    public String getApi() {
        return "api/coach/getMassagistRecordList";
    }


}

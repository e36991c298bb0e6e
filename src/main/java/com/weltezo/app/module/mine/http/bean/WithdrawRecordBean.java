/*
 * Holds one withdrawal record: a text flag and two amounts, reached through getters and setters.
 */
package com.weltezo.app.module.mine.http.bean;

import java.io.Serializable;

public class WithdrawRecordBean implements Serializable {

    private String isCash;
    /**
     * Boxed Double values may be null, and unboxing a null into a double throws
     * NullPointerException.
     */
    private Double price;
    private Double record;

    public String getIsCash() {
        return isCash;
    }

    public Double getPrice() {
        return price;
    }

    public Double getRecord() {
        return record;
    }

    public void setIsCash(String isCash) {
        this.isCash = isCash;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRecord(Double record) {
        this.record = record;
    }
}

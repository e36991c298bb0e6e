/*
 * Pairs a service id with a count as a serializable value.
 */
package com.weltezo.app.module.home.http.api;

import java.io.Serializable;

public class QmdOrderSaveServiceModel implements Serializable {

    private Integer num;
    private Integer qmdServiceId;

    public Integer getNum() {
        return num;
    }

    public Integer getQmdServiceId() {
        return qmdServiceId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setQmdServiceId(Integer qmdServiceId) {
        this.qmdServiceId = qmdServiceId;
    }

    @Override
    public String toString() {
        // Prints the service id before the count, so id 3 and count 2 give {qmdServiceId=3,
        // num=2}, and an unset field prints as null.
        return "{qmdServiceId=" + qmdServiceId +
                ", num=" + num +
                '}';
    }
}

/*
 * Holds a selection summary: selected ids, their total amount, and one user id and name. Because
 * it is Serializable and every field type is serializable, a whole instance can be passed between
 * components.
 */
package com.weltezo.app.mode.admin.http.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BillInfoModel implements Serializable {
    /**
     * All selected ids are kept in one String rather than a list, and this class does not fix how
     * they are separated.
     */
    private String selCheckIds;
    /**
     * BigDecimal keeps the decimal total exact; the field stays null until the setter is called.
     */
    private BigDecimal selCheckTotalMoney;
    private String selUserId;
    private String selUserName;

    public String getSelCheckIds() {
        return this.selCheckIds;
    }

    public BigDecimal getSelCheckTotalMoney() {
        return this.selCheckTotalMoney;
    }

    public String getSelUserId() {
        return this.selUserId;
    }

    public String getSelUserName() {
        return this.selUserName;
    }

    public void setSelCheckIds(String selCheckIds) {
        this.selCheckIds = selCheckIds;
    }

    public void setSelCheckTotalMoney(BigDecimal selCheckTotalMoney) {
        this.selCheckTotalMoney = selCheckTotalMoney;
    }

    public void setSelUserId(String selUserId) {
        this.selUserId = selUserId;
    }

    public void setSelUserName(String selUserName) {
        this.selUserName = selUserName;
    }
}

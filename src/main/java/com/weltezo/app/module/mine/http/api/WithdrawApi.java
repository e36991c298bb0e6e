/*
 * Builds a withdrawal call whose amount travels in the URL path, not as a parameter, while
 * platformId is sent as a normal parameter.
 */
package com.weltezo.app.module.mine.http.api;

import android.text.TextUtils;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

/**
 * 提现
 */
public class WithdrawApi implements IRequestApi {

    @Override
    public String getApi() {
        // Throws java.lang.Error, which a catch on Exception does not stop, when the amount is
        // null or empty, so setMoneySum must run first. For example, an amount of "100" yields
        // api/coach/withdraw/100.
        if (TextUtils.isEmpty(moneySum)) {
            throw new Error("param money is empty !");
        }
        return "api/coach/withdraw/" + moneySum;

    }
    @HttpIgnore
    private String moneySum = "";
    private String platformId;

    public WithdrawApi setMoneySum(String moneySum) {
        this.moneySum = moneySum;
        return this;
    }

    public WithdrawApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public static class Bean extends BaseEmptyBean {
    }
}

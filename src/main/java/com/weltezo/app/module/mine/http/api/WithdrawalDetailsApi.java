/*
 * Asks the parameterless api/coach/withdrawSum. Its Bean holds both amounts as Double, so either
 * may be null and must be checked before it is unboxed to double.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 提现汇总：已提现金额、申请中金额
 */
public class WithdrawalDetailsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/coach/withdrawSum";
    }

    public static class Bean {

        private Double accountMoney;
        private Double accountMoneyApply;

        public Double getAccountMoney() {
            return accountMoney;
        }

        public Double getAccountMoneyApply() {
            return accountMoneyApply;
        }
    }
}

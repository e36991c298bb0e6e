/*
 * Asks the parameterless api/coach/withdrawPlatforms and reads one Bean per platform entry. In
 * Bean, platformId is a primitive int that reads 0 when unset, balance is a Double that may be
 * null and must be checked before unboxing, and isCash is kept as a raw string.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 提现管理：各平台可提现余额（data 为列表）
 */
public class WithdrawalMangeListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/coach/withdrawPlatforms";
    }

    public static class Bean {

        private int platformId;
        private String platformName;
        private String cityName;
        private Double balance;
        private String isCash;

        public int getPlatformId() {
            return platformId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public String getCityName() {
            return cityName;
        }

        public Double getBalance() {
            return balance;
        }

        public String getIsCash() {
            return isCash;
        }
    }
}

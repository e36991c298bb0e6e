/*
 * Serializable holder for one boxed Long value, which stays null until setTimeLong is called.
 */
package com.weltezo.app.module.home.http.bean;

import java.io.Serializable;

public class CountDownModel implements Serializable {
    private Long timeLong;

    public Long getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(Long timeLong) {
        this.timeLong = timeLong;
    }
}

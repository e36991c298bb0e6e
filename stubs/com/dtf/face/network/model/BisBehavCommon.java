// Stand-in for the Alibaba Cloud face SDK (BisBehavCommon): common part of the behaviour log.
package com.dtf.face.network.model;

public class BisBehavCommon {

    public String invtp;

    public String tm;

    public String retry;

    public void setInvtp(String invtp) {
        this.invtp = invtp;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }
}


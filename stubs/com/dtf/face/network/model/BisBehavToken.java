// Stand-in for the Alibaba Cloud face SDK (BisBehavToken): token part of the behaviour log.
package com.dtf.face.network.model;

public class BisBehavToken {

    public String token;

    public String sampleMode;

    public String type;

    public String apdidToken;

    public void setToken(String token) {
        this.token = token;
    }

    public void setSampleMode(String sampleMode) {
        this.sampleMode = sampleMode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setApdidToken(String apdidToken) {
        this.apdidToken = apdidToken;
    }
}


// Stand-in for the Alibaba Cloud face SDK (BisBehavLog): behaviour log of a check.
package com.dtf.face.network.model;

import java.util.ArrayList;

public class BisBehavLog {

    public BisBehavCommon behavCommon;

    public ArrayList<BisBehavTask> behavTask;

    public BisBehavToken behavToken;

    public BisClientInfo clientInfo;

    public void setBehavCommon(BisBehavCommon behavCommon) {
        this.behavCommon = behavCommon;
    }

    public void setBehavTask(ArrayList<BisBehavTask> behavTask) {
        this.behavTask = behavTask;
    }

    public void setBehavToken(BisBehavToken behavToken) {
        this.behavToken = behavToken;
    }

    public void setClientInfo(BisClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }
}


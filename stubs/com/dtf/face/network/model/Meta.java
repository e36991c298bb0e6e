// Stand-in for the Alibaba Cloud face SDK (Meta): meta part of a check upload.
package com.dtf.face.network.model;

import java.util.Map;

public class Meta {

    public int serialize;

    public String type;

    public Score score;

    public Map<String, Object> collectInfo;
}


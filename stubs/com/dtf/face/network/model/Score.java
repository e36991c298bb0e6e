// Stand-in for the Alibaba Cloud face SDK (Score): quality score of a capture.
package com.dtf.face.network.model;

public class Score {

    public float quality;
}


// Stand-in for the Alibaba Cloud face SDK (BisBehavTask): a task of the behaviour log.
package com.dtf.face.network.model;

public class BisBehavTask {
}


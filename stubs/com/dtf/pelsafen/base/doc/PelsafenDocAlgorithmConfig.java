// Stand-in for the Alibaba Cloud face SDK (PelsafenDocAlgorithmConfig): a class of the liveness algorithm that app.lang.ClassAvailabilityChecker looks up by name; the algorithm itself is a vendor service not present here (see app.face.verify.PelsafenSdkManager).
package com.dtf.pelsafen.base.doc;

public class PelsafenDocAlgorithmConfig {
}


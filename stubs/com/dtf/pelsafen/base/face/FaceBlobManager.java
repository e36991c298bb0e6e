// Stand-in for the Alibaba Cloud face SDK (FaceBlobManager): a class of the liveness algorithm that app.lang.ClassAvailabilityChecker looks up by name; the algorithm itself is a vendor service not present here (see app.face.verify.PelsafenSdkManager).
package com.dtf.pelsafen.base.face;

public class FaceBlobManager {
}


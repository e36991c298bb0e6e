// Stand-in for the Alibaba Cloud face SDK (NfcInfo): NFC document read.
package com.dtf.face.network.model;

public class NfcInfo {
}


// Stand-in for the Alibaba Cloud face SDK (OCRInfo): identity read from an ID card.
package com.dtf.face.network.model;

public class OCRInfo {

    public String name;
    public String num;
    public String certName;
    public String certNo;
}


// Stand-in for the Alibaba Cloud face SDK (AndroidDocConfig): document (OCR/NFC) part of the protocol.
package com.dtf.face.config;

public class AndroidDocConfig {

    public Coll coll;

    public Coll getColl() {
        return coll;
    }
}


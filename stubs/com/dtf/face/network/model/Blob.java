// Stand-in for the Alibaba Cloud face SDK (Blob): images of a check upload.
package com.dtf.face.network.model;

public class Blob {

    public String blobVersion;

    public BlobElem[] blobElem;
}


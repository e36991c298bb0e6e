// Stand-in for the Alibaba Cloud face SDK (BlobElem): an image element of a check upload.
package com.dtf.face.network.model;

public class BlobElem {

    public String type;

    public String subType;

    public int idx;

    public String version;

    public String content;

    public FaceInfo[] faceInfos;

    public String[] optionalContent;
}


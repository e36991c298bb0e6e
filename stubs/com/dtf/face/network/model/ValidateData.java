// Stand-in for the Alibaba Cloud face SDK (ValidateData): the check upload.
package com.dtf.face.network.model;

public class ValidateData {

    public Blob blob;

    public Meta meta;
}


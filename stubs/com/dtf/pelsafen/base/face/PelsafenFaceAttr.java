// Stand-in for the Alibaba Cloud face SDK (PelsafenFaceAttr): per-frame face attributes.
package com.dtf.pelsafen.base.face;

public class PelsafenFaceAttr {

    public boolean hasFace;
    public float quality;

    @Override
    public String toString() {
        return hasFace + "," + quality;
    }
}


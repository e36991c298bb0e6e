// Stand-in for the Alibaba Cloud face SDK (IOcrResultCallback): ID-card OCR result callback.
package com.dtf.face.verify;

public interface IOcrResultCallback {
}


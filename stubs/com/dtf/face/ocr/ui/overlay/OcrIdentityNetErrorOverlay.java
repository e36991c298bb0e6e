// Stand-in for the Alibaba Cloud face SDK (OcrIdentityNetErrorOverlay): OCR network error overlay.
package com.dtf.face.ocr.ui.overlay;

public class OcrIdentityNetErrorOverlay {

    public interface c_2 {

        void a();
    }
}


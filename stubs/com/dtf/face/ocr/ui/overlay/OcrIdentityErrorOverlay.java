// Stand-in for the Alibaba Cloud face SDK (OcrIdentityErrorOverlay): OCR identity error overlay.
package com.dtf.face.ocr.ui.overlay;

public class OcrIdentityErrorOverlay {

    public interface c_2 {

        void a();
    }
}


// Stand-in for the Alibaba Cloud face SDK (IDTUIListener): host-app hooks to change texts and icons of the capture screen.
package com.dtf.face.api;

public interface IDTUIListener {

    boolean onIsPageScanCloseImageLeft();

    int onPageScanCloseImage();

    String onAlertTitle(String title);

    String onAlertMessage(String message);

    String onAlertCancelButton(String text);

    String onAlertOKButton(String text);
}


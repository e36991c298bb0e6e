// Stand-in for the Alibaba Cloud face SDK (IDTFragment): the capture screen's fragment contract.
package com.dtf.face.api;

import android.widget.FrameLayout;

public interface IDTFragment {

    void setDTCallBack(IDTCallBack callBack);

    void setCloseCallBack(ICloseCallBack callBack);

    boolean onBackPressed();

    boolean hasShowMessageBox();

    void hideMessageBox();

    void onTimeChanged(int leftTime, int totalTime);

    void onCameraSizeChanged(double width, double height);

    void onVerifyBegin();

    void onCameraPreviewBegin();

    void onVerifyEnd();

    void onCameraPreviewEnd();

    void onRetry(int retry);

    void onFaceTipsUpdateFace(String tip, String messageCode);

    boolean onMessageBoxShow(String title, String text, String okText, String cancelText, String templateType,
                             IDTUICallBack.MessageBoxCallBack callBack);

    void onUILoadSuccess();

    void onPhotinusBegin();

    void onPhotinusEnd();

    void onPhotinusInterrupt();

    void onPhotinusColorUpdate(int value);

    boolean isActive();

    FrameLayout getPhotinusContainer();

    FrameLayout getCameraContainer();

    interface ICloseCallBack {

        void onClose();

        void onBack();
    }

    interface IDTCallBack {

        void onElderAudioSwitch(boolean enable);
    }
}


// Stand-in for the Alibaba Cloud face SDK (IDTLoadingFragment): the loading/guide fragment contract.
package com.dtf.face.api;

import android.widget.FrameLayout;

public interface IDTLoadingFragment {

    void showLoadingView();

    void hideLoadingView();

    void showAuthorizationView();

    void hideAuthorizationView();

    FrameLayout getAuthorizationViewContainer();

    void onUILoadSuccess();

    void setCloseCallBack(IDTFragment.ICloseCallBack callBack);

    void showMessageBox(String title, String message, String confirmText, String cancelText, String dialogStyle,
                        IMessageBoxCB callback);

    interface IMessageBoxCB {

        void onOK();

        void onCancel();
    }
}


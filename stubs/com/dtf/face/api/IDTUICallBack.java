// Stand-in for the Alibaba Cloud face SDK (IDTUICallBack): UI callbacks.
package com.dtf.face.api;

public interface IDTUICallBack {

    interface MessageBoxCallBack {

        void onOK();

        void onCancel();
    }
}


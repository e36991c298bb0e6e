// Stand-in for the Alibaba Cloud face SDK (APICallback): network result callback.
package com.dtf.face.network;

public interface APICallback<T> {

    void onSuccess(T result);

    void onError(String code, String message, String response);
}


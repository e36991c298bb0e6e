/*
 * Handles the server reply to the transfer PUT sent from MapJishiConvertActivity. Only a body code
 * equal to HttpData.CODE_SUCCESS counts as success. Success toasts, posts "refresh_masseur_list"
 * so any open masseur list reloads, sets RESULT_OK and finishes. Any other code toasts the server
 * message and keeps the page open.
 */
package com.weltezo.app.mode.admin.activity;

import android.app.Activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.mode.admin.http.api.TransferOrderApi;
import com.weltezo.core.http.model.HttpData;

import com.weltezo.core.util.EventBus;

/**
 * 转单请求回调
 */
public class TransferOrderCallback extends HttpCallback<TransferOrderApi.Bean> {
    private final MapJishiConvertActivity activity;

    public TransferOrderCallback(final MapJishiConvertActivity activity, OnHttpListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onSucceed(TransferOrderApi.Bean data) {
        if (data.getCode() == HttpData.CODE_SUCCESS) {
            activity.toast("转单成功");
            EventBus.post("refresh_masseur_list");
            // No data Intent is attached, so only callers that check the result code alone see
            // this as success.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.toast(data.getMsg());
        }
    }

}

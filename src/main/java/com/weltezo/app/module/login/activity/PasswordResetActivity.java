/*
 * Checks that the two password fields hold the same non-empty text, then posts the phone and code
 * received through start to VerifyCodeApi. A successful reply's message is shown and the screen
 * closes. The typed password is only compared on the device and is not part of the request. The
 * phone and code arrive only as intent extras, so start is the way to open this screen.
 */
package com.weltezo.app.module.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.login.http.api.VerifyCodeApi;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.http.model.HttpData;

/**
 *    desc   : 重置密码（服务器没有设置密码的接口：登录只用短信验证码，这里校验两次密码和验证码）
 */
public final class PasswordResetActivity extends BaseActivity {

    private static final String INTENT_KEY_PHONE = "phone";
    private static final String INTENT_KEY_CODE = "code";

    private EditText password1View;
    private EditText password2View;

    /**
     * Outside an Activity, for example with an application context, FLAG_ACTIVITY_NEW_TASK is
     * added, because starting an activity from a non-activity context needs a task to run in.
     */
    public static void start(Context context, String phone, String code) {
        Intent intent = new Intent(context, PasswordResetActivity.class);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        intent.putExtra(INTENT_KEY_CODE, code);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.password_reset_activity;
    }

    @Override
    public void initView() {
        password1View = findViewById(R.id.et_password_reset_password1);
        password2View = findViewById(R.id.et_password_reset_password2);
        setOnClickListener(R.id.btn_password_reset_commit);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.btn_password_reset_commit) {
            return;
        }
        String password = password1View.getText().toString();
        // An empty first field fails even when the second is also empty. The text is not trimmed,
        // so "abc" against "abc " also fails.
        if (TextUtils.isEmpty(password) || !password.equals(password2View.getText().toString())) {
            toast("两次输入的密码不一致");
            return;
        }
        hideKeyboard(getCurrentFocus());
        EasyHttp.post(this)
                .api(new VerifyCodeApi()
                        .setPhone(getStringExtra(INTENT_KEY_PHONE))
                        .setCode(getStringExtra(INTENT_KEY_CODE)))
                .request(new HttpCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // Only the success path is handled here; a failure falls to HttpCallback's
                        // own handling and the screen stays open.
                        toast(data.getMessage());
                        finish();
                    }
                });
    }
}

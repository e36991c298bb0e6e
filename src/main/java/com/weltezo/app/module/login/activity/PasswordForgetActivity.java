/*
 * Starts a password reset by checking ownership of a phone. The countdown button requests an SMS
 * code, and the commit button posts the phone and code to VerifyCodeApi; only on success does it
 * open PasswordResetActivity with both values and close itself.
 */
package com.weltezo.app.module.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.login.http.api.GetCodeApi;
import com.weltezo.app.module.login.http.api.VerifyCodeApi;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.view.CountdownView;

/**
 *    desc   : 忘记密码：校验手机号和验证码后去重置密码
 */
public final class PasswordForgetActivity extends BaseActivity {

    private EditText phoneView;
    private CountdownView countdownView;
    private EditText codeView;
    private View commitView;

    @Override
    public int getLayoutId() {
        return R.layout.password_forget_activity;
    }

    @Override
    public void initView() {
        phoneView = findViewById(R.id.et_password_forget_phone);
        countdownView = findViewById(R.id.cv_password_forget_countdown);
        codeView = findViewById(R.id.et_password_forget_code);
        commitView = findViewById(R.id.btn_password_forget_commit);
        setOnClickListener(countdownView, commitView);
    }

    @Override
    public void onClick(View view) {
        // The phone is read and checked on every click, so both buttons share one rule: 11 digits
        // starting with 1, otherwise a toast and no request.
        String phone = phoneView.getText().toString().trim();
        if ((view == countdownView || view == commitView) && !phone.matches("1\\d{10}")) {
            toast(R.string.common_phone_input_error);
            return;
        }
        if (view == countdownView) {
            EasyHttp.get(this)
                    .api(new GetCodeApi().setPhone(phone))
                    .request(new HttpCallback<HttpData<GetCodeApi.CodeBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<GetCodeApi.CodeBean> data) {
                            toast(R.string.common_code_send_hint);
                            // The countdown starts only after the code request succeeded, so a
                            // failure allows an immediate retry.
                            countdownView.start();
                        }
                    });
        } else if (view == commitView) {
            String code = codeView.getText().toString();
            // An empty code stops the commit before any request is made.
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            EasyHttp.post(this)
                    .api(new VerifyCodeApi().setPhone(phone).setCode(code))
                    .request(new HttpCallback<HttpData<Object>>(this) {
                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            // Passes the verified phone and code on; finishing removes this
                            // screen, so back from the reset screen skips it.
                            PasswordResetActivity.start(PasswordForgetActivity.this, phone, code);
                            finish();
                        }
                    });
        }
    }
}

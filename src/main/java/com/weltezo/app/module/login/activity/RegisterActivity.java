/*
 * Collects a phone number, an SMS code and a password typed twice, verifies the code with the
 * server, and hands phone and password back to the caller without creating anything itself. start
 * launches the screen through ActivityHost.startActivityForResult and turns the result into
 * Callback.onSucceed or onCancel. The countdown view fetches a code via GetCodeApi. The commit
 * button checks the inputs locally, posts phone and code to VerifyCodeApi, and on success sets
 * RESULT_OK with the two values and finishes.
 */
package com.weltezo.app.module.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.login.http.api.GetCodeApi;
import com.weltezo.app.module.login.http.api.VerifyCodeApi;
import com.weltezo.core.base.ActivityHost;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.view.CountdownView;
import com.weltezo.core.widget.view.SubmitButton;

import okhttp3.Call;

/**
 *    desc   : 注册界面：校验手机号和验证码，把手机号和密码交回调用方
 */
public final class RegisterActivity extends BaseActivity {

    private static final String INTENT_KEY_PHONE = "phone";
    private static final String INTENT_KEY_PASSWORD = "password";

    private EditText phoneView;
    private CountdownView countdownView;
    private EditText codeView;
    private EditText password1View;
    private EditText password2View;
    private SubmitButton commitView;

    /**
     * phone and password only prefill the form in initData.
     */
    public static void start(ActivityHost activity, String phone, String password, Callback callback) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        intent.putExtra(INTENT_KEY_PASSWORD, password);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            // With no callback the result is dropped. RESULT_OK with a data intent calls
            // onSucceed. A back press or any other result calls onCancel, which does nothing
            // unless it is overridden.
            if (callback == null) {
                return;
            }
            if (resultCode == RESULT_OK && data != null) {
                callback.onSucceed(data.getStringExtra(INTENT_KEY_PHONE), data.getStringExtra(INTENT_KEY_PASSWORD));
            } else {
                callback.onCancel();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    public void initView() {
        phoneView = findViewById(R.id.et_register_phone);
        countdownView = findViewById(R.id.cv_register_countdown);
        codeView = findViewById(R.id.et_register_code);
        password1View = findViewById(R.id.et_register_password1);
        password2View = findViewById(R.id.et_register_password2);
        commitView = findViewById(R.id.btn_register_commit);
        setOnClickListener(countdownView, commitView);
    }

    @Override
    public void initData() {
        phoneView.setText(getStringExtra(INTENT_KEY_PHONE));
        password1View.setText(getStringExtra(INTENT_KEY_PASSWORD));
        // Both password fields get the same extra, so a prefilled password already passes the
        // equality check.
        password2View.setText(getStringExtra(INTENT_KEY_PASSWORD));
    }

    @Override
    public void onClick(View view) {
        String phone = phoneView.getText().toString().trim();
        // Only the two registered views trigger the phone check. The regex needs exactly 11 digits
        // with a leading 1, for example "12345678901".
        if (view == countdownView || view == commitView) {
            if (!phone.matches("1\\d{10}")) {
                toast(R.string.common_phone_input_error);
                return;
            }
        }
        if (view == countdownView) {
            EasyHttp.get(this)
                    .api(new GetCodeApi().setPhone(phone))
                    .request(new HttpCallback<HttpData<GetCodeApi.CodeBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<GetCodeApi.CodeBean> data) {
                            toast(R.string.common_code_send_hint);
                            countdownView.start();
                        }
                    });
        } else if (view == commitView) {
            String password = password1View.getText().toString();
            // The code is checked before the passwords, so when both are wrong only the code
            // message shows.
            if (TextUtils.isEmpty(codeView.getText())) {
                toast("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(password) || !password.equals(password2View.getText().toString())) {
                toast("两次输入的密码不一致");
                return;
            }
            hideKeyboard(getCurrentFocus());
            EasyHttp.post(this)
                    .api(new VerifyCodeApi().setPhone(phone).setCode(codeView.getText().toString()))
                    .request(new HttpCallback<HttpData<Object>>(this) {
                        // No super call, so only the button's progress state appears when the
                        // request starts.
                        @Override
                        public void onStart(Call call) {
                            commitView.showProgress();
                        }

                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            commitView.showSucceed();
                            // phone and password are the values read when commit was tapped, not
                            // read again from the fields.
                            setResult(RESULT_OK, new Intent()
                                    .putExtra(INTENT_KEY_PHONE, phone)
                                    .putExtra(INTENT_KEY_PASSWORD, password));
                            finish();
                        }

                        // Keeps the superclass failure handling, then switches the button from
                        // progress to its error state.
                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            commitView.showError(3000);
                        }

                        // The body is empty, so the superclass onEnd is skipped after both success
                        // and failure.
                        @Override
                        public void onEnd(Call call) {
                        }
                    });
        }
    }

    /**
     * 注册结果
     */
    public interface Callback {

        /**
         * Receives the verified phone and the password, read from the result intent.
         */
        void onSucceed(String phone, String password);

        default void onCancel() {
        }
    }
}

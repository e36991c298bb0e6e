/*
 * Lets a user move the account to a new phone number. The countdown view requests an SMS code for
 * the typed number and starts counting only after the server accepts. The commit button sends the
 * new phone, its code and the old number's code (passed through start) to PhoneApi. On success the
 * local user data and the stored Authorization header are reset, LoginActivity is opened with the
 * new number, and the other activities on ActivityStack are finished.
 */
package com.weltezo.app.module.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.login.http.api.GetCodeApi;
import com.weltezo.app.module.login.http.api.PhoneApi;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.manager.ActivityStack;
import com.weltezo.core.widget.view.CountdownView;

/**
 *    desc   : 更换手机号：新手机号和验证码，成功后重新登录
 */
public final class PhoneResetActivity extends BaseActivity {

    private static final String INTENT_KEY_CODE = "code";

    private EditText phoneView;
    private CountdownView countdownView;
    private EditText codeView;

    /**
     * @param code 原手机号的验证码
     */
    public static void start(Context context, String code) {
        Intent intent = new Intent(context, PhoneResetActivity.class);
        intent.putExtra(INTENT_KEY_CODE, code);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.phone_reset_activity;
    }

    @Override
    public void initView() {
        phoneView = findViewById(R.id.et_phone_reset_phone);
        countdownView = findViewById(R.id.cv_phone_reset_countdown);
        codeView = findViewById(R.id.et_phone_reset_code);
        setOnClickListener(countdownView, findViewById(R.id.btn_phone_reset_commit));
    }

    /**
     * Both buttons share this handler, so the phone check runs before either action.
     */
    @Override
    public void onClick(View view) {
        String phone = phoneView.getText().toString().trim();
        // matches needs the whole trimmed text to be 11 digits starting with 1: "12345678901"
        // passes, while the 10-digit "1234567890" and "22345678901" fail.
        if (!phone.matches("1\\d{10}")) {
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
                            // The countdown starts in the success callback, so a failed request
                            // leaves the button free for another try.
                            countdownView.start();
                        }
                    });
            return;
        }
        String code = codeView.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        hideKeyboard(getCurrentFocus());
        EasyHttp.post(this)
                .api(new PhoneApi()
                        .setPreCode(getStringExtra(INTENT_KEY_CODE))
                        .setPhone(phone)
                        .setCode(code))
                .request(new HttpCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        toast(data.getMessage());
                        // 换号后服务器收回登录，用新手机号重新登录
                        UserManager.getInstance().clear();
                        // Replaces the token held in the shared EasyConfig headers, so later
                        // requests no longer send the old session's value.
                        EasyConfig.getInstance().addHeader("Authorization", "");
                        LoginActivity.start(PhoneResetActivity.this, phone, null);
                        // Runs right after LoginActivity.start, closing this screen and every
                        // other activity on the stack that is not a LoginActivity.
                        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
                    }
                });
    }
}

/*
 * Verifies the signed-in user by SMS code before they set a payment password. The phone number
 * comes from UserManager and is shown masked. Tapping the countdown view requests a code and
 * stores the uuid returned with it. Tapping submit, or the keyboard's Done key, sends the typed
 * code together with that uuid to AuthCodeApi. On a success code the button shows success, and
 * after two chained one-second delays the screen finishes and opens PayPasswordActivity with the
 * same uuid and code. The uuid field is the state shared between the two requests, so a code has
 * to be requested before submitting.
 */
package com.weltezo.app.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.login.http.api.DeviceIdApi;
import com.weltezo.app.module.login.http.api.GetCodeApi;
import com.weltezo.app.module.login.http.api.LoginApi;
import com.weltezo.app.module.mine.http.api.AuthCodeApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.view.ClearEditText;
import com.weltezo.core.widget.view.CountdownView;
import com.weltezo.core.widget.view.RegexEditText;
import com.weltezo.core.widget.view.SubmitButton;

import com.weltezo.app.manager.UserManager;
import lib.project.app.util.DeviceIdUtils;
import app.cart.PhoneMaskUtils;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;
import common.kit.base.manager.InputGroup;
import app.countdown.KeyboardWatcher;
import com.gyf.immersionbar.ImmersionBar;

import okhttp3.Call;

import logging.Logger;

public final class PhoneCodeActivity extends BaseActivity
        implements KeyboardWatcher.OnKeyboardListener,
        TextView.OnEditorActionListener {

    private static final String KEY_PHONE = "phone";

    private final float scaleRatio = 0.8f;
    private final int delayMillis = 300;

    // 登录布局
    private LinearLayout loginLayout;
    private TextView hintTextView;
    // 手机号
    private TextView phoneTextView;
    // 验证码
    private RegexEditText codeEditText;
    // 获取验证码
    private CountdownView countdownView;
    private SubmitButton submitButton;
    private CheckBox checkBox;

    private LinearLayout contentLayout;
    private LottieAnimationView animationView;
    private ClearEditText clearEditText;
    // 手机号码
    private String phoneNumber;
    private String password;
    /**
     * Id returned with the SMS code. It is set only in the countdown request's success callback,
     * and it is read by the verify request and by the later PayPasswordActivity launch.
     */
    private String uuid;

    /**
     * These static accessors let the anonymous HTTP callbacks below reach private fields through
     * an explicit activity instance.
     */
    public static String getUuid(PhoneCodeActivity activity) {
        return activity.uuid;
    }

    public static String setUuid(PhoneCodeActivity activity, String uuid) {
        activity.uuid = uuid;
        return uuid;
    }

    public static CountdownView getCountdownView(PhoneCodeActivity activity) {
        return activity.countdownView;
    }

    public static SubmitButton getSubmitButton(PhoneCodeActivity activity) {
        return activity.submitButton;
    }

    public static RegexEditText getCodeEditText(PhoneCodeActivity activity) {
        return activity.codeEditText;
    }

    @Override
    public void onKeyboardShow(int visibleHeight) {

    }

    @Override
    public void onKeyboardHide() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    public void initView() {
        loginLayout = findViewById(R.id.ll_login);
        phoneTextView = findViewById(R.id.tv_phone);
        codeEditText = findViewById(R.id.et_verify_code);
        countdownView = findViewById(R.id.cv_code_countdown);
        submitButton = findViewById(R.id.btn_login_commit);

        setOnClickListener(countdownView, submitButton);
        codeEditText.setOnEditorActionListener(this);

        // Ties the code field to the submit button. onEditorAction checks the button's enabled
        // state before it submits.
        InputGroup.with(this).addView(codeEditText).setMain(submitButton).build();
    }

    @Override
    public void initData() {
        // Only the masked form is displayed. The code request reads the full number from
        // UserManager again instead of reading it from the view.
        String phone = UserManager.getInstance().getPhone();
        phoneTextView.setText(PhoneMaskUtils.mask(phone));
        // Restricts the code field to a numeric keyboard.
        codeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The phone and password arguments are not put into the intent; initData reads the number from
     * UserManager. A launch flag is added only when context is not an Activity.
     */
    @LogMethod
    public static void start(Context context, String phone,String password) {
        Intent intent = new Intent(context, PhoneCodeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }


    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        // Extends the base status bar setup with a white navigation bar.
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white);

    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    /**
     * Posts the id from DeviceIdUtils. The callback gets a null owner and every handler is empty,
     * so the reply has no effect on this screen.
     */
    public void sendDeviceId() {
        Logger.debug("发送设备唯一Id:" + DeviceIdUtils.getDeviceId(getContext()));

        EasyHttp.post(this)
                .api(new DeviceIdApi().setImei(DeviceIdUtils.getDeviceId(getContext())))
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(null) {
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> data) {
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View view) {
        //获取验证码
        if (view == countdownView) {
            // onSucceed here does not check the response code. Any parsed reply shows the "code
            // sent" hint, stores its uuid and starts the countdown, while transport failures go to
            // the base callback.
            String phone = UserManager.getInstance().getPhone();
            EasyHttp.get(this)
                    .api(new GetCodeApi()
                            .setPhone(phone))
                    .request(new HttpCallback<HttpData<GetCodeApi.CodeBean>>(this) {

                        @Override
                        public void onSucceed(HttpData<GetCodeApi.CodeBean> data) {
                            toast(R.string.common_code_send_hint);
                            setUuid(PhoneCodeActivity.this, data.getData().getUuid());
                            getCountdownView(PhoneCodeActivity.this).start();
                        }

                    });

        } else if (view == submitButton) {
            // Hides the keyboard before the request so the button's progress and result states are
            // visible.
            hideKeyboard(getCurrentFocus());
            EasyHttp.get(this)
                    .api(new AuthCodeApi()
                            .setCode(codeEditText.getText().toString())
                            .setUuid(uuid)
                    )
                    .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {

                        // Puts the button into its error state, passing 3000 to showError.
                        private void restoreSubmitButton() {
                            getSubmitButton(PhoneCodeActivity.this).showError(3000);
                        }

                        // Finishes this screen first and then starts PayPasswordActivity. It
                        // passes the stored uuid and the text still in the code field, which is
                        // the code that was just verified.
                        private void navigateToPayPassword() {
                            PhoneCodeActivity.this.finish();
                            PayPasswordActivity.start(PhoneCodeActivity.this.getContext(), getUuid(PhoneCodeActivity.this), getCodeEditText(PhoneCodeActivity.this).getText().toString());
                        }

                        private void finishAfterSuccess() {
                            getSubmitButton(PhoneCodeActivity.this).showSucceed();
                            postDelayed(() -> navigateToPayPassword(), 1000);
                        }

                        // On success, one second passes before showSucceed and another before
                        // navigation, about two seconds from reply to launch. A non-success code
                        // only shows the server message.
                        @Override
                        public void onSucceed(HttpData<LoginApi.Bean> data) {
                            if (data.getCode() == HttpData.CODE_SUCCESS) {
                                postDelayed(() -> finishAfterSuccess(), 1000);
                            } else {
                                toast(data.getMessage());
                            }
                        }

                        // The button shows progress as the request starts. onEnd is left empty, so
                        // the success and failure paths decide what the button shows next.
                        @Override
                        public void onStart(Call call) {
                            getSubmitButton(PhoneCodeActivity.this).showProgress();
                        }

                        @Override
                        public void onEnd(Call call) {
                        }

                        // After the base failure handling, the button switches to its error state
                        // one second later.
                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            postDelayed(() -> restoreSubmitButton(), 1000);
                        }

                    });
        }
    }

    /**
     * The Done key takes the same path as tapping submit, but only while the button is enabled.
     * Returning true consumes the action; otherwise false lets the default handling run.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 当按下完成按钮时自动提交
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (submitButton.isEnabled()) {
                onClick(submitButton);
                return true;
            }
        }
        return false;
    }
}

/*
 * Changes the account's phone number in two requests. Tapping the countdown view checks the
 * number, asks GetCodeApi for a verification code and keeps the returned uuid. Tapping submit, or
 * the keyboard's done key, then sends the phone, code and that uuid to ModifyPhoneApi. After a
 * successful change, two one-second delays pass before the screen closes, the stored user is
 * cleared, LoginActivity opens and the other activities are finished. uuid is the only state the
 * two requests share.
 */
package com.weltezo.app.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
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
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.app.module.login.http.api.DeviceIdApi;
import com.weltezo.app.module.login.http.api.GetCodeApi;
import com.weltezo.app.module.login.http.api.LoginApi;
import com.weltezo.app.module.mine.http.api.ModifyPhoneApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.view.ClearEditText;
import com.weltezo.core.widget.view.CountdownView;
import com.weltezo.core.widget.view.RegexEditText;
import com.weltezo.core.widget.view.SubmitButton;

import com.weltezo.app.manager.UserManager;
import lib.project.app.util.DeviceIdUtils;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.annotation.LogMethod;
import app.countdown.KeyboardWatcher;
import com.weltezo.core.manager.ActivityStack;
import common.kit.base.manager.InputGroup;

import com.gyf.immersionbar.ImmersionBar;

import okhttp3.Call;
import timber.log.Timber;

/**
 * 修改手机
 */
public final class ModifyPhoneActivity extends BaseActivity
        implements KeyboardWatcher.KeyboardListener,
        TextView.OnEditorActionListener {

    private static final String KEY_PHONE = "phone";

    private final float scale = 0.8f;
    private final int animDuration = 300;

    /**
     * 输入手机号
     */
    private ClearEditText phoneInput;

    /**
     * 验证码
     */
    private RegexEditText codeInput;

    /**
     * 提交按钮
     */
    private SubmitButton submitButton;

    private LinearLayout containerLayout;

    private LinearLayout loginLayout;

    private CheckBox agreeCheckBox;

    private TextView hintView;

    private LottieAnimationView lottieView;
    private String uuid;
    private String requestId;
    private CountdownView countdownView;

    @LogMethod
    public static void start(Context context, String phone, String password) {
        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        // A non-Activity context has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK
        // in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initView() {
        loginLayout = findViewById(R.id.ll_login);//登录框
        phoneInput = findViewById(R.id.et_login_phone);//手机号
        codeInput = findViewById(R.id.et_verify_code);//验证码
        countdownView = findViewById(R.id.cv_code_countdown);//验证码获取框
        submitButton = findViewById(R.id.btn_login_commit);//提交按钮
        // Both views lead to onClick below, which tells them apart by identity.
        setOnClickListener(countdownView, submitButton);//组件设置监听事件
        codeInput.setOnEditorActionListener(this);//监听手机输入法里的完成按钮

        // 绑定输入框状态
        InputGroup.with(this)
                .addView(phoneInput)
                .addView(codeInput)
                .setMain(submitButton)
                .build();
    }

    @Override
    public void initData() {
        // After 500 ms, showKeyboard registers this activity as the KeyboardWatcher listener.
        // onKeyboardChanged and onKeyboardClosed ignore the events they receive.
        postDelayed(this::showKeyboard, 500);

        // 设置数字键盘
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);

        // The code field takes plain numbers. The phone field above uses the phone keypad class,
        // which also allows characters such as + and *, so the later length check counts
        // characters, not digits.
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public boolean getSwipeEnable() {
        return true;
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().statusBarColor(R.color.white);
    }

    private void showKeyboard() {
        KeyboardWatcher.with(this)
                .setListener(this);
    }

    @Override
    public void onKeyboardChanged(int keyboardHeight) {

    }

    @Override
    public void onKeyboardClosed() {

    }

    /**
     * {@link TextView.OnEditorActionListener}
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action, and only while the submit button is enabled, counts as a submit
        // tap. Returning false for anything else lets the system handle the key as usual.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (submitButton.isEnabled()) {
                onClick(submitButton);
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the device id and, on success, marks it as uploaded in UserManager. The failure, start
     * and end hooks do nothing, so a failed call leaves the flag unchanged.
     */
    public void uploadDeviceId() {
        // StringBuilder.append turns a null id into the text null before it is logged.
        Timber.d(new StringBuilder("").append(DeviceIdUtils.getDeviceId(getContext())).toString());
        EasyHttp.post(this)
                .api(new DeviceIdApi().setImei(DeviceIdUtils.getDeviceId(getContext())))
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(null) {

                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> data) {
                        UserManager.getInstance().setDeviceIdUploaded(true);//上传了设备id
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (view == countdownView) {
            // Only the length is checked. An 11-character entry passes, while a 10-digit entry,
            // for example, shakes the field, shows an error toast and sends no request.
            if (phoneInput.getText().toString().length() != 11) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_phone_input_error);
                return;
            }
            EasyHttp.get(this).api(new GetCodeApi()
                            .setPhone(phoneInput.getText().toString()))
                    .request(new HttpCallback<HttpData<GetCodeApi.CodeBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<GetCodeApi.CodeBean> data) {
                            toast(R.string.common_code_send_hint);
                            // The uuid ties this code to the later ModifyPhoneApi call. The
                            // countdown starts only once the code request has succeeded.
                            uuid = (data.getData().getUuid());
                            countdownView.start();
                        }
                    });
        } else if (view == submitButton) {
            // This is the same length check as above, but here the submit button is also reset
            // before returning, because no request callback will run to change its state.
            if (phoneInput.getText().toString().length() != 11) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_phone_input_error);
                submitButton.reset();
                return;
            }
            hideKeyboard(getCurrentFocus());
            UserManager.getInstance().getToken();
            // uuid is still null if no code request has succeeded on this screen, and it is then
            // sent as null.
            EasyHttp.post(this)
                    .api(new ModifyPhoneApi()
                            .setPhone(phoneInput.getText().toString()).setCaptcha(codeInput.getText().toString()).setUuid(uuid))
                    .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<LoginApi.Bean> data) {
                            // A response that reaches onSucceed with a code other than
                            // CODE_SUCCESS only shows the server's message.
                            if (data.getCode() == HttpData.CODE_SUCCESS) {
                                // On success the button shows its success state after 1 s, and the
                                // screen is torn down 1 s after that, about 2 s after the
                                // response.
                                postDelayed(this::loginSuccess, 1000);
                            } else {
                                toastText(data.getMessage());
                            }
                        }

                        private void loginSuccess() {
                            submitButton.showSucceed();
                            // 延迟一秒关闭页面
                            postDelayed(() -> {
                                // The user is logged out with setLogin(false) and clear().
                                // LoginActivity is then opened, and every activity except
                                // LoginActivity is finished, so the login screen is left alone on
                                // the stack.
                                finish();
                                UserManager.getInstance().setLogin(false);
                                UserManager.getInstance().clear();
                                openActivity(LoginActivity.class);
                                ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
                            }, 1000);

                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            // After the base failure handling has run, the button switches to its
                            // error state 1 s later, for 3000 ms.
                            postDelayed(() -> submitButton.showError(3000), 1000);
                        }

                        @Override
                        public void onStart(Call call) {
                            // The button enters its progress state when the request starts. onEnd
                            // leaves it untouched, so only the success or failure paths change it
                            // afterwards.
                            submitButton.showProgress();
                        }

                        @Override
                        public void onEnd(Call call) {

                        }
                    });
        }
    }
}

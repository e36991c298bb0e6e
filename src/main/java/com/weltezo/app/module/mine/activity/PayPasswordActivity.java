/*
 * Sets a six-digit payment password through a hidden numeric EditText, drawing one dot image per
 * digit entered. Each text change redraws the dots, and reaching six digits submits. The
 * keyboard's Done key also submits, but only when there are six digits and no request is pending.
 * submitPassword encodes the digits with PasswordUtil and sends them with the code and uuid passed
 * to start, then closes the screen one second after success. The submitting flag is shared by the
 * Done handler and the response callbacks.
 */
package com.weltezo.app.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.login.http.api.LoginApi;
import com.weltezo.app.module.mine.http.api.ModifyPasswordApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.view.ClearEditText;
import com.weltezo.core.widget.view.CountdownView;
import com.weltezo.core.widget.view.RegexEditText;
import com.weltezo.core.widget.view.SubmitButton;

import com.weltezo.app.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.weltezo.app.manager.UserManager;
import app.cart.PasswordUtil;
import app.cart.PhoneMaskUtils;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;
import app.countdown.KeyboardWatcher;

import okhttp3.Call;

public final class PayPasswordActivity extends BaseActivity implements KeyboardWatcher.OnKeyboardListener,
        TextView.OnEditorActionListener {


    /**
     * Extra keys written by start and read back in initData.
     */
    private static final String UUID_KEY = "uuid";
    private static final String CODE_KEY = "code";

    /**
     * A null uuid or code is simply left out of the intent rather than stored as null.
     */
    @LogMethod
    public static void start(Context context, String uuid, String code) {
        Intent intent = new Intent(context, PayPasswordActivity.class);
        if (null != uuid) {
            intent.putExtra(UUID_KEY, uuid);
        }
        if (null != code) {
            intent.putExtra(CODE_KEY, code);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // 没有在 Activity 中调用 startActivity 的方法，需要手动增加任务栈标记
        context.startActivity(intent);
    }

    /**
     * Keeps the base status-bar setup but colours the bar white.
     */
    @Override
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .statusBarColor(R.color.white);
    }

    private EditText transparentEditText;
    private LinearLayout loginLayout;
    private TextView phoneText;
    private LinearLayout passwordLayout;
    private ImageView passwordDot1;
    private ImageView passwordDot2;
    private ImageView passwordDot3;
    private ImageView passwordDot4;
    private ImageView passwordDot5;
    private ImageView passwordDot6;
    private LottieAnimationView lottieView;
    private ClearEditText clearEditText;
    private TextView tipText;
    private CountdownView countdownView;
    private RegexEditText regexEditText;
    private SubmitButton submitButton;
    private LinearLayout agreementLayout;
    private CheckBox agreementCheckBox;
    /**
     * code and uuid come from the start intent and are sent unchanged with the password request.
     */
    private String code;
    private String uuid;
    /**
     * Set when a request is sent and cleared on a non-success code or a failure. After success it
     * stays set until the screen closes.
     */
    private boolean submitting;

    /**
     * Handles Done only when the event is null or ACTION_DOWN, so a key that sends both down and
     * up submits once. It returns true for every Done, even with only four digits, in which case
     * nothing is sent.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (StringUtils.textLength(transparentEditText) == 6 && !submitting) {
                submitPassword();
            }
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_password;
    }

    /**
     * transparentEditText is looked up in initData instead, so the dots cannot be redrawn before
     * initData runs.
     */
    @Override
    public void initView() {
        loginLayout = findViewById(R.id.ll_login);
        phoneText = findViewById(R.id.tv_phone);
        passwordLayout = findViewById(R.id.ll_password);
        passwordDot1 = findViewById(R.id.iv_password1);
        passwordDot2 = findViewById(R.id.iv_password2);
        passwordDot3 = findViewById(R.id.iv_password3);
        passwordDot4 = findViewById(R.id.iv_password4);
        passwordDot5 = findViewById(R.id.iv_password5);
        passwordDot6 = findViewById(R.id.iv_password6);
    }

    @Override
    public void initData() {
        // Read with the same keys that start used to store them.
        code = getString(CODE_KEY);
        uuid = getString(UUID_KEY);
        String phone = UserManager.getInstance().getPhone();
        // The phone number from UserManager is shown only in masked form.
        phoneText.setText(PhoneMaskUtils.mask(phone));
        // Routes taps on the dot row to onClick, which refocuses the hidden input.
        setOnClickListener(R.id.ll_password);

        // 隐藏的输入框，输入内容以圆点显示
        transparentEditText = findViewById(R.id.transparent_edittext);
        // Numeric input keeps the entry to digits, and the Done IME option is what onEditorAction
        // waits for.
        transparentEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        transparentEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        transparentEditText.requestFocus();
        transparentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Redrawing on every change also submits as soon as the sixth digit is typed.
                updatePasswordDots();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        transparentEditText.setOnEditorActionListener(this);
        // The soft keyboard is asked for 500 ms later rather than at once, after the focus request
        // above.
        postDelayed(() -> showKeyboard(transparentEditText), 500);
        // Called once with the field still empty, so all six dots start cleared.
        updatePasswordDots();
    }

    /**
     * Shows the keyboard for the given field and registers this activity with KeyboardWatcher;
     * both keyboard callbacks here are empty.
     */
    private void showKeyboard(final EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethod.SHOW_EXPLICIT);
        }
        KeyboardWatcher.with(this)
                .addListener(this);
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }


    @Override
    public void onKeyboardShow(int keyboardHeight) {

    }

    @Override
    public void onKeyboardHide() {
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {

        } else if (v.getId() == R.id.ll_password) {
            // Repeats the setup from initData and showKeyboard: numeric input, focus, show the
            // keyboard and register the watcher again.
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            EditText editText = findViewById(R.id.transparent_edittext);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, InputMethod.SHOW_EXPLICIT);
            }
            KeyboardWatcher.with(this)
                    .addListener(this);
        }
    }


    /**
     * 按已输入位数显示密码圆点，满 6 位时自动提交
     */
    private void updatePasswordDots() {
        // Draws one dot per digit and clears the rest. For example, after typing a third digit the
        // length is 3, so dots 1 to 3 get the image and 4 to 6 are cleared. A length of 6 fills
        // every dot and submits. A length outside 0 to 6 matches no branch and leaves the dots as
        // they are.
        if (transparentEditText.getText() != null) {
            if (StringUtils.textLength(transparentEditText) == 1) {
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot1);
                passwordDot2.setImageDrawable(null);
                passwordDot3.setImageDrawable(null);
                passwordDot4.setImageDrawable(null);
                passwordDot5.setImageDrawable(null);
                passwordDot6.setImageDrawable(null);
            } else if (StringUtils.textLength(transparentEditText) == 2) {
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot1);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot2);
                passwordDot3.setImageDrawable(null);
                passwordDot4.setImageDrawable(null);
                passwordDot5.setImageDrawable(null);
                passwordDot6.setImageDrawable(null);
            } else if (StringUtils.textLength(transparentEditText) == 3) {
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot1);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot2);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot3);
                passwordDot4.setImageDrawable(null);
                passwordDot5.setImageDrawable(null);
                passwordDot6.setImageDrawable(null);
            } else if (StringUtils.textLength(transparentEditText) == 4) {
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot1);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot2);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot3);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot4);
                passwordDot5.setImageDrawable(null);
                passwordDot6.setImageDrawable(null);
            } else if (StringUtils.textLength(transparentEditText) == 5) {
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot1);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot2);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot3);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot4);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot5);
                passwordDot6.setImageDrawable(null);
            } else if (StringUtils.textLength(transparentEditText) == 6) {
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot1);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot2);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot3);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot4);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot5);
                StringUtils.loadImage(this, R.mipmap.ic_password, passwordDot6);
                submitPassword();
            } else if (StringUtils.textLength(transparentEditText) == 0) {
                passwordDot1.setImageDrawable(null);
                passwordDot2.setImageDrawable(null);
                passwordDot3.setImageDrawable(null);
                passwordDot4.setImageDrawable(null);
                passwordDot5.setImageDrawable(null);
                passwordDot6.setImageDrawable(null);
            }
        } else {
            // A null text clears every dot, the same as an empty field.
            passwordDot1.setImageDrawable(null);
            passwordDot2.setImageDrawable(null);
            passwordDot3.setImageDrawable(null);
            passwordDot4.setImageDrawable(null);
            passwordDot5.setImageDrawable(null);
            passwordDot6.setImageDrawable(null);
        }
    }

    /**
     * 修改支付密码
     */
    private void submitPassword() {
        // The keyboard is hidden before the request so it does not stay open while the screen is
        // closing.
        hideKeyboard(getCurrentFocus());
        submitting = true;
        // Only the PasswordUtil-encoded digits are sent, not the raw field text.
        String passwd = PasswordUtil.encode(transparentEditText.getText().toString());
        // Sent as a PUT along with the code and uuid from the intent. The response is typed as
        // LoginApi.Bean, but only its code and message are read.
        EasyHttp.put(this).api(new ModifyPasswordApi().setPayPasswd(passwd).setCode(code).setUuid(uuid))
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> result) {

                        // On success the screen closes one second later and shows the toast.
                        // submitting stays true meanwhile, so the Done key cannot send a second
                        // request.
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            postDelayed(() -> {
                                finish();
                                toast("设置成功");
                            }, 1000);
                        } else {
                            // Clearing the flag lets the user resubmit with Done. The field is not
                            // cleared, so all six dots stay filled.
                            submitting = false;
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request also clears the flag, before the base failure handling
                        // runs.
                        submitting = false;
                        super.onFail(e);
                    }
                });
    }
}

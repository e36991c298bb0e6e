/*
 * Logs a user in with a phone number and an SMS code. Tapping the countdown requests a code and
 * keeps the returned uuid. Tapping commit checks the phone, the code and the privacy checkbox;
 * queryRoles then fetches the phone's roles, and login posts the credentials with the chosen role
 * code. A successful login saves the session, adds the token as the Authorization header, and
 * opens the technician or admin home according to is_admin before finishing.
 */
package com.weltezo.app.module.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.admin.AdminMainActivity;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.login.http.api.GetCodeApi;
import com.weltezo.app.module.login.http.api.GetRoleApi;
import com.weltezo.app.module.login.http.api.LoginApi;
import com.weltezo.app.module.web.BrowserActivity;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.view.ClearEditText;
import com.weltezo.core.widget.view.CountdownView;
import com.weltezo.core.widget.view.RegexEditText;
import com.weltezo.core.widget.view.SubmitButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.AppConfig;
import app.dialog.RoleChooseDialog;
import okhttp3.Call;

/**
 *    desc   : 登录界面（手机号 + 短信验证码，多角色时选择登录角色）
 */
public final class LoginActivity extends BaseActivity {

    private static final String INTENT_KEY_PHONE = "phone";
    /**
     * The optional password passed by start is forwarded by login as is, which means null when the
     * screen was opened through start(Context).
     */
    private static final String INTENT_KEY_PASSWORD = "password";

    private ClearEditText phoneView;
    private RegexEditText codeView;
    private CountdownView countdownView;
    private CheckBox agreeView;
    private SubmitButton commitView;

    /** 获取验证码时服务器返回的 uuid */
    private String uuid;

    public static void start(Context context) {
        start(context, null, null);
    }

    /**
     * Both extras may be null; initData fills the phone field only when the value is non-empty.
     */
    public static void start(Context context, String phone, String password) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        intent.putExtra(INTENT_KEY_PASSWORD, password);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        phoneView = findViewById(R.id.et_login_phone);
        codeView = findViewById(R.id.et_verify_code);
        countdownView = findViewById(R.id.cv_code_countdown);
        agreeView = findViewById(R.id.cb_agree);
        commitView = findViewById(R.id.btn_login_commit);
        phoneView.setInputRegex(RegexEditText.TYPE_MOBILE);
        codeView.setInputRegex(RegexEditText.TYPE_NUMBER);
        // The privacy text is fetched here only to attach the listener; onClick matches it by id,
        // while the other two views are matched by reference.
        setOnClickListener(countdownView, commitView, findViewById(R.id.tv_privacy_policy));
    }

    @Override
    public void initData() {
        String phone = getStringExtra(INTENT_KEY_PHONE);
        if (!TextUtils.isEmpty(phone)) {
            phoneView.setText(phone);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_privacy_policy) {
            BrowserActivity.start(this, AppConfig.noticeUrl4, "隐私政策");
        } else if (view == countdownView) {
            if (!checkPhone()) {
                return;
            }
            EasyHttp.get(this)
                    .api(new GetCodeApi().setPhone(getPhone()))
                    .request(new HttpCallback<HttpData<GetCodeApi.CodeBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<GetCodeApi.CodeBean> data) {
                            // uuid stays null when the response has no data, and login then sends
                            // a null uuid.
                            uuid = data.getData() != null ? data.getData().getUuid() : null;
                            toast(R.string.common_code_send_hint);
                            // The countdown starts only after the server accepts, so a failed
                            // request lets the user retry at once.
                            countdownView.start();
                        }
                    });
        } else if (view == commitView) {
            // The checks run in the order phone, code, agreement; the first that fails shows its
            // own toast and stops the login.
            if (!checkPhone()) {
                return;
            }
            if (TextUtils.isEmpty(codeView.getText())) {
                toast("请输入验证码");
                return;
            }
            if (!agreeView.isChecked()) {
                toast("请阅读并同意《隐私政策》");
                return;
            }
            hideKeyboard(getCurrentFocus());
            queryRoles();
        }
    }

    /** 查询手机号的登录角色：多个角色时先选择 */
    private void queryRoles() {
        EasyHttp.get(this)
                .api(new GetRoleApi().setPhone(getPhone()))
                .request(new HttpCallback<HttpData<List<Map<String, String>>>>(this) {
                    @Override
                    public void onStart(Call call) {
                        // Shows the busy state. onEnd is left empty, so finishing this request
                        // does not change the button, which login or the role dialog handles next.
                        commitView.showProgress();
                    }

                    @Override
                    public void onSucceed(HttpData<List<Map<String, String>>> data) {
                        List<Map<String, String>> roles = data.getData();
                        // With more than one role, the user picks one in a dialog and that
                        // selection goes to login, while closing the dialog resets the button.
                        // Exactly one role logs in with its "code" entry. A null or empty list
                        // logs in with a null role code.
                        if (roles != null && roles.size() > 1) {
                            new RoleChooseDialog(LoginActivity.this, new ArrayList<>(roles), "选择登录角色")
                                    .setListener(new RoleChooseDialog.RoleChooseListener() {
                                        @Override
                                        public void onRoleSelected(String selection) {
                                            login(selection);
                                        }

                                        @Override
                                        public void dismiss() {
                                            commitView.reset();
                                        }
                                    }).show();
                        } else {
                            login(roles != null && roles.size() == 1 ? roles.get(0).get("code") : null);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Shows the error state for 3000 ms after the base class has handled the
                        // failure.
                        commitView.showError(3000);
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

    private void login(String roleCode) {
        String phone = getPhone();
        EasyHttp.post(this)
                .api(new LoginApi()
                        .setPhone(phone)
                        .setCaptcha(codeView.getText().toString())
                        .setPassword(getStringExtra(INTENT_KEY_PASSWORD))
                        .setRoleCode(roleCode)
                        .setImei(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                        .setUuid(uuid))
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        commitView.showProgress();
                    }

                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> data) {
                        LoginApi.Bean bean = data.getData();
                        // is_admin 0 opens the technician home; any other value opens the admin
                        // home with argument 1.
                        UserManager.getInstance().saveLogin(bean.getId(), bean.getAccess_token(), bean.getIs_admin(),
                                roleCode, bean.isWhiteLogin(), phone);
                        // Later requests made through EasyHttp carry this token in the
                        // Authorization header.
                        EasyConfig.getInstance().addHeader("Authorization", bean.getAccess_token());
                        commitView.showSucceed();
                        if (bean.getIs_admin() == 0) {
                            MainActivity.start(LoginActivity.this);
                        } else {
                            AdminMainActivity.start(LoginActivity.this, 1);
                        }
                        // Finishing removes the login screen, so pressing back from the home
                        // screen does not return here.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        commitView.showError(3000);
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

    private String getPhone() {
        // Never returns null: an empty field gives "", which then fails checkPhone.
        return phoneView.getText() == null ? "" : phoneView.getText().toString().trim();
    }

    private boolean checkPhone() {
        // Requires 11 digits starting with 1. For example, 12345678901 passes, while 1234567890
        // (ten digits) or 22345678901 fail; a failure shakes the field and shows a toast.
        if (!getPhone().matches("1\\d{10}")) {
            phoneView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            toast(R.string.common_phone_input_error);
            return false;
        }
        return true;
    }
}

/*
 * Shows the admin "mine" screen, with the user's balance, entries to other admin screens, a logout
 * button and a switch for the floating window service. initView stores the views, and initData and
 * onResume then use those fields, so initView must have run first. initData hides the accounting
 * entries for role 2, attaches the switch listener and shows loading. Each onResume sets the
 * switch from whether FloatWindowService is running and requests user info. A successful request
 * writes the balance and hides loading; a failed one shows an error state whose retry sends the
 * request again.
 */
package app.admin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.mode.admin.AdminMainActivity;
import com.weltezo.app.mode.admin.activity.AdminHistoryActivity;
import com.weltezo.app.mode.admin.activity.ApprovalListActivity;
import com.weltezo.app.mode.admin.activity.ApprovalSubmitActivity;
import com.weltezo.app.mode.admin.http.api.AdminUserInfoApi;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.app.service.FloatWindowService;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;
import com.weltezo.core.widget.layout.SettingBar;
import com.weltezo.core.widget.view.SwitchButton;

import com.weltezo.app.manager.UserManager;
import com.project.app.util.ServiceUtils;
import app.ui.admin.FloatWindowManager;
import com.weltezo.core.action.StatusAction;
import core.base.BaseFragment;
import com.weltezo.core.manager.ActivityStack;

import java.util.Locale;

/**
 * Hosted by AdminMainActivity; it supplies its own StatusLayout to StatusAction and handles the
 * float switch changes itself.
 */
public class AdminMineFragment
        extends BaseFragment<AdminMainActivity>
        implements StatusAction, SwitchButton.OnCheckedChangeListener {

    public static AdminMineFragment newInstance() {
        return new AdminMineFragment();
    }

    // ---- View fields ----------------------------------------------------------------

    private StatusLayout statusLayout;

    // rl_header: header area, only looked up in initView()
    private RelativeLayout header;
    private ImageView userIcon;
    private TextView userName;
    private SettingBar accountingSetting;
    private View line;
    private SettingBar approvalSetting;
    private SettingBar orderSetting;
    private AppCompatButton logoutButton;
    private SwitchButton floatSwitch;

    // ---- Lifecycle ------------------------------------------------------------------

    @Override
    public void initView() {
        // Returned by getStatusLayout, so showLoading, hideLoading and showStatusError all draw
        // into this layout.
        statusLayout = findViewById(R.id.hl_mine_status_hint);

        header = findViewById(R.id.rl_header);
        userIcon = findViewById(R.id.user_icon);
        userName = findViewById(R.id.user_name);
        accountingSetting = findViewById(R.id.sb_setting_accounting);
        line = findViewById(R.id.line_);
        approvalSetting = findViewById(R.id.sb_setting_accounting_approval);
        orderSetting = findViewById(R.id.sb_setting_order);
        logoutButton = findViewById(R.id.btn_login_out);
        floatSwitch = findViewById(R.id.sb_switch);

        // Only these four views send clicks to onClick; the header, icon, name and line are looked
        // up but get no listener here.
        setOnClickListener(accountingSetting, approvalSetting, logoutButton, orderSetting);
    }

    @Override
    public void initData() {
        // When the user manager reports role 2, the accounting and approval bars are hidden, so
        // their onClick branches cannot be reached from this screen for that role.
        if (UserManager.getInstance().getRole() == 2) {
            accountingSetting.setVisibility(View.GONE);
            approvalSetting.setVisibility(View.GONE);
        }
        floatSwitch.setOnCheckedChangeListener(this);
        floatSwitch.setEnableEffect(true);

        // Loading stays shown until requestUserInfo succeeds; that request is started from
        // onResume, not here.
        showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.admin_main_mine_fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class setting.
        return !super.isStatusBarEnabled();
    }

    // SwitchButton change listener — float window permission / service toggle
    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        // Turned off: it acts only if the service is running, hiding the small window and then
        // stopping the service, both through the application context.
        if (!isChecked) {
            if (ServiceUtils.isServiceRunning(getContext(),
                    "com.weltezo.app.service.FloatWindowService")) {
                FloatWindowManager.hideSmallWindow(
                        getHostContext().getApplicationContext());
                Intent free_lock = new Intent(getHostContext().getApplicationContext(),
                        FloatWindowService.class);
                getHostContext().getApplicationContext().stopService(free_lock);
                button.setCheckedState(false, false);
            }
        } else {
            // Turned on: it acts only if the service is not already running, asking the host
            // activity to run its overlay permission check; this method does not start the service
            // itself.
            if (!ServiceUtils.isServiceRunning(getContext(),
                    "com.weltezo.app.service.FloatWindowService")) {
                // 检测是否有悬浮窗权限,如果没有，申请
                AdminMainActivity activity = getAttachActivity();
                activity.checkOverlayPermission();
                button.setCheckedState(true, false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity against the fields set in initView.
        if (view == logoutButton) {
            logout();
        } else if (view == accountingSetting) {
            // Opens the submit screen with 1 and no extra data.
            ApprovalSubmitActivity.start(getAttachActivity(), 1, null);
        } else if (view == approvalSetting) {
            startActivity(ApprovalListActivity.class);
        } else if (view == orderSetting) {
            startActivity(AdminHistoryActivity.class);
        }
    }

    private void logout() {
        // The order is: mark the user as logged out, open login, then finish every other activity
        // so only login remains; after that a running float service is hidden and stopped so its
        // window does not stay after logout.
        UserManager.getInstance().setLoggedIn(false);
        startActivity(LoginActivity.class);
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
        if (ServiceUtils.isServiceRunning(getContext(),
                "com.weltezo.app.service.FloatWindowService")) {
            FloatWindowManager.hideSmallWindow(
                    getHostContext().getApplicationContext());
            Intent intent = new Intent(getHostContext().getApplicationContext(),
                    FloatWindowService.class);
            getHostContext().getApplicationContext().stopService(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The switch is set from the actual service state each time the screen resumes, because
        // the service may have been started or stopped while this screen was not showing.
        floatSwitch.setChecked(
                ServiceUtils.isServiceRunning(getContext(),
                        "com.weltezo.app.service.FloatWindowService")
        );
        // The request runs on every resume, so the balance is fetched again each time the screen
        // returns.
        requestUserInfo();
    }

    private void requestUserInfo() {
        EasyHttp.get(this)
                .api(new AdminUserInfoApi())
                .request(
                        new HttpCallback<HttpData<AdminUserInfoApi.Bean>>(this) {
                            @Override
                            public void onSucceed(HttpData<AdminUserInfoApi.Bean> result) {
                                String balance = result.getData().getBalance();
                                // The balance string goes into the label as is; for example
                                // "12.50" is shown after the label's prefix.
                                String text = String.format(Locale.getDefault(), "余额：%s", balance);
                                AdminMineFragment.this.accountingSetting.setRightText(text);
                                hideLoading();
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                // The retry calls requestUserInfo again, and a later success hides
                                // the error through hideLoading.
                                showStatusError(
                                        new StatusLayout.OnRetryListener() {
                                            @Override
                                            public void onRetry(StatusLayout statusLayout) {
                                                AdminMineFragment.this.requestUserInfo();
                                            }
                                        }
                                );
                            }
                        }
                );
    }
}

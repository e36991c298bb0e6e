/*
 * Shows the technician's profile screen: it loads the user's info from the server into the header,
 * work address, online switch and preparation-time row, and sends each tapped row to another
 * screen or action. Data comes in through loadUserInfo, which runs on init, pull-to-refresh,
 * resume, a sticky bus event, retry and after each successful address or preparation-time update.
 * Its result is kept in the shared userInfo field, which the phone toggle, the address picker and
 * the online-status callbacks read. Flipping the online switch opens a confirmation dialog before
 * updateOnlineStatus sends the state; turning it on first runs a permission check. A version check
 * compares the local version name with the server's, and when the server's is newer it shows a tag
 * that opens an update dialog, which drives an AppUpdater download with progress.
 */
package app.technician.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.weltezo.core.action.StatusAction;
import com.app.base.action.StatusLayoutHelper;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.aop.SingleClick;
import com.weltezo.core.dialog.BaseDialog;
import core.base.BaseFragment;
import app.countdown.ClickListenerBase;
import app.countdown.PermissionCallback;
import com.weltezo.core.manager.ActivityStack;
import com.weltezo.app.utils.permission.PermissionUtils;
import com.weltezo.core.ui.DialogBuilder;
import app.config.AppConfig;
import com.weltezo.app.data.AppVersion;
import com.weltezo.app.manager.UserManager;
import app.cart.PhoneMaskUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.weltezo.app.R;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.common.http.bean.VersionUpdateApi;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.app.module.main.http.api.UserInfoApi;
import com.weltezo.app.module.mine.activity.BaoBiaoActivity;
import com.weltezo.app.module.mine.activity.ChooseMap2Activity;
import com.weltezo.app.module.mine.activity.CommentManageActivity;
import com.weltezo.app.module.mine.activity.ContactListActivity;
import com.weltezo.app.module.mine.activity.FeedbackActivity;
import com.weltezo.app.module.mine.activity.FreeCarActivity;
import com.weltezo.app.module.mine.activity.ModifyAvatarActivity;
import com.weltezo.app.module.mine.activity.ModifyInfoListActivity;
import com.weltezo.app.module.mine.activity.OrderHistoryActivity;
import com.weltezo.app.module.mine.activity.PlatformActivity;
import com.weltezo.app.module.mine.activity.PlatformNoticeActivity;
import com.weltezo.app.module.mine.activity.PlatformPromotionActivity;
import com.weltezo.app.module.mine.activity.WeekTimeActivity;
import com.weltezo.app.module.mine.activity.WithdrawalManageActivity;
import com.weltezo.app.module.mine.http.api.CustomerServiceApi;
import com.weltezo.app.module.mine.http.api.UpdateAddressApi;
import com.weltezo.app.module.mine.http.api.UserLogOutApi;
import com.weltezo.app.module.mine.http.api.UserModifyDataApi;
import com.weltezo.app.module.mine.http.api.UserOnlineStatusApi;
import com.weltezo.app.module.mine.http.bean.SearchAddressInfo;
import com.weltezo.app.module.mine.http.bean.UserInfoBean;
import com.weltezo.app.module.shopping.activity.ShopMainActivity;
import com.weltezo.app.module.web.BrowserActivity;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;
import com.weltezo.core.widget.layout.SettingBar;
import com.weltezo.core.widget.view.SwitchButton;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * Implements StatusAction so that StatusLayoutHelper can show loading, empty and error states in
 * statusLayout, and SwitchButton.OnSwitchListener so that user toggles of onlineSwitch reach
 * onSwitchChanged.
 */
public final class MineFragment extends BaseFragment<MainActivity> implements StatusAction, SwitchButton.OnSwitchListener {

    private LottieAnimationView lottieLocationView;
    private ShapeableImageView userPhotoView;
    private TextView userNameView;
    private TextView userAddressView;
    private SettingBar toggleOnlineBar;
    private SwitchButton onlineSwitch;
    private SettingBar appointmentTimeBar;
    private SettingBar modifyDataBar;
    private SettingBar financialStatementsBar;
    private SettingBar withdrawalManageBar;
    private SettingBar historyOrderBar;
    private SettingBar orderCommentBar;
    private SettingBar shopOrdersBar;
    private SettingBar prepareReceiveBar;
    private SettingBar noticeBar;
    private SettingBar platformPromotionBar;
    private SettingBar aboutAppBar;
    private ShapeTextView newVersionView;
    private TextView appVersionView;
    private AppCompatButton loginOutButton;
    /**
     * Created only when the user taps the update button in the update dialog and null until then,
     * which is why the cancel handler checks it before calling stop.
     */
    AppUpdater apkDownloader;
    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private ImageView phoneStateView;
    /**
     * Set from the customer service response just before dialing and read only inside that
     * callback.
     */
    private String servicePhone;
    //是否显示完整手机号
    private boolean isHidePhone = false;

    /**
     * Set only when the server reports a newer version; the new-version tag's click handler does
     * nothing while it is still null.
     */
    public VersionUpdateApi.Bean versionBean;
    /**
     * Returns a fresh instance with no arguments; all state is loaded later from initData.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Last user info received from the server, null until the first successful load; the click
     * handlers and online-status callbacks check for null before reading it.
     */
    public UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.technician_main_mine_fragment;
    }

    @Override
    public void initView() {
        // initData and the network callbacks read these fields, so they must be bound here first.
        lottieLocationView = findViewById(R.id.lav_location);
        userPhotoView = findViewById(R.id.iv_user_photo);
        userNameView = findViewById(R.id.tv_user_name);
        userAddressView = findViewById(R.id.tv_user_address);
        toggleOnlineBar = findViewById(R.id.sb_toggle_online);
        onlineSwitch = findViewById(R.id.sb_switch);
        appointmentTimeBar = findViewById(R.id.sb_appointment_time);
        modifyDataBar = findViewById(R.id.sb_modify_data);
        financialStatementsBar = findViewById(R.id.sb_financial_statements);
        withdrawalManageBar = findViewById(R.id.sb_withdrawal_mange);
        historyOrderBar = findViewById(R.id.sb_history_order);
        orderCommentBar = findViewById(R.id.sb_order_comment);
        shopOrdersBar = findViewById(R.id.sb_shop_orders);
        prepareReceiveBar = findViewById(R.id.sb_prepare_receive);
        noticeBar = findViewById(R.id.sb_notice);
        platformPromotionBar = findViewById(R.id.sb_platform_promotion);
        aboutAppBar = findViewById(R.id.sb_about_app);
        newVersionView = findViewById(R.id.tv_new_version);
        appVersionView = findViewById(R.id.tv_app_version);
        loginOutButton = findViewById(R.id.btn_login_out);
        statusLayout = findViewById(R.id.hl_mine_status_hint);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        phoneStateView = findViewById(R.id.iv_phone_state);
        // Registers this fragment so that user toggles of the switch reach onSwitchChanged.
        onlineSwitch.setOnSwitchListener(this);
        onlineSwitch.setEnableEffect(true);
        // Each id listed here is dispatched in onClick by comparing v.getId(); an id added to the
        // layout needs an entry here and a branch there to respond.
        setOnClickListener(R.id.lav_location,
                R.id.sb_toggle_online,
                R.id.sb_appointment_time,
                R.id.sb_modify_data,
                R.id.sb_financial_statements,
                R.id.sb_withdrawal_mange,
                R.id.sb_history_order,
                R.id.sb_order_comment,
                R.id.sb_shop_orders,
                R.id.sb_prepare_receive,
                R.id.sb_notice,
                R.id.sb_free_car,
                R.id.sb_platform_promotion,
                R.id.sb_about_app,
                R.id.sb_feedback,
                R.id.sb_contact,
                R.id.btn_login_out,
                R.id.tv_new_version,
                R.id.tv_app_version,
                R.id.tv_user_address,
                R.id.iv_user_photo,
                R.id.sb_yinsi,
                R.id.sb_zhuxiao,
                R.id.iv_phone_state);
    }

    @Override
    public void initData() {
        // Shows the installed version name in the footer label, formatted with the device's
        // default locale.
        appVersionView.setText(String.format(Locale.getDefault(), "版本：%s", AppUtils.getAppVersionName()));
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(this::loadUserInfo);
        // The loading state stays up until loadUserInfo's success callback hides it, or until it
        // is replaced by the empty or error layout.
        showLoading();
        loadUserInfo();
        // Passes false so no toast appears when the app is already up to date; only a tap on the
        // version label passes true.
        checkAppVersion(false);
    }

    /**
     * When no user is logged in it shows the empty layout and sends no request. It can be called
     * many times, from initData, onResume, pull-to-refresh, the bus event, retry and after
     * updates, and each success overwrites the header views with the latest response.
     */
    private void loadUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            showEmpty();
            return;
        }
        Logger.w("userId:" + UserManager.getInstance().getUserId());
        // The request and its HttpCallback are both tied to this fragment.
        EasyHttp.get(this)
                .api(new UserInfoApi()
                        .setUserId(UserManager.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<UserInfoBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UserInfoBean> result) {
                        // Stops the pull-to-refresh spinner before any view is filled, whatever
                        // the response holds.
                        refreshLayout.setRefreshing(false);
                        userInfo = result.getData();
                        // Keeps the fresh info both in the userInfo field and in UserManager.
                        UserManager.getInstance().setUserInfo(userInfo);
                        GlideUtils.loadCircleImage(getContext(), result.getData().getAvatar(), userPhotoView);
                        //用户信息
                        if (!TextUtils.isEmpty(result.getData().getPhone())) {
                            isHidePhone = false;
                            String phone = result.getData().getPhone();
                            userNameView.setText(PhoneMaskUtils.mask(phone));
                            phoneStateView.setImageResource(R.mipmap.mine_ic_eye_state_off);
                            phoneStateView.setVisibility(View.VISIBLE);
                        } else {
                            phoneStateView.setVisibility(View.GONE);
                            userNameView.setText("");
                        }
                        result.getData().getWorkStatus();
                        // Concatenating with an empty string turns the value into a String, so a
                        // null location is shown as the text null.
                        userAddressView.setText(result.getData().getWorkLocation()+"");
                        // A work status of 1 turns the switch on; any other value leaves it off.
                        onlineSwitch.setChecked((result.getData().getWorkStatus() == 1), false);
                        // Shows the stored preparation time with a minutes suffix; a value of 15,
                        // for example, shows as 15 followed by that suffix.
                        prepareReceiveBar.setRightText(result.getData().getWorkPreTimes() + "分钟");
                        // The address text may have changed height, so the location icon is
                        // realigned after the next layout pass.
                        alignLocationIcon();
                        // Loading is hidden only here; on failure the error layout replaces it
                        // instead.
                        hideLoading();
                    }

                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        // Keeps the base callback's failure handling, then stops the spinner and
                        // shows an error layout whose retry calls loadUserInfo again.
                        super.onFail(e);
                        refreshLayout.setRefreshing(false);
                        showErrorRetry(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout layout) {
                                loadUserInfo();
                            }
                        });
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the BaseFragment setting.
        return !super.isStatusBarEnabled();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Both the location animation and the address text open the same address picker.
        if (v.getId() == R.id.lav_location) {
            //刷新地址
            requestLocation();
        } else if (v.getId() == R.id.tv_user_address) {
            requestLocation();
        } else if (v.getId() == R.id.iv_phone_state) {
            // When isHidePhone is true the full number is showing, so this branch masks it again
            // and shows the closed eye; otherwise it shows the full number with the open eye. If
            // userInfo is null, the icon and flag still change but the text stays as it was.
            if (isHidePhone) {
                if (userInfo != null) {
                    userNameView.setText(PhoneMaskUtils.mask(userInfo.getPhone()));
                }
                phoneStateView.setImageResource(R.mipmap.mine_ic_eye_state_off);
            } else {
                if (userInfo != null) {
                    userNameView.setText(userInfo.getPhone());
                }
                phoneStateView.setImageResource(R.mipmap.mine_ic_eye_state_open);
            }
            // Flipped after the views are updated, so the next tap takes the other branch.
            isHidePhone = !isHidePhone;
        } else if (v.getId() == R.id.sb_toggle_online) {
            startPage(PlatformActivity.class);
        } else if (v.getId() == R.id.sb_appointment_time) {
            startPage(WeekTimeActivity.class);
        } else if (v.getId() == R.id.sb_modify_data) {
            startPage(ModifyInfoListActivity.class);
        } else if (v.getId() == R.id.sb_financial_statements) {
            startPage(BaoBiaoActivity.class);
        } else if (v.getId() == R.id.sb_withdrawal_mange) {
            WithdrawalManageActivity.Companion.start(getAttachActivity());
        } else if (v.getId() == R.id.sb_history_order) {
            startPage(OrderHistoryActivity.class);
        } else if (v.getId() == R.id.sb_order_comment) {
            startPage(CommentManageActivity.class);
        } else if (v.getId() == R.id.sb_shop_orders) {
            startPage(ShopMainActivity.class);
        } else if (v.getId() == R.id.sb_prepare_receive) {
            showPrepareTimePicker();
        } else if (v.getId() == R.id.sb_notice) {
            startPage(PlatformNoticeActivity.class);
        } else if (v.getId() == R.id.sb_platform_promotion) {
            startPage(PlatformPromotionActivity.class);
        } else if (v.getId() == R.id.sb_free_car) {
            startPage(FreeCarActivity.class);
        } else if (v.getId() == R.id.sb_feedback) {
            startPage(FeedbackActivity.class);
        } else if (v.getId() == R.id.sb_contact) {
            ContactListActivity.start(getContext(), 1);
        } else if (v.getId() == R.id.sb_about_app) {
        } else if (v.getId() == R.id.btn_login_out) {
            // A local logout only: no request is sent. It marks the user logged out, opens the
            // login screen and then calls ActivityStack with LoginActivity; account deletion below
            // runs the same three steps only after the server confirms.
            UserManager.getInstance().setLogin(false);
            startPage(LoginActivity.class);
            ActivityStack.getInstance().finishAllActivities(LoginActivity.class);
        } else if (v.getId() == R.id.tv_new_version) {
            // versionBean is set only after checkAppVersion has found a newer version, so before
            // that this tap does nothing.
            if (!ObjectUtils.isEmpty(versionBean)) {
                showUpdateDialog(versionBean);
            }
        } else if (v.getId() == R.id.tv_app_version) {
            // Passing true makes the check show a toast when the app is already current.
            checkAppVersion(true);
        } else if (v.getId() == R.id.iv_user_photo) {
            ModifyAvatarActivity.start(getAttachActivity());
        } else if (v.getId() == R.id.sb_yinsi) {
            // Opens the privacy policy URL from AppConfig in the in-app browser.
            BrowserActivity.start(getContext(), AppConfig.noticeUrl4, "隐私政策");
        } else if (v.getId() == R.id.sb_zhuxiao) {
            // Account deletion asks for confirmation first. On confirm it posts UserLogOutApi with
            // the current user id and logs out locally only when the response code equals
            // CODE_SUCCESS; otherwise it shows the server message, where appending an empty string
            // turns a null message into the text null.
            new DialogBuilder.Builder(getActivityContext())
                    .setTitle("提示")
                    .setMessage("注销账号后您在本平台所有数据都会被清除，请确认是否注销？")
                    .setPositiveText(getActivityContext().getString(R.string.common_confirm))
                    .setNegativeText(getActivityContext().getString(R.string.common_cancel))
                    .setListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            EasyHttp.post(MineFragment.this).api(new UserLogOutApi()
                                    .setId(UserManager.getInstance().getUserId()))
                                    .request(new HttpCallback<HttpData<Void>>(MineFragment.this) {
                                        @Override
                                        public void onSucceed(HttpData<Void> data) {
                                            if (data.getCode() == HttpData.CODE_SUCCESS) {
                                                UserManager.getInstance().setLogin(false);
                                                startPage(LoginActivity.class);
                                                ActivityStack.getInstance().finishAllActivities(LoginActivity.class);
                                            } else {
                                                showToast(data.getMsg() + "");
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Posting the user_info_refresh tag reloads the header; because the subscription is sticky, a
     * post made before this subscriber registers is also delivered.
     */
    @BusUtils.Bus(tag = "user_info_refresh", sticky = true)
    public void onEventUserInfoRefresh() {
        loadUserInfo();
    }

    /**
     * Opens the map picker prefilled with the current work address, or with an empty string before
     * user info has loaded; a picked address is sent to the server through updateWorkAddress.
     */
    @PermissionAnnotation({Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION})
    void requestLocation() {
        //地址选择
        ChooseMap2Activity.start(getAttachActivity(), "" + (userInfo != null ? userInfo.getWorkAddress() : ""), new ChooseMap2Activity.OnModifyListener() {
            @Override
            public void onModify(SearchAddressInfo addressInfoBean) {
                //更新服务器地址
                updateWorkAddress(addressInfoBean);
            }

            public void back() {

            }
        });
    }

    /**
     * Sends the address name plus latitude and longitude converted to strings. Only a CODE_SUCCESS
     * response reloads user info, so the header then shows the location the server stored; any
     * other code gives no feedback.
     */
    void updateWorkAddress(SearchAddressInfo addressInfoBean) {
        EasyHttp.post(this)
                .api(new UpdateAddressApi()
                        .setWorkLocation(addressInfoBean.getAddressName())
                        .setWorkLat(addressInfoBean.getLatitude() + "")
                        .setWorkLon(addressInfoBean.getLongitude() + ""))
                .request(new HttpCallback<UserModifyDataApi.Bean>(this) {

                    @Override
                    public void onSucceed(UserModifyDataApi.Bean result) {
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            loadUserInfo();
                        }
                    }
                });
    }

    /**
     * Builds a wheel of nine options from 0 to 40 minutes in steps of 5. Both the labels and the
     * value sent use 5 × index, so they stay in step; changing one formula without the other would
     * send a value different from the one shown.
     */
    public void showPrepareTimePicker() {
        OptionPicker pickerDialog = new OptionPicker(this.getActivityContext());
        pickerDialog.getWheelLayout().setTextColor(Color.BLACK);
        pickerDialog.getTitleView().setTextColor(this.getResources().getColor(R.color.colorPrimary));
        pickerDialog.setTitle("请选择出发前准备时间");
        ArrayList<String> minList = new ArrayList();
        // Indexes 0 through 8 give labels for 0, 5, 10 … 40 minutes.
        for (int i = 0; i < 9; i++) {
            minList.add("" + (5 * i) + "分钟");
        }
        pickerDialog.setData(minList);
        pickerDialog.setOnOptionPickedListener(new OnOptionPickedListener() {

            @Override
            public void onOptionPicked(int position, Object item) {
                // Works from the position, not the label text; position 4, for example, sends
                // "20".
                updateWorkPreTimes("" + (5 * position));
            }
        });
        pickerDialog.show();
    }

    /**
     * A CODE_SUCCESS response shows a toast and reloads user info so the row shows the server's
     * value; other codes give no feedback.
     */
    private void updateWorkPreTimes(String preTime) {
        EasyHttp.post(this)
                .api(new UserModifyDataApi()
                        .setWorkPreTimes(preTime))
                .request(new HttpCallback<UserModifyDataApi.Bean>(this) {

                    @Override
                    public void onSucceed(UserModifyDataApi.Bean result) {
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            showToast("修改成功");
                            loadUserInfo();
                        }
                    }
                });
    }

    /**
     * Compares dotted version strings part by part as integers and returns a negative number when
     * the first is older, a positive one when it is newer and zero when they are equal. "1.10.0"
     * against "1.9.2" gives 1−1=0, then 10−9=1, so it returns 1. Empty parts count as 0, and a
     * part that isn't numeric makes Integer.parseInt throw NumberFormatException.
     */
    public int compareVersion(String version, String version2) {

        /* 获取版本号 */
        String[] array = version.split("\\.", -1);
        // A limit of −1 keeps trailing empty parts, so "1.2." splits into three parts: "1", "2"
        // and "".
        String[] array2 = version2.split("\\.", -1);
        int v1Length = array.length;
        int v2Length = array2.length;
        int minLength = Math.min(v1Length, v2Length);

        int diff = 0;
        for (int idx = 0; idx < minLength; idx++) {
            // The first part that differs sets the result and stops the loop; parts past the
            // shorter array's length are never compared.
            diff = ("".equals(array[idx]) ? 0 : Integer.parseInt(array[idx] + ""))
                    - ("".equals(array2[idx]) ? 0 : Integer.parseInt(array2[idx] + ""));
            if (diff != 0) {
                break;
            }
        }
        // When all shared parts are equal, the longer string counts as newer: "1.2" against
        // "1.2.0" gives 2−3=−1.
        diff = diff != 0 ? diff : v1Length - v2Length;
        return diff;
    }

    /**
     * Uses a plain OnHttpListener rather than a fragment-bound HttpCallback, and its failure
     * handler does nothing, so a failed check leaves the labels unchanged and shows no message.
     */
    private void checkAppVersion(boolean isClick) {
        //版本升级
        EasyHttp.get(this).api(new VersionUpdateApi()).request(new OnHttpListener<HttpData<VersionUpdateApi.Bean>>() {

            @Override
            public void onStart(Call call) {

            }

            @Override
            public void onSucceed(HttpData<VersionUpdateApi.Bean> result) {
                // A negative result means the server version is newer; local 1.0.3 against server
                // 1.0.4 gives −1, which shows the new-version tag in place of the version label.
                if (compareVersion(AppVersion.getVersionName(), result.getData().getAppVersion()) < 0) {
                    newVersionView.setVisibility(View.VISIBLE);
                    appVersionView.setVisibility(View.GONE);
                    // Only this branch assigns versionBean, and the else branch leaves it
                    // unchanged, so an earlier value stays after a later check that finds no
                    // update.
                    versionBean = result.getData();
                } else {
                    newVersionView.setVisibility(View.GONE);
                    appVersionView.setVisibility(View.VISIBLE);
                    if (isClick) {
                        showToast("已经是最新版本");
                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * Returns early while an AppDialog is already showing, so repeated taps don't stack dialogs.
     * Otherwise it builds an UpdateConfig from the download URL, fills the description, wires the
     * update and cancel buttons, and shows the content through AppDialog.
     */
    private void showUpdateDialog(VersionUpdateApi.Bean addressBooksBean) {
        if (AppDialog.INSTANCE.getDialog() != null && AppDialog.INSTANCE.getDialog().isShowing()) {
            return;
        }
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setUrl(addressBooksBean.getDownUrl());
        View contentView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.dialog_app_update, null);
        TextView updateDescription = contentView.findViewById(R.id.update_description);
        String appInfo = addressBooksBean.getAppInfo();
        // A "$" marks a line break; it is escaped in the regex because "$" alone is an end anchor.
        // "a$b" becomes "a\nb\n", with every part, the last included, followed by a newline.
        if (appInfo.contains("$")) {
            StringBuilder stringBuffer = new StringBuilder();
            String strArr[] = appInfo.split("\\$");
            for (String s : strArr) {
                stringBuffer.append(s).append("\n");
            }
            updateDescription.setText(stringBuffer.toString());
        } else {
            updateDescription.setText(appInfo);
        }
        ProgressBar updateProgressBar = contentView.findViewById(R.id.update_progressBar);
        TextView updateBfb = contentView.findViewById(R.id.update_bfb);
        Button updateNow = contentView.findViewById(R.id.update_now);
        // The update button hides itself and shows the progress views. It then assigns
        // apkDownloader before calling downloadApk, because downloadApk calls start on that field.
        updateNow.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                //立即更新
                updateNow.setVisibility(View.GONE);
                updateBfb.setVisibility(View.VISIBLE);
                updateProgressBar.setVisibility(View.VISIBLE);
                apkDownloader = new AppUpdater(getAttachActivity(), updateConfig)
                        .setUpdateCallback(new UpdateCallback() {
                            @Override
                            public void onDownloading(boolean isDownloading) {
                            }

                            @Override
                            public void onStart(String url) {
                                //开始下载
                                onDownloadProgress(updateProgressBar, updateBfb, 0, 0);
                            }

                            @Override
                            public void onProgress(long progress, long total, boolean isChanged) {
                                onDownloadProgress(updateProgressBar, updateBfb, progress, total);
                            }

                            // The dialog closes once the download finishes; the downloaded file is
                            // not used in this callback.
                            @Override
                            public void onFinish(File file) {
                                AppDialog.INSTANCE.dismissDialog();
                            }

                            @Override
                            public void onError(Exception e) {
                                // Shows the exception's message, then closes the dialog, so a
                                // failed download has to be restarted from the version tag.
                                showToast(e.getMessage());
                                AppDialog.INSTANCE.dismissDialog();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                downloadApk();
            }
        });
        ImageView updateCancel = contentView.findViewById(R.id.update_cancel);
        // Closes the dialog and stops any download already started; before the update button is
        // tapped apkDownloader is null and only the dialog closes.
        updateCancel.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View view) {
                AppDialog.INSTANCE.dismissDialog();
                if (apkDownloader != null) {
                    apkDownloader.stop();
                }
            }
        });
        //是否强制升级
        if (addressBooksBean.getFlag() == 1) {
            updateCancel.setVisibility(View.GONE);
            AppDialog.INSTANCE.showDialog(getAttachActivity(), contentView, false);
        } else {
            updateCancel.setVisibility(View.VISIBLE);
            AppDialog.INSTANCE.showDialog(getAttachActivity(), contentView, true);
        }
    }

    //更新下载进度显示
    void onDownloadProgress(ProgressBar updateProgressBar, TextView updateBfb, long progress, long total) {
        // Skips the update entirely if either view is null.
        if (updateBfb != null && updateProgressBar != null) {
            updateProgressBar.setMax(100);
            if (progress > 0) {
                int percent = (int) (progress * 1.0f / total * 100.0f);
                updateBfb.setText(getString(R.string.app_updater_progress_notification_content) + percent + "%");
                updateProgressBar.setProgress(percent);
            } else {
                updateBfb.setText(getString(R.string.app_updater_start_notification_content));
            }
        }
    }

    /**
     * Starts the download held in apkDownloader; it is called only from the update button after
     * that field is assigned, and calling it earlier would throw NullPointerException.
     */
    @PermissionAnnotation({Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.REQUEST_INSTALL_PACKAGES})
    void downloadApk() {
        apkDownloader.start();
    }

    /**
     * Shown when the user switches off: confirm keeps the switch off and sends status 0, while
     * cancel sets the switch back on with no request.
     */
    private void showCloseOrderDialog() {
        new DialogBuilder.Builder(getActivityContext())
                .setTitle("提示")
                .setMessage("您确定要关闭接单吗？")
                .setPositiveText(getActivityContext().getString(R.string.common_confirm))
                .setNegativeText(getActivityContext().getString(R.string.common_cancel))
                .setListener(new DialogBuilder.DialogClickListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        onlineSwitch.setChecked(false, false);
                        updateOnlineStatus(false);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        onlineSwitch.setChecked(true, false);
                    }
                })
                .show();
    }


    /**
     * Runs in three stages. If location access (background included) is missing, it sets the
     * switch off and starts the location flow. If storage, audio or camera access is missing, it
     * sets the switch off and starts the audio request. With everything granted it asks for
     * confirmation. The switch is reset in each failed stage, so it never shows on while the
     * server status is unchanged.
     */
    private void checkOnlinePermissions() {
        if (!PermissionUtils.isGranted(getAttachActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            onlineSwitch.setChecked(false, false);
            requestLocationPermissions();
            return;
        }
        if (!PermissionUtils.isGranted(getAttachActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA)) {
            onlineSwitch.setChecked(false, false);
            requestAudioPermission();
            return;
        }
        new DialogBuilder.Builder(getActivityContext())
                .setTitle("提示")
                .setMessage("您确定要开启接单吗？")
                .setPositiveText(getActivityContext().getString(R.string.common_confirm))
                .setNegativeText(getActivityContext().getString(R.string.common_cancel))
                .setListener(new DialogBuilder.DialogClickListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        onlineSwitch.setChecked(true, false);
                        updateOnlineStatus(true);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        onlineSwitch.setChecked(false, false);
                    }
                })
                .show();
    }

    /**
     * Requests RECORD_AUDIO; a full grant moves on to storage. A partial grant or a denial
     * finishes the host activity, and a permanent denial opens the settings page through
     * XXPermissions first.
     */
    private void requestAudioPermission() {
        PermissionUtils.request(getAttachActivity(),
                new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            requestReadWriteStorage();
                        } else {
                            getAttachActivity().finish();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);
                        }
                        getAttachActivity().finish();
                    }
                }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Requests the three location permissions and, on a full grant, moves on to audio; any other
     * outcome finishes the host activity, as the audio step does.
     */
    public void requestLocationThenAudio() {
        PermissionUtils.request(getAttachActivity(),
                new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            requestAudioPermission();
                        } else {
                            getAttachActivity().finish();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);
                        }
                        getAttachActivity().finish();
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * Explains the need in a dialog before asking the system for location access, and skips
     * straight to the audio step when it is already granted. Cancelling only closes the dialog, so
     * the switch stays off.
     */
    private void requestLocationPermissions() {
        if (!PermissionUtils.isGranted(getAttachActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            new DialogBuilder.Builder(getActivityContext())
                    .setTitle("提示")
                    .setMessage("星辰App需要获取您的位置权限，以便获取您的接单位置")
                    .setPositiveText(getActivityContext().getString(R.string.common_confirm))
                    .setNegativeText(getActivityContext().getString(R.string.common_cancel))
                    .setListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            requestLocationThenAudio();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            requestAudioPermission();
        }
    }

    /**
     * Last step of the permission chain. A partial grant shows the empty status layout, and a
     * denial finishes the host activity, after opening settings if the denial is permanent. A full
     * grant ends the chain here with the switch still off, so the user has to toggle it again to
     * reach the confirmation dialog.
     */
    private void requestCameraAndStorage() {
        PermissionUtils.request(getAttachActivity(),
                new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            showStatusLayoutEmpty();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Logger.w("store-onDenied:" + never);
                        if (never) {
                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);
                        }
                        getAttachActivity().finish();
                    }
                }, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * A full grant continues to camera and storage, and a partial grant shows the empty status
     * layout. Unlike the other steps, a permanent denial here only opens the settings page, while
     * any other denial finishes the host activity.
     */
    private void requestReadWriteStorage() {
        PermissionUtils.request(getAttachActivity(),
                new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            showStatusLayoutEmpty();
                        } else {
                            requestCameraAndStorage();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);
                        } else {
                            getAttachActivity().finish();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Turning the switch on goes through the permission checks and then a confirmation dialog;
     * turning it off goes to the close dialog. Both paths set the switch's final state themselves.
     */
    @Override
    public void onSwitchChanged(SwitchButton button, boolean checked) {
        if (checked) {
            checkOnlinePermissions();
        } else {
            showCloseOrderDialog();
        }
    }

    //更新用户服务开关状态
    private void updateOnlineStatus(boolean isChecked) {
        // Sends "1" or "0". On CODE_SUCCESS it posts user_online_status with user_online or
        // user_off_online, updates the cached work status in both userInfo and UserManager, and
        // shows a toast. Any other code restores the switch from the cached status, and a network
        // failure sets it to the opposite of the requested state.
        EasyHttp.put(this).api(new UserOnlineStatusApi()
                .setWorkStatus(isChecked ? "1" : "0"))
                .request(new HttpCallback<UserOnlineStatusApi.Bean>(this) {

                    @Override
                    public void onSucceed(UserOnlineStatusApi.Bean result) {
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            BusUtils.post("user_online_status", isChecked ? "user_online" : "user_off_online");
                            if (userInfo != null) {
                                userInfo.setWorkStatus(isChecked ? 1 : 0);
                                UserManager.getInstance().setUserInfo(userInfo);
                            }
                            if (isChecked) {
                                showToast("开启接单成功");
                            } else {
                                showToast("已关闭接单");
                            }
                        } else {
                            if (userInfo != null) {
                                onlineSwitch.setChecked((userInfo.getWorkStatus() == 1), false);
                            }
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // For example, a failed request to go online sets the switch back off.
                        onlineSwitch.setChecked(!isChecked, false);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on screens opened from here show up when the
        // user comes back.
        loadUserInfo();
    }

    /**
     * Fetches the service number and opens the dialer with a tel: URI; ACTION_DIAL only fills in
     * the number and does not place the call, and an empty number shows a toast instead.
     */
    private void callCustomerService() {
        EasyHttp.get(this).api(new CustomerServiceApi()).
                request(new HttpCallback<HttpData<CustomerServiceApi.CustomerServiceBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CustomerServiceApi.CustomerServiceBean> customerServiceUel) {
                        //拨打平台客服电话
                        servicePhone = customerServiceUel.getData().getPhone();
                        if (!TextUtils.isEmpty(servicePhone)) {
                            Intent intent =
                                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            showToast("联系电话，请致电相关人员");
                        }
                    }
                });
    }

    //让定位图标与地址文字垂直对齐
    private void alignLocationIcon() {
        // Waits for the next global layout so the address view's height and top are measured, then
        // sets the icon's top margin to height/2 + top − 35dp and its right margin to 10dp. With
        // height 60px, top 200px and 35dp = 105px, y = 30 + 200 − 105 = 125. The listener removes
        // itself after one run, and each successful load registers a new one.
        ViewTreeObserver viewTreeObserver = userAddressView.getViewTreeObserver();
        final int offset = SizeUtils.dp2px(35);
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = userAddressView.getHeight();
                int top = userAddressView.getTop();
                int y = height / 2 + top - offset;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottieLocationView.getLayoutParams();
                layoutParams.setMargins(0, y, SizeUtils.dp2px(10), 0);
                lottieLocationView.setLayoutParams(layoutParams);
                userAddressView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void showError(StatusLayout.OnRetryListener l) {
        // The status methods below forward to StatusLayoutHelper with this fragment, which
        // supplies statusLayout through getStatusLayout.
        StatusLayoutHelper.showError(this, l);
    }

    @Override
    public void showEmpty() {
        StatusLayoutHelper.showEmpty(this);
    }

    @Override
    public void showErrorRetry(StatusLayout.OnRetryListener l) {
        // Uses the same helper call as showError, so both show the same error layout with the
        // given retry listener.
        StatusLayoutHelper.showError(this, l);
    }

    @Override
    public void showLoading() {
        StatusLayoutHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        StatusLayoutHelper.hideLoading(this);
    }

    @Override
    public void showStatusWithIcon(Drawable icon, CharSequence text, StatusLayout.OnRetryListener l) {
        StatusLayoutHelper.showLayout(this, icon, text, l);
    }

    @Override
    public void showStatus(int drawableId, int stringId, StatusLayout.OnRetryListener l) {
        StatusLayoutHelper.showLayout(this, drawableId, stringId, l);
    }

    @Override
    public void showStatusImage(int drawableId) {
        // Passes 0 for the text and no retry listener, so only the image is given to the layout.
        StatusLayoutHelper.showLayout(this, drawableId, 0, null);
    }
}

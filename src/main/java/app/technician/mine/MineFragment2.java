/*
 * Backs a technician's profile tab. It loads the signed-in user's profile from the server and
 * shows the masked phone, avatar, pending-count badge, work address and order-taking switch, and
 * pins the saved work location on an embedded AMap view. onResume, pull-to-refresh and two
 * EventBus subscriptions all call loadUserInfo, whose success callback creates the map once and
 * then moves the work marker. The fragment is also the map's LocationSource, so enabling the
 * my-location layer starts one-shot fixes that feed the map dot and the currentLocation field.
 * Turning the switch on runs a chain of permission checks and dialogs before updateWorkStatus
 * sends the new state, and static access* methods let separate listener classes reach private
 * members.
 */
package app.technician.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.king.app.dialog.AppDialog;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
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
import com.weltezo.app.module.mine.activity.ProfitListActivity;
import com.weltezo.app.module.mine.activity.SettingActivity;
import com.weltezo.app.module.mine.activity.StatisticsListActivity;
import com.weltezo.app.module.mine.activity.WeekTimeActivity;
import com.weltezo.app.module.mine.activity.WithdrawalDetailsActivity;
import com.weltezo.app.module.mine.http.api.CustomerServiceApi;
import com.weltezo.app.module.mine.http.api.UpdateAddressApi;
import com.weltezo.app.module.mine.http.api.UserModifyDataApi;
import com.weltezo.app.module.mine.http.api.UserOnlineStatusApi;
import com.weltezo.app.module.mine.http.bean.SearchAddressInfo;
import com.weltezo.app.module.mine.http.bean.UserInfoBean;
import com.weltezo.app.module.shopping.activity.ShopMainActivity;
import com.weltezo.app.module.shopping.http.api.PlatListApi;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.app.module.web.BrowserActivity;
import com.weltezo.app.service.CoachWindowService;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;
import com.weltezo.core.widget.view.SwitchButton;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import com.blankj.utilcode.util.GsonUtils;
import app.cart.DensityUtils;
import com.weltezo.core.util.EventBus;
import app.common.ListUtils;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.aop.SingleClick;
import core.base.BaseFragment;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.manager.ActivityStack;
import app.config.AppConfig;
import app.countdown.ClickListenerBase;
import app.countdown.PermissionCallback;
import app.cart.PhoneMaskUtils;
import app.dialog.Analytics;
import app.dialog.PlatformManager;
import logging.Logger;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.utils.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import org.aspectj.lang.JoinPoint;

/**
 * Implements the switch listener for the order-taking toggle, AMapLocationListener to receive
 * fixes from its own location client, and LocationSource so the map calls activate and deactivate
 * on this fragment to start and stop locating.
 */
public final class MineFragment2 extends BaseFragment<MainActivity> implements
        StatusAction, SwitchButton.OnCheckedChangeListener,
        AMapLocationListener,
        LocationSource{
    private NestedScrollView scrollView;
    private ShapeableImageView avatarImage;
    private TextView userNameText, openStatusText, addressText;
    private MapView mapView;
    private SwitchButton workSwitch;
    public Marker defaultMarker = null;
    private LinearLayout modifyInfoLayout, workTimeLayout, reportLayout, withdrawLayout, orderHistoryLayout;
    private LinearLayout commentLayout, shopLayout, preparationLayout, noticeLayout, settingLayout, freeCarLayout, feedbackLayout, unusedLayout;
    /**
     * Last profile delivered by loadUserInfo. It stays null until the first successful response,
     * and several click handlers return early or skip work while it is null.
     */
    public UserInfoBean userInfo;
    private ImageView locationButton;
    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private TextView platformText,authCountText;
    /**
     * Public field. Within this class it is only read, by the tv_new_version click, which hands it
     * to showUpdateDialog when ListUtils does not report it empty.
     */
    public VersionUpdateApi.Bean newVersion;

    private AMap aMap;
    private MyLocationStyle locationStyle;
    /**
     * Zoom used for the first camera move in setupMapLayout, for the locate button and for every
     * recentre in updateWorkMarker.
     */
    private final int zoomLevel = 15;
    private View emptyView;
    private ImageView placeholderImage;
    private String phoneNumber;
    /**
     * Both points are written from the same successful fix in onLocationChanged. currentLocation
     * is what the locate button centres on and what accessCurrentLocation exposes; it stays null
     * until the first fix succeeds.
     */
    private LatLonPoint currentLocation;
    private LatLonPoint lastLocation;
    /**
     * Created lazily by startLocating and destroyed and nulled by deactivate, so the next activate
     * or locate tap builds a fresh client with the same options.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption;
    /**
     * Updater stored through accessSetUpdateDownloader. downloadApk calls start on it directly, so
     * it must be set before downloadApk runs; the dialog's cancel button stops it only when it is
     * non-null.
     */
    private AppUpdater popupHelper;
    /**
     * Listener handed over by the map in activate. onLocationChanged drops every fix while this is
     * null, so fixes only reach the map after activate has run.
     */
    private OnLocationChangedListener locationChangedListener;
    private TencentMap tencentMap;
    /**
     * Pin for the saved work location. updateWorkMarker creates it on the first call that has
     * coordinates and only moves it on later calls, so at most one pin is added.
     */
    public Marker workMarker = null;
    /**
     * The fragment needs no arguments, so the factory only wraps the empty constructor.
     */
    public static MineFragment2 newInstance() {
        return new MineFragment2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.technician_main_mine_fragment1;
    }

    /**
     * Looks up every view once the layout is inflated. Other methods use these fields without null
     * checks, so they assume initView has already run.
     */
    @Override
    public void initView() {
        scrollView = findViewById(R.id.ns_scrollView);
        avatarImage = findViewById(R.id.iv_user_photo);
        userNameText = findViewById(R.id.tv_user_name);
        openStatusText = findViewById(R.id.tv_open_status);
        addressText = findViewById(R.id.tv_user_address);
        mapView = findViewById(R.id.choessMapMv);
        workSwitch = findViewById(R.id.sb_switch);
        modifyInfoLayout = findViewById(R.id.ll_xgzl);
        workTimeLayout = findViewById(R.id.ll_yysj);
        reportLayout = findViewById(R.id.ll_cwbb);
        withdrawLayout = findViewById(R.id.ll_txgl);
        orderHistoryLayout = findViewById(R.id.ll_lsdd);
        commentLayout = findViewById(R.id.ll_ddpl);
        shopLayout = findViewById(R.id.ll_wlsc);
        preparationLayout = findViewById(R.id.ll_cfsj);
        noticeLayout = findViewById(R.id.ll_tz);
        settingLayout = findViewById(R.id.ll_sz);
        freeCarLayout = findViewById(R.id.ll_cfsz);
        feedbackLayout = findViewById(R.id.ll_yjfk);
        locationButton = findViewById(R.id.iv_my_location);
        statusLayout = findViewById(R.id.hl_mine_status_hint);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        platformText = findViewById(R.id.tv_plat_common);
        authCountText=findViewById(R.id.tv_auth_count);
        initExtraViews();

        // Routes the toggle's changes to onSwitchChanged, which picks the turn-on or turn-off
        // flow.
        workSwitch.setOnCheckedChangeListener(this);
        workSwitch.setEnableEffect(true);

        // Sends every listed id to onClick, where the id picks the action. The map view and
        // ll_location both lead to the address picker through openLocationMap.
        setOnClickListener(R.id.tv_user_name,
                R.id.ll_location,R.id.choessMapMv,R.id.iv_user_photo, R.id.sb_switch, R.id.ll_xgzl, R.id.ll_yysj,
                R.id.ll_cwbb, R.id.ll_tz, R.id.ll_txgl,
                R.id.ll_wlsc, R.id.ll_ddpl, R.id.ll_lsdd,
                R.id.ll_cfsj, R.id.ll_cfsz, R.id.ll_yjfk, R.id.tv_plat_common,R.id.ll_sjtj,R.id.ll_fcmx,R.id.ll_sz,R.id.iv_my_location,R.id.v_auth_status);

    }

    private void initExtraViews() {
    }

    /**
     * Pull-to-refresh re-runs loadUserInfo, which clears the spinner on both success and failure.
     */
    @Override
    public void initEvent() {
        refreshLayout.setOnRefreshListener(this::loadUserInfo);
        // The loading state stays until loadUserInfo succeeds and calls hideLoading; a failure
        // replaces it with an error state whose retry runs loadUserInfo again.
        showLoading();
    }

    /**
     * Fetches the platform list and stores it in UserManager, where showPlatformPicker reads it.
     * The picker opens only when at least one record came back. An empty result is still stored,
     * so later tv_plat_common clicks skip the request and open an empty picker.
     */
    public void requestPlatforms(boolean isShow) {
        EasyHttp.get(this).api(new PlatListApi())
                .request(new HttpCallback<BaseHttpListData<PlatListBean>>(this) {
                    @Override
                    public void onSucceed(BaseHttpListData<PlatListBean> result) {
                        // Copies the records into a fresh ArrayList before handing them to
                        // UserManager.
                        ArrayList<PlatListBean> platforms = new ArrayList<>();
                        platforms.addAll(result.getData().getRecords());

                        UserManager.getInstance().setPlatformList(platforms);

                        if (platforms.size() > 0) {
                            showPlatformPicker();
                        }
                    }
                });
    }

    /**
     * Shows the chosen platform's department name on the same TextView that opens the picker.
     */
    public void showPlatform(PlatListBean model) {
        TextView platformCommon = findViewById(R.id.tv_plat_common);

        platformCommon.setText(model.getDeptName());
    }

    /**
     * Builds the location client on first use with high-accuracy, single-fix, address-bearing
     * options and this fragment as its listener, then starts a fix. Later calls reuse the client
     * and just start another single fix, because once-location mode delivers one result per start.
     */
    private void startLocating() {
        //初始化定位
        if (locationClient == null) {
            // If the constructor throws, locationClient is never assigned and stays null. The
            // trace is printed and the method returns without locating, and the next call tries to
            // build the client again.
            try {
                locationClient = new AMapLocationClient(getContext());
                //初始化定位参数
                locationOption = new AMapLocationClientOption();
                //设置定位模式为Hight_Accuracy高精度模式。
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置只定位一次
                locationOption.setOnceLocation(true);
                //设置需要定位的数据内容
                locationOption.setNeedAddress(true);
                //设置定位参数
                locationClient.setLocationOption(locationOption);

                // 设置定位回调监听
                locationClient.setLocationListener(this::onLocationChanged);
                Logger.debug("开始定位：");
            }catch (Exception exception){
                exception.printStackTrace();
                return;
            }
        }
        // Asynchronous; the result arrives later in onLocationChanged.
        locationClient.startLocation();
    }

    /**
     * Handles fixes from the client. An error code of 0 means success: the fix goes to the map's
     * listener, which draws the custom dot, and is copied into currentLocation and lastLocation.
     * Any other code is only logged with its code and info. Fixes that arrive before activate, or
     * null fixes, are ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (locationChangedListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                Logger.debug("定位信息："+amapLocation.getAddress()) ;
                locationChangedListener.onLocationChanged(amapLocation);
                LatLng lng = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());

                // The fix is turned into a LatLng first and then into the LatLonPoint form that
                // the rest of the class stores.
                currentLocation = new LatLonPoint(lng.latitude,lng.longitude);
                lastLocation = new LatLonPoint(lng.latitude,lng.longitude);
                Logger.debug("aMapLocation信息："+ amapLocation.getLatitude() + "," + amapLocation.getLongitude() + " " + amapLocation.getAddress());
            } else {
                String errText = "AmapErr:" + "定位失败," + amapLocation.getErrorCode()
                        + ": " + amapLocation.getErrorInfo();
                Logger.debug(errText);
            }
        }
    }

    /**
     * Called by the map after setupMapLayout registers this fragment as location source and
     * enables the my-location layer. It keeps the map's listener and immediately starts a fix.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationChangedListener = listener;
        startLocating();
    }

    /**
     * Stops and destroys the client and clears the field, so nothing keeps running while the map
     * has the layer off, and the next startLocating builds a new client.
     */
    @Override
    public void deactivate() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Profile refresh used by resume, pull-to-refresh, EventBus events and successful edits. When
     * nobody is logged in it shows the not-logged-in state and makes no request. Otherwise it
     * reloads platform data through PlatformManager and fetches the profile for the current user
     * id.
     */
    private void loadUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            showNotLoggedIn();
            return;
        }

        PlatformManager.getInstance().reload();

        Logger.debug("userId:" + UserManager.getInstance().getUserId());
        EasyHttp.get(this)
                .api(new UserInfoApi().setUserId(UserManager.getInstance().getUserId())).request(new HttpCallback<HttpData<UserInfoBean>>(this) {
            // Overrides onStart with an empty body, so the base callback's start-of-request
            // handling is skipped for this request.
            @Override
            public void onStart(Call call) {
            }

            // Order matters below: the profile is saved into UserManager before updateWorkMarker,
            // because that method reads the profile from UserManager rather than from the userInfo
            // field.
            @Override
            public void onSucceed(HttpData<UserInfoBean> result) {
                refreshLayout.setRefreshing(false);
                userInfo = result.getData();
                // Stores the floating-window flag from the new profile first, then asks
                // CoachWindowService to start if it is enabled.
                UserManager.getInstance().setEnableFloatingWindow(userInfo.getEnableFloatingWindow());
                CoachWindowService.startIfEnabled(getContext());// 悬浮球开着：与 MainActivity 一样

                // The badge shows the disable count only when it is positive; for example 3 shows
                // "3", while 0 or a negative value hides the badge.
                if(userInfo.getDisableCount()>0){
                    authCountText.setText(""+userInfo.getDisableCount());
                    authCountText.setVisibility(View.VISIBLE);
                }else {
                    authCountText.setVisibility(View.GONE);
                }


                UserManager.getInstance().setUserInfo(userInfo);
                GlideUtils.loadCircleImage(getContext(), result.getData().getAvatar(), avatarImage);
                // A non-empty phone resets the name line to its masked state with the closed-eye
                // icon, matching phoneVisible=false, so the next tap on the name reveals the full
                // number.
                if(!TextUtils.isEmpty(result.getData().getPhone())) {
                    phoneVisible = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.mine_ic_eye_state_off);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    userNameText.setCompoundDrawables(null, null, drawable, null);
                    userNameText.setText(PhoneMaskUtils.maskPhone(result.getData().getPhone()));
                }else {
                    userNameText.setText("");
                }

                if(result.getData().getWorkStatus() == 1){

                }else{

                }

                // The map is set up only on the first successful load; later loads reuse it and
                // only update the marker.
                if (aMap == null) {
                    setupMapLayout();
                }

                // Runs on every load, so a changed work location moves the pin and the camera.
                // setupMapLayout also runs this again from onMapLoaded.
                updateWorkMarker();

                // String concatenation shows the text "null" when the profile has no work
                // location.
                addressText.setText(""+result.getData().getWorkLocation());

                // workStatus 1 means order taking is on. Any other value turns the switch off and
                // shows the closed text, so the switch always reflects the server's state after a
                // load.
                workSwitch.setChecked(result.getData().getWorkStatus() == 1, false);
                openStatusText.setText(result.getData().getWorkStatus() == 1 ? "已开启接单" : "已关闭接单");

                setupMapLayoutFor();

                hideLoading();
            }

            // On failure the spinner is cleared and an error layout with a retry is shown;
            // userInfo keeps whatever value it had before.
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                refreshLayout.setRefreshing(false);

                showErrorStatus(layout -> loadUserInfo());
            }
        });
    }

    /**
     * Dispatches each registered view by its id. Branches that only show a dialog leave the action
     * to the dialog's listener.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.choessMapMv){
            openLocationMap();
        } else if (v.getId() == R.id.iv_my_location) {
            // The locate button needs coarse, fine and background location. If any is missing it
            // only shows an explanation dialog, whose buttons MineLocationPermissionListener
            // handles.
            if (!PermissionUtils.isGranted(getAttachActivity(),
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION)) {
                new DialogBuilder.Builder(getHostContext())
                        .setTitle("提示")
                        .setMessage("星河App需要获取您的定位相关权限，以便设置您的接单位置")
                        .setConfirm(getHostContext().getString(R.string.common_confirm))
                        .setCancel(getHostContext().getString(R.string.common_cancel))
                        .setListener(new MineLocationPermissionListener(this))
                        .show();
            } else {
                // startLocating is asynchronous, so the camera moves to the fix already stored in
                // currentLocation, not the one just requested. On a first tap with no earlier
                // successful fix, a toast is shown instead.
                startLocating();
                if (aMap != null && currentLocation != null) {
                    // CameraPosition arguments are target, zoom 15, tilt 0 and bearing 30, the
                    // same framing updateWorkMarker uses.
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(currentLocation.getLatitude(),
                            currentLocation.getLongitude()), zoomLevel, 0, 30)));
                } else {
                    toast("没有获取到位置信息");
                }
            }
        } else if (v.getId() == R.id.ll_location) {
            openLocationMap();
        } else if (v.getId() == R.id.tv_user_name) {
            // Toggles between the masked and full phone. Starting from false after a load, the
            // first tap shows the full number with the open-eye icon, and the next tap masks it
            // again; the flag flips even when userInfo is null.
            if (phoneVisible) {
                if(userInfo != null) {
                    userNameText.setText(PhoneMaskUtils.maskPhone(userInfo.getPhone()));
                }
                Drawable drawable = getResources().getDrawable(R.mipmap.mine_ic_eye_state_off);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userNameText.setCompoundDrawables(null, null, drawable, null);
            } else {
                if(userInfo != null) {
                    userNameText.setText(userInfo.getPhone());
                }
                Drawable drawable = getResources().getDrawable(R.mipmap.mine_ic_eye_state_open);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userNameText.setCompoundDrawables(null, null, drawable, null);
            }
            phoneVisible = !phoneVisible;
        } else if(v.getId() == R.id.v_auth_status) {
            launchActivity(PlatformActivity.class);
        }else if (v.getId() == R.id.ll_yysj) {
            launchActivity(WeekTimeActivity.class);
        } else if (v.getId() == R.id.ll_xgzl) {
            launchActivity(ModifyInfoListActivity.class);
        }else if (v.getId() == R.id.ll_cwbb) {
            launchActivity(BaoBiaoActivity.class);
        }else if (v.getId() == R.id.ll_txgl) {
            launchActivity(WithdrawalDetailsActivity.class);
        }else if (v.getId() == R.id.ll_lsdd) {
            launchActivity(OrderHistoryActivity.class);
        }else if (v.getId() == R.id.ll_ddpl){
            launchActivity(CommentManageActivity.class);
        }else if (v.getId() == R.id.ll_wlsc){
            launchActivity(ShopMainActivity.class);
        }else if (v.getId() == R.id.ll_cfsj){
            showPreTimePicker();
        }else if (v.getId() == R.id.ll_tz){
            launchActivity(PlatformNoticeActivity.class);
        }else if (v.getId() == R.id.sb_platform_promotion){
            launchActivity(PlatformPromotionActivity.class);
        }else if (v.getId() == R.id.ll_cfsz){
            launchActivity(FreeCarActivity.class);
        }else if (v.getId() == R.id.ll_yjfk){
            launchActivity(FeedbackActivity.class);
        } else if (v.getId() == R.id.ll_cfsz) {
            ContactListActivity.start(getContext(), 1);
        } else if (v.getId() == R.id.sb_about_app) {
        } else if (v.getId() == R.id.btn_login_out) {
            // Logout clears the login flag, opens LoginActivity and then finishes every other
            // activity, so that login screen is the only one left on the stack.
            UserManager.getInstance().setLogin(false);
            launchActivity(LoginActivity.class);
            ActivityStack.getInstance().finishAllActivitiesExcept(LoginActivity.class);
            return;
        } else if (v.getId() == R.id.tv_new_version) {
            if(!ListUtils.isEmpty(newVersion)){
                showUpdateDialog(newVersion);
            }
        } else if (v.getId() == R.id.ll_sjtj) {
            launchActivity(StatisticsListActivity.class);
        } else if (v.getId() == R.id.ll_fcmx) {
            launchActivity(ProfitListActivity.class);
        } else if (v.getId() == R.id.ll_sz) {
            launchActivity(SettingActivity.class);
        } else if (v.getId() == R.id.tv_app_version) {
        } else if (v.getId() == R.id.iv_user_photo) {
            ModifyAvatarActivity.start(getAttachActivity());
        } else if (v.getId() == R.id.sb_yinsi) {
            BrowserActivity.start(getContext(), AppConfig.noticeUrl4, "隐私政策");
        } else if (v.getId() == R.id.sb_zhuxiao) {
            new DialogBuilder.Builder(getHostContext())
                    .setTitle("提示")
                    .setMessage("注销账号后您在本平台所有数据都会被清除，请确认是否注销？")
                    .setConfirm(getHostContext().getString(R.string.common_confirm))
                    .setCancel(getHostContext().getString(R.string.common_cancel))
                    .setListener(new MineLogoutDialogListener(this))
                    .show();
        } else if (v.getId() == R.id.tv_plat_common) {
            // A null list means the platforms were never fetched, so they are requested first; any
            // stored list, even an empty one, opens the picker directly.
            if(UserManager.getInstance().getPlatformList() == null) {
                requestPlatforms(true);
            }else{
                showPlatformPicker();
            }
        }
    }

    /**
     * Offers preparation times from 0 to 40 minutes in steps of 5, which gives 9 entries. The
     * stored value selects the entry at value/5, so "15" preselects index 3. A pick at position p
     * sends p*5, so index 4 sends "20". A stored value that is not a number makes parseInt throw
     * NumberFormatException.
     */
    public void showPreTimePicker() {
        if (userInfo == null) {
            return;
        }
        OptionPicker picker = new OptionPicker(getAttachActivity());
        picker.getWheelLayout().setSelectedTextColor(0xFF000000);
        picker.getOkView().setTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setTitle("出发前准备时间("+userInfo.getWorkPreTimes()+"分钟)");
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            items.add(""+(i * 5) + "分钟");
        }
        picker.setData(items);
        if(userInfo.getWorkPreTimes() != null) {
            picker.setDefaultPosition((Integer.parseInt(userInfo.getWorkPreTimes()) / 5));
        }

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The server gets minutes, not the index; updateWorkPreTimes reloads the profile
                // so the title shows the new value next time.
                updateWorkPreTimes(String.valueOf(position * 5));
            }
        });

        picker.show();
    }

    /**
     * Builds one label per stored platform, "dept" or "dept-city" when a city name exists, in list
     * order. The picked position indexes straight back into the same list, so that order must
     * match. Callers open it only when the stored list is non-null: the tv_plat_common branch and
     * a non-empty fetch.
     */
    public void showPlatformPicker() {
        OptionPicker picker = new OptionPicker(getAttachActivity());
        picker.getWheelLayout().setSelectedTextColor(0xFF000000);
        picker.getOkView().setTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setTitle("请选择平台");
        ArrayList<String> items = new ArrayList<>();
        for (PlatListBean item: UserManager.getInstance().getPlatformList()){
            if(TextUtils.isEmpty(item.getCityName())){
                items.add(item.getDeptName());
            }else {
                items.add(item.getDeptName() + "-" + item.getCityName());
            }
        }

        picker.setData(items);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // Saves the choice as the current platform in UserManager and shows its name.
                PlatListBean listBean = UserManager.getInstance().getPlatformList().get(position);
                UserManager.getInstance().setCurrentPlatform(listBean);
                showPlatform(listBean);
            }
        });
        picker.show();
    }

    /**
     * Opens the address picker when all three location permissions are held. Otherwise an
     * explanation dialog comes first, and confirming it calls locateWithPermission, which carries
     * those same permissions in its annotation.
     */
    private void openLocationMap() {
        if (!PermissionUtils.isGranted(getAttachActivity(),
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION)) {
            new DialogBuilder.Builder(getHostContext())
                    .setTitle("提示")
                    .setMessage("星河App需要获取您的定位相关权限，以便设置您的接单位置")
                    .setConfirm(getHostContext().getString(R.string.common_confirm))
                    .setCancel(getHostContext().getString(R.string.common_cancel))
                    .setListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            // The dialog is dismissed before moving on, so it does not stay open
                            // over the next screen.
                            locateWithPermission();
                        }
                    })
                    .show();
        } else {
            locateWithPermission();
        }
    }

    /**
     * Fetches the service phone and opens the dialer pre-filled with it. ACTION_DIAL only fills in
     * the number and does not place the call. An empty number shows a toast instead.
     */
    private void callCustomerService() {
        EasyHttp.get(this).api(new CustomerServiceApi())
                .request(new HttpCallback<HttpData<CustomerServiceApi.CustomerServiceBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CustomerServiceApi.CustomerServiceBean> result) {
                        phoneNumber = result.getData().getPhone();
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            // NEW_TASK is set on the intent before it is started from the
                            // fragment.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            toast("联系电话，请致电相关人员");
                        }
                    }
                });
    }
    /**
     * True while the full phone number is shown; loadUserInfo sets it to false whenever it shows a
     * masked number.
     */
    private boolean phoneVisible = false;

    /**
     * Opens the map address picker, seeded with the current work address, or "null" when it is
     * absent. The MineAddressSelectListener passed along receives the chosen address. It does
     * nothing until a profile has loaded.
     */
    @PermissionAnnotation({Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION})
    private void locateWithPermission() {
        if (userInfo == null) {
            return;
        }
        ChooseMap2Activity.start(getAttachActivity(), ""+userInfo.getWorkAddress(), new MineAddressSelectListener(this));
    }

    /**
     * Starts the stored updater. The annotation lists the storage and package-install permissions
     * the download and install rely on.
     */
    @PermissionAnnotation({Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE, Permission.REQUEST_INSTALL_PACKAGES})
    private void downloadApk() {

        popupHelper.start();
    }

    /**
     * Runs when the user turns the switch off. Cancelling puts the switch back on; confirming
     * keeps it off and sends status 0 through updateWorkStatus.
     */
    private void showCloseOrderConfirm() {
        new DialogBuilder.Builder(getHostContext())
                .setTitle("提示")
                .setMessage("您确定要关闭接单吗？")
                .setConfirm(getHostContext().getString(R.string.common_confirm))
                .setCancel(getHostContext().getString(R.string.common_cancel))
                .setListener(new DialogBuilder.DialogClickListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        workSwitch.setChecked(true, false);
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        workSwitch.setChecked(false, false);
                        updateWorkStatus(false);
                    }
                })
                .show();
    }


    /**
     * Runs when the user turns the switch on. The switch is forced off while permissions are
     * missing, and only a successful grant or confirmation turns it back on and calls
     * updateWorkStatus(true). The AppConfig.isLoggingEnabled flag decides which permission set is
     * required.
     */
    private void checkLoginAndPermissions() {
        // In this branch only the three location permissions matter. When they are already held,
        // order taking turns on at once with no confirmation dialog.
        if (AppConfig.isLoggingEnabled) {
            if (!PermissionUtils.isGranted(getAttachActivity(),
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION)) {
                // Forced off before the dialog so the switch never shows on while the permission
                // question is pending.
                workSwitch.setChecked(false, false);
                new DialogBuilder.Builder(getHostContext())
                        .setTitle("提示")
                        .setMessage("星河App需要获取您的定位相关权限，以便确定您的接单位置")
                        .setConfirm(getHostContext().getString(R.string.common_confirm))
                        .setCancel(getHostContext().getString(R.string.common_cancel))
                        .setListener(new DialogBuilder.DialogClickListener() {
                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                                toast("星河App需要获取您的位置权限才能开启接单");
                            }

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                                PermissionUtils.request(getAttachActivity(), new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            workSwitch.setChecked(true, false);
                                            updateWorkStatus(true);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            toast("星河App需要获取您的位置权限才能开启接单");
                                        }
                                    }
                                }, Permission.ACCESS_COARSE_LOCATION,
                                        Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION);
                            }
                        }
                        )
                        .show();
            } else {
                // All location permissions are held, so the switch goes on and the server is
                // updated immediately.
                workSwitch.setChecked(true, false);
                updateWorkStatus(true);
            }
        } else {
            // Otherwise location, storage, audio and camera must all be held before the
            // confirmation dialog appears.
            if (!PermissionUtils.isGranted(getAttachActivity(),
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_BACKGROUND_LOCATION,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.RECORD_AUDIO,
                    Permission.CAMERA)) {
                workSwitch.setChecked(false, false);
                // The dialog names the first missing group, checked in order: location, then
                // storage, then camera. For example, with location and storage granted but camera
                // missing it names the camera group. When only audio is missing the default
                // location wording stays.
                String permissionGroup = "定位";
                if (PermissionUtils.isGranted(getAttachActivity(),
                        Permission.ACCESS_COARSE_LOCATION,
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_BACKGROUND_LOCATION)) {
                    if (!PermissionUtils.isGranted(getAttachActivity(),
                            Permission.WRITE_EXTERNAL_STORAGE,
                            Permission.READ_EXTERNAL_STORAGE)) {
                        permissionGroup = "存储";
                    } else if (!PermissionUtils.isGranted(getAttachActivity(),
                            Permission.CAMERA)) {
                        permissionGroup = "相机";
                    }
                }

                new DialogBuilder.Builder(getHostContext())
                        .setTitle("提示")
                        .setMessage("星河App需要获取您的" + permissionGroup + "相关权限，以便确定您的接单位置")
                        .setConfirm(getHostContext().getString(R.string.common_confirm))
                        .setCancel(getHostContext().getString(R.string.common_cancel))
                        .setListener(new DialogBuilder.DialogClickListener() {
                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                                // Confirming starts the request chain, which never flips the
                                // switch, so the user must toggle again after granting.
                                requestLocationPermission();
                            }
                        }
                        )
                        .show();
            } else {
                // With every permission held, the user still confirms: cancelling leaves the
                // switch off, and confirming turns it on and sends status 1.
                if (PermissionUtils.isGranted(getAttachActivity(),
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.RECORD_AUDIO,
                        Permission.CAMERA)) {
                    new DialogBuilder.Builder(getHostContext())
                            .setTitle("提示")
                            .setMessage("您确定要开启接单吗？")
                            .setConfirm(getHostContext().getString(R.string.common_confirm))
                            .setCancel(getHostContext().getString(R.string.common_cancel))
                            .setListener(new DialogBuilder.DialogClickListener() {
                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    workSwitch.setChecked(false, false);
                                }

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    workSwitch.setChecked(true, false);
                                    updateWorkStatus(true);
                                }
                            })
                            .show();
                }
            }
        }
    }

    /**
     * First link of a request chain: location, then audio, then storage, then camera. Each step
     * runs only if the previous one granted all its permissions. A permanent denial opens the
     * system settings page for the denied permissions, and a plain denial just stops the chain.
     */
    public void requestLocationPermission() {
        PermissionUtils.request(getAttachActivity(), new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            requestAudio();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            // never is true when the user chose not to be asked again, so a normal
                            // request cannot show a prompt and only the settings page can grant
                            // the permission.
                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);
                        }
                    }
                }, Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * Skips straight to the audio step when location is already held; otherwise it explains first
     * and, on confirm, starts the full chain from location.
     */
    private void ensureLocationPermission() {
        if (PermissionUtils.isGranted(getAttachActivity(),
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION)) {
            requestAudio();
        } else {
            new DialogBuilder.Builder(getHostContext())
                    .setTitle("提示")
                    .setMessage("星河App需要获取您的位置权限，以便确定您的接单位置")
                    .setConfirm(getHostContext().getString(R.string.common_confirm))
                    .setCancel(getHostContext().getString(R.string.common_cancel))
                    .setListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            requestLocationPermission();

                        }
                    }
                    )
                    .show();
        }
    }

    /**
     * Second step: asks for audio and moves on to storage only when it is fully granted.
     */
    private void requestAudio() {
        PermissionUtils.request(getAttachActivity(), new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            requestStorage();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);
                        }
                    }
                },
                Permission.RECORD_AUDIO);
    }

    /**
     * Third step: asks for read and write storage and moves on to the camera when both are
     * granted.
     */
    private void requestStorage() {
        PermissionUtils.request(getAttachActivity(), new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            requestCamera();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);
                        }
                    }
                },
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Last step: asks for the camera together with storage again. Granting ends the chain with no
     * further action; a permanent denial logs and opens the settings page.
     */
    private void requestCamera() {
        PermissionUtils.request(getAttachActivity(), new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Logger.debug("store-onDenied:" + never);
                        if (never) {
                            /*Never ask again.*/
                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);
                        }
                    }
                },
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Inverts the base class's answer about delaying the first load.
     */
    @Override
    public boolean shouldDelayLoad() {
        return !super.shouldDelayLoad();
    }

    /**
     * isChanged is the new checked state: true runs the turn-on checks and false asks to confirm
     * closing.
     */
    @Override
    public void onSwitchChanged(SwitchButton sb, boolean isChanged) {
        if (isChanged) {

            checkLoginAndPermissions();
        } else {
            showCloseOrderConfirm();
        }
    }

    public MineFragment2() {
    }

    /**
     * MapView needs the host's lifecycle forwarded to it, so pause, resume and destroy are passed
     * on here.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * The map is made visible and resumed, and the profile reloads every time the fragment comes
     * back to the front, so changes made on other screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.setVisibility(View.VISIBLE);
        mapView.onResume();
        loadUserInfo();
    }

    /**
     * mapView is checked for null because onDestroy can run for a fragment whose views were never
     * bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Another screen posting this tag causes a fresh profile load here.
     */
    @EventBus.Subscribe(sticky = true, tag = "user_info_refresh")
    public void onEventUserInfoRefresh() {
        loadUserInfo();
    }

    /**
     * updateWorkStatus posts this tag after a successful change, so a toggle made here is followed
     * by a reload while this subscription is active; the status text itself is ignored.
     */
    @EventBus.Subscribe(tag = "user_online_status")
    public void onlineEvent(String status) {
        loadUserInfo();
    }

    /**
     * Sends "1" or "0" by PUT. On a success code it posts the online-status event and writes the
     * new status into the cached profile. Any other code puts the switch back to the cached status
     * and shows the server message. A network failure puts the switch back to the opposite of the
     * requested state.
     */
    private void updateWorkStatus(boolean status) {
        EasyHttp.put(this)
                .api(new UserOnlineStatusApi().setWorkStatus(status ? "1" : "0"))
                .request(new HttpCallback<UserOnlineStatusApi.Bean>(this) {

                    @Override
                    public void onSucceed(UserOnlineStatusApi.Bean result) {
                        // Only CODE_SUCCESS changes the cached status, so the analytics and text
                        // below report the status the server accepted.
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            EventBus.post("user_online_status", status ? "user_online" : "user_off_online");

                            if(userInfo != null) {
                                userInfo.setWorkStatus(status ? 1 : 0);
                                UserManager.getInstance().setUserInfo(userInfo);
                            }


                            if (status) {
                                toast("开启接单成功");
                            } else {
                                toast("已关闭接单");
                            }

                        } else {
                            // Restores the switch from the cached profile, which still holds the
                            // state from before the attempt.
                            workSwitch.setChecked(userInfo.getWorkStatus() == 1, false);
                            toast(result.getMsg());
                        }

                        // Logged after both success and error codes, with the resulting status,
                        // the raw result code and the user's name.
                        HashMap<String, Object> oMap = new HashMap<>();
                        oMap.put("order_status", userInfo.getWorkStatus() == 1 ? "已开启接单" : "已关闭接单");
                        oMap.put("result", result.getCode());
                        oMap.put("massist_name", userInfo.getTrueName());
                        Analytics.onEvent(getContext(), "home_order_open_service", oMap);

                        // The text is derived from the cached status, so after an error code it
                        // shows the unchanged state.
                        openStatusText.setText(userInfo.getWorkStatus() == 1 ? "已开启接单" : "已关闭接单");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A transport failure has no server answer, so the switch goes back to the
                        // opposite of what was requested.
                        workSwitch.setChecked(!status, false);
                    }
                });
    }

    /**
     * Builds and shows the custom update dialog for one version record. Each "$" in the
     * description starts a new line: "fix A$fix B" becomes "fix A\nfix B\n". The update button is
     * handled by MineUpdateNowListener, which gets the progress views and an UpdateConfig holding
     * the download URL.
     */
    private void showUpdateDialog(VersionUpdateApi.Bean model) {
        // Only one update dialog at a time: it returns while one is already showing.
        if (AppDialog.INSTANCE.getDialog() != null && AppDialog.INSTANCE.getDialog().isShowing()) {
            return;
        }
        UpdateConfig config = new UpdateConfig();
        config.setUrl(model.getDownUrl());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_app_update, null);
        //提示
        TextView update_description = view.findViewById(R.id.update_description);

        String info = model.getAppInfo();
        // split takes a regex and "$" is the end-of-input anchor there, so it is escaped to split
        // on the literal character.
        if(info.contains("$")){
            StringBuilder str = new StringBuilder();
            String[] arr = info.split("\\$");
            for (String line: arr) {
                str.append(line).append("\n");
            }
            update_description.setText(str.toString());
        }else{
            update_description.setText(info);
        }

        //下载进度
        ProgressBar progressBar = view.findViewById(R.id.update_progressBar);
        // These views are handed to MineUpdateNowListener, which drives them through
        // accessUpdateDownloadProgress.
        TextView update_bfb = view.findViewById(R.id.update_bfb);
        Button update_now = (Button) view.findViewById(R.id.update_now);
        update_now.setOnClickListener(new MineUpdateNowListener(this, progressBar, update_bfb, update_now, config, model));

        //取消
        ImageView update_cancel = (ImageView) view.findViewById(R.id.update_cancel);
        // Closing dismisses the dialog and stops a running download when an updater exists.
        update_cancel.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                if (popupHelper != null) {
                    popupHelper.stop();
                }
            }
        });
        //是否强制更新 //1 强制性更新
        if (model.getFlag() == 1) {
            // Flag 1 hides the close icon and passes false as the last showDialog argument; any
            // other flag shows it and passes true.
            update_cancel.setVisibility(View.GONE);
            AppDialog.INSTANCE.showDialog(getAttachActivity(), view, false);
        } else {
            update_cancel.setVisibility(View.VISIBLE);
            AppDialog.INSTANCE.showDialog(getAttachActivity(), view, true);
        }

    }
    /**
     * Adds a one-shot layout listener that reads the address text's height and top after layout
     * and then removes itself, so it runs on a single layout pass rather than every one.
     */
    private void setupMapLayoutFor() {
        ViewTreeObserver observer = addressText.getViewTreeObserver();
        int desiredPadding = DensityUtils.dp2px(35);
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int textViewHeight = addressText.getHeight();
                int addressY = addressText.getTop();
                int offset = textViewHeight/2;

                addressText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * One-time map setup. It takes the AMap from the MapView, registers this fragment as location
     * source, applies the custom location dot style and attaches load, click and touch listeners.
     * loadUserInfo calls it only while aMap is null.
     */
    private void setupMapLayout() {
        // MapView.onCreate has to run before getMap and before the map draws, so it comes first.
        mapView.onCreate(getSavedInstanceState());
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //这里是右下角logo的一个margin
        aMap.getUiSettings().setLogoBottomMargin(10);
        // The privacy calls come before setMyLocationEnabled below, whose activate callback leads
        // to startLocating constructing the AMapLocationClient.
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getContext(), true);

        // From here the map asks this fragment for locations through activate and deactivate.
        aMap.setLocationSource(MineFragment2.this);
        // The built-in buttons are hidden; the iv_my_location button handles recentring instead.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);

        //设置自定义样式
        locationStyle = new MyLocationStyle();
        // A custom GPS icon anchored at its centre (0.5, 0.5), so the icon's middle sits on the
        // fix.
        locationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.gps_point));
        locationStyle.anchor(0.5f, 0.5f);
        // LOCATION_TYPE_LOCATE locates once and moves the view to the fix. updateWorkMarker later
        // moves the camera to the work location whenever coordinates exist.
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        locationStyle.showMyLocation(true);

        // A fully transparent stroke and fill hide the accuracy circle around the dot.
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

        aMap.setMyLocationStyle(locationStyle);
        //缩放级别为15级
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));

        // Runs updateWorkMarker again once the map finishes loading, so the pin appears even if
        // the first call came before the map was ready.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                updateWorkMarker();
            }
        });

        // Any tap on the map opens the address picker, the same as the ll_location row.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                openLocationMap();
            }
        });

        // 拖动地图时不让外层滚动视图拦截触摸事件
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // While a finger is down the outer NestedScrollView is told not to intercept, so
                // drags pan the map; on ACTION_UP interception is allowed again.
                if (motionEvent.getAction() ==  MotionEvent.ACTION_UP){
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
    }

    /**
     * Compares dotted version strings segment by segment as integers. It returns the first
     * non-zero difference, and when the shared segments are equal it returns the segment-count
     * difference. "1.2.3" vs "1.2.5" gives -2, "1.10" vs "1.9" gives 1, and "1.2" vs "1.2.0" gives
     * -1. Only the sign is meaningful, and a non-numeric segment makes parseInt throw.
     */
    public int compareVersion(String v1, String v2) {
        int compare = 0;
        int i = 0;
        //注意此处为正则匹配，不能用 "."；
        String[] versionArr1 = v1.split("\\.", -1);
        // The -1 limit keeps trailing empty segments, so "1.2." splits into three parts, the last
        // of which is empty.
        String[] versionArr2 = v2.split("\\.", -1);
        int minLen = Math.min(versionArr1.length, versionArr2.length);
        int diff = 0;
        // 空的段按 0 处理
        while (i < minLen && (diff = Integer.parseInt("".equals(versionArr1[i]) ? "0" : "" + versionArr1[i])
                - Integer.parseInt("".equals(versionArr2[i]) ? "0" : "" + versionArr2[i])) == 0) {
            // The loop condition assigns diff, so when it exits early diff holds the first unequal
            // pair's difference.
            i++;
        }
        if (diff != 0) {
            // 如果已经分出大小，则直接返回，如果未分出大小，则再比较位数，有子版本的为大；
            compare = diff;
        } else {
            // All shared segments were equal, so the string with more segments counts as newer.
            compare = versionArr1.length - versionArr2.length;
        }
        return compare;
    }

    /**
     * Shows download progress as a whole percent on a 0 to 100 bar; it returns quietly if either
     * view is null.
     */
    private void updateDownloadProgress(ProgressBar progressBar,TextView update_bfb, long bytesWritten, long totalSize) {
        if (update_bfb == null || progressBar == null) {
            return;
        }
        // 设置最大值
        progressBar.setMax(100);
        if (bytesWritten > 0) {
            // The float ratio is truncated, so 512 of 2048 bytes gives 25 and 2047 of 2048 gives
            // 99. A totalSize of 0 with bytes written makes the quotient infinite, which the int
            // cast turns into Integer.MAX_VALUE.
            int progress = (int) (1.0f * bytesWritten / totalSize * 100);
            update_bfb.setText(getString(R.string.app_updater_progress_notification_content) + progress + "%");
            progressBar.setProgress(progress);
        } else {
            // With nothing written yet, the starting text is shown instead of a percentage.
            update_bfb.setText(getString(R.string.app_updater_start_notification_content));
        }
    }

    /**
     * Used by StatusAction's showLoading, hideLoading, showErrorStatus and not-logged-in states.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Centres the camera on the saved work location from UserManager and creates or moves the pin
     * there. It does nothing unless both latitude and longitude are non-empty strings, which
     * Double.valueOf must be able to parse. aMap must already exist; both callers run after
     * setupMapLayout.
     */
    private void updateWorkMarker() {
        UserInfoBean mUserInfo = UserManager.getInstance().getUserInfo();
        if(mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getWorkLat()) && !TextUtils.isEmpty(mUserInfo.getWorkLon())) {
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(
                            Double.valueOf(mUserInfo.getWorkLat()),
                            Double.valueOf(mUserInfo.getWorkLon())),
                    zoomLevel,
                    0.0F,
                    30.0F
            ));
            // Zoom 15, tilt 0 and bearing 30, the same framing the locate button uses.
            aMap.moveCamera(update);

            // An existing pin is only moved and the method returns, so the click listener below is
            // set only on the path that creates the pin.
            if(workMarker != null){
                workMarker.setPosition(new LatLng(Double.valueOf(mUserInfo.getWorkLat()),Double.valueOf(mUserInfo.getWorkLon())));
                return;
            }else {
                if (!TextUtils.isEmpty(mUserInfo.getWorkLat()) && !TextUtils.isEmpty(mUserInfo.getWorkLon())) {
                    MarkerOptions markOptiopns = new MarkerOptions();
                    markOptiopns.position(new LatLng(Double.valueOf(mUserInfo.getWorkLat()), Double.valueOf(mUserInfo.getWorkLon())));
                    markOptiopns.title("默认接单位置");
                    markOptiopns.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_blue_pin));

                    // addMarker returns the marker it adds, which is kept in workMarker so later
                    // calls move it instead of adding another.
                    workMarker = aMap.addMarker(markOptiopns);
                }
            }

            // Returning false leaves marker clicks to the map's default behaviour.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return false;
                }
            });

        }
    }

    /**
     * Posts the new preparation time in minutes. A success code shows a toast and reloads the
     * profile; any other code shows nothing.
     */
    private void updateWorkPreTimes(String preTimes) {
        EasyHttp.post(this).api(new UserModifyDataApi().setWorkPreTimes(preTimes)).request(new HttpCallback<UserModifyDataApi.Bean>(this) {

            @Override
            public void onSucceed(UserModifyDataApi.Bean data) {
                if (data.getCode() == HttpData.CODE_SUCCESS) {
                    toast("修改成功");
                    loadUserInfo();
                }
            }
        });
    }

    /**
     * Posts the picked address name and its coordinates, each turned into a String by
     * concatenation. A success code reloads the profile, which moves the pin and the address text.
     * Any other code shows the server message, and the analytics event is sent in both cases.
     */
    private void updateWorkAddress(SearchAddressInfo adrInfo) {

        EasyHttp.post(this)
                .api(new UpdateAddressApi().setWorkLocation(adrInfo.getAddressName())
                        .setWorkLat(""+adrInfo.getLatitude())
                        .setWorkLon(""+adrInfo.getLongitude())).request(new HttpCallback<UserModifyDataApi.Bean>(this) {

            @Override
            public void onSucceed(UserModifyDataApi.Bean data) {
                if (data.getCode() == HttpData.CODE_SUCCESS) {
                    loadUserInfo();
                } else {
                    toast(data.getMsg());
                }

                HashMap<String, Object> oMap = new HashMap<>();
                oMap.put("address", adrInfo.getAddressName());
                oMap.put("result", data.getCode());
                oMap.put("massist_name",userInfo.getTrueName());
                Analytics.onEvent(getContext(), "change_address",oMap);
            }
        });
    }

    // Entry points for the listener classes of this fragment.

    public static void accessUpdateWorkAddress(MineFragment2 fragment, SearchAddressInfo info) {
        // Lets the address-picker listener save the chosen address through the private
        // updateWorkAddress.
        fragment.updateWorkAddress(info);
    }

    /**
     * Stores the updater used by downloadApk and the cancel button, and returns the same instance
     * so the caller can keep using it.
     */
    public static AppUpdater accessSetUpdateDownloader(MineFragment2 fragment, AppUpdater downloader) {
        fragment.popupHelper = downloader;
        return downloader;
    }

    public static void accessUpdateDownloadProgress(MineFragment2 fragment, ProgressBar progressBar, TextView progressText,
                                                    long bytesWritten, long totalSize) {
        // Forwards download progress from the update listener to the private progress display.
        fragment.updateDownloadProgress(progressBar, progressText, bytesWritten, totalSize);
    }

    public static void accessDownloadApk(MineFragment2 fragment) {
        // Starts the stored updater through the private downloadApk.
        fragment.downloadApk();
    }

    public static void accessStartLocating(MineFragment2 fragment) {
        // Lets the location-permission listener start a fix after permission is granted.
        fragment.startLocating();
    }

    public static LatLonPoint accessCurrentLocation(MineFragment2 fragment) {
        // Returns the last successful fix, or null if there has not been one.
        return fragment.currentLocation;
    }

    public static AMap getAMap(MineFragment2 fragment) {
        // Returns null until the first successful profile load has run setupMapLayout.
        return fragment.aMap;
    }

    public static void openMapChooser(MineFragment2 fragment, JoinPoint joinPoint) {
        // The join point is ignored; this calls locateWithPermission directly.
        fragment.locateWithPermission();
    }

}

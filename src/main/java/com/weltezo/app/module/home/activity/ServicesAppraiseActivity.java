/*
 * Implements the service-completion screen for an order. initData reads the order, the order type
 * and an optional location from the launch extras. It plays a prompt sound, fetches a platform
 * path to build an evaluation URL, and encodes that URL into a QR image on a background thread.
 * Radio groups set commitStatus and uncommitStatus. Tapping the photo icon checks location and
 * reason, opens the camera, uploads the photo, and then sends a PUT that advances the order
 * status. A bus event for a finished customer scan shows an overlay and closes the screen after
 * two seconds.
 */
package com.weltezo.app.module.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltezo.app.R;
import com.weltezo.app.module.common.http.api.UpdateImageApi;
import com.weltezo.app.module.common.http.bean.UserLocationInfo;
import com.weltezo.app.module.home.http.api.ModifyOrderStatusApi;
import com.weltezo.app.module.home.http.api.PlatfromPathApi;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.app.other.photo.SelectPictureUtils;
import com.weltezo.background.service.AmapLocationUtil;
import com.weltezo.core.aop.PermissionsAspect;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.view.MyRadioButton;

import app.config.AppConfig;
import app.home.launch.ServicesAppraiseInvoker;
import com.weltezo.app.manager.UserManager;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.annotation.PermissionAnnotation;
import app.countdown.ClickListenerBase;
import app.utils.DisplayUtil;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.aspectj.runtime.reflect.Factory;

import okhttp3.Call;

import timber.log.Timber;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * 服务评价页面
 */
public class ServicesAppraiseActivity extends BaseActivity  {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";
    private static final String KEY_LOCATION = "location";

    /**
     * Chosen from the launch extra: 0 shows the confirmation radio groups, and any other value
     * shows the QR tip instead.
     */
    private int orderType;

    /**
     * Order read from the launch extras; its id, status, user id and platform id feed both the QR
     * URL and the status update.
     */
    private OrderBean order;

    // 顾客确认的继续审核状态
    private int commitStatus;

    // 顾客无法确认的原因
    private int uncommitStatus = -1;

    // 服务完成照片
    private String serviceEndImgUrl="";

    private ImageView endServerImg;
    private TextView qrMsgTip;
    private LinearLayout selGroup;

    private RadioGroup queRenGroup;
    private MyRadioButton canConfirmRadio;
    private MyRadioButton cannotConfirmRadio;

    private LinearLayout reasonGroup;
    private RadioGroup reasonRadioGroup;
    private MyRadioButton rejectRadio;
    private MyRadioButton asleepRadio;
    private MyRadioButton otherReasonRadio;
    private AppCompatEditText remarkInput;
    private AppCompatButton submitButton;
    private ImageView qrImage;
    /**
     * Bitmap decoded from a mipmap resource in loadQrCode and passed into the QR encoder together
     * with the URL.
     */
    private Bitmap qrBitmap;
    private LinearLayout qrImgFinish;

    /**
     * Holds at most one live player; every path that replaces or drops it stops and releases it
     * first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Location sent with the status update; while it is null, users whose type is not 1 cannot
     * start the photo step.
     */
    public UserLocationInfo userLocation;
    private ImageView endServerImgIcon;
    /**
     * Stays null until the platform-path request succeeds, and the QR task returns null while it
     * is empty.
     */
    private String evaluateUrl;

    /**
     * Releases any earlier player before creating a new one, so repeated calls never leave two
     * players running; the clip plays once without looping.
     */
    private void playAppraiseSound() {
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = MediaPlayer.create(this, R.raw.services_appraise);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
    }

    /**
     * Called from onDestroy so the audio stops and its native resources are freed when the screen
     * goes away.
     */
    private void stopAppraiseSound() {
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Only users of type 1 may submit without an uploaded photo URL; everyone else is stopped here
     * with a toast.
     */
    public void submitOrderStatus() {
        if (TextUtils.isEmpty(serviceEndImgUrl) && UserManager.getInstance().getUserType() != 1) {
            toast("请拍摄服务完成照片");
            return;
        }

        Timber.d("orderStatus:"+order.getOrderStatus());

        // Empty strings are sent for missing coordinates and remarks. The next status is the
        // current one plus one, so status 3 is sent as "4"; uncommitStatus goes out as "-1" when
        // no reason was picked.
        ModifyOrderStatusApi apiParams = new ModifyOrderStatusApi()
                .setOrderId(order.getId() + "")
                .setLat(userLocation != null ? userLocation.getLat() + "" : "")
                .setLng(userLocation != null ? userLocation.getLng() + "" : "")
                .setCommitStatus(commitStatus + "")
                .setUncommitStatus(uncommitStatus + "")
                .setUncommitRemark(remarkInput.getText() != null ?remarkInput.getText().toString() : "")
                .setServiceEndImg(serviceEndImgUrl + "")
                .setOrderStatus((order.getOrderStatus()+1) + "");
        // Success and server-side failure both post the list-refresh event and close the screen,
        // so the user leaves in either case and only the toast differs.
        EasyHttp.put(this)
                .api(apiParams)
                .request(new HttpCallback<ModifyOrderStatusApi.Bean>(this) {
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(ModifyOrderStatusApi.Bean data) {
                        if (data!=null && data.getCode() == HttpData.CODE_SUCCESS) {
                            toast("已完成服务，请尽快离开!");
                            BusUtils.post("refresh_order_list_data");//通知刷新列表
                            finish();
                        }else{
                            toast(data.getMsg());
                            BusUtils.post("refresh_order_list_data");//通知刷新列表
                            finish();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {

                    }
                });
    }

    // 上传服务照片
    public void uploadServiceImage(File mFile) {
        // Uploads the captured photo; on a success code it stores the returned small-file URL,
        // shows it, and immediately submits the status, which makes the photo step also the submit
        // step.
        EasyHttp.post(this)
                .api(new UpdateImageApi(mFile))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> result) {
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            serviceEndImgUrl = result.getData().getMinFileUrl();
                            GlideUtils.loadImage(getContext(), serviceEndImgUrl, endServerImg);

                            // serviceEndImgUrl is assigned before this call, so the empty-URL
                            // check in submitOrderStatus passes for every user type.
                            submitOrderStatus();
                        }else{
                            toast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds the intent from the order type, the serializable order and an optional location; any
     * exception from building or starting it is logged rather than thrown to the caller.
     */
    public static void launch(Context context, int type, OrderBean data, UserLocationInfo userLocation) {
        try {
            Intent intent = new Intent(context, ServicesAppraiseActivity.class);
            intent.putExtra(KEY_TYPE, type);
            intent.putExtra(KEY_DATA, data);
            // The location extra is only added when present; initData then reads KEY_LOCATION
            // regardless.
            if (userLocation != null) {
                intent.putExtra(KEY_LOCATION, userLocation);
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not itself an activity, such as a service or the application.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Kept in a field so onDestroy can cancel it. doInBackground runs on the single-thread pool,
     * and onSuccess runs back on the main thread, where it touches the views.
     */
    public ThreadUtils.Task<Bitmap> qrCallback = new ThreadUtils.SimpleTask<Bitmap>() {

        @Override
        public Bitmap doInBackground() throws Throwable {
            Bitmap icon = null;
            // The QR image side is 150 dp converted to pixels for the current screen.
            if (!TextUtils.isEmpty(evaluateUrl)) {
                icon = QRCodeEncoder.syncEncodeQRCode(evaluateUrl, DisplayUtil.dpToPx(ServicesAppraiseActivity.this, 150), -16777216, -1, qrBitmap);
            }
            return icon;
        }

        @Override
        public void onSuccess(Bitmap data) {
            // Closes the progress dialog opened in loadQrCode, whether or not encoding produced an
            // image.
            hideDialog();
            if (data != null) {
                qrImage.setImageBitmap(data);
            } else {
               toast("订单信息获取失败");
            }
        }
    };

    /**
     * Reads the coach id up front because the URL is assembled later inside the callback.
     */
    private void loadQrCode() {
        final String coachId = UserManager.getInstance().getCoachId();

        showDialog();
        qrBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_pingjia_icon);
        PlatfromPathApi params = new PlatfromPathApi();
        params.setOrderId(order.getId()+"");
        EasyHttp.get(this)
                .api(params)
                .request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data.getCode() == HttpData.CODE_SUCCESS) {
                            String platformPath = data.getData();
                            // The query carries the order id, coach id, customer user id, platform
                            // id and fromScan=1; for order 42 and coach 7 it contains
                            // "id=42&coachId=7".
                            evaluateUrl = AppConfig.getH5Url() + platformPath + "/?#/user/pages/order/evaluate?id="+order.getId()+"&coachId="+coachId+"&userId="+order.getQmdUserId()+"&fromScan=1&platformId="+ order.getPlatformId();
                            // Encoding runs off the main thread through qrCallback, which then
                            // posts the bitmap to qrImage.
                            ThreadUtils.executeBySingle(qrCallback);
                        }else{
                            toast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Wires the two radio groups and the photo icon; it is called from initData after the default
     * selections are set.
     */
    private void bindListeners() {
        queRenGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // Only a user tap counts: programmatic setChecked and clearCheck calls leave the
                // button unpressed, so they do not change commitStatus.
                if (!rb.isPressed()){
                    return;
                }

                // "Can confirm" hides the reasons. "Cannot confirm" shows them, clears any earlier
                // pick and resets uncommitStatus to -1, so a fresh reason must be chosen.
                if (checkedId == R.id.rb_customer_can_confirm) {
                    // 可以确认
                    commitStatus = 1;
                    reasonGroup.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_customer_cannot_confirm) {
                    //不能确认
                    commitStatus = 0;
                    reasonGroup.setVisibility(View.VISIBLE);

                    // This clearCheck fires the reason listener with id -1; no button is found for
                    // it, so the listener goes on, but no branch matches.
                    reasonRadioGroup.clearCheck();
                    uncommitStatus = -1;
                }
            }
        });

        reasonRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // A null button (from clearCheck) is allowed through. A programmatic check, such
                // as the default reject selection in initData, returns early, so uncommitStatus
                // stays -1 until a tap.
                if (rb != null && !rb.isPressed()) {
                    return;
                }
                // Reason codes: reject is 1, asleep is 0 and other is 2; only "other" reveals the
                // free-text remark field.
                if (checkedId == R.id.rb_customer_reject) {
                    //客户拒绝
                    uncommitStatus = 1;
                    remarkInput.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_customer_asleep) {
                    // 客户睡着
                    uncommitStatus = 0;
                    remarkInput.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_other_reason) {
                    //其他原因
                    uncommitStatus = 2;
                    remarkInput.setVisibility(View.VISIBLE);
                }
            }
        });

        // Checks run in order: location first, then that a reason was picked, then the camera
        // permission for type-1 users, then the camera.
        endServerImgIcon.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                // Starts the permission-guarded location request and returns; the user has to tap
                // again once a location arrives.
                if (userLocation == null && UserManager.getInstance().getUserType() != 1) {
                    w1();
                    toast("正在获取位置信息");
                    return;
                }

                // commitStatus 0 with uncommitStatus -1 means "cannot confirm" was tapped but no
                // reason was tapped.
                if (commitStatus == 0 && uncommitStatus < 0) {
                    toast("请选择无法确认的原因");
                    return;
                }

                // Type-1 users without camera permission submit straight away with no photo, which
                // submitOrderStatus allows for that type.
                if (UserManager.getInstance().getUserType() == 1) {
                    if (!XXPermissions.isGranted(getContext(), Manifest.permission.CAMERA)) {
                        submitOrderStatus();
                        return;
                    }
                }

                // Every other path that gets here goes through the camera, and the upload callback
                // performs the submit.
                openCamera();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_services_appraise;
    }
    /**
     * Static descriptor for a private void method named initLocationInfo, built once when the
     * class loads and combined with this instance in w1.
     */
    private static JoinPoint.StaticPart locationJoinPoint;
    /**
     * Cached after the first reflective lookup in w1, so later calls skip getDeclaredMethod.
     */
    private static Annotation cachedAnnotation;
    static {
        initJoinPoints();
    }
    /**
     * Runs from the static initializer, so locationJoinPoint is set before any instance can call
     * w1.
     */
    private static void initJoinPoints(){
        Factory factory = new Factory("ServicesAppraiseActivity.java", ServicesAppraiseActivity.class);
        locationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initLocationInfo",
                "com.weltezo.app.module.home.activity.ServicesAppraiseActivity", "", "", "", "void"), 300);
    }


    // 方法名须与下方 getDeclaredMethod("w1") 的查找一致
    @PermissionAnnotation(value = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    private void w1() {
        try {
            // Pairs the static descriptor with this activity as both the this and target object.
            JoinPoint joinPoint = Factory.makeJP(locationJoinPoint, this, this);
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            // The invoker receives the activity and the join point and is what the aspect can
            // proceed into once permissions are settled.
            ProceedingJoinPoint proceedingJoinPoint = new ServicesAppraiseInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            // Reads the location permissions declared on w1 itself, so changing that annotation
            // changes what the aspect requests.
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                Method enclosingMethod = ServicesAppraiseActivity.class.getDeclaredMethod("w1");
                annotation = enclosingMethod.getAnnotation(PermissionAnnotation.class);
                cachedAnnotation = annotation;
            }
            // PermissionsAspect's around advice receives the join point and the annotation.
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (PermissionAnnotation) annotation);
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
            throw rethrow(th);
        }
    }
    /**
     * Starts the location singleton for this activity and registers a LocationCallback bound to
     * it; static so it can be called with the activity passed explicitly.
     */
    public static final void startAmapLocation(ServicesAppraiseActivity activity, JoinPoint joinPoint){
        AmapLocationUtil.getInstance().initLocation(activity);
        AmapLocationUtil.getInstance().startLocation();
        AmapLocationUtil.getInstance().setOnCallBackListener(new LocationCallback(activity));
    }
    @Override
    public void initData() {

        // The order and location are read from the extras written by launch using the same keys.
        order = (OrderBean) getSerializable(KEY_DATA);
        userLocation = (UserLocationInfo) getParcelable(KEY_LOCATION);

        orderType = getInt(KEY_TYPE);

        // Type 0 shows the confirmation radio groups; every other type shows the QR tip and hides
        // them.
        if (orderType == 0) {
            qrMsgTip.setVisibility(View.GONE);
            selGroup.setVisibility(View.VISIBLE);
        }else {
            qrMsgTip.setVisibility(View.VISIBLE);
            selGroup.setVisibility(View.GONE);
        }

        // Sets the default on-screen choice and commitStatus 1 directly, because these
        // programmatic checks are ignored by the listeners bound later.
        reasonRadioGroup.clearCheck();
        canConfirmRadio.setChecked(true);
        rejectRadio.setChecked(true);
        commitStatus = 1;

        // 播放提示音频
        playAppraiseSound();

        // The listeners are bound after the defaults so the initial setChecked calls cannot reach
        // them.
        loadQrCode();
        bindListeners();

        // Requests location up front when none was passed in, so it is likely ready by the time
        // the photo icon is tapped.
        if (userLocation == null && UserManager.getInstance().getUserType() != 1) {
            w1();
        }
    }

    /**
     * Bus subscriber for the customer-scan event; the orderId argument is not compared with this
     * screen's order.
     */
    @BusUtils.Bus(tag = "TAG_CUSTOMER_SCAN_FINISH")
    public void handleScanFinished(String orderId) {
        // The view changes and toast are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                qrImgFinish.setVisibility(View.VISIBLE);

                toast("客户已扫码确认，订单完成！");
                // The Handler is created on the UI thread, so the finish runs there 2000 ms after
                // the overlay appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ServicesAppraiseActivity.this.finish();
                    }
                }, 2000);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The refresh event is posted after the back navigation so the order list reloads just as
        // it does after a submit.
        super.onBackPressed();
        BusUtils.post("refresh_order_list_data");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending QR task from setting a bitmap on a destroyed screen.
        ThreadUtils.cancel(qrCallback);

        stopAppraiseSound();

    }

    @Override
    public void initView() {
        qrImage = findViewById(R.id.qr_img);
        qrMsgTip = findViewById(R.id.qr_msg_tip);
        selGroup = findViewById(R.id.sel_group);
        queRenGroup = findViewById(R.id.que_ren_group);
        canConfirmRadio = findViewById(R.id.rb_customer_can_confirm);
        cannotConfirmRadio = findViewById(R.id.rb_customer_cannot_confirm);
        reasonGroup = findViewById(R.id.reason_group);
        reasonRadioGroup = findViewById(R.id.reason_radio_group);
        rejectRadio = findViewById(R.id.rb_customer_reject);
        asleepRadio = findViewById(R.id.rb_customer_asleep);
        otherReasonRadio = findViewById(R.id.rb_other_reason);
        remarkInput = findViewById(R.id.input);

        endServerImg = findViewById(R.id.end_server_img);
        endServerImgIcon = findViewById(R.id.end_server_img_icon);
        qrImgFinish = findViewById(R.id.qr_img_finish);
    }

    /**
     * Static accessors from here on read and write private state of a given instance, including
     * the fields the click and upload paths depend on.
     */
    public static LinearLayout getQrImgFinish(ServicesAppraiseActivity activity){
        return activity.qrImgFinish;
    }

    public static String getEvaluateUrl(ServicesAppraiseActivity activity){
        return activity.evaluateUrl;
    }

    public static String setEvaluateUrl(ServicesAppraiseActivity activity, String value){
        activity.evaluateUrl=value;
        return activity.evaluateUrl;
    }

    /**
     * Returns the value written, which lets callers chain the assignment.
     */
    public static int setCommitStatus(final ServicesAppraiseActivity activity,int value){
        activity.commitStatus=value;
        return value;
    }

    public static OrderBean getOrder(final ServicesAppraiseActivity activity){
        return activity.order;
    }

    public static Bitmap getQrBitmap(final ServicesAppraiseActivity activity){
        return activity.qrBitmap;
    }

    public static ImageView getQrImage(final ServicesAppraiseActivity activity){
        return activity.qrImage;
    }

    public static LinearLayout getReasonGroup(final ServicesAppraiseActivity activity){
        return activity.reasonGroup;
    }

    public static RadioGroup getReasonRadioGroup(final ServicesAppraiseActivity activity){
        return activity.reasonRadioGroup;
    }

    public static int getUncommitStatus(final ServicesAppraiseActivity activity){
        return activity.uncommitStatus;
    }

    /**
     * Setting -1 puts the screen back into the "no reason chosen" state checked by the photo-icon
     * click.
     */
    public static int setUncommitStatus(final ServicesAppraiseActivity activity, int value){
        activity.uncommitStatus=value;
        return value;
    }

    public static AppCompatEditText getRemarkInput(final ServicesAppraiseActivity activity){
        return activity.remarkInput;
    }

    /**
     * Lets code holding an instance trigger the same permission-guarded location request as the
     * click handler.
     */
    public static void startLocationRequest(final ServicesAppraiseActivity activity){
        activity.w1();
    }

    public static void openCameraPicker(final ServicesAppraiseActivity activity){
        activity.openCamera();
    }

    public static String getServiceEndImgUrl(final ServicesAppraiseActivity activity){
        return activity.serviceEndImgUrl;
    }

    public static String setServiceEndImgUrl(final ServicesAppraiseActivity activity, String value){
        activity.serviceEndImgUrl=value;
        return activity.serviceEndImgUrl;
    }

    public static ImageView getEndServerImg(final ServicesAppraiseActivity activity){
        return activity.endServerImg;
    }
    /**
     * Generic rethrow: the cast is unchecked, so any Throwable passes through unchanged, and the
     * RuntimeException return type lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
    /**
     * Opens the camera through the shared picture helper; a cancel does nothing, so the user can
     * tap the icon again.
     */
    private void openCamera() {
        SelectPictureUtils.getInstance(getContext()).openCamera(this, new SelectPictureUtils.OnPhotoCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                File file;
                // Only the first returned item is used.
                LocalMedia localMedia = result.get(0);

                String compressPath = localMedia.getCompressPath();
                String realPath = localMedia.getRealPath();

                // The compressed file is preferred when the picker produced one; otherwise the
                // original file path is uploaded.
                if (compressPath != null) {
                    file = new File(compressPath);
                } else {
                    file = new File(realPath);
                }

                // The upload continues straight into the status submit when it succeeds.
                uploadServiceImage(file);
            }
            @Override
            public void onCancel() {

            }
        });
    }
}

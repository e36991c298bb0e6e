/*
 * The technician home screen: a paged list of the technician's orders, the work-status toggle, the
 * location bar, a notice marquee and the actions of each order card. initData wires the adapter,
 * pull-to-refresh and load-more to loadOrders, then fetches user info, the first page and the
 * notices. Every order change goes through modifyOrderStatus, which moves orderStatus up by one on
 * a success code, answers the caller's listener and reloads page one. The click, location and
 * photo entry points are sent through the single-click or permission aspect by weave, with the
 * real work in the static *AroundBody methods. EventBus subscriptions feed location, online status
 * and refresh requests into the fields and views.
 */
package app.home.order.action;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lxj.xpopup.XPopup;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.common.http.api.UploadRecordApi;
import com.weltezo.app.module.common.http.bean.UserLocationInfo;
import com.weltezo.app.module.home.activity.AddModifyOrderActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.app.module.home.http.api.HomeBookTimeApi;
import com.weltezo.app.module.home.http.api.HomeNoticeApi;
import com.weltezo.app.module.home.http.api.HomeNoticeReadApi;
import com.weltezo.app.module.home.http.api.HomeOrderApi;
import com.weltezo.app.module.home.http.api.HomeOrderFileApi;
import com.weltezo.app.module.home.http.api.HomeUserBookTimeApi;
import com.weltezo.app.module.home.http.api.ModifyOrderStatusApi;
import com.weltezo.app.module.home.http.api.ModifyStatusCheckApi;
import com.weltezo.app.module.home.http.api.RealTimePositioningApi;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.app.module.home.manger.ChooseTimePopup;
import com.weltezo.app.module.main.http.api.UserInfoApi;
import com.weltezo.app.module.mine.http.api.UserOnlineStatusApi;
import com.weltezo.app.module.mine.http.bean.UserInfoBean;
import com.weltezo.app.other.photo.SelectPictureUtils;
import com.weltezo.app.utils.permission.PermissionUtils;
import com.weltezo.background.service.MapNavUtil;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.aop.PermissionsAspect;
import com.weltezo.core.aop.SingleClick;
import com.weltezo.core.aop.SingleClickAspect;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.util.EventBus;
import com.weltezo.core.widget.StatusLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.countdown.LoadMoreListener;
import app.countdown.PermissionCallback;
import app.dialog.NoticeDialog;
import app.module.home.service.recorder.RecordTimerDialog;
import app.ui.binding.TechnicianMainHomeFragmentBinding;
import core.base.BaseFragment;
import okhttp3.Call;
import timber.log.Timber;

/**
 *    desc   : 技师首页：待处理订单列表、接单开关、定位栏、通知跑马灯，订单卡片上的各项操作
 */
public final class HomeFragment extends BaseFragment<MainActivity> implements StatusAction {

    /**
     * Size of every page request; a page that returns fewer records than this ends load-more.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Join-point descriptions built once in the static block and reused by Factory.makeJP on each
     * call of onClick, requestLocation and takePhoto.
     */
    private static final JoinPoint.StaticPart CLICK_JP;
    private static final JoinPoint.StaticPart LOCATION_JP;
    private static final JoinPoint.StaticPart PHOTO_JP;

    static {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        // In makeMethodSig the first argument is the modifier flags as text, "1" for public and
        // "2" for private, matching onClick's public and the other two methods' private
        // declarations.
        CLICK_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "app.home.order.action.HomeFragment", "android.view.View", "view", "", "void"), 0);
        LOCATION_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "requestLocation", "app.home.order.action.HomeFragment", "", "", "", "void"), 0);
        PHOTO_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhoto", "app.home.order.action.HomeFragment", "", "", "", "void"), 0);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Main-looper handler behind post and postDelayed, so runnables given by other classes run on
     * the UI thread; onDestroy drops whatever is still queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TechnicianMainHomeFragmentBinding binding;
    private OrderListAdapter adapter;
    /**
     * Starting data list handed to the adapter in initData; later pages are added through the
     * adapter, not through this field.
     */
    private final List<OrderBean> orders = new ArrayList<>();
    /**
     * Next page to ask for: reset to 1 by a refresh and raised by one after each successful load,
     * so after the first refresh it is 2.
     */
    private int pageNum = 1;
    /** 离开首页去拍照、结算等页面前置为 true，回来时刷新列表 */
    private boolean listLoaded;
    /**
     * Set through setServiceEnded; while true, callControlVoiceRecord no longer toggles recording.
     * startCountdownService sets it back to false.
     */
    private boolean serviceEnded;
    /**
     * The one running service timer: startCountdownService releases any earlier one before making
     * a new one, and onDestroy releases and clears it.
     */
    private RecordTimerDialog countdownService;
    /**
     * Both this and recordOrder are set to the order given to startCountdownService; only
     * recordOrder is cleared, when recording is stopped.
     */
    private OrderBean serviceOrder;
    private OrderBean recordOrder;
    /**
     * Notices from the last loadNotices; emptied after readNotices succeeds, which turns
     * showNoticeDialog into a no-op.
     */
    private List<HomeNoticeApi.Bean> notices = new ArrayList<>();
    /**
     * Kept so that showNoticeDialog can refuse to open a second dialog while this one is showing.
     */
    private NoticeDialog noticeDialog;

    /**
     * Last location received on the user_location_info event; null until the first one arrives,
     * and then order requests go out without coordinates.
     */
    public UserLocationInfo userLocation;
    public String mergedFilePath;

    @Override
    public int getLayoutId() {
        return R.layout.technician_main_home_fragment;
    }

    @Override
    public void initView() {
        // Bound to the fragment's root view, so this needs the view to exist; the four listed
        // views all end up in onClick.
        binding = TechnicianMainHomeFragmentBinding.bind(getView());
        setOnClickListener(binding.tvOnline, binding.tvLocation, binding.tvMarquee, binding.ivClose);
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderListAdapter(getAttachActivity(), orders, false);
        adapter.setOptionListener(new OrderActionListener(this));
        // Load-more asks for the page after the current one without resetting pageNum.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrders(false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads from page one; the spinner is stopped in both outcomes of
        // loadOrders.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshOrders(true));
        // The marquee stays hidden until loadNotices finds at least one notice.
        binding.llMarquee.setVisibility(View.GONE);
        // Shows the cached work status at once; loadUserInfo redraws it when the fresh user info
        // arrives.
        showOnlineStatus();
        loadUserInfo();
        showLocation();
        refreshOrders(true);
        loadNotices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从拍照、结算等页面回来时刷新卡片
        if (listLoaded) {
            // The flag is cleared before reloading so that one return to this screen causes
            // exactly one reload.
            listLoaded = false;
            refreshOrders(true);
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        // The status layout that showEmpty, showComplete and showStatusError draw into for the
        // order list.
        return binding.hlHomeHint;
    }

    /**
     * Public wrappers that let helper classes reach the host activity, the main-thread handler and
     * the toast.
     */
    public MainActivity requireHostActivity() {
        return getAttachActivity();
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    // ---- 点击（单击切面） ----------------------------------------------------------------

    @SingleClick
    @Override
    public void onClick(View view) {
        // Builds the join point with the clicked view, then weave finds the SingleClick annotation
        // on onClick and lets SingleClickAspect decide whether clickAroundBody runs.
        JoinPoint joinPoint = Factory.makeJP(CLICK_JP, this, this, view);
        weave(new ClickAroundClosure(new Object[]{this, view, joinPoint}), "onClick", View.class);
    }

    /**
     * The toggle turns work off at once when workStatus is 1; any other status, or no cached info,
     * first asks for coarse, fine and background location.
     */
    public static void clickAroundBody(HomeFragment fragment, View view, JoinPoint joinPoint) {
        if (view == fragment.binding.tvOnline) {
            UserInfoBean info = UserManager.getInstance().getUserInfo();
            if (info != null && info.getWorkStatus() == 1) {
                fragment.updateOnlineStatus(false);
                return;
            }
            // 开启接单前与"我的"页开关一样申请定位权限
            PermissionUtils.request(fragment.getAttachActivity(), new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // all is true only when every requested permission, background location
                    // included, was granted; a partial grant leaves work off without a message.
                    if (all) {
                        fragment.updateOnlineStatus(true);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // The toast appears only when a permission was denied for good; an ordinary
                    // denial just leaves the status unchanged.
                    if (never) {
                        fragment.showToast("星河App需要获取您的位置权限才能开启接单");
                    }
                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        } else if (view == fragment.binding.tvLocation) {
            // Goes through requestLocation so that the permission aspect checks location
            // permissions first.
            fragment.requestLocation();
        } else if (view == fragment.binding.tvMarquee) {
            fragment.showNoticeDialog();
        } else if (view == fragment.binding.ivClose) {
            // Closing hides the marquee only; the notices stay in memory.
            fragment.binding.llMarquee.setVisibility(View.GONE);
        }
    }

    /** 定位权限（权限切面）通过后开启定位服务 */
    @PermissionAnnotation({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    private void requestLocation() {
        // No arguments here, so the join point carries only this fragment; weave finds the
        // PermissionAnnotation on requestLocation.
        JoinPoint joinPoint = Factory.makeJP(LOCATION_JP, this, this);
        weave(new NoArgAroundClosure(new Object[]{this, joinPoint}), "requestLocation");
    }

    public static void noArgAroundBody(HomeFragment fragment, JoinPoint joinPoint) {
        // Only asks for the location service to start; the position comes back later through the
        // user_location_info event into onUserLocation.
        EventBus.post("start_location_service");
    }

    /** 相机权限（权限切面）通过后拍照 */
    @PermissionAnnotation({Manifest.permission.CAMERA})
    private void takePhoto(OrderBean order, String serviceStatus, LoadMoreListener listener) {
        // The join point carries the three call arguments, which the closure also holds for
        // orderRequestAroundBody.
        JoinPoint joinPoint = Factory.makeJP(PHOTO_JP, this, this, new Object[]{order, serviceStatus, listener});
        weave(new OrderRequestAroundClosure(new Object[]{this, order, serviceStatus, listener, joinPoint}),
                "takePhoto", OrderBean.class, String.class, LoadMoreListener.class);
    }

    public static void orderRequestAroundBody(HomeFragment fragment, OrderBean order, String serviceStatus,
                                              LoadMoreListener listener, JoinPoint joinPoint) {
        // The photo result goes to PhotoResultListener together with the order, the service status
        // and the caller's listener.
        SelectPictureUtils.getInstance(fragment.getContext()).openCamera(fragment.getAttachActivity(),
                new PhotoResultListener(fragment, order, serviceStatus, listener));
    }

    /**
     * Looks up the declared method by name and parameter types: a SingleClick annotation sends the
     * closure to SingleClickAspect, anything else goes to PermissionsAspect with that method's
     * PermissionAnnotation, which may be null.
     */
    private void weave(AroundClosure closure, String method, Class<?>... types) {
        try {
            java.lang.reflect.Method target = HomeFragment.class.getDeclaredMethod(method, types);
            SingleClick singleClick = target.getAnnotation(SingleClick.class);
            if (singleClick != null) {
                SingleClickAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648), singleClick);
            } else {
                PermissionsAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648),
                        target.getAnnotation(PermissionAnnotation.class));
            }
        } catch (NoSuchMethodException e) {
            // Thrown when the name and types given to weave match no declared method, so changing
            // the signature of onClick, requestLocation or takePhoto means changing the weave call
            // with it.
            throw new IllegalStateException(e);
        }
    }

    // ---- 订单列表 ----------------------------------------------------------------------

    @EventBus.Subscribe(tag = "refresh_order_list_data")
    public void onRefreshOrderList() {
        // Any sender of refresh_order_list_data gets a full reload from page one.
        refreshOrders(true);
    }

    public void refreshOrders(boolean refresh) {
        loadOrders(refresh);
    }

    /**
     * refresh replaces the list starting from page one; otherwise the page in pageNum is appended.
     */
    private void loadOrders(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        EasyHttp.get(this)
                .api(new HomeOrderApi().setPageNum(String.valueOf(pageNum)).setPageSize(String.valueOf(PAGE_SIZE)))
                .request(new HttpCallback<BaseHttpListData<OrderBean>>(this) {

                    // Overrides the callback's start step with nothing, so whatever HttpCallback's
                    // own onStart does is not run for this request.
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(BaseHttpListData<OrderBean> result) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // A missing data object or record list is handled as an empty page, so the
                        // branches below never see null.
                        List<OrderBean> records = result.getData() == null ? null : result.getData().getRecords();
                        if (records == null) {
                            records = new ArrayList<>();
                        }
                        if (refresh) {
                            adapter.setNewData(records);
                        } else {
                            adapter.addData(records);
                        }
                        // With PAGE_SIZE 20, a page of 13 records ends load-more for good, while a
                        // full page of 20 allows one more request.
                        if (records.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.loadMoreComplete();
                        }
                        // Raised even after an empty page, as the next page is asked only once
                        // loadMoreEnd has not stopped load-more.
                        pageNum++;
                        // Judged on everything the adapter holds across pages, not on this page
                        // alone.
                        if (adapter.getData().isEmpty()) {
                            showEmpty();
                        } else {
                            showComplete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // A failed refresh shows the error state with a retry that reloads page
                        // one; a failed load-more lets the adapter offer its own retry, and
                        // pageNum stays unchanged.
                        if (refresh) {
                            showStatusError(layout -> refreshOrders(true));
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    // ---- 订单状态 ----------------------------------------------------------------------

    public static void callPrepareOrderStatus(HomeFragment fragment, OrderBean order, boolean withoutLocation, LoadMoreListener listener) {
        // Static entry points that give other classes access to the private status methods.
        fragment.prepareOrderStatus(order, withoutLocation, listener);
    }

    public static void callModifyOrderStatus(HomeFragment fragment, OrderBean order, boolean withoutLocation, LoadMoreListener listener) {
        // Goes straight to the update without starting the location service and without a photo
        // address.
        fragment.modifyOrderStatus(order, withoutLocation, null, listener);
    }

    /** 没有定位时先开启定位，再把订单推进到下一状态 */
    private void prepareOrderStatus(OrderBean order, boolean withoutLocation, LoadMoreListener listener) {
        if (order == null) {
            return;
        }
        // Starting the service does not wait for a position, so this update is still sent without
        // coordinates while userLocation is null.
        if (userLocation == null && !withoutLocation) {
            EventBus.post("start_location_service");
        }
        modifyOrderStatus(order, withoutLocation, null, listener);
    }

    /** PUT api/order/：orderStatus 为下一状态，到达/结束服务时带上照片地址 */
    @SuppressWarnings("unchecked")
    private void modifyOrderStatus(OrderBean order, boolean withoutLocation, String imageUrl, LoadMoreListener listener) {
        // The requested state is always the current one plus one: an order at 4 asks for 5, one at
        // 6 asks for 7.
        int next = order.getOrderStatus() + 1;
        ModifyOrderStatusApi api = new ModifyOrderStatusApi()
                .setOrderId(String.valueOf(order.getId()))
                .setOrderStatus(String.valueOf(next));
        // Coordinates are added only when a position is known and the caller did not ask to leave
        // them out.
        if (userLocation != null && !withoutLocation) {
            api.setLat(String.valueOf(userLocation.getLat())).setLng(String.valueOf(userLocation.getLng()));
        }
        if (imageUrl != null) {
            // A photo taken when moving to 5 is sent as the arrival image; for any other next
            // state it is sent as the end image.
            if (next == 5) {
                api.setServiceArriveImg(imageUrl);
            } else {
                api.setServiceEndImg(imageUrl);
            }
        }
        EasyHttp.put(this).api(api).request(new HttpCallback<ModifyOrderStatusApi.Bean>(this) {

            @Override
            public void onSucceed(ModifyOrderStatusApi.Bean result) {
                if (result.getCode() != HttpData.CODE_SUCCESS) {
                    showToast(result.getMsg());
                }
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    // The order object is advanced locally only on a success code, so a refused
                    // step leaves the card as it was until the reload.
                    order.setOrderStatus(next);
                }
                if (next == 7 && result.getCode() == HttpData.CODE_SUCCESS) {
                    // Moving to 7 clears the keep-screen-on flag that startCountdownService set.
                    getAttachActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                if (listener != null) {
                    listener.onSuccess(result.getCode() == HttpData.CODE_SUCCESS ? result : null);
                }
                // The list is reloaded after every answer, successful or not.
                refreshOrders(true);
            }

            @Override
            public void onFail(Exception e) {
                // The default failure handling still runs before the caller gets null.
                super.onFail(e);
                if (listener != null) {
                    listener.onSuccess(null);
                }
                refreshOrders(true);
            }
        });
    }

    /** 先校验订单能否进入下一状态（如到达前拍照） */
    @SuppressWarnings("unchecked")
    public void updateOrderStatusRemote(OrderBean order, boolean withoutLocation, LoadMoreListener listener) {
        // Asks the server whether the order may move to its next state, with the same order id,
        // next state and coordinate rule as the update, but changes nothing locally and does not
        // reload the list.
        ModifyStatusCheckApi api = new ModifyStatusCheckApi()
                .setOrderId(String.valueOf(order.getId()))
                .setOrderStatus(String.valueOf(order.getOrderStatus() + 1));
        if (userLocation != null && !withoutLocation) {
            api.setLat(String.valueOf(userLocation.getLat())).setLng(String.valueOf(userLocation.getLng()));
        }
        EasyHttp.put(this).api(api).request(new HttpCallback<ModifyStatusCheckApi.Bean>(this) {

            @Override
            public void onSucceed(ModifyStatusCheckApi.Bean result) {
                if (result.getCode() != HttpData.CODE_SUCCESS) {
                    showToast(result.getMsg());
                }
                if (listener != null) {
                    listener.onSuccess(result.getCode() == HttpData.CODE_SUCCESS ? result : null);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }
        });
    }

    public static void callTakePhoto(HomeFragment fragment, OrderBean order, String serviceStatus, LoadMoreListener listener) {
        // Goes through takePhoto so that the permission aspect checks the camera permission first.
        fragment.takePhoto(order, serviceStatus, listener);
    }

    /** 上传到达/结束照片，再推进订单状态 */
    public void uploadOrderPhoto(OrderBean order, String serviceStatus, File file, LoadMoreListener listener) {
        // Uploads the photo with isZip "0" and the service status as the image kind; on success
        // the returned address, or null when there is no data, goes to modifyOrderStatus with
        // coordinates allowed.
        EasyHttp.post(this)
                .api(new HomeOrderFileApi().setFiles(file).setOrderId(String.valueOf(order.getId()))
                        .setServiceImg(serviceStatus).setIsZip("0"))
                .request(new HttpCallback<HttpData<UploadRecordApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UploadRecordApi.Bean> result) {
                        modifyOrderStatus(order, false, result.getData() == null ? null : result.getData().getUrl(), listener);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed upload leaves the order status untouched and gives the listener
                        // null.
                        if (listener != null) {
                            listener.onSuccess(null);
                        }
                    }
                });
    }

    // ---- 服务计时 ----------------------------------------------------------------------

    public void startCountdownService(OrderBean order, long timeLong, boolean isFirstStart) {
        // Only one timer at a time: the previous dialog is released before it is replaced.
        if (countdownService != null) {
            countdownService.release();
        }
        serviceOrder = order;
        recordOrder = order;
        // A new service starts with recording toggles allowed again.
        serviceEnded = false;
        // Keeps the screen on while the service runs; the successful move to state 7 clears this
        // flag.
        getAttachActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        countdownService = new RecordTimerDialog();
        countdownService.show(getAttachActivity(), getRecordDir(this), order, timeLong, isFirstStart, false,
                new SpeechListener(this, order));
    }

    public static void callControlVoiceRecord(HomeFragment fragment, OrderBean order, boolean start, boolean stop) {
        // The start argument is not read; toggleRecording gets only stop, and nothing is toggled
        // without a timer or after the service ended.
        if (fragment.countdownService != null && !fragment.serviceEnded) {
            fragment.countdownService.toggleRecording(stop);
        }
        if (stop) {
            // recordOrder is cleared on stop even when no timer exists.
            fragment.recordOrder = null;
        }
    }

    public void uploadRecordFile(boolean isWaitResult, File file, String massagistId, String orderId, String type) {
        // A null or missing file is skipped without a message.
        if (file == null || !file.exists()) {
            return;
        }
        EasyHttp.post(this)
                .api(new UploadRecordApi().setFile(file).setMassagistId(massagistId).setOrderId(orderId).setType(type))
                .request(new HttpCallback<HttpData<UploadRecordApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UploadRecordApi.Bean> result) {
                        Timber.d("录音已上传：%s", file.getName());
                        // The local file is deleted after upload unless the caller still waits on
                        // it; when the upload fails it stays on disk.
                        if (!isWaitResult) {
                            file.delete();
                        }
                    }
                });
    }

    /**
     * Static accessors for the timer state, used from outside this class.
     */
    public static RecordTimerDialog getCountdownService(HomeFragment fragment) {
        return fragment.countdownService;
    }

    public static void setCountdownService(HomeFragment fragment, RecordTimerDialog service) {
        fragment.countdownService = service;
    }

    public static void setServiceEnded(HomeFragment fragment, boolean ended) {
        fragment.serviceEnded = ended;
    }

    public static OrderBean getServiceOrder(HomeFragment fragment) {
        return fragment.serviceOrder;
    }

    public static OrderBean getRecordOrder(HomeFragment fragment) {
        return fragment.recordOrder;
    }

    public static String getRecordDir(HomeFragment fragment) {
        // Uses the app's external files directory, or the internal files directory when the
        // external one is null, with a record subfolder created on demand.
        File base = fragment.requireContext().getExternalFilesDir(null);
        File dir = new File(base != null ? base : fragment.requireContext().getFilesDir(), "record");
        dir.mkdirs();
        // The path ends in a separator so that callers can append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    public static void setListLoaded(HomeFragment fragment, boolean loaded) {
        fragment.listLoaded = loaded;
    }

    // ---- 卡片上的其他操作 --------------------------------------------------------------

    /** 预约时间：取技师可约时段，选好后提交 */
    public static void callRequestUserBookTime(HomeFragment fragment, OrderBean order) {
        // Fetches the bookable work times for this order and platform; when the data is null no
        // picker is shown.
        EasyHttp.post(fragment)
                .api(new HomeUserBookTimeApi().setOrderId(String.valueOf(order.getId())).setPlatformId(order.getPlatformId()))
                .request(new HttpCallback<HttpData<HomeUserBookTimeApi.Bean>>(fragment) {

                    @Override
                    public void onSucceed(HttpData<HomeUserBookTimeApi.Bean> result) {
                        if (result.getData() == null) {
                            return;
                        }
                        ChooseTimePopup popup = new ChooseTimePopup(fragment.getContext(), result.getData().getWorkTimes());
                        // The chosen time is saved through saveBookTime for the same order.
                        popup.setTimeSelectCallback(time -> fragment.saveBookTime(order, time));
                        new XPopup.Builder(fragment.getContext()).asCustom(popup).show();
                    }
                });
    }

    private void saveBookTime(OrderBean order, String time) {
        // Saves the booked time; the list is reloaded whatever the answer code, and a refusal only
        // shows the server's message.
        EasyHttp.put(this)
                .api(new HomeBookTimeApi().setOrderId(String.valueOf(order.getId())).setTime(time))
                .request(new HttpCallback<HomeBookTimeApi.Bean>(this) {

                    @Override
                    public void onSucceed(HomeBookTimeApi.Bean result) {
                        if (result.getCode() != HttpData.CODE_SUCCESS) {
                            showToast(result.getMsg());
                        }
                        refreshOrders(true);
                    }
                });
    }

    /** 导航到客户地址：高德、百度、腾讯地图中已安装的一个 */
    public static void callShowNavigation(HomeFragment fragment, OrderBean order) {
        // Orders without both coordinate texts stop here with a toast.
        if (TextUtils.isEmpty(order.getQmdAddressLat()) || TextUtils.isEmpty(order.getQmdAddressLng())) {
            fragment.showToast("该订单没有地址坐标");
            return;
        }
        double lat = Double.parseDouble(order.getQmdAddressLat());
        double lng = Double.parseDouble(order.getQmdAddressLng());
        UserLocationInfo from = fragment.userLocation;
        // Without a known position the start point is 0, 0 named 我的位置.
        double slat = from == null ? 0 : from.getLat();
        double slng = from == null ? 0 : from.getLng();
        String sname = from == null ? "我的位置" : from.getAddress();
        String dname = order.getQmdAddressAddress();
        // The first installed map app in the order Gaode, Baidu, Tencent gets the route.
        if (MapNavUtil.isGdMapInstalled(fragment.getContext())) {
            MapNavUtil.openGaoDeNavi(fragment.getContext(), slat, slng, sname, lat, lng, dname);
        } else if (MapNavUtil.isBaiduMapInstalled(fragment.getContext())) {
            MapNavUtil.openBaiDuNavi(fragment.getContext(), slat, slng, sname, lat, lng, dname);
        } else if (MapNavUtil.isTencentMapInstalled(fragment.getContext())) {
            MapNavUtil.openTencentMap(fragment.getContext(), slat, slng, sname, lat, lng, dname);
        } else {
            fragment.showToast("请先安装高德、百度或腾讯地图");
        }
    }

    /** 立即修改：加钟或升级 */
    public void showModifyDialog(OrderBean order) {
        // Position 0 (加钟) starts the edit screen with type "2" and position 1 (升级) with type "1",
        // along with the label, platform, order id and service money.
        new XPopup.Builder(getContext()).asBottomList("修改订单", new String[]{"加钟", "升级"}, (position, text) ->
                AddModifyOrderActivity.start(getAttachActivity(), position == 0 ? "2" : "1", text,
                        order.getPlatformId(), String.valueOf(order.getId()), String.valueOf(order.getServiceMoney())))
                .show();
    }

    // ---- 接单开关与定位栏 --------------------------------------------------------------

    /** 取用户信息（与"我的"页同一请求），再显示接单状态 */
    private void loadUserInfo() {
        // Same user-info request as elsewhere; the result replaces the cached user info and the
        // toggle text is redrawn from it.
        EasyHttp.get(this)
                .api(new UserInfoApi().setUserId(UserManager.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<UserInfoBean>>(this) {

                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<UserInfoBean> result) {
                        UserManager.getInstance().setUserInfo(result.getData());
                        showOnlineStatus();
                    }
                });
    }

    private void showOnlineStatus() {
        UserInfoBean info = UserManager.getInstance().getUserInfo();
        // Only workStatus 1 counts as working; any other value, or no cached info, shows 休息中.
        boolean online = info != null && info.getWorkStatus() == 1;
        binding.tvOnline.setText(online ? "接单中" : "休息中");
    }

    private void showLocation() {
        // The placeholder shows while no position is known or its address is empty.
        binding.tvLocation.setText(userLocation == null || TextUtils.isEmpty(userLocation.getAddress())
                ? "点击获取当前位置" : userLocation.getAddress());
    }

    private void updateOnlineStatus(boolean online) {
        EasyHttp.put(this)
                .api(new UserOnlineStatusApi().setWorkStatus(online ? "1" : "0"))
                .request(new HttpCallback<UserOnlineStatusApi.Bean>(this) {

                    @Override
                    public void onSucceed(UserOnlineStatusApi.Bean result) {
                        // A refusal shows the server's message and leaves the cached status and
                        // the text unchanged.
                        if (result.getCode() != HttpData.CODE_SUCCESS) {
                            showToast(result.getMsg());
                            return;
                        }
                        UserInfoBean info = UserManager.getInstance().getUserInfo();
                        if (info != null) {
                            info.setWorkStatus(online ? 1 : 0);
                            UserManager.getInstance().setUserInfo(info);
                        }
                        binding.tvOnline.setText(online ? "接单中" : "休息中");
                        showToast(online ? "开启接单成功" : "已关闭接单");
                        // The event also reaches onOnlineStatus in this fragment, which sets the
                        // same text again, and any other subscriber of user_online_status.
                        EventBus.post("user_online_status", online ? "user_online" : "user_off_online");
                    }
                });
    }

    @EventBus.Subscribe(tag = "user_online_status")
    public void onOnlineStatus(String status) {
        // Every value other than "user_online" shows the resting text.
        binding.tvOnline.setText("user_online".equals(status) ? "接单中" : "休息中");
    }

    @EventBus.Subscribe(tag = "user_location_info")
    public void onUserLocation(UserLocationInfo info) {
        // Stores the position, redraws the location bar and reports it to the server with the
        // active orders.
        userLocation = info;
        showLocation();
        reportLocation(info);
    }

    /** 上报实时位置，带上出发、到达、服务中的订单 */
    private void reportLocation(UserLocationInfo info) {
        // Collects, comma-separated, the ids of the loaded orders whose status is 4 to 6: with
        // statuses 3, 4, 6, 7 and ids 11, 12, 13, 14 the text is "12,13".
        StringBuilder orderIds = new StringBuilder();
        for (OrderBean order : adapter.getData()) {
            if (order.getOrderStatus() >= 4 && order.getOrderStatus() <= 6) {
                orderIds.append(orderIds.length() == 0 ? "" : ",").append(order.getId());
            }
        }
        // The answer to this report is not handled here.
        EasyHttp.post(this)
                .api(new RealTimePositioningApi().setLat(String.valueOf(info.getLat())).setLng(String.valueOf(info.getLng()))
                        .setMassgistId(UserManager.getInstance().getMassagistId()).setOrderIds(orderIds.toString()))
                .request(new HttpCallback<RealTimePositioningApi.Bean>(null));
    }

    // ---- 通知 --------------------------------------------------------------------------

    private void loadNotices() {
        EasyHttp.get(this)
                .api(new HomeNoticeApi())
                .request(new HttpCallback<HttpData<List<HomeNoticeApi.Bean>>>(this) {

                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<List<HomeNoticeApi.Bean>> result) {
                        // A null list is treated as no notices, which hides the marquee.
                        notices = result.getData() == null ? new ArrayList<>() : result.getData();
                        if (notices.isEmpty()) {
                            binding.llMarquee.setVisibility(View.GONE);
                            return;
                        }
                        StringBuilder text = new StringBuilder();
                        for (HomeNoticeApi.Bean notice : notices) {
                            // The marquee text joins each title and description with four spaces
                            // between notices; trim removes the trailing spaces.
                            text.append(notice.getNoticeTitle()).append("：").append(notice.getNoticeDes()).append("    ");
                        }
                        binding.tvMarquee.setText(text.toString().trim());
                        binding.llMarquee.setVisibility(View.VISIBLE);
                        for (HomeNoticeApi.Bean notice : notices) {
                            // The first notice whose forceReadStatus is 1 opens the dialog once; a
                            // null status counts as not forced.
                            if (notice.getForceReadStatus() != null && notice.getForceReadStatus() == 1) {
                                showNoticeDialog();
                                break;
                            }
                        }
                    }
                });
    }

    /** 未读通知弹框，"我知道了"后标记为已读 */
    private void showNoticeDialog() {
        // Does nothing with no notices or while the dialog is already showing.
        if (notices.isEmpty() || (noticeDialog != null && noticeDialog.isShowing())) {
            return;
        }
        StringBuilder content = new StringBuilder();
        for (HomeNoticeApi.Bean notice : notices) {
            // Every notice goes in as title, a line break and its content, with a blank line
            // between notices.
            content.append(notice.getNoticeTitle()).append('\n').append(notice.getNoticeContent()).append("\n\n");
        }
        noticeDialog = new NoticeDialog(getContext(), null, content.toString().trim(), "平台通知")
                .setButtonTexts("我知道了", "稍后再看")
                .setClickListener(v -> {
                    // Only the agree button marks the notices as read; the other button does
                    // nothing here.
                    if (v.getId() == R.id.btn_agree) {
                        readNotices();
                    }
                });
        noticeDialog.show();
    }

    private void readNotices() {
        EasyHttp.put(this)
                .api(new HomeNoticeReadApi())
                .request(new HttpCallback<HomeNoticeReadApi.Bean>(this) {

                    @Override
                    public void onSucceed(HomeNoticeReadApi.Bean result) {
                        // The read request carries no notice ids; on success the local list is
                        // emptied and the marquee hidden, so the dialog cannot reopen.
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            notices.clear();
                            binding.llMarquee.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops queued runnables, stops the adapter's timer and releases the service timer before
        // the fragment itself is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            adapter.stopTimer();
        }
        if (countdownService != null) {
            countdownService.release();
            countdownService = null;
        }
        super.onDestroy();
    }
}

/*
 * Runs a lifecycle service that polls the order list once a minute while the app is in the
 * foreground, showing a floating order-count bubble or, when an order is in service, a floating
 * countdown clock. OrderPollTask runs fetchOrders on a Timer, the result goes through
 * postHandleOrders to handleOrders, and an in-service order leads to startOrderTimer,
 * fetchCountdown and then startCountdown. The windows, countdown timer and media player live on
 * the single instance; totalMillis and remainingMillis are static, so they outlive the instance
 * until stopClockService zeroes them. When CoachWindowService reports it is showing, counts and
 * countdowns go to it instead of these windows.
 */
package com.weltezo.app.service;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleService;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.home.http.api.HomeCountdownApi;
import com.weltezo.app.module.home.http.api.HomeOrderApi;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.app.view.CircleProgressBar;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.util.EventBus;

import com.bumptech.glide.Glide;
import com.weltezo.app.timer.ProgressTimer;
import com.project.app.util.ServiceUtils;
import lib.common.ui.thread.ThreadHelper;
import com.hjq.window.EasyWindow;
import com.hjq.window.config.WindowConfig;
import com.hjq.window.config.DefaultWindowConfig;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;

import logging.Logger;

/**
 * describe:1 每分钟获取一次订单量
 *          2 订单正常接单显示订单数，服务中则显示倒计时
**/
@Deprecated
public class ClockService extends LifecycleService implements OnHttpListener {

    /**
     * Set in onCreate before super.onCreate and cleared in onDestroy; handleOrders returns early
     * while it is null.
     */
    private static volatile ClockService instance ;
    private static Activity activity;// 当前
    private Timer pollTimer;// 每分钟轮训定时器
    private CountDownTimer countDownTimer;// 程序从接单到结束服务倒计时
    /**
     * Both tags are passed to EasyWindow.dismissByTag, so a window can be removed even after its
     * field has been set to null.
     */
    private String orderWindowTag = "EasyWindowTagOrder";
    private String clockWindowTag = "EasyWindowTagClock";
    public static boolean running;
    private EasyWindow orderWindow,clockWindow;
    private EasyWindow subWindow;
    private Intent launchIntent;
    public int orderCount;
    /**
     * Static, so a new service instance resumes from these values in onStartCommand unless
     * stopClockService has zeroed them first.
     */
    public static long totalMillis,remainingMillis;// 服务中倒计时,剩余时间时间毫秒
    private Vibrator vibrator;
    private MediaPlayer mediaPlayer;
    private boolean isPlaying = false;
    private long savedMillis;// 倒计时开始时的剩余时间毫秒
    /**
     * Both start at 0, so playFiveMinuteAlert does nothing until fetchCountdown records an order
     * id; after an alert, the two ids stay equal until a different order starts counting down.
     */
    private int countdownOrderId, alertedOrderId;// 倒计时的订单、已响过5分钟提醒的订单
    private Lock lock;
    private CircleProgressBar progressBar;
    public TextView timeText;
    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * Translation distance in pixels for the circle animations, used as the radius of the quarter
     * circle the views sit on.
     */
    private final int animRadius = 500;// 动画半径

    public ClockService() {

    }

    /**
     * These static helpers let the anonymous callbacks below read and replace the instance's
     * window, progress bar and tag fields.
     */
    public static EasyWindow getOrderWindow(ClockService clockService) {
        return clockService.orderWindow;
    }

    public static EasyWindow setOrderWindow(ClockService clockService, EasyWindow window) {
        clockService.orderWindow = window;
        return window;
    }

    public static void restartCountdown(ClockService clockService) {
        clockService.startCountdown();
    }

    public static CircleProgressBar getProgressBar(ClockService clockService) {
        return clockService.progressBar;
    }

    public static CircleProgressBar setProgressBar(ClockService clockService, CircleProgressBar ctprog) {
        clockService.progressBar = ctprog;
        return ctprog;
    }

    public static String getClockWindowTag(ClockService clockService) {
        return clockService.clockWindowTag;
    }

    public static String getOrderWindowTag(ClockService clockService) {
        return clockService.orderWindowTag;
    }

    public static EasyWindow setClockWindow(ClockService clockService, EasyWindow window) {
        clockService.clockWindow = window;
        return window;
    }

    /**
     * 动画收起
     */
    private void collapseCircles() {
        // Views are spread over a quarter circle from 0 to 90 degrees; with 4 views the increment
        // is 90/3 = 30, giving angles 0, 30, 60 and 90.
        for (int i = 0; i < imageViews.size(); i++) {
            // 整数除法计算角度间隔
            int angleIncrement = 90 / (imageViews.size() - 1);
            PointF startPoint = new PointF();
            // Degrees are converted to radians; for i = 1 at 30 degrees, x = cos·500 ≈ 433 and y =
            // -sin·500 = -250, and the negative y moves the view upward.
            double angle = angleIncrement * i * (Math.PI / 180);
            startPoint.x = (float) Math.cos(angle) * animRadius;
            startPoint.y = (float) -Math.sin(angle) * animRadius;

            // Each view slides from its point on the arc back to its original position, with both
            // axes animating together over 500 ms.
            ObjectAnimator animX = ObjectAnimator.ofFloat(imageViews.get(i), "translationX", startPoint.x, 0);
            ObjectAnimator animY = ObjectAnimator.ofFloat(imageViews.get(i), "translationY", startPoint.y, 0);

            AnimatorSet set = new AnimatorSet();
            set.setDuration(500);
            set.play(animX).with(animY);
            set.start();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        Logger.log("countDownTimer");
        // Cancelling first keeps a single ticking timer, so two timers cannot race to write
        // remainingMillis.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Snapshot of the remaining time taken at each start.
        savedMillis = remainingMillis;
        // The floating ball, when shown, runs its own timer from the same remaining and total
        // values.
        if (CoachWindowService.isShowing()) {
            CoachWindowService.getInstance().startTimer(remainingMillis, totalMillis);
        }

        Logger.log("countDownTimer.cancel()");

        // Counts down from the static remainingMillis, ticking once per second; callers set
        // remainingMillis before calling.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Written back on every tick so that onFloatWindowOpen and any later restart
                // continue from the current point.
                remainingMillis = millisUntilFinished;
                String showTime = ProgressTimer.format(millisUntilFinished);
                if (timeText != null) {
                    timeText.setText(showTime);
                }
                // timeText and progressBar are set only in the clock window's onCreated, so both
                // stay null until that window exists; the progress bar fills relative to
                // totalMillis, for example 1,200,000 of 5,400,000.
                if(getProgressBar(ClockService.this)!= null) {
                    getProgressBar(ClockService.this).setMax((int)totalMillis);
                    // 设置进度值
                    getProgressBar(ClockService.this).setProgress((int)remainingMillis);
                }
                // From API 26 on, the formatted text is parsed as HH:MM:SS into a LocalTime; the
                // parsing expects three colon-separated numbers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String[] hmsArray = showTime.split(":");
                    int hour = Integer.parseInt(""+hmsArray[0]);
                    int minute = Integer.parseInt(""+hmsArray[1]);
                    int second = Integer.parseInt(""+hmsArray[2]);
                    LocalTime timeToCompare = LocalTime.of(hour, minute, second); // 要比较的时间点

                    // A result of zero or less means five minutes or fewer remain; "00:04:59"
                    // compares before 00:05:00 and triggers the alert, which then fires once per
                    // order because of the id check.
                    int result = timeToCompare.compareTo(LocalTime.of(0,5,0));
                    if (result <= 0) {
                        playFiveMinuteAlert();
                    }

                }else{
                    // Older APIs compare the strings through ProgressTimer.isAfter to get the same
                    // five-minute test.
                    if(!ProgressTimer.isAfter(showTime,"00:05:00")) {
                        playFiveMinuteAlert();
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, both windows are removed by tag and the clock field is
                // cleared.
                EasyWindow.dismissByTag(clockWindowTag);
                EasyWindow.dismissByTag(orderWindowTag);
                clockWindow = null;
                // If orderWindow is still non-null, refreshWindows(false) takes its update branch
                // and shows the window again with the current count; if it is null, a new order
                // window is created.
                refreshWindows(false);
            }
        }.start();

    }

    public void onViewTapped(View view) {

    }

    /** 设置里开关悬浮球：显示时收起本服务的浮窗，关闭后浮窗恢复 */
    @EventBus.Subscribe(tag = "TAG_FLOAT_WINDOW_OPEN")
    public void onFloatWindowOpen(int open) {
        // 1 means the floating ball is shown, so this service hides both of its windows and
        // forwards the count and any running countdown to the ball; any other value rebuilds the
        // order window.
        if (open == 1) {
            EasyWindow.dismissByTag(clockWindowTag);
            EasyWindow.dismissByTag(orderWindowTag);
            orderWindow = null;
            clockWindow = null;
            if (CoachWindowService.isShowing()) {// 悬浮球即显示订单数、服务中的倒计时
                CoachWindowService.getInstance().setCount(orderCount);
                // A non-null countDownTimer means a countdown is in progress, so the ball starts
                // from the current remainingMillis.
                if (countDownTimer != null) {
                    CoachWindowService.getInstance().startTimer(remainingMillis, totalMillis);
                }
            }
        } else {
            refreshWindows(true);
        }
    }


    public static ClockService getInstance() {
        return instance;
    }

    private void initVibrator() {
        vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
    }

    /**
     * Runs on whatever ThreadHelper.post dispatches to, because it creates, updates and dismisses
     * windows.
     */
    private void handleOrders(BaseHttpListData<OrderBean> eventBean, boolean isSound) {
        if (instance == null)
            return;
        // With null data the previous orderCount is kept.
        if (eventBean.getData() != null) {
            this.orderCount = eventBean.getData().getTotal();
        }
        if (CoachWindowService.isShowing()) {
            CoachWindowService.getInstance().setCount(orderCount);
        }
        // 服务中
        boolean isServering = false;
        // Creates the order window if neither window exists, otherwise refreshes the count shown.
        refreshWindows(false);
        if(orderCount > 0 && eventBean.getData() != null){
            boolean isSoundPlayer = false;
            // The scan stops at the first in-service order; the new-order sound plays at most once
            // per poll even if several orders are waiting, and only when isSound is true. An
            // in-service order's service time is in minutes, so 90 becomes 5,400,000 ms.
            for (int i = 0; i < eventBean.getData().getRecords().size(); i++) {
                OrderBean orderBean = eventBean.getData().getRecords().get(i);
                if (orderBean.getOrderStatus() == OrderBean.ORDER_PAY_COMPLETE_WAIT_RECEIVE && isSound) {
                    if (!isSoundPlayer) {
                        playAlert(getApplicationContext(), 1);
                    }
                    isSoundPlayer = true;
                }else if(orderBean.getOrderStatus() == OrderBean.ORDER_TECHNICIAN_INSERVICE){// 服务中,显示倒计时
                    // 开启倒计时
                    // totalTime 总时长
                    startOrderTimer(orderBean.getId(), orderBean.getServiceTimeLong().intValue() * 60 * 1000);
                    // Marks that an order is in service, so the teardown below is skipped.
                    isServering = true;
                    break;
                }
            }
        }
        // With no order in service but a clock still shown, the countdown is stopped and the order
        // window is rebuilt through refreshWindows(true).
        if (!isServering) {// 非服务中
            if(clockWindow != null) {// 倒计时正在显示
                if (clockWindow != null) {
                    clockWindow.dismiss();
                    clockWindow = null;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                refreshWindows(true);
            }
        }
    }

    /**
     * 动画展开
     */
    private void expandCircles() {
        // Mirror of collapseCircles: each view moves from its original position out to its point
        // on the arc, using the same angle formula.
        for (int i = 0; i < imageViews.size(); i++) {
            // 整数除法计算角度间隔
            int angleIncrement = 90 / (imageViews.size() - 1);
            PointF endPoint = new PointF();

            double angle = angleIncrement * i * (Math.PI / 180);
            endPoint.x = (float) Math.cos(angle) * animRadius;
            endPoint.y = (float) -Math.sin(angle) * animRadius;
            ObjectAnimator animX = ObjectAnimator.ofFloat(imageViews.get(i), "translationX", 0, endPoint.x);
            ObjectAnimator animY = ObjectAnimator.ofFloat(imageViews.get(i), "translationY", 0, endPoint.y);

            AnimatorSet set = new AnimatorSet();
            set.setDuration(500);
            set.play(animX).with(animY);
            set.start();
        }
    }

    /**
     * 启动提醒
     */
    private void playAlert(Context context, int messageType) {
        // Each alert vibrates for 3000 ms before the sound starts.
        vibrate(3000);
        // 如果已经有播放器，先释放它
        if (mediaPlayer != null) {
            // A previous player is released first, so a new alert cuts off any sound still playing
            // instead of overlapping it.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Message type 1 selects the new-order sound; any other value plays the five-minute sound.
        int soundId = R.raw.five_min;
        if(messageType == 1) {
            soundId = R.raw.new_indent;
        }
        mediaPlayer = MediaPlayer.create(context, soundId);
        mediaPlayer.setLooping(false);
        // isPlaying blocks playFiveMinuteAlert until the current sound has finished.
        mediaPlayer.setOnCompletionListener(player -> isPlaying = false);
        mediaPlayer.start();
        isPlaying = true;
    }

    public void vibrate(long milliseconds) {
        // The Vibrator is fetched lazily on first use.
        if(vibrator == null) {
            initVibrator();
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From API 26 a one-shot effect is used with amplitude 100 on the 1 to 255 scale;
            // older versions use the duration-only call.
            VibrationEffect effect = VibrationEffect.createOneShot(milliseconds, 100);

            vibrator.vibrate(effect);
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * 服务中，开启倒计时
     */
    public synchronized void startOrderTimer(int orderId, long totalTime) {
            // Called on every poll while an order is in service; the countdown is fetched again
            // only when no clock is shown or the service length has changed, so a poll repeating
            // the same 90-minute order leaves the running countdown alone.
            if(clockWindow == null || totalTime != this.totalMillis) {
                fetchCountdown(orderId, totalTime);
            }
    }

    /**
     * 程序离开前台停止ClockService
     */
    public void stopClockService() {
        // Checks by class name that the service is actually running before stopping it.
        if (instance != null && ServiceUtils.isServiceRunning(getApplicationContext(),"com.weltezo.app.service.ClockService")) {
            // Zeroing the shared times keeps a later start from resuming an old countdown.
            totalMillis = 0;
            remainingMillis = 0;
            Intent intent = new Intent(getApplicationContext(), ClockService.class);
            getApplicationContext().stopService(intent);
        }
    }


    /**
     * 从给定的剩余秒数开始倒计时
     */
    public void startCountdownFrom(long remainingTime) {
        // The argument is in seconds; 300 becomes 300,000 ms.
        remainingMillis = remainingTime * 1000;
        startCountdown();
    }

    /**
     * Requests the first page of up to 100 orders of type "1"; on success the result is handled
     * with sound enabled.
     */
    public void fetchOrders(){
        // 发送网络请求
        EasyHttp.get(this)
                .api(new HomeOrderApi().setType("1").setPageNum("1").setPageSize("100"))
                .request(new HttpCallback<BaseHttpListData<OrderBean>>(this) {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onSucceed(BaseHttpListData<OrderBean> result) {
                        postHandleOrders(result,true);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return null;
    }

    @Override
    public void onCreate() {
        // The instance is published before super.onCreate and before EventBus registration, so a
        // subscriber callback can already find it through getInstance.
        lock = new ReentrantLock();
        instance = this;
        super.onCreate();
        // Registration is needed for onFloatWindowOpen to receive TAG_FLOAT_WINDOW_OPEN; onDestroy
        // undoes it.
        EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        // Both timers are cancelled so that no tick or poll runs against a destroyed service.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if(pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        instance = null;
        // Windows are removed by tag so they do not outlive the service.
        EasyWindow.dismissByTag(clockWindowTag);
        EasyWindow.dismissByTag(orderWindowTag);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command restarts the countdown from the static remainingMillis.
        startCountdown();
        // The poll timer is created only once per instance; the first poll runs at once and then
        // every 60,000 ms on the Timer's own thread.
        if(pollTimer == null) {
            pollTimer = new Timer();
            pollTimer.scheduleAtFixedRate(new OrderPollTask(), 0, 60*1000);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void fetchCountdown(int orderId,long totalTime) {
        // 发送网络请求
        EasyHttp.get(this)
                .api(new HomeCountdownApi().setOrderId(orderId+""))
                .request(new HttpCallback<HttpData<HomeCountdownApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<HomeCountdownApi.Bean> result) {
                        // The server returns the remaining time in seconds; 0 is treated as no
                        // active countdown, and only the order window is refreshed.
                        if(0 != result.getData().getTimeLong()){
                            countdownOrderId = orderId;
                            ClockService.this.totalMillis = totalTime;
                            // Remaining seconds become milliseconds: 1200 becomes 1,200,000, and
                            // totalTime stays the order's full length for the progress ratio.
                            ClockService.this.remainingMillis = result.getData().getTimeLong() * 1000;
                            // The order window is closed first so that only the clock shows.
                            if(getOrderWindow(ClockService.this) != null) {
                                getOrderWindow(ClockService.this).dismiss();
                                setOrderWindow(ClockService.this, null);
                            }
                            // Type 2 builds the clock window if needed, which sets timeText and
                            // progressBar before the countdown's ticks use them.
                            showFloatWindow(getApplication(), 2);
                            restartCountdown(ClockService.this);
                        }else{
                            ClockService.this.refreshWindows(false);
                        }
                    }

                });
    }

    public void postHandleOrders(BaseHttpListData<OrderBean> eventBean, boolean isSound) {
       // The HTTP callback hands the work to ThreadHelper instead of touching windows directly.
       ThreadHelper.post(() ->handleOrders( eventBean,isSound));
    }

    public void showFloatWindow(Application application, int showType) {
        // Nothing is created while the floating ball is showing, since the ball takes over both
        // displays.
        if(application == null || CoachWindowService.isShowing()){// 悬浮球显示时不另开浮窗
            return;
        }
        // Type 1 is the order-count window; any other value builds the clock window; each is built
        // only when its field is null, so repeated calls do not stack windows.
        if(showType == 1) {
            if (orderWindow == null) {
                // Window animation is turned off for both windows, and each is anchored at the
                // right edge, vertically centred and offset 10.
                WindowConfig windowConfig = new DefaultWindowConfig(0);
                windowConfig.setAnimEnabled(false);
                View orderView = LayoutInflater.from(application).inflate(R.layout.float_window_massist_order, null);
                orderWindow = EasyWindow.with(application)
                        .setContentView(orderView)
                        .setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL)
                        .setYOffset(10)
                        .setWindowConfig(windowConfig)
                        .setTag(orderWindowTag)
                        .setOnClickListener(R.id.float_window_massist_order, new EasyWindow.OnClickListener<View>() {
                            @Override
                            public void onClick(EasyWindow<?> easyWindow, View view) {
                                // Tapping the window brings the app up through its launch intent.
                                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.weltezo.app");
                                startActivity(launchIntentForPackage);
                            }
                        })
                        .setOnWindowListener(new EasyWindow.OnWindowListener() {

                            @Override
                            public void onDestroy(EasyWindow<?> easyWindow) {


                            }

                            @Override
                            public void onCreated(EasyWindow<?> easyWindow) {
                                // The content view is cast to RelativeLayout, so the layout root
                                // must be one; the count text gets the digital font from assets.
                                RelativeLayout rootLayout = (RelativeLayout)easyWindow.getContentView();
                                Typeface tf  = Typeface.createFromAsset(getApplicationContext().getAssets(),"digital.ttf");
                                TextView percent = rootLayout.findViewById(R.id.percent);
                                percent.setTypeface(tf);
                                ImageView iv = rootLayout.findViewById(R.id.iv_gif);
                                // Shows the orderCount held when the window is created; later
                                // changes go through refreshWindows.
                                percent.setText(""+orderCount);
                                Glide.with(rootLayout ).load(R.mipmap.logo5).into(iv);
                            }

                            @Override
                            public void onShow(EasyWindow<?> easyWindow) {

                            }

                            @Override
                            public void onVisibilityChanged(EasyWindow<?> easyWindow, int visibility) {

                            }

                            @Override
                            public void onDismiss(EasyWindow<?> easyWindow) {
                            }


                        });

                // 显示到屏幕
                orderWindow.show();
            }
        }else{
            // The clock window has no initial text; the first countdown tick fills it in.
            if (clockWindow == null) {
                WindowConfig windowConfig = new DefaultWindowConfig(0);
                windowConfig.setAnimEnabled(false);
                clockWindow = EasyWindow.with(application)
                        .setContentView(LayoutInflater.from(application).inflate(R.layout.float_clock, null))
                        .setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL)
                        .setYOffset(10)
                        .setTag(clockWindowTag)
                        .setWindowConfig(windowConfig)
                        .setOnClickListener(R.id.ll_back_app, new EasyWindow.OnClickListener<View>() {
                            @Override
                            public void onClick(EasyWindow<?> easyWindow, View view) {
                                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.weltezo.app");
                                startActivity(launchIntentForPackage);
                            }
                        })
                        .setOnWindowListener(new EasyWindow.OnWindowListener() {

                            @Override
                            public void onDestroy(EasyWindow<?> easyWindow) {


                            }

                            @Override
                            public void onCreated(EasyWindow<?> easyWindow) {
                                // Stores the views in fields so that the countdown's onTick can
                                // update the time text and the progress.
                                timeText = (TextView) easyWindow.findViewById(R.id.tv_time);
                                progressBar = (CircleProgressBar) easyWindow.findViewById(R.id.circleBar);
                                progressBar.setListener(null);
                                Typeface robotoMedium = Typeface.createFromAsset(getApplicationContext().getAssets(),"digital.ttf");
                                robotoMedium= Typeface.create(robotoMedium, Typeface.BOLD);
                                timeText.setTypeface(robotoMedium);
                            }

                            @Override
                            public void onShow(EasyWindow<?> easyWindow) {

                            }

                            @Override
                            public void onVisibilityChanged(EasyWindow<?> easyWindow, int visibility) {
                            }

                            @Override
                            public void onDismiss(EasyWindow<?> easyWindow) {
                            }

                        });
                // 显示到屏幕
                clockWindow.show();

            }
        }
    }


    /**
     * 播放音乐
     */
    public void playFiveMinuteAlert() {
        // Skipped while a sound is playing or if this order has already had its alert; since
        // onTick calls this every second under five minutes, the id check limits it to one alert
        // per order.
        if(isPlaying || alertedOrderId == countdownOrderId) return;
        alertedOrderId = countdownOrderId;
        // 播放音频
        playAlert(getApplicationContext(), 2);
    }


    public class OrderPollTask extends TimerTask {
        @Override
        public void run() {
            // Polling stops the whole service as soon as the app leaves the foreground, instead of
            // fetching.
            if(!ServiceUtils.isAppForeground(getApplicationContext(),"com.weltezo.app")){// 后台时停止服务
                stopClockService();
                return;
            }
            // 获取订单
            fetchOrders();
        }
    }

    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);

    }

    public synchronized void refreshWindows(boolean isNew) {
        // A full rebuild happens when forced or when no window exists: both windows and the
        // countdown are torn down and a fresh order window is shown.
        if ((orderWindow == null && clockWindow == null) || isNew) {
            if (orderWindow != null) {
                orderWindow.dismiss();
                orderWindow = null;
            }
            if (clockWindow != null) {
                clockWindow.dismiss();
                clockWindow = null;
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            EasyWindow.dismissByTag(clockWindowTag);
            EasyWindow.dismissByTag(orderWindowTag);

            showFloatWindow(getApplication(), 1);
        } else {
            // Otherwise only the existing order window's count is updated, and it is shown again
            // if it had been hidden.
            if (orderWindow != null) {
                RelativeLayout linearLayout = (RelativeLayout)orderWindow.getContentView();
                TextView percent = linearLayout.findViewById(R.id.percent);
                percent.setText(""+orderCount);
                if(!orderWindow.isShowing()) {
                    orderWindow.show();
                }
            }
        }
    }


    @Override
    public void onSucceed(Object result) {}

    @Override
    public void onSucceed(Object result, boolean cache) {
        OnHttpListener.super.onSucceed(result, cache);
    }

    @Override
    public void onFail(Exception e) {
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }

    private void stopRingtone() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}

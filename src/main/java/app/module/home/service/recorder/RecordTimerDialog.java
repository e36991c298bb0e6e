/*
 * Shows a full-screen, non-cancelable countdown dialog for an order and drives its timer, optional
 * audio recording with speech recognition, a five-minute-left reminder and network-loss alerts.
 * show() stores the activity, order and listener, builds the view and its handlers, registers a
 * network receiver, starts the countdown through toggleCountdownView() and then calls
 * startRecording(). Each second the CountDownTimer stores the remaining time, updates the text
 * while running is true, and below five minutes triggers the reminder. Service state, recording
 * stops, recognized text and the alarm button are reported through OrderTimerListener, and
 * release() cancels the timer, dismisses the dialog and stops the player, recorder and network
 * receiver.
 */
package app.module.home.service.recorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.weltezo.app.R;
import com.weltezo.core.base.BaseActivity;
import app.dialog.Analytics;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.app.dialog.style.DialogStyles;
import app.countdown.ClickListenerBase;
import com.weltezo.app.module.home.activity.AddModifyOrderActivity;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.app.service.CoachWindowService;
import com.weltezo.app.timer.ProgressTimer;
import com.weltezo.app.utils.permission.PermissionUtils;
import com.weltezo.app.view.LongClickProgressView;
import logging.Logger;
import com.weltezo.core.utils.NetworkConnectUtil;
import com.weltezo.core.utils.ToastUtil;
import com.weltezo.core.widget.view.SwitchButton;
import com.weltezo.speech.recognition.IRecognitionResultListener;
import com.weltezo.speech.recognition.RecordManger;

import java.time.LocalTime;
import java.util.HashMap;
import java.util.Map;

/**
 * 弹窗-->计时器
 */
public class RecordTimerDialog {
    private Activity activity;
    private TextView timeView;
    /**
     * True only between registering the network receiver in show() and unregistering it in
     * release(), so repeated show() calls register once.
     */
    private boolean networkListening = false;
    /**
     * Set when the recording switch is turned on; it gates startRecording(), toggleRecording() and
     * the onRecordStop reports on finish, close and long-press end.
     */
    private boolean recordEnabled = false;
    /**
     * Result of the last permission check in startRecording(); release() and toggleRecording()
     * touch the recorder only when it is true.
     */
    private boolean permissionsGranted = false;
    /**
     * When false, onTick still runs but leaves the time text unchanged.
     */
    private boolean running = false;
    private ImageView closeView;
    private View funCloseView;
    private String recordFilePath;
    private Map<String, String> recordParams;
    /**
     * Remaining countdown time in milliseconds; onTick overwrites it every second, so restarting
     * the timer continues from the last tick.
     */
    private long countdownMillis;
    private CountDownTimer countDownTimer;
    private BaseDialog dialog;
    private MediaPlayer player;
    /**
     * Once true, showFiveMinuteWarning() returns at once; it comes from the show() argument and is
     * set by playEndSound(), so the reminder appears at most once per show.
     */
    private boolean endRingForbidden = false;
    private SwitchButton switchButton;
    /**
     * Static, so it is shared by every instance; onTick counts ticks only while it is false.
     */
    public static boolean timerStopped;
    /**
     * Ticks counted while timerStopped is false; show() resets it to 0.
     */
    private long elapsedTicks;
    private OrderTimerListener listener;
    public boolean active = false;
    private OrderBean order;
    private TextView titleView;

    /**
     * 开始倒计时
     */
    @SuppressLint("LongLogTag")
    private void startCountdown() {
        Logger.debug("downTime：" + countdownMillis);
        // A zero remaining time ends the service at once: the screen may sleep again and the
        // listener gets onServiceStatus(false, 1), the same report as a normal finish.
        if (countdownMillis == 0) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (listener != null) {
                listener.onServiceStatus(false, 1);
            }
            return;
        }
        Logger.debug("tvDownTime");
        if (timeView == null) {
            return;
        }
        Logger.debug("countDownTimer");
        // Cancelling the previous timer keeps two timers from ticking and writing countdownMillis
        // together, for example when resetCountdown() is called while one runs.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Logger.debug("countDownTimer.cancel()");
        countDownTimer = new CountDownTimer(countdownMillis, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                //记录剩余时间
                countdownMillis = millisUntilFinished;
                //每60次计时重置暂停标志
                if(elapsedTicks % 60 == 0){
                    setTimerStopped(false);
                }
                if (!timerStopped) {
                    elapsedTicks++;
                }
                //格式化剩余时间
                String formatLongToTimeStr = ProgressTimer.formatTime(millisUntilFinished);
                if (RecordTimerDialog.this.running) {
                    timeView.setText(formatLongToTimeStr);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Splitting expects hours, minutes and seconds separated by colons;
                    // LocalTime.of accepts 0–23 hours and 0–59 minutes and seconds, so the text
                    // must stay inside one day. For example 00:04:59 compares below 00:05:00,
                    // giving a negative result and the reminder.
                    String[] items = formatLongToTimeStr.split(":");
                    LocalTime time1 = LocalTime.of(Integer.parseInt("" + items[0]), Integer.parseInt(items[1]), Integer.parseInt(items[2]));
                    LocalTime time2 = LocalTime.of(0, 5, 0);
                    int result = time1.compareTo(time2);
                    if (result <= 0) { //剩余5分钟提示
                        showFiveMinuteWarning();
                    }
                } else {
                    //硬编码为00:05:00表示加钟提醒弹框
                    if (!ProgressTimer.isAfter(formatLongToTimeStr, "00:05:00")) { //时间 小于 00:05:00时 提示加钟
                        showFiveMinuteWarning();
                    }
                }
            }

            @Override
            public void onFinish() {
                // On finish the close button becomes visible; the keep-screen-on flag is cleared
                // only when a listener is set.
                closeView.setVisibility(View.VISIBLE);
                if (listener != null) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    listener.onServiceStatus(false, 1);
                    if (recordEnabled) {
                        listener.onRecordStop(true, recordFilePath);
                    }
                }
            }
        };
        countDownTimer.start();
    }

    //设置timerStopped的值
    public static void setTimerStopped(boolean order) {
        // Writes the static flag read by every instance's onTick.
        timerStopped = order;
    }

    //启动录音
    private void startRecording() {
        //是否担任录音
        if (recordEnabled) {
            // The result is kept in permissionsGranted, so a failed check here also blocks later
            // toggleRecording() calls and the recorder cleanup in release().
            permissionsGranted = PermissionUtils.checkPermissions(activity, "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            if (!permissionsGranted) {
                return;
            }
            // The order id is captured before the callbacks are registered, so recognition results
            // carry the id of the order held when recording started.
            String orderId = "" + order.getId();
            // The recorder is a shared singleton; it is initialized with the dialog's file path
            // before callbacks are set and recording starts.
            RecordManger.getInstance().init(activity, recordFilePath);
            RecordManger.getInstance().setOnRecordStateListener((recordState, audioPath) -> {
            });//录制状态回调
            RecordManger.getInstance().setSoundDataListener(soundDataPath -> {//音频数据回调
                Logger.debug("声音数据路径：" + soundDataPath);
            });
            RecordManger.getInstance().setiRecognitionResultListener(new IRecognitionResultListener() {
                @Override
                public void onData(byte[] data) {
                }

                @Override
                public void onRecognitionResult(String result) {//语音转文字结果
                    if (!TextUtils.isEmpty(result)) {
                        Logger.debug("阿里云语音识别结果：" + result);
                        // One map is created lazily and reused, so each result overwrites text,
                        // type and orderId and the listener receives the same map instance every
                        // time.
                        if (recordParams == null) {
                            recordParams = new HashMap<>();
                        }
                        recordParams.put("text", result);
                        recordParams.put("type", "voiceToText");
                        recordParams.put("orderId", orderId);
                        if (listener != null) {
                            listener.onVoiceText(recordParams);
                        }
                    }
                }
            });
            RecordManger.getInstance().startRecord();
        }
    }

    //弹框消失
    public void release() {
        // Nulling the timer and dialog lets a later show() build fresh ones and keeps
        // startCountdown() from cancelling a stale timer twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        stopPlayerInternal();
        active = false;
        running = false;
        // The recorder is stopped and destroyed only if recording was both enabled and permitted,
        // the same conditions under which startRecording() started it.
        if (recordEnabled && permissionsGranted) {
            RecordManger.getInstance().stopRecord();
            RecordManger.getInstance().onDestroy();
        }
        if (networkListening) {
            networkListening = false;
            NetworkConnectUtil.getInstance(activity).unregisterNetReceiver();
        }
    }

    /**
     * 播放提醒5分钟铃声
     */
    private void playEndSound(Context ctx) {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Any previous player is released first, so at most one reminder sound plays;
        // MediaPlayer.create loads and prepares the raw resource.
        player = MediaPlayer.create(ctx, R.raw.five_min);
        player.setLooping(false);
        player.start();
        // Setting the flag here makes later ticks below five minutes skip both the sound and the
        // dialog.
        endRingForbidden = true;
    }

    /**
     * 仅停止播放器
     */
    private void stopPlayerInternal() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public RecordTimerDialog() {
    }

    /**
     * 服务剩余5分钟时提示加钟
     */
    public void showFiveMinuteWarning() {
        if (endRingForbidden) {
            return;
        }
        //铃声
        playEndSound(activity);
        // The order is copied into a local so the confirm button uses the order held when the
        // reminder appeared, even if show() later replaces the field.
        OrderBean currentOrder = order;
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.setTitle("提示")
                .setMessage("本次服务还有5分钟结束，如果加钟请您选择项目，谢谢！").setConfirm(activity.getString(R.string.common_confirm)).setCancel(activity.getString(R.string.common_cancel))
                .setListener(new DialogBuilder.DialogClickListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        stopPlayer(RecordTimerDialog.this);
                        // Confirm stops the sound and opens the order screen with the same
                        // arguments the add button in show() passes.
                        AddModifyOrderActivity.start(activity, "2", "加钟", currentOrder.getPlatformId() + "", currentOrder.getId() + "", currentOrder.getServiceMoney() + "");
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        stopPlayer(RecordTimerDialog.this);
                    }
                }).show();
    }

    /**
     * Static entry point that only stops and releases the given instance's player.
     */
    public static void stopPlayer(RecordTimerDialog recordTimerDialog) {
        recordTimerDialog.stopPlayerInternal();
    }

    /**
     * 网络断开提示
     */
    public void showNetworkError() {
        // Both buttons do nothing, so the dialog only informs; it opens each time the network
        // listener fires.
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.setTitle("提示")
                .setMessage("网络中断，需要联网服务否则服务无效！").setConfirm(activity.getString(R.string.common_confirm)).setCancel(activity.getString(R.string.common_cancel))
                .setListener(new DialogBuilder.DialogClickListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {

                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    /**
     * 服务暂停弹框
     */
    public void showPauseConfirm() {
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.setTitle("提示").setMessage("你确定要暂停服务吗？").setConfirm(activity.getString(R.string.common_confirm)).setCancel(activity.getString(R.string.common_cancel))
                .setListener(new DialogBuilder.DialogClickListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Confirm flips the running state; from running it sets running false,
                        // shows the close button and hides the other view, while the
                        // CountDownTimer keeps ticking.
                        toggleCountdownView();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    /**
     * Stores the arguments, converts countDownTime from seconds to milliseconds (1800 becomes
     * 1,800,000), builds views and handlers, then starts the countdown, network monitoring and
     * recording in that order; isForbidEndRing true suppresses the five-minute reminder.
     */
    public void show(BaseActivity activity, String filePath, OrderBean order, long countDownTime, boolean isFirstStart, boolean isForbidEndRing, OrderTimerListener listener) {
        this.activity = activity;
        this.order = order;
        this.listener = listener;
        this.recordFilePath = filePath;
        this.endRingForbidden = isForbidEndRing;
        active = true;
        // elapsedTicks restarts at 0 so the first tick clears timerStopped.
        elapsedTicks = 0;
        //弹框时间
        countdownMillis = countDownTime * 1000;
        View view = LayoutInflater.from(activity).inflate(
                R.layout.record_view, null);
        timeView = view.findViewById(R.id.show_time);
        TextView report = view.findViewById(R.id.update_project);
        TextView add = view.findViewById(R.id.add_time);
        LongClickProgressView end = view.findViewById(R.id.end_time);
        closeView = view.findViewById(R.id.record_dialog_close);
        funCloseView = view.findViewById(R.id.fun_close);
        switchButton = view.findViewById(R.id.sb_switch);
        // Turning the switch on enables and starts recording; turning it off stops the recorder
        // but leaves recordEnabled true, so later finish, close and long-press end still report
        // onRecordStop(true, ...).
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean checked) {
                //录音开关
                if (checked) {
                    recordEnabled = true;
                    startRecording();
                } else {
                    toggleRecording(true);
                }
            }
        });
        // For zero seconds the time text is left as inflated, and the countdown started below ends
        // the service immediately.
        if (0 != countdownMillis) {
            timeView.setText(ProgressTimer.formatTime(countdownMillis));
        }
        add.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                AddModifyOrderActivity.start(activity, "2", "加钟", order.getPlatformId() + "", order.getId() + "", order.getServiceMoney() + "");
            }
        });
        report.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                AddModifyOrderActivity.start(activity, "1", "升级", order.getPlatformId() + "", order.getId() + "", order.getServiceMoney() + "");
            }
        });
        end.setOnLongClickStateListener(new LongClickProgressView.LongClickStateListener() {
            @Override
            public void onCancel() {
                // Releasing before the long press completes only shows a hint.
                ToastUtil.show("请长按后结束！");
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFinish() {
                // The analytics map carries status, id, nickname, platform and order time of the
                // current order.
                HashMap map = new HashMap<>();
                map.put("order_status", order.getOrderStatus());
                map.put("order_id", order.getId());
                map.put("order_massisgist", order.getNickName());
                map.put("order_plat", order.getPlatformId());
                map.put("order_time", order.getOrderTime());
                Analytics.onEvent(activity, "home_order_finish_manual", map);
                //长按结束
                if (CoachWindowService.getInstance() != null) {
                    // CoachWindowService's static counters are zeroed before its timer is stopped,
                    // and only when an instance exists.
                    CoachWindowService.countdownTime = 0;
                    CoachWindowService.elapsedTime = 0;
                    CoachWindowService.getInstance().stopTimer(true);
                }
                if (listener != null) {
                    // A long-press end is the only path that reports overClick true; origin is 1,
                    // as for a finished countdown.
                    listener.onServiceStatus(true, 1);
                    if (recordEnabled) {
                        listener.onRecordStop(true, filePath);
                    }
                }
            }
        });
        (dialog = new BaseDialog.DialogBuilder<>(activity)
                .setContentView(view).setAnimStyle(DialogStyles.ANIM_DEFAULT)
                .setWidth(ScreenUtils.getScreenWidth()).setHeight(ScreenUtils.getScreenHeight()).setCancelable(false)
                .setOnClickListener(R.id.record_dialog_close,
                        new BaseDialog.ButtonClickListener<View>() {
                            @Override
                            public void onClick(BaseDialog dialog, View data) {
                                //点击关闭
                                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                // Close reports origin 2 with overClick false and, like finish,
                                // sends onRecordStop(true, filePath) when recording was enabled.
                                if (listener != null) {
                                    listener.onServiceStatus(false, 2);
                                    if (recordEnabled) {
                                        listener.onRecordStop(true, filePath);
                                    }
                                }

                                HashMap map = new HashMap<>();
                                map.put("order_status", order.getOrderStatus());
                                map.put("order_id", order.getId());
                                map.put("order_massisgist", order.getNickName());
                                map.put("order_plat", order.getPlatformId());
                                map.put("order_time", order.getOrderTime());
                                Analytics.onEvent(activity, "home_order_close_service", map);
                            }
                        }).setOnClickListener(R.id.ll_call_police, new BaseDialog.ButtonClickListener<View>() {//呼叫警报
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        //呼叫处警
                        if (listener != null) {
                            listener.onCallPolice();
                        }
                    }
                }).create()).addOnShowListener(new BaseDialog.ShowListener() {
            @Override
            public void onShow(BaseDialog dialog) {
                // Every time the dialog is shown the shared pause flag is cleared.
                setTimerStopped(false);
            }
        });
        // Origin 0 is reported only on a first start, before the countdown begins.
        if (isFirstStart && listener != null) {
            listener.onServiceStatus(false, 0);
        }
        // running is forced false so the next toggleCountdownView() takes its start branch, sets
        // running true and starts the countdown.
        running = false;
        toggleCountdownView();//点击展开关闭视图
        //网络监听
        if (!networkListening) {
            networkListening = true;
            // The receiver is registered once and its listener opens showNetworkError() on each
            // callback; release() unregisters it.
            NetworkConnectUtil.getInstance(activity).registerNetReceiver();
            NetworkConnectUtil.getInstance(activity).setListener(() -> showNetworkError());
        }
        // A dialog that is already showing is not shown again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Recording starts last and does nothing unless the switch has set recordEnabled.
        startRecording();
    }

    /**
     * 重置倒计时
     *
     * @param countDownTime 倒计时秒数
     */
    public void resetCountdown(long countDownTime) {
        // Seconds become milliseconds and startCountdown() cancels any running timer before
        // starting a new one; zero ends the service at once.
        countdownMillis = countDownTime * 1000;
        startCountdown();
    }

    /**
     * Does nothing unless recording is enabled and permitted; stopping reports onRecordStop(false,
     * path), unlike the true sent on finish, close and long-press end.
     */
    public void toggleRecording(boolean isStop) {
        if (recordEnabled) {//是否担任录音
            if (!permissionsGranted) {
                return;
            }
            if (isStop) {
                RecordManger.getInstance().stopRecord();
                if (listener != null) {
                    listener.onRecordStop(false, recordFilePath);
                }
            } else {
                RecordManger.getInstance().startRecord();
            }
        }
    }

    //点击展开关闭视图
    public void toggleCountdownView() {
        // Only the starting branch touches the timer; startCountdown() restarts from the stored
        // countdownMillis.
        if (running) {
            running = false;
            closeView.setVisibility(View.VISIBLE);
            funCloseView.setVisibility(View.GONE);
        } else {
            running = true;
            startCountdown();
            Logger.info("开始");
        }
    }

    /**
     * Each of the first four defaults forwards to a second method with another name, so an
     * implementation may override either name; the second set does nothing by default.
     */
    public interface OrderTimerListener {
        /**
         * overClick is true only for a long-press end; origin is 0 at first start, 1 at finish,
         * zero remaining time or long-press end, and 2 on close.
         */
        default void onServiceStatus(boolean overClick, int origin) {
            onServiceStateChanged(overClick, origin);
        }

        default void onRecordStop(boolean saver, String path) {
            onSoundData(saver, path);
        }

        default void onVoiceText(Map<String, String> data) {
            onRecognitionData(data);
        }

        default void onCallPolice() {
            onPlayAppraiseSound();
        }

        default void onServiceStateChanged(boolean isEarlyEnd, int serviceStateFlag) {
        }

        default void onSoundData(boolean isEnd, String dir) {
        }

        default void onRecognitionData(Map<String, String> recognitionResult) {
        }

        default void onPlayAppraiseSound() {
        }
    }
}

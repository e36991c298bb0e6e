/*
 * Shows a permission checklist dialog whose rows are filled in one at a time by a main-thread
 * Handler. startPermissionCheck clears the list and posts pollTask. Each run of pollTask builds
 * one AuthBean, in turn for location, camera and storage, microphone, overlay window,
 * notifications and package install. It marks each bean granted or not through XXPermissions and
 * appends it to the CheckAdapter 500 ms after the last. Tapping a row's child view hands its
 * AuthBean to the PermissionListener, onLocationReceived later fills the location row's result,
 * and dismiss cancels any pending step.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.weltezo.app.R;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.common.adapter.CheckAdapter;
import com.weltezo.app.module.common.http.bean.UserLocationInfo;
import com.weltezo.app.module.home.http.bean.AuthBean;
import core.event.EventHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionDialog extends Dialog {

    private TextView titleView;
    private TextView messageView;
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private String positiveText;
    private String negativeText;

    private Context context;
    private SpannableString content;
    private String contentText;
    private String title;
    private View.OnClickListener clickListener;
    private  CheckAdapter adapter;
    /**
     * Bound to the main looper so pollTask runs on the UI thread, where the adapter is updated.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index of the next checklist item pollTask builds, 0 to 5; it reaches 6 once all six rows
     * have been added.
     */
    public  int step = 0;
    private List<AuthBean> authList;

    private PermissionListener listener;
    private Runnable pollTask;

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }
    public PermissionListener getListener() {
        return listener;
    }

    public void onLocationReceived(UserLocationInfo info) {
        if (info != null) {
            // Takes row 0, which the first poll step fills with the location item, so this needs
            // startPermissionCheck to have run at least that step.
            AuthBean authBean =authList.get(0);
            // Only the first non-null address is kept; later fixes leave an existing result alone,
            // and notifyItemChanged(0) redraws just that row.
            if (authBean.getResult() == null && info.getAddress() != null) {
                authBean.setResult(info.getAddress());
                adapter.notifyItemChanged(0);
            }
        }
    }
    //设置 取消独一 确定函数
    public PermissionDialog setButtonTexts(String positive, String neg){
        this.positiveText = positive;
        this.negativeText = neg;
        return  this;
    }
    //设置 取消独一 确定函数
    public PermissionDialog setClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
        return  this;
    }

    /**
     * Builds the empty list and adapter here, before onCreate, so startPermissionCheck can run
     * whether or not the dialog has been shown yet.
     */
    public PermissionDialog(Context context, String strContent,String title){
        super(context, R.style.MyDialogStyle);
        this.context=context;
        this.contentText=strContent;
        this.title=title;
        authList = new ArrayList<>();
        adapter = new CheckAdapter(authList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                   // Maps the tapped adapter position to the bean in authList, the list the
                   // adapter was built on; with no listener set the tap does nothing.
                   AuthBean bean = authList.get(position);
                   if (listener != null){
                       listener.onPermissionClick(bean);
                   }
            }
        });
    }

    public  void startPermissionCheck(Context context) {
        // Clearing the rows and resetting step lets a repeat call rebuild all six rows from the
        // location row instead of appending to the old ones.
        authList.clear();
        adapter.notifyDataSetChanged();
        step = 0;
        // Each run handles one step: step 0 runs at once from handler.post and steps 1 to 5 follow
        // at 500 ms intervals, so the sixth row appears about 2.5 s after the call.
        pollTask = new Runnable() {
            @Override
            public void run() {
                 AuthBean bean = new AuthBean();
                // Returns without adding a row if step is already past the last item, since step
                // is public and can be changed from outside.
                if (step > 5) {
                    return;
                }
                switch (step) {
                    case 0:
                        bean.setTitle("位置信息");
                        bean.setDesc( " 为了计算您与客户之间的距离(路费)");
                        bean.setPermissionName("位置");
                        bean.setRequestCode(MainActivity.RequestCode.REQUEST_CODE_LOCATION.getValue());
                        // The permission names and request code stored in the bean travel with it
                        // to the listener when its row is tapped; the same names are checked below
                        // to set the open flag.
                        bean.setPermissions(new ArrayList<>(Arrays.asList("android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_BACKGROUND_LOCATION"
                        )));
                        if(XXPermissions.isGranted(context,   "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_BACKGROUND_LOCATION")){
                             // 1 marks the row granted and 0 not granted; granted location also
                             // posts the start_location_service event, while the other steps only
                             // set the flag.
                             bean.setOpen(1);
                            //post message
                            EventHelper.post("start_location_service");
                        }else{
                             bean.setOpen(0);
                        }
                        // The location row is added inside its own case, which is why the shared
                        // add below skips step 0; without that check it would be added twice.
                        adapter.addData(bean);
                        break;
                    case 1:
                        bean.setTitle("拍照");
                        bean.setDesc("到达时需要拍照打卡");
                        bean.setPermissionName("相机和存储");
                        bean.setRequestCode(MainActivity.RequestCode.REQUEST_CODE_CARAM.getValue());
                        bean.setPermissions(new ArrayList<>(Arrays.asList("android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")));
                        if(XXPermissions.isGranted(context,"android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE")){
                            bean.setOpen(1);
                        }else{
                            bean.setOpen(0);
                        }
                        break;
                    case 2:
                        bean.setTitle("紧急呼救");
                        bean.setPermissionName("麦克风");
                        bean.setRequestCode(MainActivity.RequestCode.REQUEST_CODE_MIC.getValue());
                        bean.setDesc("在服务过程中如需一键报警，可通过语音触发");
                        bean.setPermissions(new ArrayList<>(Arrays.asList("android.permission.RECORD_AUDIO")));
                        if(XXPermissions.isGranted(context,"android.permission.RECORD_AUDIO")){
                            bean.setOpen(1);
                        }else{
                            bean.setOpen(0);
                        }
                        break;
                    case 3:
                        bean.setTitle("悬浮窗");
                        bean.setPermissionName("悬浮窗");
                        bean.setRequestCode(MainActivity.RequestCode.REQUEST_CODE_WINDOW.getValue());
                        bean.setDesc("开启浮窗可以接收新订单语音提醒");
                        bean.setPermissions(new ArrayList<>(Arrays.asList("android.permission.SYSTEM_ALERT_WINDOW")));
                        if(XXPermissions.isGranted(context,"android.permission.SYSTEM_ALERT_WINDOW")){
                            bean.setOpen(1);
                        }else{
                            bean.setOpen(0);
                        }
                        break;
                    case 4:
                        bean.setTitle("通知");
                        bean.setPermissionName("通知");
                        bean.setDesc(" 新订单通知");
                        bean.setRequestCode(MainActivity.RequestCode.REQUEST_CODE_NOTIFICATION.getValue());
                        bean.setPermissions(new ArrayList<>(Arrays.asList("android.permission.NOTIFICATION_SERVICE")));
                        if(XXPermissions.isGranted(context,"android.permission.NOTIFICATION_SERVICE")){
                            bean.setOpen(1);
                        }else{
                            bean.setOpen(0);
                        }
                        break;
                    case 5:
                        bean.setTitle("安装其他应用");
                        bean.setPermissionName("应用内安装其他应用");
                        bean.setDesc(" 应用内安装其他应用");
                        bean.setRequestCode(MainActivity.RequestCode.REQUEST_CODE_INSTALL.getValue());
                        bean.setPermissions(new ArrayList<>(Arrays.asList("android.permission.REQUEST_INSTALL_PACKAGES")));
                        if(XXPermissions.isGranted(context,"android.permission.REQUEST_INSTALL_PACKAGES")){
                            bean.setOpen(1);
                        }else{
                            bean.setOpen(0);
                        }
                        break;
                    // A step outside 0 to 5 never gets here because of the guard at the top of
                    // run.
                    default:
                        break;
                }
                if (step > 0){
                    adapter.addData(bean);
                }

                step++;
                // Rescheduling stops once step passes 5, so the runnable ends after six rows
                // exist.
                if (step < 6) {
                    handler.postDelayed(this, 500); // 每500毫秒处理下一项
                }
            }
        };
        handler.post(pollTask);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the pending pollTask stops later steps from adding rows after the dialog is
        // closed.
        handler.removeCallbacks(pollTask); // 关闭 Dialog 时停止轮询
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout has to be set before initViews looks up rv_content and update_cancel.
        setContentView(R.layout.dialog_check);
        initViews();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layout);
        closeButton = (ImageView) findViewById(R.id.update_cancel);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionDialog.this.dismiss();
            }
        });
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Resources mResources = context.getResources();
        DisplayMetrics mDisplayMetrics = mResources.getDisplayMetrics();
        // For example, on a 1080-pixel-wide screen the dialog is (int)(1080 × 0.85) = 918 pixels
        // wide; the cast drops any fraction.
        params.width = (int) (mDisplayMetrics.widthPixels * 0.85); // 宽度占屏幕的85%
        window.setAttributes(params);
        // Attaching the adapter here also shows any rows added before the dialog was created.
        recyclerView.setAdapter(adapter);
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    /**
     * Implementers only need onAuthSelected; onPermissionClick, which the row click calls,
     * forwards to it unless overridden.
     */
    public interface PermissionListener {
        void onAuthSelected(AuthBean bean);

        default void onPermissionClick(AuthBean bean) {
            onAuthSelected(bean);
        }
    }

}

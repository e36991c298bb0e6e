/*
 * Runs a permission check in which a warning dialog walks through the required permissions and,
 * when dismissed, returns RESULT_OK with request code 888 and closes the activity. Choosing the
 * microphone entry opens a voice-input dialog if the permission is already granted, and otherwise
 * asks for it through a confirm dialog. The voice dialog drives the shared speech transcriber
 * singleton and shows each recognized text as it arrives. A result containing the command phrase
 * closes the dialog, stops recognition and opens the global dialog activity. The initPending flag
 * is shared by the cancel button, the result callback and the static accessors, and it guards
 * against stopping the transcriber twice.
 */
package com.weltezo.app.mode.technician;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.king.app.dialog.AppDialog;
import com.weltezo.app.R;
import com.weltezo.app.module.common.activity.GlobalDialogActivity;
import com.weltezo.app.module.common.http.bean.UserLocationInfo;
import com.weltezo.app.module.home.http.bean.AuthBean;
import com.weltezo.speech.recognition.IRecognitionResultListener;
import com.weltezo.speech.recognition.SpeechTranscriberUtil;

import app.dialog.PermissionDialog;
import com.weltezo.core.base.BaseActivity;
import app.countdown.ClickListenerBase;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.core.util.EventBus;
import logging.Logger;

import java.util.ArrayList;

public class CheckDialogActivity extends BaseActivity {

    /**
     * Set in initWarningDialog, which must run before onResume, because onResume uses it without a
     * null check.
     */
    private PermissionDialog warningDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_dialog;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes locations posted under the tag "user_location_info" on to the warning dialog, and
     * drops any that arrive before the dialog exists.
     */
    @EventBus.EventSubscribe(tag = "user_location_info")
    public void onEventUserLocation(UserLocationInfo content){
        if(warningDialog !=null){
           warningDialog.onLocationReceived(content);
        }
    }

    @Override
    public void initWarningDialog() {
        warningDialog = new PermissionDialog(getContext(),null,"温馨提示");
        warningDialog.setListener(new PermissionDialog.PermissionListener() {

            @Override
            public void onAuthSelected(AuthBean auth) {
                //授权集合发起权限申请
                if("麦克风".equals(auth.getPermissionName())){
                    // Only the microphone entry can skip the prompt: if its permissions are
                    // already granted, voice input opens at once; every other entry always goes
                    // through showPermissionDialog.
                    if(XXPermissions.isGranted(getApplication(), auth.getPermissions())){
                        openVoiceDialog(CheckDialogActivity.this);
                    }else{
                        showPermissionDialog(auth.getPermissionName(), auth.getPermissions(), auth.getRequestCode());
                    }
                }else{
                   showPermissionDialog(auth.getPermissionName(), auth.getPermissions(), auth.getRequestCode());
                }
            }
        });
        warningDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissal by any path ends this activity and reports RESULT_OK with requestCode
                // 888 to the caller.
                Intent starterIntent = new Intent();
                starterIntent.putExtra("requestCode",888);
                setResult(RESULT_OK,starterIntent);
                finish();
            }
        });
    }


    /**
     * Shows a confirm/cancel dialog that names the permission, and hands the permission list and
     * request code to PermissionDialogListener, which acts on the user's choice. Always returns
     * false, because the outcome arrives later through that listener.
     */
    public boolean showPermissionDialog(String mainPermission,ArrayList permissions,int requestCode) {
        new DialogBuilder.Builder(getActivity())
                .setTitle("提示")
                .setMessage("示例App需要获取您的"+mainPermission+"相关权限")
                .setConfirm(getActivity().getString(R.string.common_confirm))
                .setCancel(getActivity().getString(R.string.common_cancel))
                .setListener(new PermissionDialogListener(this, permissions, requestCode))
                .show();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a system permission screen shows the dialog
        // again and restarts its check with the new grant state.
        warningDialog.show();
        warningDialog.startPermissionCheck(getContext());
    }

    @Override
    public void launchGlobalDialog() {
        Intent intent = new Intent(this, GlobalDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
     }



    /**
     * Kept as fields so the recognition callback, which fires later, can update the views of the
     * voice dialog currently on screen.
     */
    public TextView resultText;
    public LinearLayout resultTipLayout;

    private void showVoiceDialog() {
        View view = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_voice_input, null);
        resultText = view.findViewById(R.id.tv_result);
        resultTipLayout = view.findViewById(R.id.tv_result_tip);
        ImageView iv_voice_dance = view.findViewById(R.id.iv_voice_dance);
        Glide.with(this).load(R.mipmap.voice_wave).into(iv_voice_dance);
        AppDialog.INSTANCE.showDialog(getContext(), view, 0.85F);

        ImageView update_cancel = view.findViewById(R.id.update_cancel);
        update_cancel.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                // Stops the transcriber only while a session started by startRecognition is still
                // pending, so cancelling after a command match does not stop it a second time.
                if (initPending) {
                    SpeechTranscriberUtil.getInstance().stopDialog();
                    initPending = false;
                }
            }
        });
        // Recognition starts as soon as the dialog appears; there is no separate start action.
        startRecognition();
    }
    /**
     *初始化识别
     */

     private boolean initPending = false;
     /**
      * Marks a session as pending and initializes the SDK only if the singleton's mInit flag is
      * not yet set. It then replaces the result listener, so only the latest dialog gets results,
      * and starts the session.
      */
     private void startRecognition() {
         initPending = true;
         if (!SpeechTranscriberUtil.getInstance().mInit) {
             SpeechTranscriberUtil.getInstance().initSDk(getContext(),4);
         }
         SpeechTranscriberUtil.getInstance().setRecognitionResultListener(new IRecognitionResultListener() {
             @Override
             public void onRecognitionResult(String result) {
                 //设置结果文本
                 Logger.print(result);
                 // Results may arrive off the UI thread, so the view update is posted to it.
                 runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         // Skips results that arrive after the dialog has been dismissed or before
                         // its views were bound.
                         if (AppDialog.INSTANCE.getDialog() != null && resultText != null) {
                             resultText.setText(result);
                             // 语音口令
                             if (result.contains("紧急呼")) {
                                 // On a match, shows the success style, hides the retry tip,
                                 // closes the dialog, stops the session and hands over to the
                                 // global dialog.
                                 resultText.setTextColor(Color.parseColor("#14D081"));
                                 resultText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_answer, 0);
                                 resultTipLayout.setVisibility(View.INVISIBLE);
                                 //消除弹框
                                 AppDialog.INSTANCE.dismissDialog();
                                 if (initPending) {
                                     SpeechTranscriberUtil.getInstance().stopDialog();
                                     initPending = false;
                                 }
                                 launchGlobalDialog();
                             } else {
                                 // On a miss, shows the failure style and the retry tip and leaves
                                 // the session running for another try.
                                 resultText.setTextColor(Color.parseColor("#FF0000"));
                                 resultText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_fork1, 0);
                                 resultTipLayout.setVisibility(View.VISIBLE);
                             }
                         }
                     }
                 });
             }
             @Override
             public void onData(byte[] data) {
             }
         });
         SpeechTranscriberUtil.getInstance().startDialog();
    }

    /**
     * These static accessors let code that holds the activity read or change initPending, read
     * warningDialog and open the voice dialog, all without direct field access.
     */
    public static boolean isInitPending(CheckDialogActivity checkDialogActivity) {
         return checkDialogActivity.initPending;
    }

    public static boolean  setInitPending(CheckDialogActivity checkDialogActivity,boolean result) {
        checkDialogActivity.initPending = result;
        return  result; 
    }

    public static PermissionDialog getWarningDialog(CheckDialogActivity checkDialogActivity) {
         return checkDialogActivity.warningDialog;
    }

    public static void openVoiceDialog(CheckDialogActivity checkDialogActivity) {
        checkDialogActivity.showVoiceDialog();
    }

}

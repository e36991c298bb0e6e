/*
 * Shows the face-scan page. It inflates one layout, caches the root view, and hands that layout's
 * child views to the verification SDK through the IDTFragment callbacks. The SDK drives it in
 * stages. onUILoadSuccess applies configured colours and icons, and onCameraSizeChanged sizes the
 * scan frame, circle mask, progress ring and tip text to the camera aspect ratio.
 * onCameraPreviewBegin reveals the page, onTimeChanged fills the ring, and onVerifyBegin and
 * onVerifyEnd toggle the upload loading page and whether the close button is enabled. Every lookup
 * goes through mRootView, so each method does nothing when inflation failed. Static PelsafenState
 * and UiConfigLoader values decide fixed tip text, retry colour and the notice.
 */
package app.face.pelsafen.ui;

import android.app.Fragment;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTUICallBack;
import com.dtf.face.api.IDTUIListener;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.overlay.CommAlertOverlay;
import com.dtf.face.ui.widget.CircleHoleView;
import com.dtf.face.ui.widget.RoundProgressBar;
import com.weltezo.app.R;

import app.face.verify.FaceVerifyManager;
import app.face.verify.platform.util.DisplayUtils;
import app.pelsafen.flow.PelsafenState;
import app.lang.LangManager;
import app.lang.ResourceHelper;
import app.lang.UiConfigLoader;

/**
 * 刷脸扫描页面
 */
public class PelsafenFragment extends Fragment implements IDTFragment {

    /**
     * Inflated once and reused by later onCreateView calls. It stays null if inflation threw, and
     * then findViewById returns null so every view-updating method skips its work.
     */
    public View mRootView;
    public IDTCallBack mDTCallBack;
    /**
     * Read only when the close button is clicked, so it may be set before or after the view
     * exists; while null, clicks do nothing.
     */
    public ICloseCallBack mCloseCallBack;

    /**
     * Share of the reference length given to the scan frame: in portrait the share of
     * mpScreenHeight, in landscape the share of the screen height minus a margin. It is set from a
     * float literal, so it holds that float widened to double.
     */
    public double cameraSurfaceViewRate = 0.66f;

    /**
     * Null before inflation or if the layout lacks the id; a view of another type at that id
     * throws ClassCastException.
     */
    public CommAlertOverlay getAlertMessageView() {
        return (CommAlertOverlay) findViewById(R.id.message_box_overlay);
    }

    public View getCloseView() {
        return findViewById(R.id.close_pelsafen_btn);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call. Later calls detach the cached root from its old parent
        // first, because a view that already has a parent cannot be added to the new container.
        if (mRootView == null) {
            try {
                // attachToRoot is false because the fragment framework adds the returned view to
                // the container itself.
                mRootView = inflater.inflate(getLayoutID(), container, false);
            } catch (Throwable throwable) {
                // The failure is recorded but not rethrown; mRootView stays null, initView then
                // finds no views, and null is returned.
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityInit", "msg", Log.getStackTraceString(throwable));
            }
            // Runs once per cached root, so tip text, loading text, the ring reset and
            // close-button wiring are not repeated when the view is reused.
            initView();
        } else {
            ViewParent viewParent = mRootView.getParent();
            if ((viewParent instanceof ViewGroup)) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }

        return mRootView;
    }


    /**
     * 加载XMl资源
     *
     * @return
     */
    public int getLayoutID() {
        // Public and overridable; a replacement layout must keep the ids looked up in this class,
        // or the matching methods silently skip.
        return R.layout.dtf_activity_pelsafen;
    }


    @Override
    public void setDTCallBack(IDTCallBack callBack) {
        mDTCallBack = callBack;
    }

    @Override
    public void setCloseCallBack(ICloseCallBack callBack) {
        mCloseCallBack = callBack;
    }


    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    @Override
    public boolean hasShowMessageBox() {
        // True only when the overlay exists and is VISIBLE; INVISIBLE and GONE both count as not
        // shown.
        FrameLayout messageBox = getAlertMessageView();
        if (messageBox != null && messageBox.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void hideMessageBox() {
        CommAlertOverlay messageBox = getAlertMessageView();
        if (messageBox != null && messageBox.getVisibility() == View.VISIBLE) {
            // GONE rather than INVISIBLE so the hidden overlay takes no layout space.
            messageBox.setVisibility(View.GONE);
        }
    }

    /**
     * 时间变化
     *
     * @param leftTime
     */
    @Override
    public void onTimeChanged(int leftTime, int totalTime) {
        // The maximum is reset on every tick and progress is elapsed time. For example, totalTime
        // 20 and leftTime 5 give progress 15 of 20, a three-quarter ring.
        RoundProgressBar scanProgressView = getFaceProgressView();
        if (scanProgressView != null) {
            scanProgressView.setMax(totalTime);
            scanProgressView.setProgress(totalTime - leftTime);
        }
    }

    @Override
    public void onCameraSizeChanged(double width, double height) {
        // The codes are used as they stand: 0 defers to the current Configuration (landscape gives
        // the landscape layout, anything else or a null configuration gives portrait), 1 or 4 give
        // portrait, and every other value gives landscape.
        int orientation = DisplayUtils.getScreenOrientation(getActivity());
        if (orientation == 0) {
            Configuration configuration = ResourceHelper.getConfiguration();
            if ((configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                onLandUIInit(width, height);
            } else {
                onPortUIInit(width, height);
            }
        } else if (orientation == 1 || orientation == 4) {
            onPortUIInit(width, height);

        } else {
            onLandUIInit(width, height);
        }
    }

    public void onLandUIInit(double width, double height) {
        View mainScreenFrame = findViewById(R.id.screen_main_frame);
        if (mainScreenFrame == null) {
            return;
        }
        // Reads the laid-out height, so the sizes mean something only after the screen frame has
        // been measured.
        int mainScreenHeight = mainScreenFrame.getHeight();

        double marginHeight = ResourceHelper.getDimension(R.dimen.margin_size_60);

        FrameLayout mainScanFrame = (FrameLayout) findViewById(R.id.toger_main_scan_frame);
        // The cast requires the scan frame's parent to be a LinearLayout; another parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams mainScanParams = (LinearLayout.LayoutParams) mainScanFrame.getLayoutParams();
        // Height-driven sizing: the frame height comes from screen height, and the width follows
        // the camera aspect. With a 1000 px frame, 160 px margin and rate 0.66, height is 840 ×
        // 0.66 = 554; a 640×480 camera then gives width 554 / 480 × 640 = 738.
        mainScanParams.height = (int) ((mainScreenHeight - marginHeight) * cameraSurfaceViewRate);
        mainScanParams.width = (int) ((mainScanParams.height / (height * 1.0)) * width);
        // On tablets the frame is pushed down by 50 dp, and the circle mask, tip text and ring
        // below have their top offsets cleared to 0.
        if (DisplayUtils.isTablet()) {
            mainScanParams.topMargin = DisplayUtils.dp2px(FaceVerifyManager.getInstance().getAppContext(),
                    50);
        }
        mainScanFrame.setLayoutParams(mainScanParams);

        CircleHoleView circleHoleContainer = (CircleHoleView) findViewById(R.id.pelsafen_face_circle_hole_view);
        if (circleHoleContainer != null) {
            FrameLayout.LayoutParams circleHoleLayoutParams = (FrameLayout.LayoutParams) circleHoleContainer.getLayoutParams();
            circleHoleLayoutParams.width = mainScanParams.width;
            circleHoleLayoutParams.height = mainScanParams.height;
            circleHoleContainer.setLayoutParams(circleHoleLayoutParams);
            // Both hole attributes get the frame height, so the hole stays circular while the mask
            // view covers the whole frame.
            circleHoleContainer.setWidthAttr(mainScanParams.height);
            circleHoleContainer.setHeightAttr(mainScanParams.height);
            if (DisplayUtils.isTablet()) {
                circleHoleContainer.setTopAttr(0);
            }
            circleHoleContainer.invalidate();
        }

        TextView messageCodeView = getFaceMessageView();
        if (messageCodeView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) messageCodeView.getLayoutParams();
            // Tip text and ring are sized to the frame height, the same length used for the hole.
            layoutParams.width = mainScanParams.height;
            if (DisplayUtils.isTablet()) {
                layoutParams.topMargin = 0;
            }
            messageCodeView.setLayoutParams(layoutParams);
        }

        View progressView = getFaceProgressView();
        if (progressView != null) {
            FrameLayout.LayoutParams progressParams = (FrameLayout.LayoutParams) progressView.getLayoutParams();
            progressParams.width = mainScanParams.height;
            progressParams.height = progressParams.width;
            if (DisplayUtils.isTablet()) {
                progressParams.topMargin = 0;
            }
            progressView.setLayoutParams(progressParams);
        }

    }

    /**
     * Width-driven counterpart of onLandUIInit: the frame width comes from screen size, and the
     * height follows the camera aspect.
     */
    public void onPortUIInit(double widthReal, double heightReal) {
        float circleTipsMaginTop = ResourceHelper.getDimension(R.dimen.dtf_pelsafen_circle_tips_margin_top);
        int mainScreenWidth = 0;
        int mainScreenFrameHeight = 0;
        View mainScreenFrame = findViewById(R.id.screen_main_frame);
        if (mainScreenFrame == null) {
            return;
        }
        mainScreenWidth = mainScreenFrame.getWidth();
        mainScreenFrameHeight = mainScreenFrame.getHeight();
        int mpScreenHeight;
        // When the frame is at least 1.8 times taller than wide, its width is the reference;
        // otherwise height / 1.8 is used. For 1080×2340 that gives 1080, and for 1080×1800 it
        // gives 1000. An unmeasured frame of width 0 gives 0 in both branches.
        if ((mainScreenFrameHeight / (float) mainScreenWidth) >= 1.8f) {
            mpScreenHeight = mainScreenWidth;
        } else {
            mpScreenHeight = (int) (mainScreenFrameHeight / 1.8f);
        }

        FrameLayout mainScanFrame = (FrameLayout) findViewById(R.id.toger_main_scan_frame);


        // Plain ViewGroup.LayoutParams here, so, unlike landscape, no parent type is assumed.
        ViewGroup.LayoutParams mainScanParams = mainScanFrame.getLayoutParams();
        // Continuing the 1080 case: width 1080 × 0.66 = 712, and a camera of width 480 and height
        // 640 gives height 712 / 480 × 640 = 949.
        mainScanParams.width = (int) (mpScreenHeight * cameraSurfaceViewRate);
        mainScanParams.height = (int) ((mainScanParams.width / (widthReal * 1.0)) * heightReal);
        mainScanFrame.setLayoutParams(mainScanParams);

        int mainScanHeight = mainScanParams.height;
        int progressHeight = 0;

        CircleHoleView circleHoleContainer = (CircleHoleView) findViewById(R.id.pelsafen_face_circle_hole_view);
        if (circleHoleContainer != null) {
            ViewGroup.LayoutParams circleHoleLayoutParams = circleHoleContainer.getLayoutParams();
            circleHoleLayoutParams.width = mainScanParams.width;
            circleHoleLayoutParams.height = mainScanParams.height;
            circleHoleContainer.setLayoutParams(circleHoleLayoutParams);
            circleHoleContainer.setWidthAttr(mainScanParams.width);
            // The hole diameter is the frame width in portrait.
            circleHoleContainer.setHeightAttr(mainScanParams.width);
            circleHoleContainer.invalidate();
        }


        View progressView = getFaceProgressView();
        if (progressView != null) {
            ViewGroup.LayoutParams progressParams = progressView.getLayoutParams();
            progressParams.width = mainScanParams.width;
            progressParams.height = mainScanParams.width;
            progressView.setLayoutParams(progressParams);
            // progressHeight stays 0 when the ring is absent, so the check below then compares
            // only against the tip margin.
            progressHeight = progressParams.height;
        }

        TextView messageCodeView = getFaceMessageView();
        if (messageCodeView != null) {
            ViewGroup.LayoutParams layoutParams = messageCodeView.getLayoutParams();
            layoutParams.width = mainScanParams.width;
            messageCodeView.setLayoutParams(layoutParams);
        }
        // Only records the mismatch when the frame is shorter than the ring plus the tip margin,
        // for example 600 < 580 + 40; no layout is changed.
        if (mainScanHeight < (progressHeight + circleTipsMaginTop)) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "FaceUiException", "mainScanHeight", String.valueOf(mainScanHeight), "progressHeight", String.valueOf(progressHeight), "circleMarginTop", String.valueOf(circleTipsMaginTop));
        }
    }

    /**
     * Unchecked cast to the caller's type, so a wrong type fails at the call site. Returns null
     * before inflation or after it failed.
     */
    public <T extends View> T findViewById(int id) {
        if (mRootView != null) {
            return (T) mRootView.findViewById(id);
        } else {
            return null;
        }
    }

    @Override
    public void onVerifyBegin() {
        // Keeps the ring visible, then shows the upload loading page and disables closing.
        showFaceProcessView(false);
        startFaceUploadProcess();
    }

    /**
     * false shows the ring and true hides it with GONE; callers in this class pass false only.
     */
    public void showFaceProcessView(boolean isHide) {
        RoundProgressBar scanProgressView = getFaceProgressView();
        if (scanProgressView != null) {
            if (!isHide) {
                if (scanProgressView.getVisibility() != View.VISIBLE) {
                    scanProgressView.setVisibility(View.VISIBLE);
                }
            } else {
                scanProgressView.setVisibility(View.GONE);
            }
        }
    }

    public void startFaceUploadProcess() {
        LinearLayout eyeLoadingPage = (LinearLayout) findViewById(R.id.pelsafen_face_eye_loading_page);
        if (eyeLoadingPage != null) {
            // An already visible page returns early, which also skips disabling the close button.
            // A missing page still lets the close button be disabled.
            if (eyeLoadingPage.getVisibility() == View.VISIBLE) {
                return;
            }
            eyeLoadingPage.setVisibility(View.VISIBLE);
        }
        View closeView = getCloseView();
        if (closeView != null) {
            closeView.setEnabled(false);
        }
    }

    /**
     * Unconditional reverse of startFaceUploadProcess, which makes the close button clickable
     * again.
     */
    public void stopFaceUploadProcess() {
        LinearLayout eyeLoadingPage = (LinearLayout) findViewById(R.id.pelsafen_face_eye_loading_page);
        if (eyeLoadingPage != null) {
            eyeLoadingPage.setVisibility(View.GONE);
        }
        View closeView = getCloseView();
        if (closeView != null) {
            closeView.setEnabled(true);
        }
    }

    /**
     * 开始刷脸操作过程
     */
    @Override
    public void onCameraPreviewBegin() {
        // The main page and close button become visible only once the camera preview starts.
        LinearLayout mainPage = (LinearLayout) findViewById(R.id.pelsafen_main_page);
        if (mainPage != null) {
            mainPage.setVisibility(View.VISIBLE);
        }
        View view = getCloseView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onVerifyEnd() {
        // Stops and zeroes the ring but leaves it visible, then hides the loading page and
        // re-enables closing.
        stopFaceScanProcess(true);
        showFaceProcessView(false);
        // 刷脸结束
        stopFaceUploadProcess();
    }

    @Override
    public void onCameraPreviewEnd() {
        // Resets the ring only; the loading page and close button keep their state.
        stopFaceScanProcess(true);
    }


    /**
     * stopProcess runs first, then progress is zeroed when isReset is set; every caller here
     * passes true.
     */
    public void stopFaceScanProcess(boolean isReset) {
        RoundProgressBar scanProgressView = getFaceProgressView();
        if (scanProgressView != null) {
            scanProgressView.stopProcess();
            if (isReset) {
                scanProgressView.setProgress(0);
            }
        }
    }

    public RoundProgressBar getFaceProgressView() {
        return (RoundProgressBar) findViewById(R.id.scan_progress);
    }

    public TextView getFaceMessageView() {
        return (TextView) findViewById(R.id.messageCode);
    }

    /**
     * 重试时重置进度条
     *
     * @param retry
     */
    @Override
    public void onRetry(int retry) {
        // The retry count is not used; the ring's colour may change and its progress is zeroed.
        RoundProgressBar scanProgressView = getFaceProgressView();
        if (scanProgressView != null) {
            // Parsed with Color.parseColor; null skips the change, and a string it rejects throws
            // IllegalArgumentException, which is caught so the previous gradient stays.
            String colors = PelsafenState.sessionToken;
            if (colors != null) {
                try {
                    int sColor = Color.parseColor(colors);
                    scanProgressView.setGradientColor(sColor);
                } catch (IllegalArgumentException e) {
                }
            }
            scanProgressView.setProgress(0);

        }
    }

    /**
     * 设置头像提示语
     *
     * @param lightFaceTip
     * @param messageCode
     */
    @Override
    public void onFaceTipsUpdateFace(String lightFaceTip, String messageCode) {
        // 圆圈内部的messageCode
        TextView messageCommView = getFaceMessageView();
        // Null or empty values are ignored, so the previous text remains.
        if (messageCommView != null && !TextUtils.isEmpty(messageCode)) {
            messageCommView.setText(messageCode);
        }
        TextView lightFaceTipsView = getLivenessMessageView();
        if (lightFaceTipsView != null && !TextUtils.isEmpty(lightFaceTip)) {
            // 已有固定提示文本时不用设置
            if (TextUtils.isEmpty(PelsafenState.errorMessage)) {
                lightFaceTipsView.setText(lightFaceTip);
            }
        }
    }

    /**
     * 初始化
     */
    public void initView() {
        // Fixed error text replaces the liveness tips at a smaller size.
        if (!TextUtils.isEmpty(PelsafenState.errorMessage)) {
            TextView lightFaceTipsView = getLivenessMessageView();
            if (lightFaceTipsView != null) {
                float lightFaceTipsDefaultSize = ResourceHelper.getDimension(R.dimen.dtf_comm_normal_small2_font_size);
                lightFaceTipsView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, lightFaceTipsDefaultSize);
                lightFaceTipsView.setText(PelsafenState.errorMessage);
            }
        }
        TextView loadingText = (TextView) findViewById(R.id.process_loading_text);
        if (loadingText != null) {
            String textValue = LangManager.getFaceText("processing", R.string.dtf_face_processing);
            loadingText.setText(textValue);
        }
        // Zeroes the ring so it starts empty, then wires the close button.
        stopFaceScanProcess(true);
        initClose();
    }

    public TextView getLivenessMessageView() {
        return (TextView) findViewById(R.id.face_common_tips);
    }

    /**
     * 初始化关闭按钮
     */
    public void initClose() {
        // The close button is moved right only when the listener reports it should not be on the
        // left; otherwise the layout's gravity stays. Any exception from the listener or the
        // FrameLayout cast is caught, so the click handler below is still attached.
        View close = getCloseView();
        // 设置关闭按钮
        try {
            IDTUIListener uiListener = FaceVerifyManager.getInstance().getUiListener();
            if (uiListener != null) {
                if (close != null) {
                    boolean isCloseLeft = uiListener.onIsPageScanCloseImageLeft();
                    if (!isCloseLeft) {
                        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) close.getLayoutParams();
                        closeParams.gravity = Gravity.RIGHT;
                        close.setLayoutParams(closeParams);
                    }
                }
                // 图标
                View closeIcon = findViewById(R.id.close_pelsafen_icon);
                // Only a positive id replaces the icon: an ImageView gets it as its image, and any
                // other view as its background.
                int resId = uiListener.onPageScanCloseImage();
                if (closeIcon != null && resId > 0) {
                    // 设置背景
                    if (closeIcon instanceof ImageView) {
                        ((ImageView) closeIcon).setImageResource(resId);
                    } else {
                        closeIcon.setBackgroundResource(resId);
                    }
                }
            }
        } catch (Exception e) {
        }
        if (close != null) {
            // mCloseCallBack is read at click time, so a callback set after initView still takes
            // effect.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCloseCallBack != null) {
                        mCloseCallBack.onClose();
                    }
                }
            });
        }
    }

    /**
     * 提示框内显示
     *
     * @param text
     */
    @Override
    public boolean onMessageBoxShow(String title, String text, String okText, String cancelText, String templateTypeValue, final IDTUICallBack.MessageBoxCallBack callBack) {
        // For the title, message, cancel and OK texts, the listener may supply a replacement. An
        // empty replacement falls back to the original and is flagged as not custom. Returns false
        // when no overlay exists, so the caller knows nothing was shown.
        CommAlertOverlay messageBox = getAlertMessageView();
        if (messageBox != null) {
            IDTUIListener uiListener = FaceVerifyManager.getInstance().getUiListener();
            // An empty title leaves the overlay's previous title unchanged.
            if (!TextUtils.isEmpty(title)) {
                String newTitle = title;
                boolean isCustomTitle = false;
                if (uiListener != null) {
                    newTitle = uiListener.onAlertTitle(title);
                    if (!TextUtils.isEmpty(newTitle)) {
                        isCustomTitle = true;
                    } else {
                        newTitle = title;
                        isCustomTitle = false;
                    }
                }
                messageBox.setTitleText(newTitle, isCustomTitle);
            }

            if (!TextUtils.isEmpty(text)) {
                String newText = text;
                boolean isCustomMessage = false;
                if (uiListener != null) {
                    newText = uiListener.onAlertMessage(text);
                    if (!TextUtils.isEmpty(newText)) {
                        isCustomMessage = true;
                    } else {
                        newText = text;
                        isCustomMessage = false;
                    }
                }
                messageBox.setMessageText(newText, isCustomMessage);
            } else {
                // Unlike the title, an empty or null message is still passed on, flagged as not
                // custom.
                messageBox.setMessageText(text, false);
            }

            // The button type flag is true only when cancel text is given.
            if (!TextUtils.isEmpty(cancelText)) {
                messageBox.setButtonType(true);
                String newCancelText = cancelText;
                boolean isCustomCancel = false;
                if (uiListener != null) {
                    newCancelText = uiListener.onAlertCancelButton(cancelText);
                    if (!TextUtils.isEmpty(newCancelText)) {
                        isCustomCancel = true;
                    } else {
                        newCancelText = cancelText;
                        isCustomCancel = false;
                    }
                }
                messageBox.setCancelText(newCancelText, isCustomCancel);
            } else {
                messageBox.setButtonType(false);

            }
            if (!TextUtils.isEmpty(okText)) {

                String newOkText = okText;
                boolean isCustomOk = false;
                if (uiListener != null) {
                    newOkText = uiListener.onAlertOKButton(okText);
                    if (!TextUtils.isEmpty(newOkText)) {
                        isCustomOk = true;
                    } else {
                        newOkText = okText;
                        isCustomOk = false;
                    }
                }
                messageBox.setConfirmText(newOkText, isCustomOk);
                /**
                 * 主题
                 */
                int defaultColor = ResourceHelper.getColor(R.color.pelsafen_btn_txt_color);
                messageBox.setConfirmColor(defaultColor);
            }
            messageBox.setVisibility(View.VISIBLE);
            // A null callBack makes both buttons do nothing here.
            messageBox.setCommAlertOverlayListener(new CommAlertOverlay.CommAlertOverlayListener() {

                @Override
                public void onConfirm() {
                    if (callBack != null) {
                        callBack.onOK();
                    }
                }

                @Override
                public void onCancel() {
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                }
            });
            // The style chosen by templateTypeValue is applied last, after all texts and colours.
            UiConfigLoader.applyDialogStyle(messageBox, UiConfigLoader.getDialogStyle(templateTypeValue));
            return true;
        } else {
            return false;
        }
    }

    /**
     * UI 动态加载初始化成功
     */
    @Override
    public void onUILoadSuccess() {
        View mainScreenFrame = findViewById(R.id.screen_main_frame);
        if (mainScreenFrame != null) {
            // One configured background colour, with the resource as its default, paints the
            // screen frame, the circle mask and the photinus inner view.
            mainScreenFrame.setBackgroundColor(UiConfigLoader.faceConfig.getFaceBgColor(R.color.dtf_pelsafen_circle_background));
        }
        CircleHoleView circleHoleContainer = (CircleHoleView) findViewById(R.id.pelsafen_face_circle_hole_view);
        if (circleHoleContainer != null) {
            circleHoleContainer.changeBackColor(UiConfigLoader.faceConfig.getFaceBgColor(R.color.dtf_pelsafen_circle_background));
        }
        // 拍照内部界面
        FrameLayout photinusContainer = (FrameLayout) findViewById(R.id.pelsafen_photinus_container);
        if (photinusContainer != null) {
            photinusContainer.setVisibility(View.VISIBLE);
            // A plain view filling the photinus container, painted with the same background
            // colour.
            View photinusInnerFrameView = new View(getActivity(), null);
            photinusInnerFrameView.setBackgroundColor(UiConfigLoader.faceConfig.getFaceBgColor(R.color.dtf_pelsafen_circle_background));
            photinusContainer.addView(photinusInnerFrameView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        TextView livenessTextView = getLivenessMessageView();
        if (livenessTextView != null) {
            int defaultGuideColor = UiConfigLoader.faceConfig.getFaceTitleColor(R.color.dtf_face_liveness_color);
            livenessTextView.setTextColor(defaultGuideColor);
        }
        TextView faceMessageView = getFaceMessageView();
        if (faceMessageView != null) {
            int defaultMessageColor = UiConfigLoader.faceConfig.getCircleTxtColor(R.color.dtf_face_message_code_color);
            faceMessageView.setTextColor(defaultMessageColor);
            // A failure getting or setting the text background is ignored, leaving the layout's
            // background.
            try {
                faceMessageView.setBackgroundColor(UiConfigLoader.faceConfig.getCircleTxtBgColor());
            } catch (Throwable throwable) {
            }
        }

        // 进度条
        RoundProgressBar progressBarView = getFaceProgressView();
        if (progressBarView != null) {
            // Start and end colours of the ring's gradient, each with a resource default.
            int progressStartValue = UiConfigLoader.faceConfig.getFaceProgressStartColor(R.color.dtf_pelsafen_circle_progress_background);
            progressBarView.setStartColor(progressStartValue);
            int progressEndValue = UiConfigLoader.faceConfig.getFaceProgressEndColor(R.color.pelsafen_circle_progress_foreground);
            progressBarView.setGradientColor(progressEndValue);
        }
        // 关闭按钮
        View close = findViewById(R.id.close_pelsafen_icon);
        Bitmap closeIcon = UiConfigLoader.getExitIconBitmap();
        if (closeIcon != null) {
            // A custom exit icon replaces the close icon only when that view is an ImageView.
            if (close instanceof ImageView) {
                ((ImageView) close).setImageBitmap(closeIcon);
            }
        }
        View loadingIcon = findViewById(R.id.loading_view);
        Bitmap loadingIconBmp = UiConfigLoader.getSubmitLoadingBitmap();
        // A custom loading bitmap is shown in iv_custom_icon, and the default loading view is
        // hidden.
        if (loadingIconBmp != null) {
            ImageView customIcon = (ImageView) findViewById(R.id.iv_custom_icon);
            if (customIcon != null) {
                customIcon.setImageBitmap(loadingIconBmp);
                customIcon.setVisibility(View.VISIBLE);
                loadingIcon.setVisibility(View.GONE);
            }
        }
        TextView loadingText = (TextView) findViewById(R.id.process_loading_text);
        if (loadingText != null) {
            int textColor = UiConfigLoader.faceConfig.getSubmitTextColor(R.color.dtf_face_submit_txt_color);
            loadingText.setTextColor(textColor);
        }

        // 设置自定义提示
        ViewStub noticeStub = (ViewStub) findViewById(R.id.stub_notice);
        // The notice is inflated only while PelsafenState.audioPlaying is set and either a notice
        // icon or non-empty verifyNotice text exists. A ViewStub replaces itself on inflate, so a
        // later lookup returns null and the check skips.
        if (noticeStub != null && PelsafenState.audioPlaying) {
            boolean isShowBottom = false;
            // 获取notice图标
            Bitmap iconBitmap = UiConfigLoader.getNoticeIconBitmap();
            if (iconBitmap != null) {
                isShowBottom = true;
            } else {
                String result = LangManager.getFaceText("verifyNotice", -1);
                if (!TextUtils.isEmpty(result)) {
                    isShowBottom = true;
                }
            }
            if (isShowBottom) {
                noticeStub.inflate();
            }
        }
    }

    /**
     * 照片处理开始 主要用于做UI调整使用
     */
    @Override
    public void onPhotinusBegin() {
        TextView faceMessageView = getFaceMessageView();
        if (faceMessageView != null) {
            // INVISIBLE keeps the text's layout space, so the circle and ring do not shift.
            faceMessageView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 照片处理结束 主要用于做UI调整使用
     */
    @Override
    public void onPhotinusEnd() {
        CircleHoleView circleHoleContainer = (CircleHoleView) findViewById(R.id.pelsafen_face_circle_hole_view);
        if (circleHoleContainer != null) {
            // Resets the mask to opaque white (ARGB 0xffffffff); the message text stays hidden
            // here.
            circleHoleContainer.changeBackColor(0xffffffff);
        }
    }

    /**
     * 拍照打断 主要用于做UI调整使用
     */
    @Override
    public void onPhotinusInterrupt() {
        TextView faceMessageView = getFaceMessageView();
        if (faceMessageView != null) {
            // Unlike onPhotinusEnd, this also restores the message text hidden by onPhotinusBegin.
            faceMessageView.setVisibility(View.VISIBLE);
        }
        CircleHoleView circleHoleContainer = (CircleHoleView) findViewById(R.id.pelsafen_face_circle_hole_view);
        if (circleHoleContainer != null) {
            circleHoleContainer.changeBackColor(0xffffffff);
        }
    }

    /**
     * 照片处理中更新背景色
     */
    @Override
    public void onPhotinusColorUpdate(int value) {
        CircleHoleView circleHoleContainer = (CircleHoleView) findViewById(R.id.pelsafen_face_circle_hole_view);
        if (circleHoleContainer != null) {
            // value is used directly as an ARGB colour int.
            circleHoleContainer.changeBackColor(value);
        }
    }

    @Override
    public boolean isActive() {
        // Active only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public FrameLayout getPhotinusContainer() {
        // Null before inflation or after it failed.
        return (FrameLayout) findViewById(R.id.pelsafen_photinus_container);
    }

    @Override
    public FrameLayout getCameraContainer() {
        return (FrameLayout) findViewById(R.id.pelsafen_camera_container);
    }


}

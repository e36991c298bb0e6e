/*
 * Bootstraps a face-verification session and hands off to the right verification flow. On first
 * resume it checks the device, calls network init with the session token, validates the returned
 * protocol and optional wish config, and starts model readiness and language download. It then
 * shows either a web guide page or goes straight to permissions. The handler is the shared
 * coordination point: network, model-download and permission results arrive there as messages, and
 * two of its flags gate when startFlowCheck may run. Every error goes through postFinishMessage,
 * then showError, an optional dialog and exitWithResult, which finishes the activity and reports
 * the code.
 */
package app.pelsafen.flow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.NavigatePage;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.Upload;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.ui.widget.PelsafenWebView;
import com.dtf.face.ui.widget.iOSLoadingView;
import com.dtf.face.verify.IFlowCheck;
import com.dtf.face.verify.IOcrResultCallback;
import com.dtf.pelsafen.base.PelsafenNative;

import com.weltezo.app.utils.StringUtils;
import app.face.verify.FaceConstants;
import app.face.verify.FaceVerifyManager;
import app.face.pelsafen.ui.LoadingFragment;
import app.lang.ActivityLayoutUtils;
import app.lang.ClassAvailabilityChecker;
import app.lang.ClientConfigUtils;
import app.face.verify.lang.EnvironmentChecker;
import app.lang.IdGenerator;
import app.lang.LangManager;
import app.face.verify.lang.ModelDownloader;
import app.lang.ResourceHelper;
import face.api.HandlerChain;
import app.face.verify.res.CommonKeys;
import app.face.verify.platform.util.DisplayUtils;

import baseverify.InitCallback;
import baseverify.VerifyDispatcher;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLoadingActivity extends PermissionActivity {

    /**
     * Log tag and also the key used in the lifecycle events recorded below.
     */
    public static final String TAG = "FaceLoadingActivity";
    /**
     * Guards initVerify so it runs only on the first onResume of this instance; a recreated
     * activity starts with false again.
     */
    public boolean started = false;
    /**
     * Created lazily by initWebView and hosted inside the loading fragment's authorization
     * container; stays null when creation failed or no guide page was needed.
     */
    public PelsafenWebView webView;
    /**
     * Assigned once in onCreate; most UI methods below dereference it and assume it is non-null
     * after onCreate succeeded.
     */
    public IDTLoadingFragment loadingFragment;
    /**
     * Root view built by createContainer; its id is what attachFragment uses as the fragment
     * container and as part of the fragment tag.
     */
    public FrameLayout container;

    /**
     * Static pass-through helpers that let the anonymous callbacks below reach private members and
     * fields; each one only forwards to the given instance.
     */
    public static void exitWithResultFrom(FaceLoadingActivity faceLoadingActivity, String errorCode) {
        faceLoadingActivity.exitWithResult(errorCode);
    }

    public static PelsafenWebView getWebViewFrom(FaceLoadingActivity faceLoadingActivity) {
        return faceLoadingActivity.webView;
    }

    public static void startFlowFrom(FaceLoadingActivity faceLoadingActivity) {
        faceLoadingActivity.startFlowCheck();
    }

    public static IDTLoadingFragment getLoadingFragmentFrom(FaceLoadingActivity faceLoadingActivity) {
        return faceLoadingActivity.loadingFragment;
    }

    public static boolean checkProguardFrom(FaceLoadingActivity faceLoadingActivity) {
        return faceLoadingActivity.checkProguard();
    }

    public static Handler getHandlerFrom(FaceLoadingActivity faceLoadingActivity) {
        return faceLoadingActivity.handler;
    }

    public static void initLogFrom(FaceLoadingActivity faceLoadingActivity) {
        faceLoadingActivity.initLog();
    }

    public static void prepareNetworkFrom(FaceLoadingActivity faceLoadingActivity) {
        faceLoadingActivity.prepareNetwork();
    }

    public static void showErrorFrom(FaceLoadingActivity faceLoadingActivity, String errorCode) {
        faceLoadingActivity.showError(errorCode);
    }

    public static void logGuidFrom(FaceLoadingActivity faceLoadingActivity, String tag) {
        faceLoadingActivity.logGuidEvent(tag);
    }
    /**
     * Central message switch. It is created with no explicit looper, so it binds to the thread
     * constructing the activity, the main thread. Callbacks from any thread post here to get their
     * UI work onto that thread. handleMessage returns false, so Handler's own handleMessage is
     * still invoked afterwards.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        // Set when message 916 arrives, meaning model preparation from prepareNetwork has reported
        // back.
        private boolean netInitFinished;
        // Set when message 909 arrives, meaning permissions are granted or none were denied.
        private boolean permissionCheckFinished;
        // True only when the 916 message carried arg1 == 0; a failed model download sends arg1 ==
        // 1.
        private boolean netInitSuccess;

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Error path: obj holds the error code given to postFinishMessage, possibly empty,
                // which showError maps to a dialog or an immediate exit.
                case 903:
                    String code = (String) msg.obj;
                    showErrorFrom(FaceLoadingActivity.this, code);
                    break;
                // Type 0 means the guide page itself asked to close; confirming the dialog reports
                // Z1009 rather than Z1008.
                case 906:
                    showExitDialog(0);
                    break;
                // Posted exactly once by prepareNetwork; continuation still waits for the
                // permission flag as well.
                case 916:
                    netInitFinished = true;
                    netInitSuccess = msg.arg1 == 0;
                    tryContinueFlow();
                    break;
                // Auth accepted with the suitable option: records type "1" before onAuthClicked so
                // its log line carries suitable=true, then requests permissions.
                case 915:
                    FaceVerifyManager.getInstance().setSuitableType("1");
                    onAuthClicked();
                    checkPermissions();
                    break;
                // Plain auth click: a pending "2" suitable type is downgraded to "0", while "0",
                // "1" or empty are kept as they are.
                case 905:
                    if (TextUtils.equals(FaceVerifyManager.getInstance().getSuitableType(), "2")) {
                        FaceVerifyManager.getInstance().setSuitableType("0");
                    }
                    FaceLoadingActivity.this.onAuthClicked();
                    FaceLoadingActivity.this.checkPermissions();
                    break;
                case 908:
                    loadLocalGuide();
                    break;
                case 907:
                    String guidEvent = (String) msg.obj;
                    logGuidFrom(FaceLoadingActivity.this, guidEvent);
                    break;
                case 909:
                    permissionCheckFinished = true;
                    tryContinueFlow();
                    break;
                // Shows the back arrow and bar title only while the web view has history to go
                // back to, and hides them otherwise.
                case 920:
                    if (getWebViewFrom(FaceLoadingActivity.this) != null) {
                        if (getWebViewFrom(FaceLoadingActivity.this).canGoBack()) {
                            DisplayUtils.setTitleVisibility(View.VISIBLE, findViewById(CommonKeys.ViewResIds.title_back), findViewById(CommonKeys.ViewResIds.bar_title));
                        } else {
                            DisplayUtils.setTitleVisibility(View.INVISIBLE, findViewById(CommonKeys.ViewResIds.title_back), findViewById(CommonKeys.ViewResIds.bar_title));
                        }
                    }
                    break;
                // Web page load progress in arg1. For example, arg1 = 40 makes a hidden bar
                // visible and sets it to 40, and arg1 = 100 hides the bar again.
                case 921:
                    int webProgress = msg.arg1;
                    ProgressBar progressBar = (ProgressBar) findViewById(CommonKeys.ViewResIds.web_progress_bar);
                    if (progressBar != null) {
                        if (webProgress != 100) {
                            if (progressBar.getVisibility() == View.GONE) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            progressBar.setProgress(webProgress);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        break;
                    }
                    break;
            }
            return false;
        }

        // Continues only once both results are in. With both flags set, a successful model step
        // starts the flows and a failed one ends with Z1040. With permissions done but models
        // still pending, the guide web view is hidden and the spinner is shown while waiting. If
        // the network arrives first, nothing happens until 909 comes in.
        private void tryContinueFlow() {
            if (netInitFinished && permissionCheckFinished) {
                if (netInitSuccess) {
                    startFlowFrom(FaceLoadingActivity.this);
                } else {
                    postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1040);
                }
            } else if (permissionCheckFinished) {
                if (getWebViewFrom(FaceLoadingActivity.this) != null) {
                    getWebViewFrom(FaceLoadingActivity.this).setVisibility(View.GONE);
                }
                if (getLoadingFragmentFrom(FaceLoadingActivity.this) != null) {
                    getLoadingFragmentFrom(FaceLoadingActivity.this).showLoadingView();
                }
            }
        }
    });

    /**
     * Attaches the fragment under a tag of the activity's simple class name plus container id, for
     * example "FaceLoadingActivity:" followed by the id. An existing fragment found by that tag,
     * as after recreation, is reused with fresh intent arguments merged in. Otherwise a new one is
     * built through its no-argument constructor and replaces the container content.
     * commitAllowingStateLoss avoids the exception a plain commit throws after state was saved.
     * Any failure is only recorded, so the result may be null.
     */
    private Fragment attachFragment(int containerId, Class<?> fragmentClass) {
        Fragment fragment = null;
        try {
            String fragmentTag = getClass().getSimpleName() + ":" + containerId;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                // A reused fragment may have no arguments bundle yet, so it gets a fresh one
                // instead of a merge into null.
                if (fragment.getArguments() == null) {
                    try {
                        fragment.setArguments(buildFragmentArgs(getIntent()));
                    } catch (Exception e) {
                        RecordService.getInstance().recordException(e);
                    }
                } else {
                    fragment.getArguments().putAll(buildFragmentArgs(getIntent()));
                }
                transaction.attach(fragment);
            } else {
                fragment = (Fragment) fragmentClass.newInstance();
                fragment.setArguments(buildFragmentArgs(getIntent()));
                transaction.replace(containerId, fragment, fragmentTag);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e2) {
            RecordService.getInstance().recordException(e2);
        }
        return fragment;
    }

    /**
     * Requires at least 100 MB free on the data partition before the guide page loads; too little
     * ends the flow through postFinishMessage. Integer division rounds down, so 104,857,599 free
     * bytes gives 99 MB and fails.
     */
    public void checkDiskSpace() {
        // Starts at the threshold, so if StatFs throws the check passes instead of blocking the
        // user.
        long freeSpaceInMB = 100;
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long bytesAvailable = stat.getAvailableBytes();
            freeSpaceInMB = bytesAvailable / 1024 / 1024;
        } catch (Throwable ex) {
        }
        if (freeSpaceInMB < 100) {
            postFinishMessage("");
        } else {
            loadGuidePage();
        }
    }

    /**
     * Catches Throwable rather than Exception because a failed native load surfaces as an Error
     * such as UnsatisfiedLinkError. Returns false so the caller can fail with its own code.
     */
    public static boolean loadNativeLibraries() {
        try {
            PelsafenNative.load();
            return true;
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Asks the user to confirm leaving. type 0 is the guide page close and reports Z1009; type 1
     * is the UI close button, type 2 the system back key, and any other value behaves like 1, all
     * reporting Z1008. Without a loading fragment there is nothing to show the dialog in, so it
     * exits at once with Z1008. Cancel leaves the flow where it was.
     */
    public void showExitDialog(final int type) {
        boolean hasWish = FaceVerifyManager.getInstance().getWishConfig() != null;
        boolean hasCustomExit = FaceVerifyManager.getInstance().isCustomExitDialog();
        if (loadingFragment == null) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "homeBack", "msg", "mLoadingFragment is null");
            postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1008);
            return;
        }
        String title;
        String content;
        String confirm;
        String cancel;
        // Wish mode uses the localized wish texts; otherwise the guide texts are used, and a
        // custom exit dialog passes -1 as the title resource.
        if (hasWish) {
            title = LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_dlg_exit_title, "wishExitAsk");
            content = LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_dlg_exit_msg, "wishExitMsgAsk");
            confirm = LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_dlg_exit, "msgBoxExit");
            cancel = LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_dlg_exit_cancel, "wishExitAsk");
        } else {
            if (hasCustomExit) {
                title = LangManager.getGuideText(-1, "dialogExitTitle");
                content = LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_title_exit_tip, "dialogExitMsg");
            } else {
                title = LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_title_exit_tip, "dialogExitTitle");
                content = LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_message_exit_tip, "dialogExitMsg");
            }
            confirm = LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_btn_ok_tip, "dialogExitConfirm");
            cancel = LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_btn_cancel_tip, "dialogExitCancel");
        }
        loadingFragment.showMessageBox(title, content, confirm, cancel, FaceConstants.ErrorCodes.ERROR_Z1008, new IDTLoadingFragment.IMessageBoxCB() {
            @Override
            public void onOK() {
                switch (type) {
                    case 0:
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "guidPageClose");
                        postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1009);
                        break;
                    case 1:
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "uiBack");
                        postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1008);
                        break;
                    case 2:
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "homeBack");
                        postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1008);
                        break;
                    default:
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "uiBack");
                        postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1008);
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds the argument map handed to every dispatched flow, copying only the orientation and
     * comeFrom extras when they are non-empty. It always returns a map, empty when the intent is
     * null or has neither extra.
     */
    private Map<String, Object> getIntentParams() {
        Intent intent = getIntent();
        Map<String, Object> map = new HashMap<String, Object>();
        if (intent != null) {
            String screenOrientation = intent.getStringExtra("ext_params_key_screen_orientation");
            if (!TextUtils.isEmpty(screenOrientation)) {
                map.put("ext_params_key_screen_orientation", screenOrientation);
            }
            String comeFrom = intent.getStringExtra("comeFrom");
            if (!TextUtils.isEmpty(comeFrom)) {
                map.put("comeFrom", comeFrom);
            }
        }
        return map;
    }

    /**
     * Runs once from onResume. It clears leftover video files, wires the fragment's close and back
     * buttons, checks the environment, then starts network init with the session token. Nothing
     * happens when the loading fragment is null. Network results arrive in the InitCallback; the
     * map returned by initNetwork is completed below and handed to HandlerChain.
     */
    private void initVerify() {
        ResourceHelper.cleanupVideoFiles(ResourceHelper.defaultMode);
        if (loadingFragment != null) {
            loadingFragment.setCloseCallBack(new IDTFragment.ICloseCallBack() {
                @Override
                public void onClose() {
                    // The close button asks for confirmation as type 1 instead of finishing
                    // directly.
                    showExitDialog(1);
                }

                @Override
                public void onBack() {
                    // The fragment's back button steps back inside the guide page history rather
                    // than leaving the activity.
                    if (getWebViewFrom(FaceLoadingActivity.this) != null) {
                        getWebViewFrom(FaceLoadingActivity.this).goBack();
                    }
                }
            });
            loadingFragment.showLoadingView();
            EnvironmentChecker.EnvResult result = EnvironmentChecker.checkEnvironment();
            // A low OS version maps to Z1004 and a missing front camera to Z1018, and the flow
            // stops before any network call.
            if (EnvironmentChecker.EnvResult.ENV_SUCCESS != result) {
                if (EnvironmentChecker.EnvResult.ENV_ERROR_LOW_OS == result) {
                    postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1004);
                } else if (EnvironmentChecker.EnvResult.ENV_ERROR_NO_FRONT_CAMERA == result) {
                    postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1018);
                }
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "enviromentCheck", "result", "false");
                return;
            }
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "enviromentCheck", "result", "success");
            String token = FaceVerifyManager.getInstance().getSessionId();
            // Without a session token there is nothing to initialise, so the activity closes
            // without reporting an error code.
            if (token == null) {
                finish();
                return;
            }
            Intent intent = getIntent();
            String metaInfo = "";
            // The meta info extra is optional; the network init receives an empty string when it
            // is absent.
            if (intent != null && intent.hasExtra("pelsafen_meta_info")) {
                metaInfo = intent.getStringExtra("pelsafen_meta_info");
            }
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "startNetInit", "", token, "meta", metaInfo);
            Map<String, Object> map = VerifyDispatcher.initNetwork(token, metaInfo, new InitCallback() {
                @Override
                public void onSuccess(String content, String extParams, String wishConfig) {
                    // Validates the server response step by step, and every rejection ends with
                    // Z1025. The protocol must parse and be valid and must carry a client or
                    // document config. If a wish config is present, each of its items needs
                    // content and an allowed recognize type, and a voice config must exist. Only
                    // then are the objects stored and the next steps run. Any exception thrown
                    // while parsing also lands in the Z1025 catch.
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "netSuccess", "true");
                    try {
                        // 解析协议
                        Protocol protocol = JSON.parseObject(content, Protocol.class);
                        protocol.parse(protocol.content);
                        protocol.parseExtParams(extParams);
                        // 协议内容判空
                        if (!protocol.isValid()) {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "parseResult", "false", "protocol", content);
                            postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1025);
                            return;
                        }
                        ProtocolContent protocolContent = protocol.protocolContent;
                        // Either config alone is enough; only when both the client config and the
                        // document config are missing is the content rejected.
                        if (protocolContent == null || (protocolContent.androidClientConfig == null && protocolContent.docConfig == null)) {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent", "protocolContent", "null", "protocol", content);
                            postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1025);
                            return;
                        }
                        WishConfig wishConfigObject = JSON.parseObject(wishConfig, WishConfig.class);
                        if (wishConfigObject != null) {
                            List<WishConfig.WishContent> wishContents = wishConfigObject.wishContent;
                            // A wish config with an empty or missing item list is rejected rather
                            // than treated as no wish mode.
                            if (wishContents == null || wishContents.size() == 0) {
                                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent", "protocolContent", "wishContent null", "protocol", content);
                                postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1025);
                                return;
                            }
                            for (int i = 0; i < wishContents.size(); i++) {
                                // 单个的wishContent对象的校验
                                if (wishContents.get(i) == null || wishContents.get(i).content.size() == 0) {
                                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent", "protocolContent", "wishContent item null", "protocol", content);
                                    postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1025);
                                    return;
                                }
                                WishConfig.WishContent wishContent = wishContents.get(i);
                                // Only these four recognize types are accepted, and the empty
                                // branch means accept and move on. Any other value, including
                                // null, rejects the protocol.
                                if ("readMode".equals(wishContent.recognizeType)
                                        || "qaMode".equals(wishContent.recognizeType)
                                        || "codeMode".equals(wishContent.recognizeType)
                                        || "registerMode".equals(wishContent.recognizeType)) {

                                } else {
                                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent", "protocolContent", "wishContent invalid type", "protocol", content);
                                    postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1025);
                                    return;
                                }
                            }
                            // protocol进行voice的校验
                            if (protocol.protocolContent.androidvoicecfg == null) {
                                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent", "protocolContent", "wishContent voice null", "protocol", content);
                                postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1025);
                                return;
                            }
                        }
                        // Stored before checkProguard because that check reads the wish config and
                        // OCR and NFC state from the manager.
                        FaceVerifyManager.getInstance().setWishConfig(wishConfigObject);
                        FaceVerifyManager.getInstance().setProtocol(protocol);
                        // checkProguard has already reported and exited when it returns true, so
                        // nothing else may run.
                        if (checkProguardFrom(FaceLoadingActivity.this)) {
                            return;
                        }
                        //check资源
                        prepareNetworkFrom(FaceLoadingActivity.this);
                        AndroidClientConfig androidClientConfig = FaceVerifyManager.getInstance().getAndroidClientConfig();
                        ClientConfigUtils.saveBackupUrlFlag(androidClientConfig);
                        if (androidClientConfig != null && androidClientConfig.getColl() != null) {
                            Integer protocolFlag = androidClientConfig.getColl().uploadProtocol;
                            // Only uploadProtocol == 1 logs the full protocol text; null or any
                            // other value skips it.
                            if (protocolFlag != null && protocolFlag == 1) {
                                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "protocol", content);
                            }
                            Upload upload = androidClientConfig.getPhotinusCfg();
                            if (upload != null) {
                                // Auto start is the inverse of encryptionDegrade, and the
                                // chameleon frame flag drives debug mode and is logged as "1" or
                                // "0".
                                FaceVerifyManager.getInstance().setAutoStart(!upload.encryptionDegrade);
                                boolean whiteOn = upload.chameleonFrameEnable;
                                FaceVerifyManager.getInstance().setDebugMode(whiteOn);
                                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "Chameleon", "whiteBalance", whiteOn ? "1" : "0");
                            }
                            // Log setup depends on the client config, so it runs only when a
                            // collection config exists.
                            initLogFrom(FaceLoadingActivity.this);
                        }
                        LangManager.downloadLangs(FaceLoadingActivity.this);
                        SgomInfoManager.updateSgomInfo(2030369949, null);
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "parseResult", "true");
                        // Wish mode checks free disk space first, and checkDiskSpace then loads
                        // the guide page itself; other modes go straight to it.
                        if (wishConfigObject != null) {
                            checkDiskSpace();
                        } else {
                            loadGuidePage();
                        }
                    } catch (Exception e) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "parseSuccess", "false", "protocol", content, "msg", Log.getStackTraceString(e));
                        postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1025);
                    }
                }

                @Override
                public void onError(String code, String message) {
                    // Both failure callbacks pass the received code straight to the error path,
                    // where showStatusDialog decides if a dialog fits.
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "netSuccess", "false", "code", String.valueOf(code), "msg", message);
                    postFinishMessage(code);
                }

                @Override
                public void onServerError(String code, String description) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "status", code, "msg", description);
                    postFinishMessage(code);
                }
            });
            // The device token is added only when the current flow value is non-empty. The request
            // then gets the map together with whatever APICallback it stored under "callback".
            String currentFlow = FaceVerifyManager.getInstance().getCurrentFlow();
            if (!TextUtils.isEmpty(currentFlow)) {
                map.put("deviceToken", currentFlow);
            }
            HandlerChain.getInstance().requestFaceDetect(map, (APICallback) map.get("callback"));
        }
    }

    /**
     * The file-log flag is set before initLogEnv so the log environment is set up with it. Any
     * Throwable is recorded instead of breaking the protocol handling that calls this.
     */
    private void initLog() {
        try {
            RecordService.NEED_FILE_LOG = ClientConfigUtils.isLogUploadEnabled(FaceVerifyManager.getInstance().getAndroidClientConfig());
            RecordService.getInstance().initLogEnv();
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
    }

    /**
     * Full-screen white root with the fixed id android.R.id.primary, so the fragment tag in
     * attachFragment stays the same across recreation.
     */
    private void createContainer() {
        container = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);
        container.setId(android.R.id.primary);
        container.setBackgroundColor(Color.WHITE);
        setContentView(container);
    }

    /**
     * Uses the loading fragment class configured in the manager, or LoadingFragment by default.
     * The class must extend android.app.Fragment and implement IDTLoadingFragment, otherwise null
     * is returned and onCreate exits.
     */
    private IDTLoadingFragment createLoadingFragment() {
        Class<?> loadingClz = null;
        IDTLoadingFragment loadingFragment = null;
        if (container != null) {
            loadingClz = FaceVerifyManager.getInstance().getLoadingFragmentClass();
            if (loadingClz == null) {
                loadingClz = LoadingFragment.class;
            }
            Fragment fragment = attachFragment(container.getId(), loadingClz);
            if (fragment instanceof IDTLoadingFragment) {
                loadingFragment = (IDTLoadingFragment) fragment;
            } else {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenLoadingInit", "msg", "Invalid Clz");
            }
        } else {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenLoadingInit", "msg", "Container Null");
        }
        return loadingFragment;
    }

    /**
     * True only when an OCR action is configured and the reflective class lookup succeeds; any
     * Throwable from the lookup counts as unavailable.
     */
    private boolean isOcrAvailable() {
        if (FaceVerifyManager.getInstance().hasOcrAction()) {
            try {
                Class.forName("");
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
        return false;
    }

    /**
     * One Message is prepared with what = 916 and arg1 = 0, and is sent exactly once on whichever
     * path is taken; only a download error changes arg1 to 1 first. NFC documents and
     * already-ready models skip downloading entirely. A forced update clears the cached model
     * before the downloaded check, and the models listed in the client config are then fetched.
     */
    private void prepareNetwork() {
        final Message msg = Message.obtain();
        msg.arg1 = 0;
        msg.what = 916;
        if (!((FaceVerifyManager.getInstance().isNfcDoc()) || ModelDownloader.isModelReady(this))) {
            boolean forceDownload = ClientConfigUtils.updateForceModelDownload(FaceVerifyManager.getInstance().getAndroidClientConfig());
            if (forceDownload) {
                ModelDownloader.clearModelCache(this);
            }
            if (!ModelDownloader.isModelDownloaded(this)) {
                List<String> models = ClientConfigUtils.getModelFiles(FaceVerifyManager.getInstance().getAndroidClientConfig());
                ModelDownloader.downloadModels(this, models, false, new APICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onError(String code, String message, String response) {
                        msg.arg1 = 1;
                        handler.sendMessage(msg);
                    }
                });
            } else {
                handler.sendMessage(msg);
            }
        } else {
            handler.sendMessage(msg);
        }
    }

    /**
     * Creates the guide web view once and places it in the fragment's authorization container. If
     * creation throws, env priority decides: disabled exits with Z1039, enabled skips the guide
     * and goes straight to the permission step. It returns false only after such a failure, so
     * callers must stop. Otherwise it switches the fragment between the authorization view and the
     * spinner depending on whether a web view exists, and it expects loadingFragment to be
     * non-null.
     */
    private boolean initWebView() {
        if (loadingFragment != null && webView == null) {
            FrameLayout viewContainer = loadingFragment.getAuthorizationViewContainer();
            try {
                webView = new PelsafenWebView(this, null);
                if (viewContainer != null) {
                    viewContainer.addView(webView);
                    // In wish mode the web view's timers are resumed right away, as onResume does
                    // for later resumes.
                    if (PelsafenState.wishStarted && webView != null) {
                        webView.resumeTimers();
                    }
                }
            } catch (Exception e) {
                AndroidClientConfig androidClientConfig = FaceVerifyManager.getInstance().getAndroidClientConfig();
                boolean doLogin = ClientConfigUtils.isEnvPriorityEnabled(androidClientConfig);
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "initAuthWebviewError", "errMsg", Log.getStackTraceString(e), "ENABLE_ENV_PRIORITY", androidClientConfig == null || androidClientConfig.clientExtParamStr == null ? "" : androidClientConfig.clientExtParamStr);
                if (!doLogin) {
                    exitWithResult(FaceConstants.ErrorCodes.ERROR_Z1039);
                } else {
                    onAuthClicked();
                    if (loadingFragment != null) {
                        loadingFragment.hideLoadingView();
                    }
                    checkPermissions();
                }
                return false;
            }
        }
        if (webView != null) {
            loadingFragment.showAuthorizationView();
            loadingFragment.hideLoadingView();
        } else {
            loadingFragment.hideAuthorizationView();
            loadingFragment.showLoadingView();
        }
        return true;
    }

    /**
     * Collects the names of required classes that are missing into one string. OCR classes are
     * checked first, wish classes only if nothing is missing yet, then either passport libraries
     * for NFC documents or the core classes. Any non-empty result is logged, the activity exits,
     * and true is returned.
     */
    private boolean checkProguard() {
        boolean ergodic = false;
        String hr = "";
        if (FaceVerifyManager.getInstance().hasOcrAction()) {
            hr = StringUtils.toBuilder(hr).append(ClassAvailabilityChecker.checkOcrClasses()).toString();
        }
        if (TextUtils.isEmpty(hr)
                && FaceVerifyManager.getInstance().getWishConfig() != null) {
            hr = StringUtils.toBuilder(hr).append(ClassAvailabilityChecker.checkWishClasses()).toString();
        }
        if (FaceVerifyManager.getInstance().isNfcDoc()) {
            hr = StringUtils.toBuilder(hr).append(ClassAvailabilityChecker.checkPassportLibs()).toString();
        } else {
            hr = StringUtils.toBuilder(hr).append(ClassAvailabilityChecker.checkPelsafenClasses()).toString();
        }
        if (!TextUtils.isEmpty(hr)) {
            ergodic = true;
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "proguardCheck", "classNotFoundException", hr);
            exitWithResult("");
        }
        return ergodic;
    }

    /**
     * History is cleared before destroy, and this runs before super.onDestroy so the view is
     * released while the activity is still intact.
     */
    private void destroyWebView() {
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
        }
    }

    /**
     * An empty code becomes Z1000. While the fragment is shown, a matching dialog is offered and
     * confirming it exits with the same code. Codes that have no dialog, or a hidden fragment,
     * exit immediately.
     */
    private void showError(String code) {
        if (TextUtils.isEmpty(code)) {
            code = FaceConstants.ErrorCodes.ERROR_Z1000;
        }
        if (FaceVerifyManager.getInstance().isFragmentShown()) {
            final String finalCode = code;
            if (!showStatusDialog(code, new IDTLoadingFragment.IMessageBoxCB() {
                        @Override
                        public void onOK() {
                            exitWithResultFrom(FaceLoadingActivity.this, finalCode);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
            ) {
                exitWithResult(code);
            }
        } else {
            exitWithResult(code);
        }
    }

    private void logGuidEvent(String guid) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "guidPageLog", "guid_log", guid);
    }

    /**
     * Registers the IFlowCheck that later flows call to move through the protocol list, then
     * starts the first flow and finishes this activity. gotoNextFlow sends a document config to
     * the NFC or document flow and a client config to the client flow. An unknown next type, or a
     * next protocol reported but not returned, sends Z1025 and still returns true. It returns
     * false only when no further protocol exists or there is no protocol content.
     */
    private void startFlowCheck() {
        FaceVerifyManager.getInstance().setFlowCheck(new IFlowCheck() {
            @Override
            public String getCurrentFlow() {
                ProtocolContent protocolContent = FaceVerifyManager.getInstance().getProtocolContent();
                if (protocolContent != null) {
                    protocolContent.getCurrentProtocolName();
                }
                return null;
            }

            @Override
            public boolean gotoNextFlow(final Context context, final String orderNo, final String currentFlow, final Map<String, Object> argsMap) {
                ProtocolContent protocolContent = FaceVerifyManager.getInstance().getProtocolContent();
                if (protocolContent != null) {
                    boolean hasNextProt = protocolContent.hasNextProtocol();
                    Object nextProt = protocolContent.getNextProtocol();
                    String name = protocolContent.getCurrentProtocolName();
                    if (nextProt != null) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "nextFlowRight", "name", name, "code", orderNo);
                        if (nextProt instanceof AndroidDocConfig) {
                            return FaceVerifyManager.getInstance().isNfcDoc() ? VerifyDispatcher.startNfcFlow(context, argsMap) : VerifyDispatcher.startDocFlow(context, argsMap);
                        } else if (nextProt instanceof AndroidClientConfig) {
                            return VerifyDispatcher.startClientFlow(context, argsMap);
                        } else {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "nextFlowError", "name", name, "code", orderNo);
                            FaceVerifyManager.getInstance().sendErrorResult(FaceConstants.ErrorCodes.ERROR_Z1025, orderNo);
                        }
                    } else if (hasNextProt) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "nextFlowError", "name", name, "code", orderNo);
                        FaceVerifyManager.getInstance().sendErrorResult(FaceConstants.ErrorCodes.ERROR_Z1025, orderNo);
                    } else {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
        // checkMultiProtocol returns true once it has dispatched or failed the current protocol,
        // so the single-protocol start must not run as well.
        if (checkMultiProtocol(this)) {
            return;
        }
        if (FaceVerifyManager.getInstance().isNfcDoc()) {
            // NFC documents need the NFC hardware feature; without it the flow ends through the
            // error path.
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
                postFinishMessage("");
                return;
            } else {
                VerifyDispatcher.startNfcFlow(this, getIntentParams());
            }
        } else {
            // The client and OCR paths need the native library; if loading fails they report
            // Z5115_4 and close.
            boolean success = loadNativeLibraries();
            if (!success) {
                postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z5115_4);
                finish();
                return;
            }
            // Stays false unless both reflective calls succeed, so any OCR start failure falls
            // back to the client flow.
            boolean ocrComplete = false;
            if (FaceVerifyManager.getInstance().hasOcrAction()) {
                Map<String, Object> map = getIntentParams();
                try {
                    Method m = null;
                    Class<?> clz = Class.forName("");
                    m = clz.getDeclaredMethod("updateOcrCallback", new Class<?>[]{
                            IOcrResultCallback.class
                    });
                    m.setAccessible(true);
                    m.invoke(null, FaceVerifyManager.getInstance().getOcrCallback());
                    m = clz.getDeclaredMethod("startOcr", new Class<?>[]{
                            Context.class, Map.class
                    });
                    m.setAccessible(true);
                    m.invoke(null, this, map);
                    ocrComplete = true;
                } catch (Throwable throwable) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ocrError", "status", Log.getStackTraceString(throwable));
                }
            }
            if (!ocrComplete) {
                VerifyDispatcher.startClientFlow(this, getIntentParams());
            }
        }
        // The launched flow takes over, so this activity closes after dispatching.
        finish();
    }

    /**
     * Finishes first and then reports the error code with no order number to the manager.
     */
    private void exitWithResult(String errorCode) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "LoadingActivityFinish", "status", "exit");
        finish();
        FaceVerifyManager.getInstance().sendErrorResult(errorCode, null);
    }

    /**
     * Uses INVISIBLE rather than GONE so hiding the spinner keeps its layout space; nothing
     * happens when the view is not in the layout.
     */
    private void setLoadingViewVisible(boolean visible) {
        iOSLoadingView loadingView = (iOSLoadingView) findViewById(CommonKeys.ViewResIds.iOSLoadingView);
        if (loadingView != null) {
            if (visible) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Permissions are requested only for flows that are neither NFC documents nor OCR-available.
     */
    @Override
    public boolean requiresPermissions() {
        return !FaceVerifyManager.getInstance().isNfcDoc() && !isOcrAvailable();
    }

    /**
     * When the parent reports all permissions granted, 909 is posted at once; otherwise the
     * outcome arrives through onPermissionDenied.
     */
    @Override
    public boolean checkPermissions() {
        boolean notNfcDoc = super.checkPermissions();
        if (notNfcDoc) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "androidPermssion", "status", "permissions already granted, enter sdk", "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
            handler.sendEmptyMessage(909);
        }
        return notNfcDoc;
    }

    @Override
    public boolean isWishModeEnabled() {
        return FaceVerifyManager.getInstance().getWishConfig() != null;
    }

    /**
     * Only the first denied permission decides the code: RECORD_AUDIO first gives Z1030, anything
     * else Z1019. For example [CAMERA, RECORD_AUDIO] gives Z1019. A null or empty list counts as
     * success and posts 909.
     */
    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
        if (deniedPermissions != null && deniedPermissions.size() > 0) {
            if (Manifest.permission.RECORD_AUDIO.equals(deniedPermissions.get(0))) {
                postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1030);
                return;
            }
            postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1019);
        } else {
            handler.sendEmptyMessage(909);
        }
    }

    /**
     * Back first walks the guide page history; only when there is none does the exit dialog appear
     * as type 2.
     */
    @Override
    public void onBackPressed() {
        if (goBackInWebView()) {
            return;
        }
        showExitDialog(2);
    }

    /**
     * The container must exist before the loading fragment, because the fragment is attached to
     * the container's id. A missing or invalid fragment class exits immediately with an empty
     * code, which showError turns into Z1000.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "lifeCycle", TAG, "onCreate");
        SgomInfoManager.updateSgomInfo(-940345500, null);
        DisplayUtils.applyWindowFlags(getWindow());
        createContainer();
        setContentView(container);
        loadingFragment = createLoadingFragment();
        if (loadingFragment != null) {
            loadingFragment.onUILoadSuccess();
        } else {
            exitWithResult("");
        }
    }

    /**
     * The web view is destroyed before the lifecycle event is recorded and the parent's teardown
     * runs.
     */
    @Override
    public void onDestroy() {
        destroyWebView();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "lifeCycle", TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * Timers are resumed on every resume while wish mode has started, while initVerify runs only
     * on the first resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PelsafenState.wishStarted && webView != null) {
            webView.resumeTimers();
        }
        if (!started) {
            started = true;
            initVerify();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "lifeCircle", TAG, "onStart");
    }

    /**
     * Routes every failure through the handler, so the dialog and finish happen on the main thread
     * even when called from network or download callbacks.
     */
    public void postFinishMessage(String errorCode) {
        Message message = Message.obtain();
        message.what = 903;
        message.obj = errorCode;
        handler.sendMessage(message);
    }

    /**
     * Returns true only when a history step was actually taken, which lets onBackPressed decide
     * whether to show the exit dialog.
     */
    public boolean goBackInWebView() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Maps an error code, compared case-insensitively, to a message box and returns true, or
     * returns false so showError exits directly. Z1025, Z1011, Z1012, Z1028 and Z1040 show the
     * network failure dialog. Z1002, Z1021, Z1018, Z1004 and Z1003 show the not-supported dialog,
     * with wish texts only for Z1004 in wish mode. Z1019 and Z1030 show the permission dialog.
     * errCode must not be null.
     */
    public boolean showStatusDialog(String errCode, IDTLoadingFragment.IMessageBoxCB cb) {
        if (loadingFragment == null) {
            return false;
        }
        if (errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1025) || errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1011) ||
                errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1012) || errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1028) ||
                errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1040)) {
            loadingFragment.showMessageBox(
                    LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_title_network, "dialogNetworkFailedTitle"),
                    LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_message_network, "dialogNetworkFailedMsg"),
                    LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_btn_ok_tip, "dialogNetworkFailedConfirm"),
                    null,
                    errCode, cb);
            return true;
        } else if (errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1002) || errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1021)
                || errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1018) || errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1004)
                || errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1003)) {
            if (FaceVerifyManager.getInstance().getWishConfig() != null && errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1004)) {
                loadingFragment.showMessageBox(
                        LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_message_box_title_sys_not_support, "wishSysFailedTitle"),
                        LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_message_box_message_system_not_support, "wishSysFailedMsg"),
                        LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_message_box_btn_ok_tip, ""),
                        null,
                        errCode, cb);
            } else {
                loadingFragment.showMessageBox(
                        LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_title_not_support, "dialogSupportFailedTitle"),
                        LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_message_not_support, "dialogSupportFailedMsg"),
                        LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_btn_ok_tip, "dialogSupportFailedConfirm"),
                        null,
                        errCode, cb);
            }
            return true;
        } else if (errCode.equalsIgnoreCase("")) {
            loadingFragment.showMessageBox(
                    LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_message_box_title_sys_not_support, "wishSysNotSupport"),
                    LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_message_box_message_screen_not_support, "wishSysVersionNotSupport"),
                    LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_message_box_btn_ok_tip, ""),
                    null,
                    errCode, cb);
            return true;
        } else if (errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1019)
                || errCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1030)) {
            if (FaceVerifyManager.getInstance().getWishConfig() != null) {
                loadingFragment.showMessageBox(
                        LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_message_box_title_failed, "wishFailedTitle"),
                        LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_message_box_message_permission_not_granted, "wishPermFailedMsg"),
                        LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_message_box_btn_ok_tip, ""),
                        null,
                        errCode, cb);
            } else {
                loadingFragment.showMessageBox(
                        LangManager.getGuideText(CommonKeys.StringResIds.dtf_face_message_box_title_failed, "dialogPermissionFailedTitle"),
                        LangManager.getGuideText(CommonKeys.StringResIds.dtf_wish_message_box_message_permission_not_granted, "dialogPermissionFailedMsg"),
                        LangManager.getGuideText(CommonKeys.StringResIds.dtf_message_box_btn_ok_tip, "dialogPermissionFailedConfirm"),
                        null,
                        errCode, cb);
            }
            return true;
        } else if (errCode.equalsIgnoreCase("")) {
            loadingFragment.showMessageBox(
                    LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_message_box_title_failed, "wishFailedTitle"),
                    LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_wish_message_box_message_space_not_enough, "wishMemFailedMsg"),
                    LangManager.getLocalizedText(CommonKeys.StringResIds.dtf_message_box_btn_exit, "msgBoxExit"),
                    null,
                    errCode, cb);
            return true;
        }
        return false;
    }

    /**
     * Reloads the local guide only when the web view already shows some other URL; a web view with
     * no URL yet is left untouched.
     */
    public void loadLocalGuide() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "guidPage", "action", "load local page");
        initWebView();
        if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
            if (!webView.getUrl().equals(getString(CommonKeys.StringResIds.face_guide_url))) {
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(getString(CommonKeys.StringResIds.face_guide_url));
            }
        }
    }

    /**
     * Hides the guide page while permissions are still required and logs whether the suitable
     * option was chosen.
     */
    public void onAuthClicked() {
        if (webView != null && getRequiredPermissions().size() > 0) {
            webView.setVisibility(View.GONE);
        }
        if (TextUtils.equals(FaceVerifyManager.getInstance().getSuitableType(), "1")) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "guidPage", "action", "click auth", "suitable", "true");
        } else {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "guidPage", "action", "click auth");
        }
    }

    /**
     * Network callbacks may call this off the main thread, so it re-posts itself to the handler
     * and returns. It decides the suitable type, then either shows the navigate page in the web
     * view or skips straight to the permission check. When the page is skipped, a pending "2"
     * suitable type is reset to "0".
     */
    public void loadGuidePage() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadGuidePage();
                }
            });
            return;
        }
        String suitableType = "";
        boolean navigatePageShown = false;
        AndroidClientConfig androidClientConfig = FaceVerifyManager.getInstance().getAndroidClientConfig();
        if (androidClientConfig != null) {
            if (androidClientConfig.suitable != null) {
                // The suitable type is taken from config only when the key exists and IdGenerator
                // reports no support on this device; otherwise it stays empty.
                if (androidClientConfig.suitable.containsKey("suitableType")
                        && !IdGenerator.isSuitableSupported(this)) {
                    suitableType = androidClientConfig.suitable.get("suitableType");
                }
                FaceVerifyManager.getInstance().setSuitableType(suitableType);
                if (!TextUtils.equals(suitableType, "0")) {
                    // Any type other than "0", including empty, strips the substrings voiceUrl and
                    // voiceSig from the map's JSON text and re-parses it. For example
                    // {"voiceUrl":"x"} becomes {"":"x"}.
                    androidClientConfig.suitable = JSON.parseObject(JSON.toJSON(androidClientConfig.suitable).toString().replace("voiceUrl", "").replace("voiceSig", ""), HashMap.class);
                }
            }
            NavigatePage navigate = FaceVerifyManager.getInstance().getNavigatePage();
            boolean isNavigateEnable = navigate != null && (navigate.isEnable() || navigate.isNeedRareCharUi());
            if (isNavigateEnable) {
                String url = navigate.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // initWebView has already chosen the exit or permission path on failure, so
                    // loading the page must stop here.
                    if (!initWebView()) {
                        return;
                    }
                    if (loadingFragment != null) {
                        FrameLayout viewContainer = loadingFragment.getAuthorizationViewContainer();
                        if (viewContainer != null && webView != null) {
                            // Removes whatever the container held before adding the web view, so a
                            // view placed earlier by initWebView is not added twice.
                            viewContainer.removeAllViews();
                            viewContainer.addView(webView);
                            loadingFragment.showAuthorizationView();
                            loadingFragment.hideLoadingView();
                        } else {
                            loadingFragment.hideAuthorizationView();
                            loadingFragment.showLoadingView();
                        }
                    }
                    if (webView != null) {
                        navigatePageShown = true;
                        if (navigate.isNeedRareCharUi()) {
                            PelsafenState.wishStarted = true;
                        }
                        // Gives the web view the handler, through which it can post messages to
                        // the switch above.
                        webView.setHandler(handler);
                        Uri.Builder builder = Uri.parse(url).buildUpon();
                        builder.appendQueryParameter("deviceType", "android")
                                .appendQueryParameter("suitableType", suitableType);
                        String langCode = LangManager.getCurrentLangCode();
                        builder.appendQueryParameter("", langCode);
                        // Appends fixed query parameters to the page URL. For example, enable
                        // false with rare-character UI on gives rareCharacter=YES and
                        // hideAgreement=YES, while enable true without it gives both as empty
                        // values.
                        String readCertUrl = builder.appendQueryParameter("version", "2.3.15")
                                .appendQueryParameter("rareCharacter", navigate.isNeedRareCharUi() ? "YES" : "")
                                .appendQueryParameter("hideAgreement", navigate.isEnable() ? "" : "YES")
                                .toString();
                        webView.loadUrl(readCertUrl);
                        webView.setVisibility(View.VISIBLE);
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "initPelsafenUI", "startGuid", String.valueOf(navigate.isEnable()), "url", readCertUrl);
                    }
                }
            }
        }
        if (!navigatePageShown) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "initPelsafenUI", "startGuid", "false");
            checkPermissions();
            if (TextUtils.equals("2", suitableType)) {
                FaceVerifyManager.getInstance().setSuitableType("0");
            }
        }
    }

    /**
     * Only for multi-protocol content: it dispatches the current protocol to the document or
     * client flow, or fails with Z1025 and returns true for an unknown type. finish() is reached
     * both after dispatching and when there is no multi-protocol setup, and the return value tells
     * startFlowCheck whether it must stop.
     */
    public boolean checkMultiProtocol(Context context) {
        ProtocolContent protocolContent = FaceVerifyManager.getInstance().getProtocolContent();
        boolean hasMultiProtocol = false;
        if (protocolContent != null) {
            hasMultiProtocol = protocolContent.hasMultiProtocol();
        }
        if (hasMultiProtocol) {
            Object protocol = protocolContent.getCurrentProtocol();
            if (protocol instanceof AndroidDocConfig) {
                VerifyDispatcher.startDocFlow(context, getIntentParams());
            } else if (protocol instanceof AndroidClientConfig) {
                VerifyDispatcher.startClientFlow(context, getIntentParams());
            } else {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "checkMultiProtocol", "protocol", ActivityLayoutUtils.toJsonString(protocolContent));
                postFinishMessage(FaceConstants.ErrorCodes.ERROR_Z1025);
                return true;
            }
        }
        finish();
        return hasMultiProtocol;
    }
}

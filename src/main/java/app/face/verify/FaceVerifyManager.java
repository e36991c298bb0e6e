/*
 * Holds one verification session in a process-wide singleton: application context, business
 * identifiers, callbacks, the server protocol with its client, document and OSS sub-configs, UI
 * configuration, and a map of server-provided strings. setProtocol stores the protocol, copies a
 * token into FaceDataFrameInfo.info_cache and applies the simple-flags setting; the protocol
 * accessors then read from it, returning null, false or a default when any level is missing.
 * sendErrorResult logs an error code and delivers it to verifyCallback on the main thread, and
 * getErrorDesc turns a code into text. reset drops callbacks and per-session config but keeps
 * context, protocol, identifiers and flags.
 */
package app.face.verify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.Coll;
import com.dtf.face.config.CustomUIConfig;
import com.dtf.face.config.NavigatePage;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.SDKAction;
import com.dtf.face.config.SolutionConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.NetworkEnv;
import com.dtf.face.verify.IFlowCheck;
import com.dtf.face.verify.IOcrResultCallback;
import com.dtf.face.verify.IVerifyResultCallBack;

import app.pelsafen.flow.ActivityStack;
import app.pelsafen.flow.DefaultUiListener;
import app.lang.IdGenerator;
import app.lang.StreamUtils;
import app.lang.UiConfigLoader;
import app.face.verify.apdid.ApdidManager;
import app.face.verify.task.BackgroundExecutor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * FaceVerifyManager
 * <p>
 * Singleton holding the state, callbacks and protocol configuration of a verification session.
 * Call {@link #reset()} to release the session state.
 */
public class FaceVerifyManager {

    /**
     * Written only by the background task started in fetchCurrentFlow, and only with a non-empty
     * result, so it keeps its previous value (initially null) otherwise.
     */
    public String currentFlow;
    public String transactionTag;

    // ── Singleton ──
    public static FaceVerifyManager instance;

    /**
     * The instance is created lazily on the first call, and the lock is taken only while instance
     * is still null.
     */
    public static FaceVerifyManager getInstance() {
        if (instance == null) {
            synchronized (FaceVerifyManager.class) {
                if (instance == null) instance = new FaceVerifyManager();
            }
        }
        return instance;
    }

    public Context appContext;
    public String bizNo;
    public String certifyId;
    public String bizType;
    public Protocol protocol;
    public String extJson;
    public IOcrResultCallback ocrCallback;
    public IVerifyResultCallBack verifyCallback;
    public NetworkEnv networkEnv;
    public IDTUIListener uiListener;
    public DefaultUiListener defaultUiListener = new DefaultUiListener();
    public int flowIndex;
    public String sessionId;
    public IFlowCheck flowCheck;
    public JSONObject extraParams;
    public List<byte[]> frameList;
    /**
     * getAppContext sets this the first time it finds no context, and reset never clears it, so
     * Z1045 is reported at most once per process.
     */
    public AtomicBoolean errorReported = new AtomicBoolean(false);

    /**
     * A fresh id is generated per instance and again on each reset; getConfigKey regenerates it if
     * it was set to null.
     */
    public String configKey = IdGenerator.generate();
    public OSSConfig ossConfig;
    public OSSConfig ossUploadConfig;
    public boolean debugMode;
    /**
     * A client-side switch that isVideoUploadEnabled ORs with the server's capture flag.
     */
    public boolean clientVideoSwitch = false;
    public boolean localMode;
    public boolean autoStart = true;
    public boolean fragmentShown;

    /**
     * Both limits default to 20, and their setters ignore zero and negative values.
     */
    public int frameCount = 20;
    public int frameMax = 20;

    public Map<String, String> configMap = new HashMap<String, String>();
    public CustomUIConfig uiConfig;
    public WishConfig wishConfig;
    public Class<? extends IDTLoadingFragment> loadingFragmentClass;
    public Class<? extends IDTFragment> guideFragmentClass;
    public Class<? extends IDTFragment> faceFragmentClass;

    // ── Transaction helpers ──
    public void setTransactionTag(String tag) { this.transactionTag = tag; }
    public String getTransactionTagValue() { return transactionTag; }

    // ── Basic state ──
    public void setFragmentShown(boolean show) { this.fragmentShown = show; }
    public boolean isFragmentShown() { return fragmentShown; }

    public void setLocalMode(boolean mode) { this.localMode = mode; }
    public boolean isLocalMode() { return localMode; }

    public void setFlowIndex(int index) { this.flowIndex = index; }
    public int getFlowIndex() { return flowIndex; }

    public void setClientVideoSwitch(boolean sw) { this.clientVideoSwitch = sw; }
    public boolean isClientVideoSwitch() { return clientVideoSwitch; }

    public void setAutoStart(boolean auto) { this.autoStart = auto; }
    public boolean isAutoStart() { return autoStart; }

    // ── Simple detector ──
    public void applySimpleFlags() {
        // With no client config, or no simpleFlags inside it, detection is switched on.
        AndroidClientConfig clientCfg = getAndroidClientConfig();
        if (clientCfg == null) {
            SgomInfoManager.setSimpleFlagsDetect(true);
            return;
        }
        JSONObject simpleFlags = clientCfg.getSimpleFlags();
        if (simpleFlags == null) {
            SgomInfoManager.setSimpleFlagsDetect(true);
            return;
        }
        // Detection is enabled unless the enable key is present and false: {} gives true, and
        // {"enable":false} gives false.
        boolean enable = !simpleFlags.containsKey("enable") || simpleFlags.getBooleanValue("enable");
        SgomInfoManager.setSimpleFlagsDetect(enable);
    }

    // ── Callbacks ──
    public FaceVerifyManager setOcrCallback(IOcrResultCallback cb) { this.ocrCallback = cb; return this; }

    // ── Protocol ──
    public void setProtocol(Protocol p) {
        this.protocol = p;
        if (p != null && p.protocolContent != null) {
            // Prefer the androidClientConfig token, fall back to the protocolContent token
            if (p.protocolContent.androidClientConfig != null
                    && !TextUtils.isEmpty(p.protocolContent.androidClientConfig.token)) {
                // An empty androidClientConfig token counts as absent, and the protocolContent
                // token is then copied even if it is null or empty.
                FaceDataFrameInfo.info_cache = p.protocolContent.androidClientConfig.token;
            } else {
                FaceDataFrameInfo.info_cache = p.protocolContent.token;
            }
        }
        // This also runs for a null protocol, in which case applySimpleFlags finds no client
        // config and switches detection on.
        applySimpleFlags();
    }

    public void setCertifyId(String id) { this.certifyId = id; }

    public String getCurrentFlow() {
        return currentFlow;
    }

    public void reset() {
        flowCheck = null;
        ocrCallback = null;
        frameList = null;
        verifyCallback = null;
        uiListener = null;
        uiConfig = null;
        configKey = IdGenerator.generate();
        extraParams = null;
        loadingFragmentClass = null;
        guideFragmentClass = null;
        wishConfig = null;
        UiConfigLoader.reset();
        // Clearing server descriptions makes getErrorDesc fall back to the asset file until new
        // values are set.
        configMap.clear();
    }

    // ── Config ──
    public void setOssConfig(OSSConfig config) { this.ossConfig = config; }
    /**
     * Null keys are ignored. A null or empty value is stored but reads as missing in getErrorDesc,
     * because TextUtils.isEmpty treats both as empty.
     */
    public void setConfig(String key, String value) { if (key != null) configMap.put(key, value); }

    public void setBizNo(String id) { this.bizNo = id; }
    public FaceVerifyManager setBizType(String type) { this.bizType = type; return this; }

    public FaceVerifyManager initContext(Context ctx) {
        // Only the first non-null context is kept, converted to its application context, so later
        // calls cannot replace it, and reset does not clear it.
        if (this.appContext == null && ctx != null) this.appContext = ctx.getApplicationContext();
        return this;
    }

    public void setUiConfig(CustomUIConfig config) { this.uiConfig = config; }
    public CustomUIConfig getUiConfig() { return uiConfig; }
    public boolean isDebugMode() { return debugMode; }
    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }

    /**
     * Parses a custom UI config; it is kept only when valid. Returns the parse error message.
     */
    public String applyUiConfig(int type, String json) {
        CustomUIConfig config = UiConfigLoader.loadCustomUiConfig(type, json);
        // An invalid config leaves any earlier uiConfig in place, while its error message is still
        // returned.
        if (config.isValid()) {
            uiConfig = config;
        }
        return config.getErrMsg();
    }

    public FaceVerifyManager setConfigKey(String key) { this.configKey = key; return this; }

    public void setUiListener(IDTUIListener listener) { this.uiListener = listener; }

    public void setNetworkEnv(NetworkEnv env) { this.networkEnv = env; }

    public List<byte[]> getFrameList() { return frameList; }
    public void setFrameList(List<byte[]> list) { this.frameList = list; }

    public FaceVerifyManager setFlowCheck(IFlowCheck check) { this.flowCheck = check; return this; }
    public FaceVerifyManager setExtJson(String ext) { this.extJson = ext; return this; }
    public String getBizNo() { return bizNo; }

    /** Returns the ext JSON after writing the current APDID token into it. */
    public String getExtJson() {
        updateApdidToken();
        return extJson;
    }

    /**
     * Returns the APDID token for EKYC and stores it in the ext JSON; returns "" otherwise.
     */
    public String updateApdidToken() {
        // Non-EKYC sessions return "" and leave extJson untouched.
        if (!isEkyc()) return "";
        String token = ApdidManager.getToken();
        // When extJson is empty or null, the token is returned but stored nowhere. Otherwise the
        // JSON is reparsed and reserialised on each call, overwriting the same apdidToken key.
        if (!TextUtils.isEmpty(extJson)) {
            JSONObject json = JSON.parseObject(extJson);
            json.put("apdidToken", token);
            extJson = json.toJSONString();
        }
        return token;
    }

    public boolean isEkyc() { return FaceConstants.BIZ_EKYC.equals(bizType); }
    /**
     * OSS counts as enabled only when a config exists and its useOSSAsPossible flag is set.
     */
    public boolean isOssEnabled() { return ossConfig != null && ossConfig.useOSSAsPossible; }
    public boolean isVideoCaptureEnabled() {
        AndroidClientConfig clientCfg = getAndroidClientConfig();
        if (clientCfg != null) {
            Coll coll = clientCfg.getColl();
            // Capture is false whenever the client config or its Coll section is missing.
            if (coll != null) return coll.isDoVideoCapture();
        }
        return false;
    }

    public boolean isVideoUploadEnabled() {
        boolean serverSwitch = isVideoCaptureEnabled();
        // Both switches are logged before they are combined, so every upload decision records
        // which side enabled it.
        RecordService.getInstance().recordEvent(
                RecordLevel.LOG_INFO, "uploadVideoSwitch",
                "serverSwitch", String.valueOf(serverSwitch),
                "clientSwitch", String.valueOf(clientVideoSwitch));
        // Either switch enables upload: a false server flag with a true client switch still gives
        // true.
        return serverSwitch || clientVideoSwitch;
    }

    public String getCertifyId() { return certifyId; }

    // ── Context ──
    /**
     * Returns the application-level context stored via {@link #initContext(Context)}.
     * If it is missing, falls back to the top Activity and reports the error once.
     */
    public Context getAppContext() {
        if (appContext == null) {
            // initContext ignores a null activity, so appContext can still be null here if no
            // activity is on the stack.
            initContext(ActivityStack.getInstance().getTopActivity());
            // getAndSet lets only the first caller send Z1045, even when several threads arrive at
            // once.
            if (!errorReported.getAndSet(true)) {
                sendErrorResult(FaceConstants.ErrorCodes.ERROR_Z1045, null);
            }
        }
        return appContext;
    }

    // ── Protocol content accessors ──
    /** Returns the full ProtocolContent from the protocol, or null if not set. */
    public ProtocolContent getProtocolContent() {
        // Every protocol accessor below starts here, so a null protocol or protocolContent makes
        // them return null, false or their default.
        return (protocol != null) ? protocol.protocolContent : null;
    }

    /** Returns the AndroidClientConfig from protocolContent, or null. */
    public AndroidClientConfig getAndroidClientConfig() {
        ProtocolContent content = getProtocolContent();
        return (content != null) ? content.androidClientConfig : null;
    }

    /** Returns the AndroidDocConfig from protocolContent, or null. */
    public AndroidDocConfig getDocConfig() {
        ProtocolContent content = getProtocolContent();
        return (content != null) ? content.docConfig : null;
    }

    /** Returns the checked AndroidDocConfig, or null if protocolContent is unavailable. */
    public AndroidDocConfig getDocConfigChecked() {
        ProtocolContent content = getProtocolContent();
        if (content == null || content.docConfig == null) return null;
        return content.docConfig;
    }

    /** Returns the DtOSSConfig from protocolContent, or null. */
    public com.dtf.face.config.OSSConfig getDtOssConfig() {
        ProtocolContent content = getProtocolContent();
        return (content != null) ? content.dtOSSConfig : null;
    }

    /** Returns true if the document config collects NFC type. */
    public boolean isNfcDoc() {
        AndroidDocConfig doc = getDocConfig();
        if (doc == null) return false;
        // opType must equal "NFC" exactly; the comparison is case-sensitive.
        return doc.getColl() != null && "NFC".equals(doc.getColl().opType);
    }

    /** Returns the NavigatePage from SolutionConfig if present, else from AndroidClientConfig. */
    public NavigatePage getNavigatePage() {
        ProtocolContent content = getProtocolContent();
        if (content == null) return null;
        // solutionConfig.navi takes precedence, and androidClientConfig's navi is used only when
        // that one is null.
        NavigatePage navi = (content.solutionConfig != null) ? content.solutionConfig.navi : null;
        if (navi == null && content.androidClientConfig != null) {
            navi = content.androidClientConfig.getNavi();
        }
        return navi;
    }

    /**
     * Returns the configured suitable type, or "0" if none is set.
     */
    public String getSuitableType() {
        AndroidClientConfig clientCfg = getAndroidClientConfig();
        // A present key returns its value even if that value is null; only a missing config, map
        // or key yields "0".
        if (clientCfg != null && clientCfg.suitable != null && clientCfg.suitable.containsKey("suitableType")) {
            return clientCfg.suitable.get("suitableType");
        }
        return "0";
    }

    /**
     * Checks whether the client config has OCR in the action list.
     */
    public boolean hasOcrAction() {
        AndroidClientConfig clientCfg = getAndroidClientConfig();
        if (clientCfg == null) return false;
        ArrayList<SDKAction> actions = clientCfg.getSdkActionList();
        if (actions != null && actions.size() > 0) {
            for (SDKAction action : actions) {
                // Action names match case-insensitively, so "OCR" and "ocr" both count, and a null
                // actionName never matches.
                if ("ocr".equalsIgnoreCase(action.actionName)) return true;
            }
        }
        return false;
    }

    /** Sets the suitable type value for face verify. */
    public void setSuitableType(String type) {
        AndroidClientConfig clientCfg = getAndroidClientConfig();
        if (clientCfg != null) {
            // This writes into the same map that getSuitableType reads, so the new value is
            // returned from then on.
            clientCfg.suitable.put("suitableType", type);
        }
    }

    public void setSessionId(String id) { this.sessionId = id; }
    public String getSessionId() { return sessionId; }

    // ── Error reporting ──
    public void sendErrorResult(final String errCode, final String errMsg) {
        // The code is logged first, and when file logging is off, pending records are flushed
        // before the callback runs.
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "sendErrorCode", "errCode", errCode);
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush();
        }
        // Off the main thread, the callback is posted to the main looper and reads verifyCallback
        // when it runs, so if reset clears the callback in between, nothing is delivered. On the
        // main thread it is called directly.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (verifyCallback != null) verifyCallback.sendResAndExit(errCode, errMsg);
                }
            });
        } else if (verifyCallback != null) {
            verifyCallback.sendResAndExit(errCode, errMsg);
        }
    }

    // ── Flow helpers ──
    public FaceVerifyManager setVerifyCallback(IVerifyResultCallBack cb) {
        this.verifyCallback = cb; return this;
    }

    public NetworkEnv getNetworkEnv() { return networkEnv; }

    public boolean dispatchNextFlow(Context ctx, String current, String next, Map<String, Object> data) {
        // Without a flowCheck, every transition request returns false.
        if (flowCheck != null) return flowCheck.gotoNextFlow(ctx, current, next, data);
        return false;
    }

    public void addExtraParams(JSONObject params) {
        if (extraParams == null) extraParams = new JSONObject();
        // putAll merges, so a key passed in a later call overwrites the same key from an earlier
        // one.
        extraParams.putAll(params);
    }

    public JSONObject getExtraParams() { return extraParams; }

    /** Whether the host set its own exit dialog texts (guide config, see UiConfigLoader). */
    public boolean isCustomExitDialog() { return extraParams != null && extraParams.containsKey("dialogExitTitle"); }

    public OSSConfig getOssConfig() { return ossConfig; }

    public String getConfigKey() {
        // A null key is regenerated here, so callers always receive a non-null value.
        if (configKey == null) configKey = IdGenerator.generate();
        return configKey;
    }

    public IDTUIListener getUiListener() { return uiListener; }
    public IDTUIListener getDefaultUiListener() { return defaultUiListener; }

    public WishConfig getWishConfig() { return wishConfig; }
    public void setWishConfig(WishConfig config) {
        // A non-null wish config resets the loader's UI state before being stored, while null only
        // clears the field.
        if (config != null) UiConfigLoader.reset();
        this.wishConfig = config;
    }

    public IOcrResultCallback getOcrCallback() { return ocrCallback; }

    public int getFrameCount() { return frameCount; }
    public void setFrameCount(int count) { if (count > 0) frameCount = count; }
    public int getFrameMax() { return frameMax; }
    public void setFrameMax(int max) { if (max > 0) frameMax = max; }

    public Class<? extends IDTLoadingFragment> getLoadingFragmentClass() { return loadingFragmentClass; }
    public FaceVerifyManager setLoadingFragmentClass(Class<? extends IDTLoadingFragment> cls) { this.loadingFragmentClass = cls; return this; }
    public Class<? extends IDTFragment> getGuideFragmentClass() { return guideFragmentClass; }
    public void setGuideFragmentClass(Class<? extends IDTFragment> cls) { this.guideFragmentClass = cls; }
    public Class<? extends IDTFragment> getFaceFragmentClass() { return faceFragmentClass; }
    public void setFragmentClass(Class<? extends IDTFragment> cls) { this.faceFragmentClass = cls; }

    // ── Error code descriptions ──
    /**
     * Resolves an error code to its human-readable description.
     * Checks the server-provided config map first, then falls back to the asset config file.
     */
    public String getErrorDesc(String errCode) {
        // Stripping the prefix lets prefixed and plain codes share one description; errCode must
        // not be null, because startsWith is called on it directly.
        if (errCode.startsWith(FaceConstants.ErrorCodes.VERIFY_ERROR_PREFIX)) {
            errCode = errCode.replace(FaceConstants.ErrorCodes.VERIFY_ERROR_PREFIX, "");
        }

        String desc = FaceVerifyManager.getInstance().getConfigValue(errCode);
        if (!TextUtils.isEmpty(desc)) return desc;

        // Fall back to local config file
        try {
            // The asset is opened and parsed on every lookup that configMap cannot answer. Any
            // failure, including a null appContext, is swallowed, and desc keeps what configMap
            // returned.
            InputStream is = appContext.getResources().getAssets().open("dtf_code_config.json");
            String json = StreamUtils.readString(is);
            JSONObject config = JSON.parseObject(json);
            // An exact key wins over the "-Android" key. Either way, the code is appended after a
            // full-width opening parenthesis: text T for Z1045 becomes "T（Z1045)".
            if (config.containsKey(errCode)) {
                desc = config.getString(errCode) + "\uff08" + errCode + ")";
            } else if (config.containsKey(errCode + "-Android")) {
                desc = config.getString(errCode + "-Android") + "\uff08" + errCode + ")";
            } else {
                // When neither key form exists, an error is logged and desc is returned as
                // configMap gave it, null or empty.
                RecordService.getInstance().recordEvent(
                        RecordLevel.LOG_ERROR, "errConfigParseError",
                        "msg", errCode + "'s reason is not exist.");
            }
        } catch (Throwable ignored) {
        }
        return desc;
    }

    /** Returns configuration value by key from the server config map. */
    public String getConfigValue(String key) {
        return configMap.get(key);
    }

    public int getCaptureFrameLimit() {
        AndroidClientConfig clientCfg = getAndroidClientConfig();
        if (clientCfg != null) {
            Coll coll = clientCfg.getColl();
            if (coll != null) {
                int limit = coll.getCaptureFrameLimit();
                // A positive configured limit is raised to at least 10: 5 gives 10 and 40 gives
                // 40; a zero, negative or missing limit gives 30.
                if (limit > 0) return Math.max(limit, 10);
            }
        }
        return 30;
    }

    public void fetchCurrentFlow() {
        // The token fetch runs on a background executor and this method returns at once, so
        // getCurrentFlow can still return the old value right after the call.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String flow = ApdidManager.fetchToken();
                if (flow != null && !flow.isEmpty()) {
                    currentFlow = flow;
                }
            }
        });
    }
}

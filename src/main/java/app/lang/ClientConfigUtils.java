/*
 * Reads face-SDK client settings from a config's clientExtParams JSON object and turns them into
 * feature flags and model-file lists. Log upload falls back to the config's Coll value when the
 * JSON key is absent. The force-download and backup-URL flags are stored in LangStateStore between
 * calls, so a later read can compare against the earlier value or use it without a config.
 */
package app.lang;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.Coll;

import java.util.ArrayList;
import java.util.List;

public class ClientConfigUtils {

    /**
     * A null config disables the feature; a missing params object or an empty value enables it, so
     * only the exact string "0" turns it off.
     */
    public static boolean isEnvPriorityEnabled(AndroidClientConfig androidClientConfig) {
        if (androidClientConfig == null) {
            return false;
        }

        JSONObject clientExtParams = androidClientConfig.clientExtParams;
        if (clientExtParams == null) {
            return true;
        }

        String envPriority = clientExtParams.getString("ENABLE_ENV_PRIORITY");
        if (TextUtils.isEmpty(envPriority)) {
            return true;
        }
        return !"0".equals(envPriority);
    }

    /**
     * The LOG_UPLOAD key in clientExtParams wins over coll.logUpload, and only the value 1 enables
     * upload; null or any other number gives false.
     */
    public static boolean isLogUploadEnabled(AndroidClientConfig androidClientConfig) {
        if (androidClientConfig == null) {
            return false;
        }

        JSONObject clientExtParams = androidClientConfig.clientExtParams;
        Integer logUpload = null;
        if (clientExtParams != null) {
            logUpload = clientExtParams.getInteger("LOG_UPLOAD");
        }

        Coll coll = androidClientConfig.getColl();
        if (logUpload == null && coll != null) {
            logUpload = coll.logUpload;
        }

        if (logUpload != null) {
            return logUpload == 1;
        }
        return false;
    }

    /**
     * Returns true only when the value differs from the stored one, then stores it: with "a"
     * stored and "b" in the config it stores "b" and returns true, and a second call with "b"
     * returns false.
     */
    public static boolean updateForceModelDownload(AndroidClientConfig androidClientConfig) {
        if (androidClientConfig == null) {
            return false;
        }

        JSONObject clientExtParams = androidClientConfig.clientExtParams;
        if (clientExtParams == null) {
            return false;
        }

        String jsonValue = clientExtParams.getString("FORCE_MODEL_DOWNLOAD");
        if (jsonValue == null || jsonValue.equals(LangStateStore.get("FORCE_MODEL_DOWNLOAD", null))) {
            return false;
        }

        LangStateStore.put("FORCE_MODEL_DOWNLOAD", jsonValue);
        return true;
    }

    /**
     * MODEL_FILES holds a JSON array as text; a parse failure is swallowed and gives null, the
     * same as a missing key.
     */
    public static List<String> getModelFiles(AndroidClientConfig androidClientConfig) {
        if (androidClientConfig == null) {
            return null;
        }

        JSONObject clientExtParams = androidClientConfig.clientExtParams;
        if (clientExtParams == null) {
            return null;
        }

        String modelFilesJson = clientExtParams.getString("MODEL_FILES");
        if (!TextUtils.isEmpty(modelFilesJson)) {
            try {
                return JSON.parseObject(modelFilesJson, ArrayList.class);
            } catch (Throwable th) {
            }
        }
        return null;
    }

    /**
     * The store default "1" means backup URLs are needed until a "0" has been saved.
     */
    public static boolean isBackupUrlNeeded() {
        return !"0".equals(LangStateStore.get("NEED_BACKUP_URL", "1"));
    }

    public static void saveBackupUrlFlag(AndroidClientConfig androidClientConfig) {
        if (androidClientConfig == null) {
            return;
        }

        JSONObject clientExtParams = androidClientConfig.clientExtParams;
        if (clientExtParams == null) {
            return;
        }

        // An absent key overwrites any earlier flag with null rather than leaving it as it was.
        if (clientExtParams.containsKey("NEED_BACKUP_URL")) {
            String flag = clientExtParams.getString("NEED_BACKUP_URL");
            LangStateStore.put("NEED_BACKUP_URL", flag);
        } else {
            LangStateStore.put("NEED_BACKUP_URL",  null);
        }
    }
}

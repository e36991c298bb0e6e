/*
 * Loads, caches and serves localized text for the face, document and guide screens, layering three
 * sources. configValues holds caller overrides filled by loadConfigValues or loadConfigFromSource;
 * langValues holds text flattened from JSON language files in the app cache directory by
 * loadLocalLang; Android string resources looked up by id are the last resort in getText. Language
 * files are named DTF_<type>_<LANG>_<version>.json; downloadLangFile fetches them on a background
 * executor, renames them to the version stored inside and removes older versions, and the name
 * parsers recover language and version for later lookups. All state lives in static fields shared
 * by every caller.
 */
package app.lang;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.Coll;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;

import com.weltezo.app.utils.StringUtils;
import app.face.verify.FaceVerifyManager;
import app.pelsafen.flow.ActivityStack;
import app.face.verify.res.CommonKeys;
import app.face.verify.task.BackgroundExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LangManager {

    //key前缀
    public static String DOC_PREFIX = "DOC_";
    /**
     * The section prefixes keep the three config sections apart in configValues; key "title" of
     * faceConfig is stored as "FACE_title", of docConfig as "DOC_title".
     */
    public static String FACE_PREFIX = "FACE_";
    public static String GUIDE_PREFIX = "GUIDE_";
    public static final String LANG_DIR = "/dtf/lang/";
    /**
     * Filled with type, upper-cased language and version; type "FACE", language "zh-CN" and
     * DEFAULT_VERSION give "DTF_FACE_ZH-CN_v000000.json".
     */
    public static final String FILE_NAME_FORMAT = "DTF_%s_%s_%s.json";
    public static final String KEY_FORMAT = "%s_%s";
    /**
     * Flat map of language-file text keyed "<type>_<key>"; created lazily by loadLocalLang and set
     * back to null by clearCaches, which makes the next getText reload it.
     */
    public static Map<String, Object> langValues;
    /**
     * Caller overrides keyed with the section prefixes; getConfigString consults them before
     * langValues.
     */
    public static Map<String, Object> configValues;
    public static Resources langResources;
    /**
     * Set by loadLocalLang to the language it actually loaded, or DEFAULT_LANG when files are
     * missing; read by loadDocConfig and getCurrentLangCode.
     */
    public static String currentLang = "en";
    /**
     * Placeholder version used in names of files downloaded before their real version is known;
     * renameByVersion swaps it for the version found inside the file.
     */
    public static final String DEFAULT_VERSION = "v000000";
    public static final String DEFAULT_LANG = "en";
    public static final String DOC_TYPE = "DOC";

    /**
     * Built once by getLangTypes from a string-array resource and not reset by clearCaches.
     */
    public static List<String> langTypes;

    /**
     * 清理多语言缓存信息
     */
    public static void clearCaches() {
        // Returns without clearing while ActivityStack reports activities, so the three caches are
        // only dropped once it is empty.
        if (ActivityStack.getInstance().hasActivities()) {
            return;
        }
        langValues = null;
        langResources = null;
        configValues = null;
    }

    /**
     * 初始化
     */
    public static void loadConfigValues(JSONObject config) {
        // A fresh map replaces the old one on every call, so a null or empty config clears earlier
        // overrides; only the guideConfig, faceConfig and docConfig sections are copied, and any
        // other top-level key is ignored.
        configValues = new HashMap<String, Object>();
        if (config != null) {
            for (String next : config.keySet()) {
                JSONObject configJson = config.getJSONObject(next);
                if ("guideConfig".equals(next)) {
                    // The guide section is also handed to FaceVerifyManager as extra params before
                    // its keys are copied.
                    FaceVerifyManager.getInstance().addExtraParams(configJson);
                    for (String key : configJson.getInnerMap().keySet()) {
                        configValues.put(GUIDE_PREFIX + key, configJson.get(key));
                    }
                } else if ("faceConfig".equals(next)) {
                    for (String key : configJson.getInnerMap().keySet()) {
                        configValues.put(FACE_PREFIX + key, configJson.get(key));
                    }
                } else if ("docConfig".equals(next)) {
                    for (String key : configJson.getInnerMap().keySet()) {
                        configValues.put(DOC_PREFIX + key, configJson.get(key));
                    }
                }
            }
        }

    }


    /**
     * 从缓存目录加载多语言文件
     */
    public static JSONObject loadLocalLang() {
        // Double-checked creation so concurrent callers share one map; flattenLangJson writes into
        // it without its own null check.
        if (langValues == null) {
            synchronized (LangManager.class) {
                if (langValues == null) {
                    langValues = new HashMap<String, Object>();
                }
            }
        }
        Context context = FaceVerifyManager.getInstance().getAppContext();
        JSONObject langs = new JSONObject();
        String lang = FaceVerifyManager.getInstance().getConfigKey();
        String currentVersion = "";
        boolean allLangFileExist = true;
        //判断语言文件是否存在，存在加载，缺失返回en语言
        for (String type : getLangTypes()) {
            currentVersion = findLangVersion(context, lang, type);
            if (StringChecks.isBlank(currentVersion)) {
                currentVersion = findLangVersion(context, DEFAULT_LANG, type);
                lang = DEFAULT_LANG;
            }
            if (StringChecks.isBlank(currentVersion)) {
                allLangFileExist = false;
                break;
            }
        }
        if (allLangFileExist && context != null) {
            for (String type : getLangTypes()) {
                currentVersion = findLangVersion(context, lang, type);
                // Each type's file is parsed and merged into langValues; readJsonFile turns a read
                // or parse error into an empty object, so a bad file adds no keys. The returned
                // object is the JSON of the last type only.
                File fileDir = new File(context.getCacheDir() + "/dtf/lang/", String.format(FILE_NAME_FORMAT, type, lang.toUpperCase(), currentVersion));
                try {
                    langs = readJsonFile(fileDir);
                    flattenLangJson(langs, type);
                } catch (JSONException e) {
                }
            }
            currentLang = lang;
        } else {
            currentLang = DEFAULT_LANG;
        }
        return langs;
    }


    public static void downloadLangs(Context context) {
        String lang = FaceVerifyManager.getInstance().getConfigKey();
        for (String type : getLangTypes()) {
            downloadLang(context, lang, type);
        }
    }

    /**
     * The version comes from client config through getMultiLangVer; the default-language file is
     * fetched as well, so loadLocalLang can fall back to it when the requested language is
     * missing.
     */
    public static void downloadLang(Context context, String lang, String type) {
        String multiLangVer = getMultiLangVer(type);
        downloadLangFile(context, multiLangVer, lang, type);
        if (!DEFAULT_LANG.equals(lang)) {
            downloadLangFile(context, multiLangVer, DEFAULT_LANG, type);
        }
    }

    public static String renameLangFile(File file) {
        return renameByVersion(file);
    }

    public static void cleanLangFiles(Context context, String lang, String currentVersion, String type) {
        removeStaleLangFiles(context, lang, currentVersion, type);
    }

    /**
     * Nested objects are merged one level deep and lose their own key: {"btn":{"ok":"OK"}} under
     * type FACE becomes "FACE_ok". Does nothing while langValues is null.
     */
    public static void putNestedValues(JSONObject jsonObject, String type) {
        if (langValues != null)
            for (Map.Entry<String, Object> entry : jsonObject.getInnerMap().entrySet()) {
                langValues.put(StringUtils.startBuilder(type, "_").append(entry.getKey()).toString(), entry.getValue());
            }
    }


    /**
     * config传入参数
     *
     * @param type    0：content为JSON字符串，1：content为配置文件的路径，2：content为assets目录下文件名
     * @param content 配置内容
     * @return 错误信息，成功时为空
     */
    public static String loadConfigFromSource(int type, String content) {
        StringBuilder result = new StringBuilder().append("");
        JSONObject json = new JSONObject();
        // A parse failure sets json to null, so existing configValues are left as they were.
        if (0 == type) {
            try {
                json = JSON.parseObject(content);
            } catch (Throwable e) {
                result.append("格式非法");
                json = null;
            }
        } else if (2 == type) {
            try {
                InputStream inStream = FaceVerifyManager.getInstance().getAppContext().getAssets().open(content);
                String jsonStr = StreamUtils.readStream(inStream);
                json = JSON.parseObject(jsonStr);
            } catch (Throwable e) {
                result.append(Log.getStackTraceString(e));
                RecordService.getInstance().recordException(e);
            }
        } else if (1 == type) {
            try {
                json = readJsonFile(new File(content));
            } catch (Throwable e) {
                result.append(Log.getStackTraceString(e));
                RecordService.getInstance().recordException(e);
            }
        } else {
            // An unknown type returns at once, without touching configValues.
            return result.append("参数类型非法").toString();
        }
        if (json != null) {
            loadConfigValues(json);
        }
        // Empty when the source was read; otherwise it holds the message or stack traces appended
        // above.
        return result.toString();

    }

    //如果当前语言为[en, in, ja, ko, zh-CN, zh-HK, zh-TW]，优先采用客户进入SDK语言
    public static void applyAppLanguage(Map<String, Object> extParam, String scenes) {
        if (extParam == null) {
            return;
        }
        // Only a non-empty String value is considered. It becomes the config key when it is one of
        // the seven listed codes, or for any code in the ekyc flow; each attempt is logged with
        // acceptConfig "1" or "0".
        if (extParam.containsKey("ext_params_key_languageFromApp")) {
            Object appLan = extParam.get("ext_params_key_languageFromApp");
            if (appLan instanceof String) {
                String configKey = (String) appLan;
                if (!TextUtils.isEmpty(configKey)) {
                    boolean result = DEFAULT_LANG.equals(configKey)
                            || "in".equals(configKey)
                            || "ja".equals(configKey)
                            || "ko".equals(configKey)
                            || "zh-CN".equals(configKey)
                            || "zh-HK".equals(configKey)
                            || "zh-TW".equals(configKey);
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "zimLan", "status", "init", "caller", scenes == null ? "NONE" : scenes, "acceptConfig", result ? "1" : "0", "value", configKey);
                    if (result || FaceVerifyManager.getInstance().isEkyc()) {
                        FaceVerifyManager.getInstance().setConfigKey(configKey);
                    }
                }
            }
        }
    }

    public static String renameByVersion(File file) {
        String version = "";
        try {
            JSONObject jsonObject = readJsonFile(file);
            if (jsonObject.containsKey("version")) {
                version = jsonObject.getString("version");
                // Replaces every occurrence of DEFAULT_VERSION in the absolute path;
                // ".../DTF_FACE_EN_v000000.json" whose content has version "v100" becomes
                // ".../DTF_FACE_EN_v100.json". A failed rename returns "", so the caller skips
                // pruning.
                if (!file.renameTo(new File(file.getAbsolutePath().replace(DEFAULT_VERSION, version)))) {
                    version = "";
                }
            }
        } catch (JSONException e) {
        }
        return version;
    }

    /**
     * A missing file and a read or parse error both give an empty object, the error being logged,
     * so callers cannot tell a missing file from an empty one.
     */
    public static JSONObject readJsonFile(File file) {
        try {
            if (file.exists()) {
                InputStream inStream = new FileInputStream(file);
                JSONObject jsonObject = JSON.parseObject(StreamUtils.readStream(inStream));
                inStream.close();
                return jsonObject;
            }
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException", "errMsg", Log.getStackTraceString(e));
        }
        return new JSONObject();
    }

    public static void refreshAllLangs(Context context) {
        String lang = FaceVerifyManager.getInstance().getConfigKey();
        for (String type : getLangTypes()) {
            refreshLang(context, lang, type);
        }
    }

    public static void refreshLang(Context context, String lang, String type) {
        // Downloads again when LangStateStore marks the last attempt for this type and language as
        // failed, or no file for the language exists. The empty version becomes DEFAULT_VERSION in
        // downloadLangFile, whose existence check then accepts a file of any version.
        if (LangStateStore.getState(String.format("%s_%s", type, lang), false) || !langFileExists(context, null, lang, type)) {
            downloadLangFile(context, "", lang, type);
        }
        if (!langFileExists(context, null, DEFAULT_LANG, type)) {
            downloadLangFile(context, "", DEFAULT_LANG, type);
        }
    }

    /**
     * Deletes each file in the language directory whose language part for this type equals lang in
     * upper case and whose version differs from newVersion, leaving only the new download. Names
     * without the type give an empty language from parseLangFromName and are kept.
     */
    public static void removeStaleLangFiles(Context context, String lang, String newVersion, String type) {
        if (context == null) {
            return;
        }
        File langDir = new File(context.getCacheDir(), LANG_DIR);
        File[] files = langDir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                String version = parseVersionFromName(name);
                String language = parseLangFromName(name, type);
                if (lang.toUpperCase().equals(language) && !version.equals(newVersion)) {
                    FileUtils.deleteFile(file);
                }
            }
        }
    }

    public static void downloadLangFile(Context context, String version, final String lang, final String type) {
        // A blank version becomes the placeholder, which makes the existence check below accept
        // any version of this language and type.
        if (StringChecks.isBlank(version)) {
            version = DEFAULT_VERSION;
        }
        if (langFileExists(context, version, lang, type)) {
            return;
        }
        if (context == null) {
            return;
        }
        // The URL format comes from a string resource and is filled with the lower-case type and
        // the language; without a format nothing is downloaded.
        String urlFormat = ResourceHelper.getString(CommonKeys.UrlConfigKeys.dtf_multi_lan_download_url);
        if (TextUtils.isEmpty(urlFormat)) {
            return;
        }
        final String finalVersion = version;
        final String fileName = String.format(FILE_NAME_FORMAT, type, lang.toUpperCase(), version);
        final String urlPath = String.format(urlFormat, type.toLowerCase(), lang);
        final File targetDir = new File(context.getCacheDir() + LANG_DIR);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        final File localFile = new File(targetDir.getAbsolutePath(), fileName);
        try {
            // The download runs on BackgroundExecutor, so this method returns before the file is
            // on disk. The outcome is stored in LangStateStore under "<type>_<lang>", true after a
            // failure, and refreshLang reads that flag to retry.
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    boolean isSuccess = FileHelper.download(urlPath, context.getCacheDir() + LANG_DIR, fileName, null, 0);
                    if (isSuccess) {
                        // A file saved under the placeholder version is first renamed to the
                        // version in its content; old versions are pruned only if that rename
                        // succeeded.
                        if (DEFAULT_VERSION.equals(finalVersion)) {
                            String newVersion = renameLangFile(localFile);
                            if (!StringChecks.isBlank(newVersion)) {
                                cleanLangFiles(context, lang, newVersion, type);
                            }
                        } else {
                            cleanLangFiles(context, lang, finalVersion, type);
                        }
                        LangStateStore.setState(String.format(KEY_FORMAT, type, lang), false);
                    } else {
                        LangStateStore.setState(String.format(KEY_FORMAT, type, lang), true);
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException", "downloadErrMsg", urlPath);
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if scheduling the task throws: the target file is deleted and the
            // failure flag set, so a later refresh retries.
            FileUtils.deleteFile(localFile);
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException", "DownloadErrMsg", e.getMessage());
            LangStateStore.setState(String.format(KEY_FORMAT, type, lang), true);
        }
    }

    /**
     * Top-level values become "<type>_<key>" and object values go through putNestedValues.
     * langValues must already exist, as loadLocalLang ensures.
     */
    public static void flattenLangJson(JSONObject jsonObject, String type) {
        for (String key : jsonObject.keySet()) {
            Object value = jsonObject.get(key);
            if (value instanceof JSONObject) {
                putNestedValues((JSONObject) value, type);
            } else
                langValues.put(type + "_" + key, value);
        }
    }

    /**
     * With a concrete version, only the exact file name counts; with a blank or placeholder
     * version, any file whose language part matches counts, whatever its version.
     */
    public static boolean langFileExists(Context context, String version, String lang, String type) {
        if (context == null) {
            return false;
        }
        if (!StringChecks.isBlank(version) && !DEFAULT_VERSION.equals(version)) {
            File langFile = new File(context.getCacheDir() + LANG_DIR, String.format(FILE_NAME_FORMAT, type, lang.toUpperCase(), version));
            return langFile.exists();
        }
        File langDir = new File(context.getCacheDir() + LANG_DIR);
        if (langDir.exists()) {
            File[] files = langDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    String fileName = file.getName();
                    String fileLang = parseLangFromName(fileName, type);
                    if (fileLang.equals(lang.toUpperCase())) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns the version of the first matching file that listFiles yields. File.listFiles gives
     * no order, so when several versions of one language are present the choice is not fixed.
     * Returns "" when context is null, the directory is missing or nothing matches.
     */
    public static String findLangVersion(Context context, String lang, String type) {
        if (context == null) {
            return "";
        }
        File langDir = new File(context.getCacheDir(), LANG_DIR);
        File[] files = langDir.listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                String fileLang = parseLangFromName(fileName, type);
                if (lang.toUpperCase().equals(fileLang)) {
                    return parseVersionFromName(fileName);
                }
            }
        }
        return "";
    }

    /**
     * "DTF_FACE_ZH-CN_v000000.json" with type "FACE" loses "DTF_FACE_" to give
     * "ZH-CN_v000000.json", and the text before its last underscore is "ZH-CN". Names that do not
     * contain the type give "".
     */
    public static String parseLangFromName(String fileName, String type) {
        if (fileName.contains(type)) {
            String temp = fileName.replace("DTF" + "_" + type + "_", "");
            int index = temp.lastIndexOf("_");
            return index > 0 ? temp.substring(0, index) : "";
        }
        return "";
    }

    /**
     * "DTF_FACE_ZH-CN_v000000.json" is cut at its last dot, then taken from after its last
     * underscore, giving "v000000". A name with no dot throws StringIndexOutOfBoundsException,
     * which is logged, and "" is returned.
     */
    public static String parseVersionFromName(String fileName) {
        String version = "";
        try {
            String tempVersion = fileName.substring(0, fileName.lastIndexOf("."));
            version = tempVersion.substring(fileName.lastIndexOf("_") + 1);
        } catch (StringIndexOutOfBoundsException e) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException", "errMsg", Log.getStackTraceString(e));
        }
        return version;
    }


    /**
     * Same lookup as getText, with the arguments in the other order.
     */
    public static String getLocalizedText(int resId, String key) {
        return getText(key, resId);
    }


    /**
     * 获取OCR相关文案
     */
    public static String getDocText(String key, int resId) {
        // Doc text always checks configValues first, then the language files, then the resource.
        return getConfigString(DOC_PREFIX + key, resId);
    }


    /**
     * 获取FACE相关文案
     */
    public static String getFaceText(String key, int resId) {
        String docFaceKey = StringUtils.concatTo(new StringBuilder(), FACE_PREFIX, key);
        // While a wish config is set, caller overrides in configValues are bypassed and only
        // language files and resources are used; getGuideText follows the same rule.
        if (FaceVerifyManager.getInstance().getWishConfig() != null) {
            return getText(docFaceKey, resId);
        } else {
            return getConfigString(docFaceKey, resId);
        }
    }

    public static String getGuideText(int resId, String key) {
        String docFaceKey = StringUtils.concatTo(new StringBuilder(), GUIDE_PREFIX, key);
        if (FaceVerifyManager.getInstance().getWishConfig() != null) {
            return getText(docFaceKey, resId);
        } else {
            return getConfigString(docFaceKey, resId);
        }
    }


    /**
     * Override values go through String.valueOf, so a number or object stored under a key such as
     * "FACE_title" comes back as its text form.
     */
    public static String getConfigString(String key, int resId) {
        if (configValues != null && configValues.containsKey(key)) {
            return String.valueOf(configValues.get(key));
        }
        return getText(key, resId);

    }

    /**
     * Lookup order: the flattened language files, loaded on first use, then the Android string
     * resource resId unless it is -1. Returns "" when neither gives text or no resources can be
     * loaded.
     */
    public static String getText(String key, int resId) {
        if (!TextUtils.isEmpty(key)) {
            if (langValues == null) {
                loadLocalLang();
            }
            if (langValues != null && langValues.containsKey(key)) {
                try {
                    return langValues.get(key).toString();
                } catch (JSONException e) {
                    //do nothing
                }
            }
        }
        if (resId != -1) {
            if (langResources == null) {
                // Resources for the configured language are loaded lazily and kept until
                // clearCaches.
                langResources = IdGenerator.loadResources(FaceVerifyManager.getInstance().getAppContext(), FaceVerifyManager.getInstance().getConfigKey());
            }
            if (langResources == null) {
                return "";
            }
            return langResources.getString(resId);
        }
        return "";
    }

    /**
     * For English the bundled asset is read; for other languages, the cached DOC file of
     * currentLang. Any read or parse failure leaves an empty object. The docField section is then
     * overlaid with entries from the caller's DOC_identifyResultInfo config, which replace
     * same-named fields, and put back. The result is never null.
     */
    public static org.json.JSONObject loadDocConfig(Context context) {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        if (context == null) {
            return jsonObject;
        }
        try {
            InputStream is;
            if (currentLang.equals(DEFAULT_LANG)) {
                String fileName = String.format(FILE_NAME_FORMAT, DOC_TYPE, DEFAULT_LANG.toUpperCase(), DEFAULT_VERSION);
                is = context.getAssets().open(fileName);
            } else {
                String currentVersion = findLangVersion(context, currentLang, DOC_TYPE);
                File fileDir = new File(context.getCacheDir() + "/dtf/lang/", String.format(FILE_NAME_FORMAT, DOC_TYPE, currentLang.toUpperCase(), currentVersion));
                is = new FileInputStream(fileDir);
            }
            jsonObject = new org.json.JSONObject(StreamUtils.readStream(is));
        } catch (Throwable throwable) {
        }
        org.json.JSONObject docFields = new org.json.JSONObject();
        try {
            //读取docField字段
            docFields = jsonObject.getJSONObject("docField");
        } catch (Throwable e) {
        }

        if (configValues != null && configValues.get(DOC_PREFIX + "identifyResultInfo") != null
                && configValues.get(DOC_PREFIX + "identifyResultInfo") instanceof JSONObject) {
            //identifyResultInfo中的配置覆盖docField中的同名字段
            Map<String, Object> identifyJson = (JSONObject) configValues.get(DOC_PREFIX + "identifyResultInfo");
            for (Map.Entry<String, Object> stringObjectEntry : identifyJson.entrySet()) {
                try {
                    docFields.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                } catch (Throwable e) {
                }
            }
        }
        try {
            jsonObject.put("docField", docFields);
        } catch (Throwable e) {
        }
        return jsonObject;
    }


    /**
     * Prefers a non-empty multiLangVer from client config, then the doc config's value, which may
     * itself be empty; a blank result makes downloadLangFile use DEFAULT_VERSION.
     */
    public static String getMultiLangVer(String type) {
        String nameAndVersion;
        AndroidClientConfig clientConfig = FaceVerifyManager.getInstance().getAndroidClientConfig();
        if (clientConfig != null) {
            Coll data = clientConfig.getColl();
            if (data != null) {
                if (data != null && !TextUtils.isEmpty(data.multiLangVer)) {
                    nameAndVersion = data.multiLangVer;
                    return nameAndVersion;
                }
            }
        }
        AndroidDocConfig ocrAndFaceConfig = FaceVerifyManager.getInstance().getDocConfigChecked();
        if (ocrAndFaceConfig != null) {
            Coll data = ocrAndFaceConfig.getColl();
            if (data != null) {
                return data.multiLangVer;
            }
        }
        return "";
    }


    /**
     * Built lazily once from the type_list string array. With no app context the array is empty,
     * and that empty list stays cached because nothing here resets langTypes. The list from
     * Arrays.asList is fixed-size.
     */
    public static List<String> getLangTypes() {
        if (langTypes == null) {
            synchronized (LangManager.class) {
                if (langTypes == null) {
                    langTypes = Arrays.asList(ResourceHelper.getStringArray(CommonKeys.ImageKeys.type_list));
                }
            }
        }
        return langTypes;
    }

    public static String getCurrentLangCode() {
        List<String> langTypes = getLangTypes();
        // Language files are loaded first only when exactly three types are configured and none
        // are loaded yet, so currentLang reflects them.
        if (langTypes != null && langTypes.size() == 3 && langValues == null) {
            loadLocalLang();
        }
        String lang = currentLang;
        String currentLocale = IdGenerator.currentLocale();
        String needChoose;
        // When currentLang differs from IdGenerator.currentLocale, a two-part code keeps the
        // region for TW or HK and the language otherwise: "zh-TW" gives "TW", "zh-CN" gives "zh",
        // and "en" is returned as is.
        if (currentLocale.equals(lang)) {
            needChoose = IdGenerator.getLangCode(FaceVerifyManager.getInstance().getAppContext());
        } else {
            String[] split = lang.split("-");
            if (split.length == 2) {
                boolean isMatchFirst = "TW".equals(split[1]) || "HK".equals(split[1]);
                needChoose = isMatchFirst ? split[1].toUpperCase() : split[0];
            } else {
                needChoose = lang;
            }
        }
        return needChoose;
    }
}

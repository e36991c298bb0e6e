/*
 * Collects, for one face-verification session, the images to upload: a main list, an extra list
 * and the session data kept for retrying the API after an OSS upload error. Callers fill the lists
 * through the add methods and read them back through the getters. getFileName looks a file name up
 * by type across both lists. The two setters return this so they can be chained.
 */
package face.verify.task;

import android.text.TextUtils;

import com.dtf.face.config.OSSConfig;

import face.api.model.FaceSessionData;
import sdk.face.core.service.upload.ImageCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadContent {
    /* 云上传文件列表 */
    private List<ImageCache.CachedImage> contentFiles;
    /* 扩展云上传文件列表 */
    private List<ImageCache.CachedImage> extraContentFiles;
    /* faceapi返回的会上传参数集合，用于当oss上传异常时重新调用api接口 */
    private FaceSessionData uploadParams;

    private String sessionId;

    private String sessionToken;

    /* 是否允许上传扩展文件, 默认false*/
    private boolean extraContentEnabled;
    /**
     * The id, token and both lists are set only when sessionId is non-empty; otherwise all stay
     * null, so the add methods need a session first.
     */
    public UploadContent(String sessionId, String sessionToken) {
        if (!TextUtils.isEmpty(sessionId)) {
            this.sessionId = sessionId;
            this.sessionToken = sessionToken;
            // CopyOnWriteArrayList lets one thread iterate while another adds.
            contentFiles = new CopyOnWriteArrayList<ImageCache.CachedImage>();
            extraContentFiles = new CopyOnWriteArrayList<ImageCache.CachedImage>();
        }
    }

    public void addExtraFile(int type, String category, String fileName, byte[] content, OSSConfig ossConfig) {
        extraContentFiles.add(new ImageCache.CachedImage(type, category, fileName, content, ossConfig));
    }

    public void addExtraItem(ImageCache.CachedImage image) {
        if (image == null) {
            return;
        }
        extraContentFiles.add(image);
    }

    public void addContentFile(int type, String category, String fileName, byte[] content, OSSConfig ossConfig) {
        contentFiles.add(new ImageCache.CachedImage(type, category, fileName, content, ossConfig));
    }

    public void addContentItem(ImageCache.CachedImage image) {
        if (image == null) {
            return;
        }
        contentFiles.add(image);
    }

    /**
     * The main list is searched before the extra list and the first match wins, so a type found in
     * both returns the main list's name; no match gives "".
     */
    public String getFileName(int type) {
        if (contentFiles != null) {
            for (ImageCache.CachedImage image : contentFiles) {
                if (image.type == type) {
                    return image.fileName;
                }
            }
        }
        if (extraContentFiles != null) {
            for (ImageCache.CachedImage image : extraContentFiles) {
                if (image.type == type) {
                    return image.fileName;
                }
            }
        }
        return "";
    }

    /**
     * Hands out the field itself, so the caller's changes show up here.
     */
    public List<ImageCache.CachedImage> getExtraContentFiles() {
        return extraContentFiles;
    }

    public List<ImageCache.CachedImage> getContentFiles() {
        return contentFiles;
    }

    public UploadContent setUploadParams(FaceSessionData params) {
        this.uploadParams = params;
        return this;
    }

    public FaceSessionData getUploadParams() {
        return this.uploadParams;
    }

    public boolean isExtraContentEnabled() {
        return extraContentEnabled;
    }

    public UploadContent setExtraContentEnabled(boolean extraContentEnabled) {
        this.extraContentEnabled = extraContentEnabled;
        return this;
    }
}

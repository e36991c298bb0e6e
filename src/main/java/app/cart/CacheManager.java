/*
 * Finds a storage root for the app and measures and clears the app's cache folders. init asks
 * ReflectUtil for the volume paths, takes the first mounted one and falls back to the second, then
 * creates rootPath under it; getRootDir hands that directory to other code such as FileUtil.
 * getAppCacheSize sets the four public directory fields and adds their sizes to those of the
 * internal files and cache folders. clearCache later deletes files in those same fields on a
 * worker thread, so it relies on getAppCacheSize having set them first. The instance is created
 * lazily by getInstance.
 */
package app.cart;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.weltezo.app.module.mine.activity.SettingActivity;

import com.weltezo.core.utils.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;

public class CacheManager {

    /**
     * Stays null until init finds a non-empty storage path, so getRootDir returns null before init
     * or when no mounted volume was found.
     */
    private File rootDir = null;
    private static CacheManager instance;


    /**
     * 获取根目录
     *
     * @return 根目录
     */
    public File getRootDir() {
        return rootDir;
    }

    /**
     * 初始化缓存目录
     *
     * @param rootPath 缓存目录的根目录
     */
    public void init(Context context, String rootPath) {
        //默认初始化的时候根目录优先设置在内置存储
        String root = getPrimaryStoragePath(context);
        // A null or empty primary path sends the lookup to the second volume.
        if (TextUtils.isEmpty(root)) {
            root = getSecondaryStoragePath(context);
        }
        if (!TextUtils.isEmpty(root)) {
            // Example: root /storage/emulated/0 and rootPath qmd give /storage/emulated/0/qmd.
            rootDir = new File(root + "/" + rootPath);
        }
        // isRootDirReady already creates the directory when it is missing; a false result leaves
        // rootDir set but not usable.
        if (isRootDirReady() && !rootDir.exists()) {
            rootDir.mkdirs();
        }
    }


    /**
     * The first call creates the instance and later calls return that same object, so rootDir and
     * the directory fields are shared by all callers.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    private CacheManager() {
    }

    /**
     * 根目录是否可用
     */
    private boolean isRootDirReady() {
        // True only when rootDir is set, exists or can be created, and is a directory rather than
        // a file.
        return rootDir != null && (rootDir.exists() || rootDir.mkdirs())
                && rootDir.isDirectory();
    }

    /**
     * 获取内置存储的路径
     */
    public static String getPrimaryStoragePath(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        // getVolumePaths is passed by name to ReflectUtil.invoke with no parameter types or
        // arguments; entry 0 is treated as the primary volume.
        String[] paths = ReflectUtil.invoke("getVolumePaths", storageManager,
                String[].class, null, null);
        // Returns null when the array is missing or empty, or when the first volume is not
        // mounted.
        if (paths != null && paths.length >= 1 && isMounted(context, paths[0])) {
            return paths[0];
        }
        return null;
    }

    /**
     * 获取外置存储的路径
     */
    public static String getSecondaryStoragePath(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        String[] paths = ReflectUtil.invoke("getVolumePaths", storageManager,
                String[].class, null, null);
        // Needs at least two paths; entry 1 is treated as the secondary volume and must also be
        // mounted.
        if (paths != null && paths.length >= 2 && isMounted(context, paths[1])) {
            return paths[1];
        }
        return null;
    }

    /**
     * 判断当前存储是否已挂载
     */
    public static boolean isMounted(Context context, String path) {
        // A null path is rejected before the reflective call.
        if (path == null) {
            return false;
        }

        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        String volumeState;
        try {
            // getVolumeState is passed to ReflectUtil.invoke with the path as its single String
            // argument; an IllegalArgumentException from it counts as not mounted.
            volumeState = ReflectUtil.invoke("getVolumeState", storageManager, String.class, new Class[]{String.class}, new Object[]{path});
        } catch (IllegalArgumentException e) {
            return false;
        }
        // Only the exact MEDIA_MOUNTED state counts, so read-only or other states give false;
        // calling equals on the constant also handles a null state.
        return Environment.MEDIA_MOUNTED.equals(volumeState);
    }

    /**
     * The four fields are filled by getAppCacheSize and read by clearCache; downloadsDir and
     * externalCacheDir can be null when external storage is unavailable.
     */
    public File videoDir;  //sd卡目录： /qmd/video
    public File radioDir;  //sd卡目录： /qmd/radio
    public File downloadsDir;  //sd卡目录 sd/android/data/包名/files/download
    public File externalCacheDir;  //sd卡目录 sd/android/data/包名/cache

    /**
     * 清理应用缓存
     */
    public static int deleteExpiredFiles(CacheManager cacheManager ,File dir, long dateline) {
        // Passing the current time as dateline removes every entry modified before it; the result
        // is the number of files and folders deleted.
        return cacheManager.deleteFilesBefore(dir, dateline);
    }

    //清除缓存
    public void clearCache(final Activity activity) {
        // Built with the calling thread's Looper, so handleMessage runs on that thread; clearCache
        // needs a thread with a Looper, normally the main thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Log.d(TAG, "handlerMessage: ");
                // what 1 is set by the worker on success; it refreshes the screen, which needs
                // activity to be a SettingActivity, and shows a toast, while any other value shows
                // the other toast.
                if (msg.what == 1) {
                    ((SettingActivity) activity).refreshCashStatus();
                    Log.d(TAG, "handlerMessage: \u7f13\u5b58\u6e05\u9664\u5b8c\u6bd5");
                    ToastUtil.show("\u7f13\u5b58\u6e05\u9664\u5b8c\u6bd5");
                } else {
                    ToastUtil.show("\u7f13\u5b58\u6e05\u9664\u5931\u8d25");
                    Log.d(TAG, "handlerMessage: \u7f13\u5b58\u6e05\u9664\u5931\u8d25");
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                android.os.Message message = new android.os.Message();
                try {
                    // Each call reads the clock again, so every entry modified before that moment
                    // is removed; null fields are skipped inside deleteFilesBefore.
                    deleteExpiredFiles(CacheManager.this, activity.getCacheDir(), System.currentTimeMillis());
                    deleteExpiredFiles(CacheManager.this, activity.getFilesDir(), System.currentTimeMillis());
                    deleteExpiredFiles(CacheManager.this, videoDir, System.currentTimeMillis());
                    deleteExpiredFiles(CacheManager.this, radioDir, System.currentTimeMillis());
                    deleteExpiredFiles(CacheManager.this, downloadsDir, System.currentTimeMillis());

                    deleteExpiredFiles(CacheManager.this, externalCacheDir, System.currentTimeMillis());

                    // Set only when every delete call returned without throwing.
                    message.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    message.what = -1;
                }
                // The result goes back to the handler's thread, since the toast and screen refresh
                // are UI work that the worker thread does not do.
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Example: 500 gives 500.00B, 1536 gives 1.50KB, and 3221225472 gives 3.00G.
     */
    private String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        // 因为文件存储都是以1024即2的整次幂来进行存储的，所以换算时要换算为1024
        if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "G";
    }

    /**
     * 删除修改时间早于dateline的文件，返回删除文件的数量
     */
    private int deleteFilesBefore(File dir, long dateline) {
        // Depth first: a subfolder's contents are handled before the subfolder itself is tried, so
        // an old folder that was emptied can be deleted in the same pass and counts as one.
        int counter = 0;
        if (null != dir && dir.isDirectory()) {
            try {
                File[] files = dir.listFiles();
                // listFiles returns null for an unreadable folder; the exception from iterating it
                // is caught, ending this level with the count so far.
                for (File file : files) {
                    if (file.isDirectory()) {
                        counter += deleteFilesBefore(file, dateline);
                    }
                    // A folder that still has children is not deleted, and that false result is
                    // simply not counted.
                    if (file.lastModified() < dateline) {
                        if (file.delete()) {
                            counter++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return counter;
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long 单位为B
     */
    private long getDirSize(File file) {
        if (null == file) {
            return 0;
        }
        // A plain file passed in counts as 0; only the contents of a folder are summed.
        if (!file.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            if (f.isFile()) {
                dirSize += f.length();
            } else if (f.isDirectory()) {
                // Adds the folder entry's own File.length, then recurses into its contents.
                dirSize += f.length();
                dirSize += getDirSize(f); // 递归调用继续统计
            }
        }
        return dirSize;
    }

    /**
     * The log tag is taken from ClipboardUtils, so these messages share its tag.
     */
    private static final String TAG = ClipboardUtils.TAG;

    public String getAppCacheSize(final Activity activity) {
        // Fixed paths under the external storage root; a missing folder sizes to 0.
        videoDir = new File(Environment.getExternalStorageDirectory() + "/qmd/video");
        Log.d(TAG, "getAppCache: videoDir\u5927\u5c0f: " + getDirSize(videoDir));

        radioDir = new File(Environment.getExternalStorageDirectory() + "/qmd/radio");
        Log.d(TAG, "getAppCache: radioDir\u5927\u5c0f: " + getDirSize(radioDir));

        // sd卡目录 sd/android/data/包名/files/download
        downloadsDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        Log.d(TAG, "getAppCache: filesDir\u5927\u5c0f: " + getDirSize(downloadsDir));


        //内置存储目录
        // /data/data/包名/cache
        // /data/data/包名/files

        //sd卡目录 sd/android/data/包名/cache
        externalCacheDir = activity.getExternalCacheDir();
        Log.d(TAG, "getAppCache: cacheDir\u5927\u5c0f: " + getDirSize(externalCacheDir));

        // Each getDirSize call walks its tree again, so the sizes logged above cost separate
        // traversals of the same folders.
        long cache = 0;
        //  /data/data/包名/files 目录
        cache += getDirSize(activity.getFilesDir());
        //  /data/data/包名/cache 目录
        cache += getDirSize(activity.getCacheDir());

        cache += getDirSize(videoDir);
        cache += getDirSize(radioDir);

        cache += getDirSize(downloadsDir);
        cache += getDirSize(externalCacheDir);

        String cacheStr = formatSize(cache);
        Log.d(TAG, "getAppCache: \u603b\u7f13\u5b58\u5927\u5c0f: " + cacheStr);

        return cacheStr;
    }


}

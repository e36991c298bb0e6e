/*
 * Static helpers for writing, copying, reading, sizing and deleting files and reading app assets.
 * Log lines and cached byte buffers go under CacheManager's root directory, and writeBytesToCache
 * needs CacheManager.init to have set that root. Every copy helper ends in copyStream, which
 * closes both streams when the copy ends; the path variants only wrap strings in File objects and
 * call the File versions. The size and delete helpers recurse through folder trees.
 */
package app.cart;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * 文件操作工具类
 */

public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * 默认使用的编码
     */
    private static final String CHARSET_NAME = "UTF-8";

    /**
     * log,写入文件中
     * 放在根目录下的logfile/log.txt
     *
     * @param log 日志记录数据
     */

    public static void appendLog(String log) {

        // Checks the default external storage state, not the CacheManager root itself; when it is
        // not mounted the log is dropped silently.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果sd卡不存在或无法使用，则无法把异常信息写入sd卡
            File logfile = new File(CacheManager.getInstance().getRootDir(), "logfile");
            if (!logfile.exists() || !logfile.isDirectory()) {//如果不存在
                logfile.mkdirs();
            }
            BufferedWriter bw = null;
            try {
                File logFile = new File(logfile, "log.txt");
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                // Opened in append mode, so each call adds to the end of log.txt; no line break is
                // added, so callers supply their own separators.
                bw = new BufferedWriter(new FileWriter(logFile, true));
                bw.write(log);
                bw.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bw != null) {
                        bw.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * 向文件中添加content指定的内容
     *
     * @param content 要存入文件的内容
     * @param path    文件的路径
     * @throws IOException 向文件中写入内容出现异常，应给予捕获
     */
    public static void writeString(String content, String path) throws IOException {
        // Appends the content encoded as UTF-8 and creates the file if it is missing.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path, true));
        bos.write(content.getBytes(CHARSET_NAME));
        bos.close();
    }


    /**
     * 关闭输入、输出流等
     */
    public static void closeQuietly(Closeable... closeables) {
        // Null entries are skipped, and an IOException from one stream is printed without stopping
        // the rest from closing.
        for (Closeable c : closeables) {
            try {
                if (c != null) {
                    c.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 复制inputStream 到outputStream里面
     *
     * @throws java.io.IOException
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies 1024-byte chunks until read returns -1, writing only the count read so the last
        // short chunk is not padded.
        byte[] buffer = new byte[1024];
        int read = -1;
        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
        // Both streams are closed here, so callers must not reuse them; readFileBytes still works
        // because a ByteArrayOutputStream keeps its data after close.
        closeQuietly(outputStream, inputStream);
    }

    /**
     * 自定义方法复制文件，耗时操作，请放在子线程中完成
     *
     * @param srcFile 原始文件
     * @param dstFile 目标文件
     */
    public static void copyFile(File srcFile, File dstFile) throws IOException {
        // Opening the output stream creates dstFile or truncates an existing one.
        FileInputStream fileInputStream = new FileInputStream(srcFile);
        FileOutputStream fileOutputStream = new FileOutputStream(dstFile);
        copyStream(fileInputStream, fileOutputStream);
    }

    /**
     * 自定义方法复制文件并指定路径，耗时操作，请放在子线程中完成
     *
     * @param srcFilePath 原始文件
     * @param dstFilePath 目标文件路径
     */
    public static void copyFileToPath(File srcFilePath, String dstFilePath) throws IOException {
        copyFile(srcFilePath, new File(dstFilePath));
    }

    /**
     * 自定义方法复制文件至文件，耗时操作，请放在子线程中完成
     *
     * @param srcFile     原始文件
     * @param dstFilePath 目标文件
     */
    public static void copyFileFromPath(String srcFile, File dstFilePath) throws IOException {
        copyFile(new File(srcFile), dstFilePath);
    }

    /**
     * 自定义方法复制文件并指定路径，耗时操作，请放在子线程中完成
     *
     * @param srcFilePath 原始文件路径
     * @param dstFilePath 目标文件路径
     */
    public static void copyFileByPath(String srcFilePath, String dstFilePath) throws IOException {
        copyFileToPath(new File(srcFilePath), dstFilePath);
    }

    /**
     * 创建目录,创建成功返回0，该目录已存在返回1(注意创建文件夹的权限)
     *
     * @return 创建失败返回-1
     */
    public static int createDirectory(String dirname) {
        File f = new File(dirname);
        // An existing path returns 1 even when it is a file rather than a directory.
        if (f.exists()) {
            Log.w(TAG, "The directory [ " + dirname + " ] has already exists");
            return 1;
        }
        // f was already built, so the added separator only changes the log text.
        if (!dirname.endsWith(File.separator))
            dirname = dirname + File.separator;
        // 创建目录
        if (f.mkdirs()) {
            Log.d(TAG, "create directory [ " + dirname + " ] success");
            return 0;
        }

        Log.e(TAG, "create directory [ " + dirname + " ] failed");
        return -1;
    }

    /**
     * 删除 文件或者目录
     *
     * @param file 被删除的文件
     */
    public static void deleteFile(File file) {
        // A missing file is logged and nothing is thrown.
        if (!file.exists()) {
            Log.e(TAG, "The file to be deleted does not exist! File's path is: " + file.getPath());
        } else {
            deleteRecursively(file);
        }
    }

    /**
     * 根据路径删除文件或者目录
     *
     * @param path 被删除的文件
     */
    public static void deleteFileByPath(String path) {
        File file = new File(path);
        deleteFile(file);
    }

    /**
     * 递归删除文件或者文件夹
     *
     * @param d 被删除的文件对象
     */
    private static void deleteRecursively(File d) {
        // Children go before the parent because File.delete refuses a non-empty folder; each
        // failure is logged and the walk continues.
        if (d.isDirectory()) {
            // list() returns null for an unreadable folder; it is called once to test and again to
            // iterate.
            if (d.list() != null) {
                for (String child : d.list()) {
                    File childFile = new File(d, child);
                    if (childFile.isDirectory()) {
                        deleteRecursively(childFile);
                    } else {
                        if (!childFile.delete())
                            Log.e(TAG, "Failed in recursively deleting a file, file's path is: " + childFile.getPath());
                    }
                }
            }
            if (!d.delete())
                Log.e(TAG, "Failed in deleting this file, its path is: " + d.getPath());
        } else {
            if (!d.delete())
                Log.e(TAG, "Failed in deleting this file, its path is: " + d.getPath());
        }
    }

    /**
     * 获取设备序列号
     *
     * @return 设备序列号
     */
    public static String getDeviceSerial() {
        // Returns the platform's Build.SERIAL field as is.
        return Build.SERIAL;
    }

    /**
     * 计算文件或者目录的大小
     *
     * @return 文件或目录的大小，单位为字节
     */
    public static long getFileOrDirSize(File f) {
        // Throws IllegalArgumentException for a missing path, and the same check runs on each
        // child during recursion.
        if (!f.exists())
            throw new IllegalArgumentException("File does not exist!");

        long size = 0;

        // A folder whose listing is null falls to the else branch and returns its own length.
        if (f.isDirectory() && f.listFiles() != null) {
            for (File file : f.listFiles()) {
                size += getFileOrDirSize(file);
            }
        } else {
            return f.length();
        }

        return size;
    }

    /**
     * 根据路径获取文件或目录的大小
     */
    public static long getSizeByPath(String path) {
        File file = new File(path);
        return FileUtil.getFileOrDirSize(file);
    }

    /**
     * 读取assets下的文件
     */
    public static String readAssetFile(Context context, String name) {
        // Lines are joined with no line breaks, and on an IOException whatever was read so far is
        // returned, possibly an empty string.
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            AssetManager assets = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(
                    assets.open(name)));
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * 读取文件并以字节数组返回
     */
    public static byte[] readFileBytes(File file) throws IOException {
        // The copy closes both streams, and the bytes are taken from the output stream afterwards.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        FileInputStream inputStream = new FileInputStream(file);
        copyStream(inputStream, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 读取文件内容并返回
     *
     * @param file 被读取内容的文件
     * @return 文本内容
     */
    public static String readFileText(File file) throws IOException {
        // Every line gets a trailing newline, so a file without a final one still ends with one,
        // and CRLF endings become plain newlines.
        BufferedReader br = new BufferedReader(new FileReader(file));
        StringBuffer buffer = new StringBuffer();
        String lineTxt;
        while ((lineTxt = br.readLine()) != null) {
            buffer.append(lineTxt + "\n");
        }
        br.close();
        return buffer.toString();
    }

    /**
     * 以png图片格式保存到SD卡
     *
     * @param pName  文件名
     */
    public static void saveBitmapToPng(String pName, Bitmap bitmap) {
        // The file is named pName plus .png, directly under the external storage root; an existing
        // file of that name is overwritten.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + pName + ".png");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 将字节数组写入缓存
     *
     * @param fileName 文件名
     * @param buffer   字节数组
     * @return 缓存成功与否
     */
    public static boolean writeBytesToCache(String fileName,
                                            byte[] buffer) {
        // Throws a NullPointerException when getRootDir returns null, which happens before
        // CacheManager.init has found a root.
        String pathString = CacheManager.getInstance().getRootDir().getAbsolutePath();
        File tempFileCachePath = new File(pathString);
        if (!tempFileCachePath.exists()) {
            // mkdir creates only the last level, unlike mkdirs.
            tempFileCachePath.mkdir();
        }
        File tempFile = new File(tempFileCachePath, fileName);
        FileOutputStream fileOutputStream = null;
        try {
            // Overwrites any file of that name; the method returns false only when an IOException
            // is thrown while writing.
            fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(buffer, 0, buffer.length);
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 将可变数量的路径字符串拼接成路径
     *
     * @param sequentialPathStrs 依次拼接的路径字符串
     * @return 拼接而得的路径字符串
     */
    public static String joinPaths(String... sequentialPathStrs) {
        // Example: ("a", "b", "c") gives a/b/c where the separator is a slash; no arguments makes
        // the last index -1 and throws ArrayIndexOutOfBoundsException.
        String ret = "";
        for (int i = 0; i < sequentialPathStrs.length - 1; ++i) {
            ret += sequentialPathStrs[i] + File.separator;
        }
        ret += sequentialPathStrs[sequentialPathStrs.length - 1];
        return ret;
    }

    /**
     * 将字节数组写入文件
     */
    public static void writeBytes(byte[] byteArray, String filePath) throws IOException {
        // Overwrites the target rather than appending, unlike writeString.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
        bos.write(byteArray);
        bos.close();
    }

}

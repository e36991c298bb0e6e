/*
 * Turns a Uri into a filesystem path string, with getPathFromUri as the public entry. Below
 * Android 10, document Uris from the external-storage, downloads and media providers are decoded
 * from their document id and, where needed, looked up through the _data column. From Android 10
 * every Uri goes to copyContentToCache, which copies content into a new directory under the
 * external cache and returns that copy's path. Below Android 10, other content Uris use the _data
 * column, and from Android 7 resolveCachedPath copies the data into the app's files directory when
 * no _data path is found; file Uris return their own path. Most I/O failures are printed or
 * ignored and show up as a null or empty result.
 */
package app.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.weltezo.app.utils.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 根据Uri获取文件物理路径
 *
 */

public class UriPathResolver {

    /**
     * 将uri数据copy到指定路径denstFile下
     *
     * @param denstFile 目标文件
     */
    private static void copyUriToFile(Context context, Uri uri, File denstFile) {
        // Any exception, including from opening the input, is printed and swallowed, so the caller
        // cannot tell whether denstFile was written.
        try {
            final InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                // A null stream from the provider means no file is created.
                return;
            }
            OutputStream outputStream = new FileOutputStream(denstFile);
            // copyStream closes both streams itself through its buffered wrappers.
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Copies in 2 KB chunks and returns the byte count; a 5000-byte input could come as reads of
     * 2048, 2048 and 904, returning 5000. A read or write error ends the loop silently and returns
     * the count so far.
     */
    private static int copyStream(InputStream input, OutputStream output) {
        final int DEFAULT_BUFFER_SIZE = 1024 * 2;
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, DEFAULT_BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, DEFAULT_BUFFER_SIZE);
        // example holds the size of the latest read; -1 marks the end of input.
        int count = 0, example = 0;
        try {
            while ((example = in.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, example);
                count += example;
            }
            out.flush();
        } catch (Exception e) {

        } finally {
            // Closing the buffered output also flushes and closes the wrapped output stream.
            try {
                out.close();
                in.close();
            } catch (Exception exception) {
            }
        }
        return count;
    }

    /**
     * 根据uri从provider中获取数据存放位置
     */
    private static String queryDataColumn(Context context, Uri uri, String whereClause, String[] whereArgs) {
        // Returns null when the query gives no cursor or no rows; the cursor is closed in every
        // case.
        String filePath = null;
        Cursor cursor = null;
        try {
            // The _data column holds a file path in the media tables.
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, projection, whereClause, whereArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider has no _data column, and that
                // reaches the caller.
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * 获取指定uri的路径
     */
    public static String getPathFromUri(final Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Document Uris are decoded only below Android 10; other authorities and non-primary
        // storage ids fall through to the checks below.
        if (currentapiVersion < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // ExternalStorageProvider
                String docId = DocumentsContract.getDocumentId(uri);
                // A document id such as "primary:Download/a.pdf" gives the external storage
                // directory plus "/Download/a.pdf".
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                String id = DocumentsContract.getDocumentId(uri);
                // A "raw:" id carries the path itself, so "raw:/storage/x.pdf" returns
                // "/storage/x.pdf".
                if (id != null && id.startsWith("raw:")) {
                    return id.substring(4);
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                return queryDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                // MediaProvider
                String docId = DocumentsContract.getDocumentId(uri);
                // An id such as "image:17" selects the images table and the row with _id 17.
                String[] split = docId.split(":");
                String type = split[0];

                // A type other than image, video or audio leaves contentUri null.
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String[] selectionArgs = {split[1]};
                return queryDataColumn(context, contentUri, "_id=?", selectionArgs);
            }
        }
        //安卓10及以上，均需要转化到APP指定目录下再访问
        if (currentapiVersion >= Build.VERSION_CODES.Q) {
            // Reached for every Uri on Android 10 and above, because the document branch above
            // only runs below it.
            return copyContentToCache(context, uri);
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Returns the last path segment, not a local path.
            if (isGooglePhotosUri(uri)) {
                // Return the remote address (google photos)
                return uri.getLastPathSegment();
            }
            //安卓7及以上，也需要转化到APP指定目录下再访问
            if (currentapiVersion >= Build.VERSION_CODES.N) {
                // Covers Android 7 up to, but not including, Android 10.
                return resolveCachedPath(context, uri);
            }
            //其它的android版本
            return queryDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Schemes other than content and file give null.
        return null;
    }

    /**
     * 查询uri的_data列，查询出错时返回空字符串
     */
    private static String queryDataOrEmpty(Context context, Uri uri) {
        // A null Uri gives null, while a failed lookup gives an empty string.
        if (uri == null) {
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // The result is ignored; on an empty cursor the getString below throws, and the catch
            // returns an empty string.
            cursor.moveToFirst();
            try {
                // getColumnIndex returns -1 when the column is absent, and the resulting exception
                // also yields an empty string.
                return cursor.getString(cursor.getColumnIndex(projection[0]));
            } catch (Exception e) {
                return "";
            } finally {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * 安卓7及以上，将文件复制到app指定目录下再访问
     */
    private static String resolveCachedPath(Context mContext, Uri uri) {
        // A real _data path is preferred; the data is copied only when none is found.
        String realPath = getPathFromContent(mContext, uri);
        if (!TextUtils.isEmpty(realPath)) {
            return realPath;
        }
        File filesDir = mContext.getApplicationContext().getFilesDir();
        // The copy is named after the Uri's last path segment, so copying another Uri with the
        // same last segment writes to the same file.
        String fileName = getFileName(uri);
        if (!TextUtils.isEmpty(fileName)) {
            // A Uri path of /external/images/media/17 gives <filesDir>/17.
            File cache = new File(StringUtils.concat(new StringBuilder().append(filesDir), File.separator, fileName));
            copyUriToFile(mContext, uri, cache);
            // The path is returned whatever copyUriToFile managed to write.
            return cache.getAbsolutePath();
        }
        return null;
    }

    /**
     * 获取文件名称
     */
    private static String getFileName(Uri uri) {
        if (uri == null) {
            return null;
        }
        String fileName = null;
        String path = uri.getPath();
        // A path with no slash gives null; "/document/image:17" gives "image:17".
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    private static String getPathFromContent(final Context mContext, final Uri uri) {
        if (uri == null) {
            return null;
        }
        String data = null;
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a plain path.
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = { MediaStore.Images.ImageColumns.DATA };
            Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // When the provider has no _data column, data stays null and resolveCachedPath
                    // falls back to copying.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * @return Uri is ExternalStorageProvider.
     */
    private static boolean isExternalStorageDocument(Uri uri) {
        // Each of these checks compares only the Uri authority.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * @return Uri is DownloadsProvider.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @return Uri is MediaProvider.
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @return Uri is Google Photos.
     */
    private static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * 安卓10及以上，需要把Uri的数据拷贝到缓存文件中去
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static String copyContentToCache(Context context, Uri uri) {
        File file = null;
        // A file Uri needs no copy; its own path is returned.
        if (uri.getScheme().equals("file")) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver resolver = context.getContentResolver();
            // A null projection returns all columns, from which only DISPLAY_NAME is read.
            Cursor returnCursor = resolver.query(uri, null, null, null, null);
            // An empty cursor leaves file null, so the method returns null.
            if (returnCursor.moveToFirst()) {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                String name = (returnCursor.getString(nameIndex));
                try {
                    InputStream inputStream = resolver.openInputStream(uri);
                    // Each call creates a new directory named by the current time in milliseconds,
                    // giving <externalCache>/<millis>/photo.jpg, so copies with the same display
                    // name do not overwrite each other unless made in the same millisecond.
                    File cache = new File(context.getExternalCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis());
                    if (!cache.exists()) {
                        cache.mkdir();
                    }
                    // Only the last segment of the display name is kept, so "a/b.jpg" is written
                    // as "b.jpg" inside the new directory.
                    File target = new File(cache.getPath(), new File(name).getName());
                    FileOutputStream outputStream = new FileOutputStream(target);
                    // android.os.FileUtils.copy is available from Android 10, matching the
                    // @RequiresApi on this method.
                    FileUtils.copy(inputStream, outputStream);
                    // the copy is complete, so the file counts even if closing fails
                    file = target;
                    outputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when the scheme is neither file nor content, or when the copy threw before file was
        // set.
        return file == null ? null : file.getAbsolutePath();
    }
}

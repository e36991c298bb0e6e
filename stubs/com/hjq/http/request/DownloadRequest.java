// Stand-in for EasyHttp's DownloadRequest: streams a URL into a file, reporting progress on the main thread.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyUtils;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * This stub has no md5 setter, while EasyHttp's DownloadRequest can take an expected md5 to check
 * the downloaded file against.
 */
public final class DownloadRequest {

    private final LifecycleOwner mOwner;
    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        EasyConfig config = EasyConfig.getInstance();
        Call call;
        try {
            Request.Builder builder = new Request.Builder().url(mUrl)
                    .method(mMethod.name(), mMethod == HttpMethod.GET ? null : new FormBody.Builder().build());
            for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
                try {
                    builder.header(header.getKey(), header.getValue());
                } catch (IllegalArgumentException ignored) {
                    // OkHttp refuses non-ASCII header values: such a header is left out
                }
            }
            call = config.getClient().newCall(builder.build());
        } catch (RuntimeException e) {
            error(e);
            return;
        }
        post(l -> l.onStart(mFile));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                error(e);
            }

            @Override
            public void onResponse(Call done, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    write(body);
                    post(l -> l.onComplete(mFile));
                    post(l -> l.onEnd(mFile));
                } catch (IOException | RuntimeException e) {
                    mFile.delete();
                    error(e);
                }
            }
        });
    }

    private void write(ResponseBody body) throws IOException {
        File parent = mFile.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Can't create " + parent);
        }
        long total = body.contentLength();
        long done = 0;
        int last = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(mFile)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                int progress = total > 0 ? (int) (done * 100 / total) : -1;
                if (progress != last && progress >= 0) {
                    last = progress;
                    post(l -> l.onProgress(mFile, progress));
                }
            }
        }
        if (last != 100) {
            post(l -> l.onProgress(mFile, 100));
        }
    }

    private void error(Exception e) {
        post(l -> l.onError(mFile, e));
        post(l -> l.onEnd(mFile));
    }

    private void post(Consumer<OnDownloadListener> event) {
        EasyUtils.dispatch(mOwner, () -> {
            if (mListener != null) {
                event.accept(mListener);
            }
        });
    }
}

/*
 * Shows an H5 page in BrowserView with a progress bar, pull-to-refresh and an error status view.
 * start packs the url and an optional title into the Intent. initView finds the views and wires
 * the web clients; initData uses browserView, so it needs initView to have run first. Page events
 * drive the shared views: a page start shows the progress bar, a finished page hides it and ends
 * the refresh, and a main-frame error swaps in the error status, whose retry reloads. The back key
 * walks web history before leaving.
 */
package com.weltezo.app.module.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltezo.app.R;
import com.weltezo.app.widget.BrowserView;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.widget.StatusLayout;

/**
 *    desc   : 浏览器界面（H5 页面：用户协议、隐私政策、通知等）
 */
public final class BrowserActivity extends BaseActivity implements StatusAction {

    private static final String INTENT_KEY_URL = "url";
    private static final String INTENT_KEY_TITLE = "title";

    private StatusLayout statusLayout;
    private ProgressBar progressBar;
    private SmartRefreshLayout refreshLayout;
    private BrowserView browserView;

    public static void start(Context context, String url) {
        start(context, url, null);
    }

    /**
     * An empty or null url returns without starting anything. A non-Activity context, such as a
     * Service or the Application, gets FLAG_ACTIVITY_NEW_TASK, which Android requires to start an
     * activity from outside an activity.
     */
    public static void start(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        intent.putExtra(INTENT_KEY_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_browser_hint);
        progressBar = findViewById(R.id.pb_browser_progress);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        browserView = findViewById(R.id.wv_browser_view);
        browserView.setLifecycleOwner(this);
        // Pull-to-refresh reloads the page; the spinner is stopped in onPageFinished, not here.
        refreshLayout.setOnRefreshListener(layout -> browserView.reload());
        browserView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a main-frame failure shows the error view; a failed image or script inside
                // a loaded page leaves that page visible.
                if (request.isForMainFrame()) {
                    showError(layout -> reload());
                }
            }
        });
        browserView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title passed to start wins; the page's own title is used only when none was
                // given.
                if (TextUtils.isEmpty(getStringExtra(INTENT_KEY_TITLE)) && title != null) {
                    setTitle(title);
                }
            }
        });
    }

    @Override
    public void initData() {
        String title = getStringExtra(INTENT_KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        browserView.loadUrl(getStringExtra(INTENT_KEY_URL));
    }

    /**
     * Retry from the error view: showComplete hides the error status first, so the reloaded page
     * is visible again.
     */
    private void reload() {
        showComplete();
        browserView.reload();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page while there is history; only at the first page does
        // the key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && browserView.canGoBack()) {
            browserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

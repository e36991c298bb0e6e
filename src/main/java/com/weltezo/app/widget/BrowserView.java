/*
 * Configures the WebView once in the constructor. After setLifecycleOwner it follows the owner's
 * lifecycle: resume and pause toggle the page and the WebView timers. Destroy unregisters, stops
 * loading and frees the view. Links clicked in a page load inside the view through a plain
 * WebViewClient. Callbacks holds a static helper that hands a link to another app.
 */
package com.weltezo.app.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** The app's H5 view: a WebView with scripts and storage on, following its owner's lifecycle. */
public class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // With a WebViewClient set, clicked links load here instead of in a browser app.
        setWebViewClient(new WebViewClient());
    }

    /**
     * Without this call no lifecycle event is handled; after the owner's ON_DESTROY this view is
     * destroyed and must not be used.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                resumeTimers();
                break;
            case ON_PAUSE:
                onPause();
                // pauseTimers and resumeTimers act on every WebView in the process, not just this
                // one.
                pauseTimers();
                break;
            case ON_DESTROY:
                // Removed before destroy so no later event reaches a destroyed WebView.
                source.getLifecycle().removeObserver(this);
                stopLoading();
                destroy();
                break;
            default:
                break;
        }
    }

    public static final class Callbacks {

        private Callbacks() {
        }

        // a dialog's link was chosen: close the dialog and open the page
        public static void onDialogAction(String url, Context context, Dialog dialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // startActivity throws ActivityNotFoundException when no app handles the link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // A non-Activity context needs NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}

/*
 * Hosts the loading screen of the face flow as a fragment implementing IDTLoadingFragment.
 * onCreateView inflates the layout once and keeps it in rootView, and every other method finds its
 * views under that root through getChildView. The spinner, the authorization container and the
 * message box are looked up lazily and cached in fields. showMessageBox fills and shows the
 * overlay and forwards its buttons to the caller's callback, while setCloseCallBack pads the title
 * bar for the status bar and wires the back and close buttons. Calls made before the root is
 * inflated find no views and change nothing on screen.
 */
package app.face.pelsafen.ui;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.overlay.CommAlertOverlay;
import com.dtf.face.ui.widget.iOSLoadingView;

import app.face.verify.FaceVerifyManager;
import app.face.verify.res.CommonKeys;
import app.face.verify.platform.util.DisplayUtils;
import app.lang.UiConfigLoader;

public class LoadingFragment extends Fragment implements IDTLoadingFragment {

    /**
     * Inflated once and reused across onCreateView calls, so the fragment keeps the same view tree
     * when it is re-created on the same instance.
     */
    public View rootView;
    public ImageView backButton, closeButton;
    public FrameLayout authorizationContainer;
    public iOSLoadingView loadingView;
    /**
     * Cached by getMessageBox; showMessageBox looks the overlay up again instead of reading this
     * field.
     */
    public CommAlertOverlay messageBox;

    @Override
    public void hideLoadingView() {
        View loadingView = getLoadingView();
        if (loadingView != null) {
            // INVISIBLE keeps the spinner's space in the layout, so hiding it does not shift
            // neighbouring views.
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showAuthorizationView() {
        ViewGroup authorizationView = getAuthorizationViewContainer();
        if (authorizationView != null) {
            authorizationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAuthorizationView() {
        ViewGroup authorizationView = getAuthorizationViewContainer();
        if (authorizationView != null) {
            authorizationView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showLoadingView() {
        View loadingView = getLoadingView();
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On the first call the layout is inflated; if that throws, the error is recorded and
        // rootView stays null, so null is returned and a later call tries to inflate again.
        if (rootView == null) {
            try {
                int layoutId = getLayoutId();
                rootView = inflater.inflate(layoutId, container, false);
            } catch (Throwable th) {
                RecordService.getInstance().recordException(th);
            }
        } else {
            // A reused root may still belong to the previous container; it is detached first
            // because a view can have only one parent.
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void showMessageBox(String titleText, String messageText, String confirmText, String cancelText, String dialogStyle, final IDTLoadingFragment.IMessageBoxCB callback) {
        showLoadingView();

        CommAlertOverlay alertDialog = (CommAlertOverlay) getChildView(CommonKeys.ViewResIds.message_box_overlay);
        if (alertDialog != null) {
            if (!TextUtils.isEmpty(titleText)) {
                alertDialog.setTitleText(titleText);
            } else {
                // With no title, the title text view is removed from layout instead of leaving an
                // empty line.
                TextView titleView = getChildView(CommonKeys.ViewResIds.comm_alert_title_text);
                titleView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(messageText)) {
                alertDialog.setMessageText(messageText);
                // This applies only to a message with no title: the message gets a 40 dp top and
                // 20 dp bottom margin, moving it down into the space the title would take, and
                // both button colours are set to black.
                if (TextUtils.isEmpty(titleText)) {
                    TextView msgView = getChildView(CommonKeys.ViewResIds.comm_alert_message_text);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgView.getLayoutParams();
                    params.setMargins(0, DisplayUtils.dip2px(FaceVerifyManager.getInstance().getAppContext(), 40.0F), 0, DisplayUtils.dip2px(FaceVerifyManager.getInstance().getAppContext(), 20.0F));
                    msgView.setLayoutParams(params);
                    alertDialog.setConfirmColor(Color.parseColor("#000000"));
                    alertDialog.setCancelColor(Color.parseColor("#000000"));
                }
            }
            // if cancelText is empty, show confirm button only
            if (!TextUtils.isEmpty(cancelText)) {
                // true selects the two-button form with a cancel button; false keeps only the
                // confirm button.
                alertDialog.setButtonType(true);
                alertDialog.setCancelText(cancelText);
            } else {
                alertDialog.setButtonType(false);
            }
            // An empty confirmText leaves the overlay's existing confirm label unchanged.
            if (!TextUtils.isEmpty(confirmText)) {
                alertDialog.setConfirmText(confirmText);
            }
            // Applied after the texts and colours above, so any setting the style makes wins over
            // them.
            UiConfigLoader.applyDialogStyle(alertDialog, UiConfigLoader.getGuideDialogStyle(dialogStyle));
            alertDialog.setVisibility(View.VISIBLE);

            // The listener is replaced on each call, so only the latest callback receives button
            // presses; with a null callback both buttons do nothing for the caller.
            alertDialog.setCommAlertOverlayListener(new CommAlertOverlay.CommAlertOverlayListener() {
                @Override
                public void onCancel() {
                    if (callback != null) callback.onCancel();
                }

                @Override
                public void onConfirm() {
                    if (callback != null) callback.onOK();
                }
            });
        }
    }

    /**
     * The generic return lets callers assign to any View subtype without a cast; a wrong type
     * fails only at the assignment, with ClassCastException.
     */
    public <T extends View> T getChildView(int viewId) {
        if (rootView != null) {
            return rootView.findViewById(viewId);
        }
        return null;
    }

    /**
     * Subclasses can override this to swap the inflated layout; onCreateView reads it only when it
     * first inflates.
     */
    public int getLayoutId() {
        return CommonKeys.LayoutResIds.dtf_fragment_face_loading;
    }

    public View getLoadingView() {
        // Looks the view up once and caches it; a null result from before inflation is not kept,
        // so a later call retries the lookup.
        if (loadingView == null) {
            loadingView = getChildView(CommonKeys.ViewResIds.iOSLoadingView);
        }
        return loadingView;
    }

    public View getMessageBox() {
        if (messageBox == null) {
            messageBox = getChildView(CommonKeys.ViewResIds.message_box_overlay);
        }
        return messageBox;
    }

    @Override
    public FrameLayout getAuthorizationViewContainer() {
        if (authorizationContainer == null) {
            authorizationContainer = getChildView(CommonKeys.ViewResIds.fl_webview_container);
        }
        return authorizationContainer;
    }

    @Override
    public void onUILoadSuccess() {
        // Reapplies custom title bitmaps from UiConfigLoader once the UI has loaded; each button
        // keeps its layout image when no bitmap is configured.
        backButton = getChildView(CommonKeys.ViewResIds.title_back);
        if (backButton != null) {
            Bitmap backBitmap = UiConfigLoader.getTitleBackBitmap();
            if (backBitmap != null) {
                backButton.setImageBitmap(backBitmap);
            }
        }
        closeButton = getChildView(CommonKeys.ViewResIds.title_close);
        if (closeButton != null) {
            Bitmap closeBitmap = UiConfigLoader.getTitleCloseBitmap();
            if (closeBitmap != null) {
                closeButton.setImageBitmap(closeBitmap);
            }
        }
    }

    @Override
    public void setCloseCallBack(final IDTFragment.ICloseCallBack callBack) {

        //动态调整顶部位置
        int statusHeight = DisplayUtils.getStatusBarHeight(FaceVerifyManager.getInstance().getAppContext());
        View topBar = getChildView(CommonKeys.ViewResIds.loading_title_bar);
        // The status bar height is passed to dip2px as a dp count. Example: a height of 24 gives
        // title bar padding of 24 - 6 = 18 and a webview container top margin of 24 + 40 = 64,
        // both converted to pixels; a height of 6 or less changes neither.
        int offset = 6;
        if (statusHeight - offset > 0 && topBar != null) {
            int padding = statusHeight - offset;
            int padding_px = DisplayUtils.dip2px(FaceVerifyManager.getInstance().getAppContext(), padding);
            topBar.setPadding(0, padding_px, 0, 0);
            View root = getChildView(CommonKeys.ViewResIds.fl_webview_container);
            if (root != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) root.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dip2px(FaceVerifyManager.getInstance().getAppContext(), statusHeight + 40);
                root.setLayoutParams(layoutParams);
            }
        }

        // Each click goes straight to callBack with no null check, so callers must pass a non-null
        // callback.
        backButton = getChildView(CommonKeys.ViewResIds.title_back);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onBack();
                }
            });
            Bitmap backBitmap = UiConfigLoader.getTitleBackBitmap();
            if (backBitmap != null) {
                backButton.setImageBitmap(backBitmap);
            }
        }

        closeButton = getChildView(CommonKeys.ViewResIds.title_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onClose();
                }
            });
            Bitmap closeBitmap = UiConfigLoader.getTitleCloseBitmap();
            if (closeBitmap != null) {
                closeButton.setImageBitmap(closeBitmap);
            }
        }
    }

}

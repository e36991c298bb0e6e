// Stand-in for XPopup's BasePopupView: the popup's content shown in an android Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the popup's content; 0 when a subclass builds its views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Where the window sits: Gravity.CENTER, Gravity.BOTTOM, or Gravity.FILL for full screen. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Return true to keep the popup open on back press. */
    protected boolean onBackPressed() {
        return false;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                inflate(getContext(), getImplLayoutId(), this);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext()) {
                @Override
                public void onBackPressed() {
                    if (!BasePopupView.this.onBackPressed()) {
                        super.onBackPressed();
                    }
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int gravity = getPopupGravity();
            int height = gravity == Gravity.FILL ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = gravity == Gravity.CENTER
                    ? (int) (getResources().getDisplayMetrics().widthPixels * 0.8f) : ViewGroup.LayoutParams.MATCH_PARENT;
            window.setLayout(width, height);
            window.setGravity(gravity);
            dialog.setOnShowListener(d -> onShow());
            dialog.setOnDismissListener(d -> onDismiss());
        }
        dialog.show();
        return this;
    }

    /**
     * This stub closes the Dialog at once, while XPopup first plays the popup's dismiss animation.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max),
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

// Stand-in for Curtain (com.qw.curtain.lib.Curtain): dims the screen
// except the highlighted view and shows a top layout over it, in a full-screen dialog.
package com.qw.curtain.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class Curtain {
    private final Activity activity;
    private View highlight;
    private int topLayoutId;
    private final SparseArray<OnViewInTopClickListener<IGuide>> topClicks = new SparseArray<>();
    private CallBack callback;

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    /**
     * In this stub each call replaces the single highlighted view. In Curtain, each with() call
     * adds another view to highlight.
     */
    public Curtain with(View view) {
        this.highlight = view;
        return this;
    }

    public Curtain setTopView(int layoutId) {
        this.topLayoutId = layoutId;
        return this;
    }

    public Curtain addOnTopViewClickListener(int id, OnViewInTopClickListener<IGuide> listener) {
        topClicks.put(id, listener);
        return this;
    }

    public Curtain setCallBack(CallBack callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        new GuideDialog().show();
    }

    public interface CallBack {
        void onShow(IGuide curtain);

        void onDismiss(IGuide iGuide);
    }

    private final class GuideDialog extends Dialog implements IGuide {
        private final View topView;

        GuideDialog() {
            super(activity);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            FrameLayout root = new FrameLayout(activity);
            root.addView(new ShadeView(activity), new FrameLayout.LayoutParams(-1, -1));
            topView = topLayoutId != 0 ? activity.getLayoutInflater().inflate(topLayoutId, root, false) : null;
            if (topView != null) {
                root.addView(topView);
                for (int i = 0; i < topClicks.size(); i++) {
                    OnViewInTopClickListener<IGuide> listener = topClicks.valueAt(i);
                    View child = topView.findViewById(topClicks.keyAt(i));
                    if (child != null) {
                        child.setOnClickListener(v -> listener.onClick(v, this));
                    }
                }
            }
            setContentView(root);
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setOnShowListener(d -> {
                if (callback != null) {
                    callback.onShow(this);
                }
            });
            setOnDismissListener(d -> {
                if (callback != null) {
                    callback.onDismiss(this);
                }
            });
        }

        @Override
        public void dismissGuide() {
            dismiss();
        }

        @Override
        public View findViewByIdInTopView(int id) {
            return topView == null ? null : topView.findViewById(id);
        }
    }

    /** Dims everything but the highlighted view's rectangle. */
    private final class ShadeView extends View {
        private final Paint paint = new Paint();
        private final int[] location = new int[2];
        private final int[] own = new int[2];

        ShadeView(Context context) {
            super(context);
            paint.setColor(0xAA000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (highlight == null) {
                canvas.drawRect(0, 0, w, h, paint);
                return;
            }
            highlight.getLocationOnScreen(location);
            getLocationOnScreen(own);
            int left = location[0] - own[0];
            int top = location[1] - own[1];
            int right = left + highlight.getWidth();
            int bottom = top + highlight.getHeight();
            canvas.drawRect(0, 0, w, top, paint);
            canvas.drawRect(0, bottom, w, h, paint);
            canvas.drawRect(0, top, left, bottom, paint);
            canvas.drawRect(right, top, w, bottom, paint);
        }
    }
}

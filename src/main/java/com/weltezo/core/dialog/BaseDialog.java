// BaseDialog: An AppCompatDialog with show/dismiss listener lists and a DialogBuilder for custom content.
package com.weltezo.core.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the single show and dismiss listener slots of the platform dialog with lists, so
 * several parties can listen to one dialog.
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * Listeners can only be added; nothing here removes them.
     */
    private final List<ShowListener> mShowListeners = new ArrayList<>();
    private final List<DismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Installed through super so the override below doesn't turn this fan-out into a list
        // entry. Iterating a copy lets a listener add another during dispatch without
        // ConcurrentModificationException; the new one runs from the next show.
        super.setOnShowListener(dialog -> {
            for (ShowListener listener : new ArrayList<>(mShowListeners)) {
                listener.onShow(BaseDialog.this);
            }
        });
        // Same fan-out for dismiss, over a copy of the list.
        super.setOnDismissListener(dialog -> {
            for (DismissListener listener : new ArrayList<>(mDismissListeners)) {
                listener.onDismiss(BaseDialog.this);
            }
        });
    }

    public void addOnShowListener(@Nullable ShowListener listener) {
        if (listener != null) {
            mShowListeners.add(listener);
        }
    }

    public void addOnDismissListener(@Nullable DismissListener listener) {
        if (listener != null) {
            mDismissListeners.add(listener);
        }
    }

    /**
     * Standard callers append to the list instead of replacing the fan-out listener; null is
     * ignored, so this cannot clear existing listeners.
     */
    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        if (listener != null) {
            addOnShowListener(dialog -> listener.onShow(dialog));
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        if (listener != null) {
            addOnDismissListener(dialog -> listener.onDismiss(dialog));
        }
    }

    public interface ShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface DismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public interface ButtonClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    @SuppressWarnings("unchecked")
    public static class DialogBuilder<B extends DialogBuilder<?>> {

        private final Context mContext;
        /**
         * The last dialog made by create; setters that find it non-null also apply their change to
         * it live.
         */
        private BaseDialog mDialog;
        private View mContentView;
        private int mAnimStyle;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private final SparseArray<ButtonClickListener<? extends View>> mClickArray = new SparseArray<>();

        public DialogBuilder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public B setContentView(int id) {
            // Inflated against a throwaway FrameLayout without attaching, so the root's
            // layout_width and layout_height become LayoutParams that the overload below reads for
            // size.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The view's own size is adopted only while both width and height are still
            // WRAP_CONTENT. Example: params of 600 by WRAP_CONTENT give mWidth 600; calling
            // setWidth first blocks the adoption.
            if (params != null && mWidth == ViewGroup.LayoutParams.WRAP_CONTENT && mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mWidth = params.width;
                mHeight = params.height;
            }
            return (B) this;
        }

        public B setAnimStyle(int id) {
            mAnimStyle = id;
            if (mDialog != null && mDialog.getWindow() != null) {
                mDialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null && mDialog.getWindow() != null) {
                mDialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        /**
         * Width and height only reach a dialog through the next create, never a live one.
         */
        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /**
         * Kept by view id and bound again on every create; bound at once if a dialog already
         * exists.
         */
        public <V extends View> B setOnClickListener(int id, ButtonClickListener<V> listener) {
            mClickArray.put(id, listener);
            if (mDialog != null) {
                bindClick(id, listener);
            }
            return (B) this;
        }

        /**
         * Each call builds a new BaseDialog and dismisses a showing earlier one; listeners added
         * to the earlier dialog don't carry over.
         */
        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalArgumentException("the dialog needs a content view");
            }
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = new BaseDialog(mContext);
            mDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            // A View can have only one parent, so the content is detached from the previous dialog
            // before being added again, which would otherwise throw.
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            Window window = mDialog.getWindow();
            if (window != null) {
                // A transparent window background lets the content view's own background and
                // corners show; the dim flag shades what lies behind.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                // 0 means no style was chosen, so the theme's window animation stays.
                if (mAnimStyle != 0) {
                    params.windowAnimations = mAnimStyle;
                }
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            for (int i = 0; i < mClickArray.size(); i++) {
                bindClick(mClickArray.keyAt(i), mClickArray.valueAt(i));
            }
            return mDialog;
        }

        private void bindClick(int id, ButtonClickListener<? extends View> listener) {
            // Ids not found in the content view are skipped silently.
            View view = mContentView.findViewById(id);
            if (view != null) {
                ButtonClickListener<View> l = (ButtonClickListener<View>) listener;
                // mDialog is read when the click happens, so the listener receives the latest
                // dialog from create.
                view.setOnClickListener(v -> l.onClick(mDialog, v));
            }
        }

        /**
         * Only the first call creates; later calls show the same dialog again, so width, height
         * and similar changes need an explicit create.
         */
        public BaseDialog show() {
            if (mDialog == null) {
                create();
            }
            mDialog.show();
            return mDialog;
        }
    }
}

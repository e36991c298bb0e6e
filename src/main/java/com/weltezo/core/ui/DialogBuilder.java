// DialogBuilder: The message dialog (title, message, confirm and cancel buttons) and its click listener.
package com.weltezo.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weltezo.app.R;
import com.weltezo.core.dialog.BaseDialog;

/**
 * Not instantiable; it only groups the listener and Builder.
 */
public final class DialogBuilder {

    private DialogBuilder() {
    }

    /**
     * Click callbacks of the message dialog. Implementors override one name of each pair; the others lead to it.
     */
    public interface DialogClickListener {

        /**
         * Confirm chain: onConfirm leads to onConfirmClick, onPositiveClick, handle and dispatch,
         * which does nothing. Overriding any link catches the click, and overriding an earlier
         * link skips the later ones.
         */
        default void onConfirm(BaseDialog dialog) {
            onConfirmClick(dialog);
        }

        default void onConfirmClick(BaseDialog dialog) {
            onPositiveClick(dialog);
        }

        default void onPositiveClick(BaseDialog dialog) {
            handle(dialog);
        }

        default void handle(BaseDialog dialog) {
            dispatch(dialog);
        }

        default void dispatch(BaseDialog dialog) {
        }

        /**
         * Cancel chain: onCancel leads to onCancelClick and onNegativeClick, which does nothing by
         * default.
         */
        default void onCancel(BaseDialog dialog) {
            onCancelClick(dialog);
        }

        default void onCancelClick(BaseDialog dialog) {
            onNegativeClick(dialog);
        }

        default void onNegativeClick(BaseDialog dialog) {
        }
    }

    /**
     * The whole layout is built in code once per Builder; setters change those views, and every
     * create reuses the same root.
     */
    public static final class Builder extends BaseDialog.DialogBuilder<Builder> {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final View mButtonDivider;
        /**
         * Read when a button is clicked, so setListener still takes effect after build.
         */
        @Nullable
        private DialogClickListener mListener;

        public Builder(Context context) {
            super(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(context, 14));
            root.setBackground(background);
            // These params reach setContentView while width and height are still WRAP_CONTENT, so
            // the window becomes 300dp wide. Example: at density 2 that is 600 pixels.
            root.setLayoutParams(new ViewGroup.LayoutParams(dp(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));

            mTitleView = new TextView(context);
            mTitleView.setGravity(Gravity.CENTER);
            mTitleView.setTextColor(Color.parseColor("#333333"));
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            mTitleView.setPadding(dp(context, 20), dp(context, 20), dp(context, 20), 0);
            // The title stays hidden until setTitle receives non-empty text.
            mTitleView.setVisibility(View.GONE);
            root.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mMessageView = new TextView(context);
            mMessageView.setGravity(Gravity.CENTER);
            mMessageView.setTextColor(Color.parseColor("#666666"));
            mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mMessageView.setPadding(dp(context, 20), dp(context, 16), dp(context, 20), dp(context, 20));
            root.addView(mMessageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#ECECEC"));
            // The divider height is 1 pixel, not 1dp.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));

            mCancelView = newButton(context, Color.parseColor("#999999"));
            mCancelView.setText(R.string.common_cancel);
            // Zero width with weight 1 splits the row evenly; if one button is hidden, the other
            // fills the row.
            buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            mButtonDivider = new View(context);
            mButtonDivider.setBackgroundColor(Color.parseColor("#ECECEC"));
            buttons.addView(mButtonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));

            mConfirmView = newButton(context, Color.parseColor("#1E7BFF"));
            mConfirmView.setText(R.string.common_confirm);
            buttons.addView(mConfirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            setContentView(root);
            // The buttons carry generated ids so bindClick can find them; the dialog is dismissed
            // before the listener gets it.
            setOnClickListener(mConfirmView.getId(), (dialog, view) -> {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onConfirm(dialog);
                }
            });
            setOnClickListener(mCancelView.getId(), (dialog, view) -> {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            });
        }

        private static TextView newButton(Context context, int color) {
            TextView view = new TextView(context);
            // A generated id is unique in the process and doesn't clash with resource ids in the
            // layout.
            view.setId(View.generateViewId());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            return view;
        }

        /**
         * Converts dp to pixels and truncates. Example: 14dp at density 2.75 gives 38.5, then 38.
         */
        private static int dp(Context context, float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }

        public Builder setTitle(int id) {
            return setTitle(getContext().getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            // Null or empty text hides the title again.
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(int id) {
            return setMessage(getContext().getString(id));
        }

        /**
         * Unlike the title and buttons, the message view stays visible even for empty text.
         */
        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setConfirm(int id) {
            return setConfirm(getContext().getString(id));
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            // Empty text hides the confirm button, and the divider is recomputed.
            mConfirmView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            updateDivider();
            return this;
        }

        public Builder setConfirmText(CharSequence text) {
            return setConfirm(text);
        }

        public Builder setPositiveText(CharSequence text) {
            return setConfirm(text);
        }

        public Builder setCancel(int id) {
            return setCancel(getContext().getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            mCancelView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            updateDivider();
            return this;
        }

        public Builder setCancelText(CharSequence text) {
            return setCancel(text);
        }

        public Builder setNegativeText(CharSequence text) {
            return setCancel(text);
        }

        private void updateDivider() {
            // The divider shows only when both buttons are visible.
            boolean both = mConfirmView.getVisibility() == View.VISIBLE && mCancelView.getVisibility() == View.VISIBLE;
            mButtonDivider.setVisibility(both ? View.VISIBLE : View.GONE);
        }

        public Builder setListener(@Nullable DialogClickListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setClickListener(@Nullable DialogClickListener listener) {
            return setListener(listener);
        }

        /**
         * Same as create: each call makes a new dialog and dismisses a showing earlier one.
         */
        public BaseDialog build() {
            return create();
        }
    }
}

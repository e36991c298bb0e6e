// Stand-in for XPopup's ConfirmPopupView: title, message, cancel and confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), (int) (8 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(15 * dp);
        root.setBackground(background);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, 18, 0xFF222222);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(titleView);
        }
        // The message row is always added here, even when content is empty; XPopup's
        // ConfirmPopupView hides it in that case.
        TextView contentView = text(context, content, 16, 0xFF444444);
        contentView.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = text(context, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 16, 0xFF666666);
        TextView confirm = text(context, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 16, 0xFF121212);
        for (TextView button : new TextView[]{cancel, confirm}) {
            button.setPadding((int) (16 * dp), (int) (12 * dp), (int) (8 * dp), (int) (12 * dp));
            buttons.addView(button);
        }
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (this.cancelListener != null) {
                this.cancelListener.onCancel();
            }
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (this.confirmListener != null) {
                this.confirmListener.onConfirm();
            }
            dismiss();
        });
        root.addView(buttons);
        addView(root);
    }

    private static TextView text(Context context, CharSequence text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }
}

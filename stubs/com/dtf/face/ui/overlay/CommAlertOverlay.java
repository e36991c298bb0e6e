// Stand-in for the Alibaba Cloud face SDK (CommAlertOverlay): the SDK's in-screen alert: title, message and two buttons.
package com.dtf.face.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.app.R;

public class CommAlertOverlay extends FrameLayout {

    private final TextView title;
    private final TextView message;
    private final Button confirm;
    private final Button cancel;
    private CommAlertOverlayListener listener;
    private float backgroundShadowAlpha;

    public CommAlertOverlay(Context context) {
        this(context, null);
    }

    public CommAlertOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        addView(box);
        title = new TextView(context);
        title.setId(R.id.comm_alert_title_text);
        message = new TextView(context);
        message.setId(R.id.comm_alert_message_text);
        confirm = new Button(context);
        cancel = new Button(context);
        box.addView(title);
        box.addView(message);
        box.addView(confirm);
        box.addView(cancel);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void setCommAlertOverlayListener(CommAlertOverlayListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String text) {
        setTitleText(text, true);
    }

    public void setTitleText(String text, boolean custom) {
        title.setText(text);
        title.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setMessageText(String text) {
        setMessageText(text, true);
    }

    public void setMessageText(String text, boolean custom) {
        message.setText(text);
        message.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setConfirmText(String text) {
        setConfirmText(text, true);
    }

    public void setConfirmText(String text, boolean custom) {
        confirm.setText(text);
        confirm.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setCancelText(String text) {
        setCancelText(text, true);
    }

    public void setCancelText(String text, boolean custom) {
        cancel.setText(text);
        cancel.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /** A two-button (confirm and cancel) or a confirm-only alert. */
    public void setButtonType(boolean twoButtons) {
        cancel.setVisibility(twoButtons ? VISIBLE : GONE);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setMsgColor(int color) {
        message.setTextColor(color);
    }

    public void setConfirmColor(int color) {
        confirm.setTextColor(color);
    }

    public void setCancelColor(int color) {
        cancel.setTextColor(color);
    }

    public void setBackgroundShadowAlpha(float alpha) {
        backgroundShadowAlpha = alpha;
    }

    public interface CommAlertOverlayListener {

        void onConfirm();

        void onCancel();
    }
}


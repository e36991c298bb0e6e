/*
 * Extends the XPopup image viewer with a centred row of tab labels across its top, built once in
 * the constructor. A tap on a tab only reports that tab's index to the listener set through
 * setOnTabClickListener. Switching the pictures happens in that listener, not in this class.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** The masseur's photo viewer: tabs on top (avatar, life photos, company photos, certificates) switch the pictures. */
public class PopupPhotoViewer extends ImageViewerPopupView {

    /**
     * The array index is the type handed to onTabClick: 0 avatar, 1 life photos, 2 company photos,
     * 3 certificates.
     */
    private static final String[] TABS = {"头像", "生活照", "公司照", "证书"};

    public interface OnTabClickListener {
        void onTabClick(int type);
    }

    private OnTabClickListener onTabClickListener;

    public PopupPhotoViewer(@NonNull Context context) {
        super(context);
        LinearLayout tabs = new LinearLayout(context);
        // 12dp in pixels; at density 2.0 this is 24 px on every side of each tab.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TABS[i]);
            tab.setTextColor(0xFFFFFFFF);
            tab.setPadding(padding, padding, padding, padding);
            // A final copy, so each lambda keeps its own index.
            final int type = i;
            tab.setOnClickListener(v -> {
                // A tap before any listener is set is ignored.
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(type);
                }
            });
            tabs.addView(tab);
        }
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }
}

/*
 * Builds a clickable settings row with an icon, a title and a tips text. Like MeSettingsItem, its
 * constructors read android:src and the title from attributes. Its onFinishInflate instead
 * inflates me_settings_tip_item and looks up the three views by id itself, then applies the icon,
 * title and selector background. setTips writes to the tips view after that.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weltezo.app.R;

import lib.base.res.AppAttrs;

public class MeSettingsTipItem extends LinearLayout {

    private int iconRes;
    private String titleText;
    private ImageView icon;
    private TextView nameView, tipsView;

    public MeSettingsTipItem(Context context) {
        super(context);
        readAttributes(context, null);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppAttrs.Styleable.AccountItemView);
            // Without this attribute, iconRes stays 0; the title comes from index 1 of the
            // AccountItemView styleable.
            iconRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
            titleText = a.getString(1);
            a.recycle();
        }
    }

    private void applyContent() {
        icon.setImageResource(iconRes);
        nameView.setText(titleText);
        setClickable(true);
        setBackgroundResource(R.drawable.menu_item_selector);
    }

    /**
     * tipsView is set only in onFinishInflate, so calling this earlier, or on an item not inflated
     * from XML, throws NullPointerException.
     */
    public void setTips(String tips) {
        tipsView.setText(tips);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this as the parent attaches the layout, so root is this view and the
        // lookups search the new children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.me_settings_tip_item, this);
        icon = root.findViewById(R.id.icon);
        nameView = root.findViewById(R.id.name);
        tipsView = root.findViewById(R.id.tips);
        // Must follow the lookups, because it writes to icon and nameView.
        applyContent();
    }

    public MeSettingsTipItem(Context context, @Nullable AttributeSet attrs
    ) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MeSettingsTipItem(Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }
}

/*
 * Builds a clickable settings row with an icon and a title taken from XML attributes. The
 * constructors only read attributes. After XML inflation, onFinishInflate adds the
 * me_settings_item layout, binds icon and name, then applies the stored icon, title and selector
 * background.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltezo.app.R;

import lib.base.res.AppAttrs;

public class MeSettingsItem extends LinearLayout {
    private int iconRes;
    private String title;
    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.name)
    public TextView name;

    /**
     * Without attributes, the icon id stays 0 and the title stays null.
     */
    public MeSettingsItem(Context context) {
        super(context);
        readAttributes(context, null);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppAttrs.Styleable.AccountItemView);
            // The icon is read as the android:src resource id straight from the attribute set, or
            // 0 when absent; the title comes from index 1 of the AccountItemView styleable.
            iconRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
            title = a.getString(1);
            a.recycle();
        }
    }

    /**
     * Needs icon and name to be bound first, so it is called only after ButterKnife.bind.
     */
    private void applyContent() {
        icon.setImageResource(iconRes);
        name.setText(title);
        setClickable(true);
        // Being clickable together with the selector background gives the row pressed-state
        // feedback.
        setBackgroundResource(R.drawable.menu_item_selector);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.me_settings_item, this));
        applyContent();
    }

    public MeSettingsItem(Context context, @Nullable AttributeSet attrs
    ) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MeSettingsItem(Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }
}

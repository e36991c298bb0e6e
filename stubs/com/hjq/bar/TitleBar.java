// Stand-in for hjq TitleBar: a bar with left / title / right TextViews, a bottom line and a click listener.
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private static ITitleBarStyle sDefaultStyle = new ITitleBarStyle() {
    };

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ITitleBarStyle style = sDefaultStyle;
        int padding = dp(12);
        mLeftView = newChild(Gravity.START | Gravity.CENTER_VERTICAL, style.getLeftColor(), style.getLeftSize(), padding);
        mTitleView = newChild(Gravity.CENTER, style.getTitleColor(), style.getTitleSize(), 0);
        mRightView = newChild(Gravity.END | Gravity.CENTER_VERTICAL, style.getRightColor(), style.getRightSize(), padding);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        View line = new View(context);
        line.setBackground(style.getLineDrawable());
        line.setVisibility(style.isLineVisible() ? VISIBLE : INVISIBLE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(dp(48));
        if (getBackground() == null) {
            setBackground(style.getBackground());
        }
        setLeftIcon(style.getBackIcon());
        mLeftView.setText(style.getBackTitle());
        // optional layout attributes, read by name (app:title, app:leftTitle, app:rightTitle, app:leftIcon, app:rightIcon)
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Only these five attribute names are read, in any namespace; the library reads them
            // through obtainStyledAttributes with its own styleable, along with attributes for
            // colours, sizes and the line that this stub ignores.
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            String value = attrs.getAttributeValue(i);
            if ("leftIcon".equals(name)) {
                setLeftIcon(res != 0 ? getContext().getDrawable(res) : null);
            } else if ("rightIcon".equals(name) && res != 0) {
                setRightIcon(res);
            } else if ("title".equals(name) || "leftTitle".equals(name) || "rightTitle".equals(name)) {
                CharSequence text = res != 0 ? getResources().getText(res) : value;
                ("title".equals(name) ? mTitleView : "leftTitle".equals(name) ? mLeftView : mRightView).setText(text);
            }
        }
        // no title given: the activity's label, unless that is just the app's name
        if (TextUtils.isEmpty(mTitleView.getText()) && context instanceof Activity) {
            CharSequence label = ((Activity) context).getTitle();
            CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
            if (!TextUtils.isEmpty(label) && !TextUtils.equals(label, appName)) {
                mTitleView.setText(label);
            }
        }
    }

    private TextView newChild(int gravity, int color, float sizeSp, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setCompoundDrawablePadding(dp(4));
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView) {
            mListener.onRightClick(view);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence text) {
        mTitleView.setText(text);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id != 0 ? getContext().getDrawable(id) : null);
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id != 0 ? getContext().getDrawable(id) : null);
    }

    /** The icon sits after the right title (drawableEnd), as the city pickers show it. */
    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}

/*
 * Builds a horizontal row of two TextViews in code: a name sized to its text, and a value that
 * takes the rest of the width. The name can come from android:text in the layout or from setName.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The app's detail row: a name on the left, its value on the right. */
public class DetailLineView extends LinearLayout {

    private final TextView nameView;
    private final TextView valueView;

    public DetailLineView(Context context) {
        this(context, null);
    }

    public DetailLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.END);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 makes the value take all remaining space, so its END gravity
        // right-aligns the text at the row's edge.
        addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // the row's name from the layout (android:text)
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // When there are no attributes, e.g. from the one-argument constructor, getText returns
        // null and the name stays empty.
        nameView.setText(array.getText(0));
        array.recycle();
    }

    public void setName(CharSequence name) {
        nameView.setText(name);
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    public TextView getValueView() {
        return valueView;
    }
}

/*
 * Shows a rounded card holding a row of read-only step checkboxes whose labels come from the
 * step_desc string array. The constructors only read attributes. When the card is inflated from
 * XML, onFinishInflate adds the view_step_title layout as children, binds stepView, then labels,
 * disables and colors each step. Callers move progress forward with checkSteps, which checks boxes
 * and lets each box's listener switch its text color.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltezo.app.R;

import lib.base.res.AppAttrs;
import app.utils.DisplayUtil;

public class HorizontalStepCardView extends CardView {
    /**
     * Filled from index 2 of the DataCardView styleable, and only when attributes are supplied;
     * otherwise it stays null.
     */
    private String desc;
    @BindView(R.id.stepView)
    public RadioGroup stepView;

    public HorizontalStepCardView(@NonNull Context context) {
        super(context);
        readAttributes(context, null);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppAttrs.Styleable.DataCardView);
            desc = a.getString(2);
            a.recycle();
        }
    }

    /**
     * Must run after binding, because it reads stepView. Each CheckBox gets its label from its own
     * child position, so step_desc needs an entry for every index that holds a CheckBox, or the
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    private void initSteps() {
        setRadius(DisplayUtil.dpToPx(getContext(), 10.0F));
        String[] stepDescs = getResources().getStringArray(R.array.step_desc);
        for (int i = 0; i < stepView.getChildCount(); i++) {
            if (stepView.getChildAt(i) instanceof CheckBox) {
                CheckBox step = (CheckBox) stepView.getChildAt(i);
                // Disabled so the user cannot toggle steps; only code such as checkSteps changes
                // their state.
                step.setEnabled(false);
                step.setText(stepDescs[i]);
                // The listener also fires on programmatic setChecked calls, which is how
                // checkSteps recolors the labels.
                step.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            step.setTextColor(getResources().getColor(R.color.mlccyan));
                        } else {
                            step.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                });
            }
        }
    }

    /**
     * Looks at the first steps*2 children and checks each CheckBox among them; for example,
     * steps=2 scans indices 0 to 3. getChildAt returns null past the child count, which fails the
     * instanceof test, so larger values check nothing extra. Boxes are never unchecked here.
     */
    public void checkSteps(int steps) {
        for (int i = 0; i < steps * 2; i++) {
            if (stepView.getChildAt(i) instanceof CheckBox) {
                CheckBox view = (CheckBox) stepView.getChildAt(i);
                view.setChecked(true);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The framework calls onFinishInflate only after XML inflation, so a card built with the
        // Context-only constructor never gets its children or its stepView binding.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_step_title, this));
        initSteps();
    }

    public HorizontalStepCardView(@NonNull Context context, @Nullable AttributeSet attrs
    ) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public HorizontalStepCardView(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

}

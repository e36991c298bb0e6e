/*
 * Shows a numeric value between a subtract and an add button, inflated from a layout, with the
 * value kept within a range and an optional total cap. Every text change, whether typed, clicked
 * or set in code, runs checkValue through the TextWatcher. checkValue recolors the buttons and
 * clamps the value into [minValue, min(maxValue, totalLimit)], rewriting the text, which triggers
 * a nested check. Leaving the range is reported through OnWarnListener with the limit that was
 * hit. setRange and setTotal only store limits, and the shown value is rechecked on its next
 * change.
 */
package com.weltezo.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import com.weltezo.app.R;

public class NumberAddSubtractLayout extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * Marks attributes that were not given, so the related styling step is skipped.
     */
    private static final int UNSET = -1;
    private LinearLayout container;
    private TextView subtractButton;
    private TextView addButton;
    private EditText resultInput;

    /**
     * Extra upper cap on top of maxValue; the effective maximum is the smaller of the two.
     */
    private int totalLimit = Integer.MAX_VALUE;

    private int minValue = 1;

    private int maxValue = Integer.MAX_VALUE;


    private int normalLeftColor = 0xFF333333;

    private int disabledLeftColor = 0xFFDCDCDC;

    private int normalRightColor = 0xFF333333;

    private int disabledRightColor = 0xFFDCDCDC;
    private OnWarnListener warnListener;

    public NumberAddSubtractLayout(Context context) {
        this(context, null);
    }

    public NumberAddSubtractLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * setText fires onTextChanged, so checkValue may clamp and replace the text before this
     * returns; e.g. "150" with max 99 becomes "99", and selecting index 3 then throws, which is
     * why the exception is swallowed.
     */
    private void setNumberText(int num) {
        String text = String.valueOf(num);
        resultInput.setText(text);
        try {
            resultInput.setSelection(text.length());
        } catch (IndexOutOfBoundsException e) {
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_number_addsubtract, this);
        container = findViewById(R.id.ll_number_container);
        subtractButton = findViewById(R.id.tv_number_subtract);
        subtractButton.setOnClickListener(this);
        addButton = findViewById(R.id.tv_number_add);
        addButton.setOnClickListener(this);
        resultInput = findViewById(R.id.et_number_result);
        resultInput.addTextChangedListener(this);
        resultInput.setOnClickListener(this);

        if (attrs != null) {
            applyAttributes(context, attrs);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NumberAddSubtractLayout);
        boolean editable = array.getBoolean(R.styleable.NumberAddSubtractLayout_editable, true);
        // The default is read from minValue, which is still 1 here, so a layout without this
        // attribute starts at 1.
        int defaultNumber = array.getInteger(R.styleable.NumberAddSubtractLayout_defaultNumber, minValue);
        int buttonWidth = array.getDimensionPixelSize(R.styleable.NumberAddSubtractLayout_buttonWidth, UNSET);
        int buttonTextSize = array.getDimensionPixelSize(R.styleable.NumberAddSubtractLayout_buttonTextSize, UNSET);
        normalLeftColor = array.getColor(R.styleable.NumberAddSubtractLayout_buttonLeftNormalTextColor, 0xFF333333);
        disabledLeftColor = array.getColor(R.styleable.NumberAddSubtractLayout_buttonLeftDisableTextColor, 0xFFDCDCDC);
        normalRightColor = array.getColor(R.styleable.NumberAddSubtractLayout_buttonRightNormalTextColor, 0xFF333333);
        disabledRightColor = array.getColor(R.styleable.NumberAddSubtractLayout_buttonRightDisableTextColor, 0xFFDCDCDC);
        int numberWidth = array.getDimensionPixelSize(R.styleable.NumberAddSubtractLayout_numberWidth, UNSET);
        int numberTextSize = array.getDimensionPixelSize(R.styleable.NumberAddSubtractLayout_numberTextSize, UNSET);
        int numberTextColor = array.getColor(R.styleable.NumberAddSubtractLayout_numberTextColor, 0xFF333333);
        int border = array.getResourceId(R.styleable.NumberAddSubtractLayout_borderDrawable, UNSET);
        int divider = array.getResourceId(R.styleable.NumberAddSubtractLayout_dividerDrawable, UNSET);
        int leftBg = array.getResourceId(R.styleable.NumberAddSubtractLayout_buttonLeftDrawable, UNSET);
        int rightBg = array.getResourceId(R.styleable.NumberAddSubtractLayout_buttonRightDrawable, UNSET);
        array.recycle();

        // 设置初始样式
        setEditable(editable);
        // Both buttons start in disabled colors; setNumberText below fires checkValue, which picks
        // their real colors.
        subtractButton.setTextColor(disabledLeftColor);
        addButton.setTextColor(disabledRightColor);
        resultInput.setTextColor(numberTextColor);
        if (buttonTextSize > 0) {
            subtractButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
            addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        }
        if (numberTextSize > 0) {
            resultInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize);
        }
        if (buttonWidth > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            subtractButton.setLayoutParams(params);
            addButton.setLayoutParams(params);
        }
        if (numberWidth > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(numberWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            resultInput.setLayoutParams(params);
        }

        // Resource ids are positive, so the > 0 checks skip both UNSET and absent values.
        if (border > 0) {
            container.setBackgroundResource(border);
        }
        if (divider > 0) {
            Drawable drawable = context.getDrawable(divider);
            container.setDividerDrawable(drawable);
        }
        if (leftBg > 0) {
            subtractButton.setBackgroundResource(leftBg);
        }
        if (rightBg > 0) {
            addButton.setBackgroundResource(rightBg);
        }

        // 手动设置的value
        if (defaultNumber != UNSET) {
            setNumberText(defaultNumber);
        }
    }

    private void checkValue() {
        Integer value = getNumber();
        if (value == null) {
            // An empty field disables both buttons; onClick also does nothing while the field is
            // empty.
            subtractButton.setTextColor(disabledLeftColor);
            addButton.setTextColor(disabledRightColor);
            return;
        }
        if (value <= minValue) {
            subtractButton.setTextColor(disabledLeftColor);
        } else {
            subtractButton.setTextColor(normalLeftColor);
        }
        // The add color is based on maxValue alone, so a value equal to a lower totalLimit still
        // shows add as enabled.
        if (value >= maxValue) {
            addButton.setTextColor(disabledRightColor);
        } else {
            addButton.setTextColor(normalRightColor);
        }
        if (value < minValue) {
            // Rewriting the text reruns checkValue with an in-range value, so this branch does not
            // recurse, e.g. "0" with min 1 becomes 1 and reports onMinReached(1).
            setNumberText(minValue);
            onMinReached();
            return;
        }
        int realMax = Math.min(maxValue, totalLimit);
        if (value > realMax) {
            setNumberText(realMax);
            // The warning names whichever limit is binding, e.g. max 10 and total 5 with value 7
            // become 5 and report onTotalExceeded(5).
            if (maxValue > totalLimit) {
                onTotalExceeded();
            } else {
                onMaxReached();
            }

            return;
        }
    }

    private void onMaxReached() {
        if (warnListener != null) {
            warnListener.onMaxReached(maxValue);
        }
    }

    private void onMinReached() {
        if (warnListener != null) {
            warnListener.onMinReached(minValue);
        }
    }

    private void onTotalExceeded() {
        if (warnListener != null) {
            warnListener.onTotalExceeded(totalLimit);
        }
    }

    /**
     * Empty text returns null; unparsable text such as an int overflow like "99999999999" is
     * replaced by minValue, so this getter can rewrite the field.
     */
    public Integer getNumber() {
        try {
            String text = resultInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            setNumberText(minValue);
            return minValue;
        }
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getTotalLimit() {
        return totalLimit;
    }

    public NumberAddSubtractLayout setNumber(int number) {
        if (number < minValue) {
            setNumberText(minValue);
        } else {
            // Clamps silently into range: with min 1, max 10 and total 5, setNumber(8) shows 5.
            setNumberText(Math.min(Math.min(maxValue, totalLimit), number));
        }
        return this;
    }

    public void setEditable(boolean editable) {
        if (editable) {
            resultInput.setFocusable(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Without a locale, DigitsKeyListener accepts only 0 to 9, with no sign or decimal
                // point, so typed values cannot be negative.
                resultInput.setKeyListener(new DigitsKeyListener(Locale.getDefault()));
            } else {
                resultInput.setKeyListener(new DigitsKeyListener());
            }
        } else {
            resultInput.setFocusable(false);
            // A null key listener blocks typing, while the buttons still change the value.
            resultInput.setKeyListener(null);
        }
    }

    public NumberAddSubtractLayout setRange(int min, int max) {
        // Swaps reversed bounds, so setRange(10, 1) stores min 1 and max 10.
        minValue = Math.min(min, max);
        maxValue = Math.max(min, max);
        return this;
    }

    public NumberAddSubtractLayout setOnWarnListener(OnWarnListener listener) {
        warnListener = listener;
        return this;
    }

    public NumberAddSubtractLayout setTotal(int total) {
        totalLimit = total;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Integer num = getNumber();
        if (num == null) {
            return;
        }
        if (id == R.id.tv_number_subtract) {
            // 减
            if (num > 1 && num > minValue) {
                setNumberText(num - 1);
            }
        } else if (id == R.id.tv_number_add) {
            // 加
            if (num < Math.min(maxValue, totalLimit)) {
                setNumberText(num + 1);
            } else {
                if (maxValue > totalLimit) {
                    onTotalExceeded();
                } else {
                    onMaxReached();
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit is checked right away, including the nested ones caused by setNumberText.
        checkValue();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Each callback receives the limit that was reached, not the value that was entered.
     */
    public interface OnWarnListener {
        void onMinReached(int min);

        void onMaxReached(int max);

        void onTotalExceeded(int total);
    }
}

/*
 * A form row view that, once inflated from XML, adds its child layout and switches between an
 * editable text field and a read-only hint label, with an optional leading icon, required mark and
 * trailing icon. Every view field stays null until onFinishInflate runs, so the setters may only
 * be called after that.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weltezo.app.R;

public class InputItem extends LinearLayout{
    public ImageView icon, enterIcon;
    public TextView title, requiredMark, hint;
    public EditText input;

    /**
     * Holds the value from the last setInputEnabled call and starts true, though the child views
     * are only changed by that call.
     */
    private boolean enabled = true;

    public InputItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the hint label, which holds the value in read-only mode, not the editable field; it
     * returns "" while the label still shows one of the three fixed prompt strings, so an
     * untouched row reads as empty.
     */
    public String getInputText(){
        String text = hint.getText().toString();
        String[] ignoredStr = new String[]{"请选择日期", "请选择时间", "请选择月份"};
        for (String str: ignoredStr) {
            if (str.equals(text)) {
                return "";
            }
        }
        return text;
    }

    public boolean isInputEnabled() {
        return enabled;
    }

    /**
     * 设置 必填字段标志 的可见性
     * @param visible true: 必填。false: 非必填
     */
    public void setRequiredVisible(boolean visible) {
        requiredMark.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setInputEnabled(boolean enable) {
        enabled = enable;
        title.setTextColor(getResources().getColor(enable ? R.color.black : R.color.c999999));
        input.setEnabled(enable);
        setClickable(enable);
        // Disabling uses INVISIBLE, so the hint keeps its space; re-enabling shows it only when
        // the edit field is hidden, restoring the mode set by the title-and-hint setters.
        if (!enable){
            hint.setVisibility(INVISIBLE);
        } else {
            hint.setVisibility(input.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    public void setTitleAndHint(int titleRes,int hintRes,boolean isEdit,boolean isEnter){
        title.setText(titleRes);
        if (isEdit) {
            input.setVisibility(VISIBLE);
            hint.setVisibility(GONE);
            // A value of -1 keeps the hint from the layout; any other value is used as a string
            // resource id.
            if (hintRes != -1)
                input.setHint(hintRes);
            // Clears any earlier entry, so reusing the row starts it empty.
            input.setText("");
        } else {
            input.setVisibility(GONE);
            hint.setVisibility(VISIBLE);
            if (hintRes != -1)
                hint.setText(hintRes);
        }

        enterIcon.setVisibility(isEnter ? VISIBLE : GONE);
    }

    public void setIconAndText(int iconRes, String titleText,String hintText, boolean isEdit, boolean isEnter){
        setTextAndHint(titleText, hintText, isEdit, isEnter);
        icon.setVisibility(VISIBLE);
        icon.setImageResource(iconRes);
    }

    public void setTextAndHint(String titleText,String hintText,boolean isEdit,boolean isEnter){
        title.setText(titleText);

        if (isEdit) {
            input.setVisibility(VISIBLE);
            hint.setVisibility(GONE);
            // Edit mode skips both null and empty hints.
            if (!TextUtils.isEmpty(hintText))
                input.setHint(hintText);
            input.setText("");
        } else {
            input.setVisibility(GONE);
            hint.setVisibility(VISIBLE);
            // Read-only mode skips only null, so passing "" blanks the label.
            if (hintText != null)
                hint.setText(hintText);
        }

        enterIcon.setVisibility(isEnter ? VISIBLE : GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Passing this as the parent attaches the inflated children directly to this LinearLayout
        // before their ids are looked up.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.include_input_item, this);
        icon = rootView.findViewById(R.id.icon);
        title = rootView.findViewById(R.id.text);
        requiredMark = rootView.findViewById(R.id.bitian);
        input = rootView.findViewById(R.id.input);
        hint = rootView.findViewById(R.id.hint);
        enterIcon = rootView.findViewById(R.id.enter);
    }

}

/*
 * Binds each comment question to a list row made of a question label, a free-text EditText and a
 * FlowLayout of answer choices, and writes user edits straight back into the same beans, so the
 * caller reads the answers from its data list. Question type 2 shows only the text box, type 0
 * builds a FlowRadioGroup of RadioButtons, and any other type builds CheckBoxes. Selection lives
 * in each answer's isSelected flag, and hasSelectedFreeText reads those flags to decide whether
 * the text box is shown. An editMode of 1 makes the row read-only.
 */
package com.weltezo.app.module.home.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.api.UserCommentQuestionApi;
import com.weltezo.app.module.home.manger.FlowRadioGroup;
import com.weltezo.app.view.FlowLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CoachCommentAdapter extends BaseQuickAdapter<UserCommentQuestionApi.Bean, BaseViewHolder> {

    /**
     * Read-only switch: 1 disables the choices and the text input, and any other value leaves them
     * editable. It is read inside convert, so a change applies only to rows bound after it.
     */
    private int editMode =0 ;
    public CoachCommentAdapter(List<UserCommentQuestionApi.Bean> data, int canEidt) {
        super(R.layout.item_coach_comment,data);
        editMode = canEidt;
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, UserCommentQuestionApi.Bean item) {
        holder.setText(R.id.questionTv,item.getQmdQuestion());
        EditText input = holder.getView(R.id.input);
        // Rows are recycled, so the watcher added for the previous item is kept in the view tag
        // and removed first. Without this, the setText below would write this item's remark into
        // the old item, and watchers would pile up on the view.
        if(input.getTag() instanceof TextWatcher){
            input.removeTextChangedListener((TextWatcher)input.getTag());
        }
        // The saved remark is filled in before the new watcher is attached, so restoring it does
        // not fire a write-back.
        input.setText(item.getRemark());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change copies the whole current text into the bean, so the remark always
                // holds the full latest text, not a delta.
                item.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        input.addTextChangedListener(textWatcher);
        input.setTag(textWatcher);

        FlowLayout tagFlow = holder.getView(R.id.com_tag_flow);
        // Cleared on every bind because a recycled row still holds the previous item's choice
        // views.
        tagFlow.removeAllViews();

        // These are starting values only. For choice questions, the answer loop below sets the
        // input's visibility again from the selected answers.
        if (item.getQmdQuestionType() == 2)
        {
            tagFlow.setVisibility(View.GONE);
            input.setVisibility(View.VISIBLE);
        } else
        {
            tagFlow.setVisibility(View.VISIBLE);
            input.setVisibility(View.GONE);
        }

        List<UserCommentQuestionApi.Bean.QmdMassagistReviewAnswerListBean> answerList = item.getQmdMassagistReviewAnswerList();
        //只读状态点击问题自动收回输入键盘
        if(getEditMode()==1){
            // Not focusable and TYPE_NULL, so tapping the text does not open the keyboard.
            input.setFocusable(false);
            input.setInputType(InputType.TYPE_NULL);
        }
        //单选及多选动态布局
        FlowRadioGroup group = null;
        if (item.getQmdQuestionType() == 0)
        {
            group = new FlowRadioGroup(tagFlow.getContext());
            group.setOrientation(LinearLayout.HORIZONTAL);
            group.setGravity(Gravity.START);
            group.removeAllViews();
            group.clearCheck();
            group.setOnCheckedChangeListener(null);
            if(getEditMode()==1){
                group.setEnabled(false);
            }
            // The listener is set before the buttons are added, so the group.check call in the
            // loop below also runs it. That marks the matching answer selected and sets the
            // input's visibility for the initial state.
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    //切换单选按钮时更新各答案的选中状态
                    RadioButton btn = radioGroup.findViewById(i);
                    if(btn!=null){
                        for(int i1=0;i1<item.getQmdMassagistReviewAnswerList().size(); i1++)
                        {
                            UserCommentQuestionApi.Bean.QmdMassagistReviewAnswerListBean mBean = answerList.get(i1);
                            // Answers are matched to the tapped button by their text, so two
                            // answers with identical text would both be marked selected. An answer
                            // of type 1 is a free-text option: choosing it shows the input, and
                            // choosing any other answer hides it.
                            if(mBean.getQmdAnswer().equals(btn.getText()))
                            {
                                mBean.setIsSelected(true);
                                if(mBean.getQmdAnswerType() == 1){
                                    input.setVisibility(View.VISIBLE);
                                }else{
                                    input.setVisibility(View.GONE);
                                }
                            } else
                            {
                                mBean.setIsSelected(false);
                            }
                        }
                    }
                }
            });
            tagFlow.addView(group);
        }
        //填充布局
        for (int i = 0; i < answerList.size(); i++)
        {
            UserCommentQuestionApi.Bean.QmdMassagistReviewAnswerListBean answer = answerList.get(i);
            String tag = answer.getQmdAnswer();      //这里填充答案

            if (item.getQmdQuestionType() == 0) //单选按钮
            {
                RadioButton rbtn = (RadioButton) View.inflate(mContext, R.layout.item_radiobox, null);
                rbtn.setText(tag);
                rbtn.setTextColor(Color.parseColor("#333333"));
                // The tint is green when the button is checked and dark grey otherwise. The empty
                // state set matches every state, so it acts as the fallback and must stay last.
                int[][] states = {{android.R.attr.state_checked}, {}};
                int []colors = {Color.parseColor("#24C373"),Color.parseColor("#333333") };
                rbtn.setButtonTintList(new ColorStateList(states, colors));
                rbtn.setChecked(answer.getIsSelected());
                // This runs for every answer but gives the same result each time, because it scans
                // the whole list. The input is visible only when a selected answer has type 1.
                if (hasSelectedFreeText(answerList))
                {
                    input.setVisibility(View.VISIBLE);
                } else
                { input.setVisibility(View.GONE); }

                if(getEditMode()==1){
                    rbtn.setEnabled(false);
                    group.setEnabled(false);
                }
                group.addView(rbtn);
                if (answer.getIsSelected())
                {
                    group.check(rbtn.getId());
                }
            } else //多选按钮
            {
                CheckBox cbox = (CheckBox) View.inflate(mContext, R.layout.item_checkbox, null);
                // Set before the listener is attached, so restoring the saved state does not
                // trigger a write-back.
                cbox.setChecked(answer.getIsSelected());
                cbox.setTextColor(Color.parseColor("#333333"));
                cbox.setText(tag);
                int[][] states = {{android.R.attr.state_checked}, {}};
                int []colors = {Color.parseColor("#24C373"),Color.parseColor("#333333") };
                cbox.setButtonTintList(new ColorStateList(states, colors));

                if (hasSelectedFreeText(answerList))
                {
                    input.setVisibility(View.VISIBLE);
                } else
                { input.setVisibility(View.GONE); }
                if(getEditMode()==1){
                    cbox.setEnabled(false);
                }
                cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Stores the new checkbox state in the bean first, so the visibility check
                        // that follows sees it.
                        answer.setIsSelected(b);
                        if (hasSelectedFreeText(answerList))
                        {
                            input.setVisibility(View.VISIBLE);
                        } else
                        { input.setVisibility(View.GONE); }
                    }
                });
                tagFlow.addView(cbox);
            }
        }
    }

    /**
     * Returns true at the first answer that is both type 1 and selected. An empty list gives
     * false.
     */
    private boolean hasSelectedFreeText(List<UserCommentQuestionApi.Bean.QmdMassagistReviewAnswerListBean> answers) {
        for (UserCommentQuestionApi.Bean.QmdMassagistReviewAnswerListBean a : answers) {
            if (a.getQmdAnswerType() == 1 && a.getIsSelected()) {
                return true;
            }
        }
        return false;
    }

    public int getEditMode() {
        return editMode;
    }

    public void setEditMode(int canEidt) {
        this.editMode = canEidt;
    }
}

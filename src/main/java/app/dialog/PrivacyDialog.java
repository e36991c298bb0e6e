/*
 * Shows a privacy notice with a title, a body and agree and disagree buttons, built from the
 * constructor arguments and the chained setters. All of it is applied in initViews from onCreate,
 * so setButtonTexts and setClickListener must be called before the dialog is first shown. Either
 * button closes the dialog and then passes the clicked button to the one click listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weltezo.app.R;

public class PrivacyDialog extends Dialog {

    private TextView agreeButton;
    private TextView disagreeButton;
    private TextView contentView;
    private TextView titleView;

    private String title;
    private SpannableString content;
    private Context context;
    private String positiveText;
    private String negativeText;
    private String contentText;
    private View.OnClickListener clickListener;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
    }
    //设置 取消独一 确定函数
    public PrivacyDialog setButtonTexts(String positive,String neg){
        this.positiveText = positive;
        this.negativeText = neg;
        return  this;
    }
    //设置 取消独一 确定函数
    public PrivacyDialog setClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
        return  this;
    }

    public PrivacyDialog(Context context,SpannableString content,String strContent,String title){
        super(context, R.style.MyDialogStyle);
        this.context=context;
        this.content=content;
        this.contentText=strContent;
        this.title=title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_show);
        initViews();
    }

    private void initViews() {
        agreeButton = (TextView) findViewById(R.id.btn_agree);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        disagreeButton = (TextView) findViewById(R.id.btn_disagree);
        //设置更新内容可滚动
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
       // Labels are replaced only when non-empty, so null or "" keeps the labels from the layout;
       // LinkMovementMethod above lets clickable spans in the body react to taps.
       if(!TextUtils.isEmpty(positiveText)){
            agreeButton.setText(positiveText);
        }

        if(!TextUtils.isEmpty(negativeText)){
            disagreeButton.setText(negativeText);
        }
        // Touching outside is ignored but Back still cancels, and that path closes the dialog
        // without calling clickListener, so the caller hears from neither button.
        setCanceledOnTouchOutside(false); //不可点击外部消失
        setCancelable(true); //点击后退键 消失
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, and the listener tells agree from
                // disagree by which view it receives.
                PrivacyDialog.this.dismiss();
                if(clickListener!=null){
                    clickListener.onClick(agreeButton);
                }
            }
        });
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyDialog.this.dismiss();
                if(clickListener!=null){
                    clickListener.onClick(disagreeButton);
                }
            }
        });
        // A non-empty plain string wins over the SpannableString; for example, passing null for
        // strContent shows the spannable text with its links.
        if(TextUtils.isEmpty(contentText)){
            contentView.setText(content);
        }else{
            contentView.setText(contentText);
        }
        titleView.setText(title);
    }
}

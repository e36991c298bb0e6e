/*
 * A styled dialog that shows a title, a plain or spannable body and two buttons, plus a six-slot
 * numeric password row when verifyType is 2. Digits go into a transparent EditText, and every text
 * change calls updatePasswordView. That method copies the text into the public password field and
 * fills one image slot per digit. One agree listener serves the agree button, the disagree button
 * after dismissal, and the automatic trigger once six digits are entered, so the listener must
 * tell these apart by the view it receives. Button texts, body, title and verifyType are read only
 * once, in onCreate.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.http.EasyUtils;
import com.weltezo.app.R;

import com.weltezo.app.utils.StringUtils;

/**
 * <pre>
 *     $desc: 支付密码弹窗
 * </pre>
 */
public class PayPasswordDialog extends Dialog {

    private TextView tvContent, btnAgree, btnDisagree, tvTitle;
    private SpannableString content;
    private String disagreeText, agreeText, contentText;
    private Context context;
    private View.OnClickListener agreeListener;
    private String title;
    private EditText passwordInput;
    private ImageView passwordImage1, passwordImage2, passwordImage3, passwordImage4, passwordImage5, passwordImage6;
    /**
     * Rewritten with the input's full text on every change, so the listener can read it when
     * called. It stays null until updatePasswordView first runs.
     */
    public String password;//密码
    /**
     * Read only in initViews, so changing it after the dialog is created does not change
     * visibility or focus.
     */
    public int verifyType;//为2时显示密码输入区


    /**
     * Returns this for chaining. The texts are applied only in initViews, so they must be set
     * before the dialog is first shown. Null or empty values keep the layout's own labels.
     */
    public PayPasswordDialog setButtonTexts(String agree, String disagree) {
        this.agreeText = agree;
        this.disagreeText = disagree;
        return this;
    }

    /**
     * The field is read at click and text-change time, so the listener can be set or replaced
     * while the dialog is showing. When it is null, agree and the six-digit trigger do nothing,
     * and disagree only dismisses.
     */
    public PayPasswordDialog setAgreeListener(View.OnClickListener listener) {
        this.agreeListener = listener;
        return this;
    }

    /**
     * Leaves content, contentText, title and verifyType unset. The password row is therefore
     * hidden (verifyType 0), and the body and title receive null text in initViews.
     */
    public PayPasswordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * spanStr is shown only when contentText is null or empty; otherwise contentText wins.
     */
    public PayPasswordDialog(Context context, SpannableString spanStr, String contentText, String title, int verifyType) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.content = spanStr;
        this.contentText = contentText;
        this.title = title;
        this.verifyType = verifyType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏

        setContentView(R.layout.dialog_pay);

        initViews();
    }

    private void initViews() {
        passwordInput = findViewById(R.id.transparent_edittext);
        passwordImage1 = findViewById(R.id.iv_password1);
        passwordImage2 = findViewById(R.id.iv_password2);
        passwordImage3 = findViewById(R.id.iv_password3);
        passwordImage4 = findViewById(R.id.iv_password4);
        passwordImage5 = findViewById(R.id.iv_password5);
        passwordImage6 = findViewById(R.id.iv_password6);
        btnAgree = findViewById(R.id.btn_agree);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        btnDisagree = findViewById(R.id.btn_disagree);
        // Lets clickable spans inside the SpannableString body respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        if (!TextUtils.isEmpty(agreeText)) {
            btnAgree.setText(agreeText);
        }
        if (!TextUtils.isEmpty(disagreeText)) {
            btnDisagree.setText(disagreeText);
        }
        // Only the value 2 shows the password row; any other value, including the default 0, hides
        // it.
        if (verifyType == 2) {
            findViewById(R.id.password_content).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.password_content).setVisibility(View.GONE);
        }

        // The back key can cancel the dialog, but taps outside it cannot.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Agree does not dismiss the dialog, so closing it is left to the listener.
        btnAgree.setOnClickListener(v -> {
            if (agreeListener != null) agreeListener.onClick(btnAgree);
        });
        // Dismisses first, then still calls the agree listener, passing btnDisagree as the view.
        btnDisagree.setOnClickListener(v -> {
            dismiss();
            if (agreeListener != null) agreeListener.onClick(btnDisagree);
        });
        // For example, an empty contentText with a span supplied shows the span.
        if (TextUtils.isEmpty(contentText)) {
            tvContent.setText(content);
        } else {
            tvContent.setText(contentText);
        }
        tvTitle.setText(title);

        // 点击后聚焦并显示键盘
        findViewById(R.id.ll_password).setOnClickListener(v -> {
            // The EditText itself is transparent, so tapping the digit row is how the user
            // refocuses it and brings the keyboard back.
            showKeyboardAndFocus();
        });

        // 初始化EditText监听器更新密码显示
        EditText passwordInput = findViewById(R.id.transparent_edittext);
        // Each insertion or deletion redraws the slots. While six digits are present, each change
        // fires the agree listener again; deleting the sixth digit and retyping it fires it a
        // second time.
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePasswordView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Applied whether or not the password row is visible.
        passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (verifyType == 2) {
            // Focus is taken at once, while the keyboard request is posted to run 500 ms later.
            passwordInput.requestFocus();
            // 延迟显示软键盘
            EasyUtils.postDelayed(() -> showSoftInput(passwordInput), 500);
            // With the input still empty this takes the length-0 branch, clearing all six slots
            // and setting password to "".
            updatePasswordView();
        }
    }


    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it. The null check skips the request if
     * the service lookup returns null.
     */
    private void showSoftInput(EditText passwordInput) {
        InputMethodManager inputManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Looks the EditText up again by id instead of using the field. It reapplies the number input
     * type before focusing.
     */
    private void showKeyboardAndFocus() {
        InputMethodManager inputManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        EditText passwordInput = findViewById(R.id.transparent_edittext);
        passwordInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER); // 设置数字键盘
        passwordInput.requestFocus();

        if (inputManager != null) {
            inputManager.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 更新密码显示视图
     */
    private void updatePasswordView() {
        // If the text is null, the else branch clears all six slots.
        if (passwordInput.getText() != null) {
            password = passwordInput.getText().toString();
            // The count comes from StringUtils.textLength on the input, not from
            // password.length(). Counts 0 to 6 fill the first N slots with the dot image and clear
            // the rest; for example, 3 fills slots 1 to 3 and clears slots 4 to 6.
            int length = StringUtils.textLength(passwordInput);
            if (length == 1) {
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage1);
                passwordImage2.setImageDrawable(null);
                passwordImage3.setImageDrawable(null);
                passwordImage4.setImageDrawable(null);
                passwordImage5.setImageDrawable(null);
                passwordImage6.setImageDrawable(null);
            } else if (length == 2) {
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage1);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage2);
                passwordImage3.setImageDrawable(null);
                passwordImage4.setImageDrawable(null);
                passwordImage5.setImageDrawable(null);
                passwordImage6.setImageDrawable(null);
            } else if (length == 3) {
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage1);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage2);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage3);
                passwordImage4.setImageDrawable(null);
                passwordImage5.setImageDrawable(null);
                passwordImage6.setImageDrawable(null);
            } else if (length == 4) {
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage1);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage2);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage3);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage4);
                passwordImage5.setImageDrawable(null);
                passwordImage6.setImageDrawable(null);
            } else if (length == 5) {
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage1);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage2);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage3);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage4);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage5);
                passwordImage6.setImageDrawable(null);
            } else if (length == 6) {
                //输入满6位，触发确认
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage1);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage2);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage3);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage4);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage5);
                StringUtils.loadImage(getContext(), R.mipmap.ic_password, passwordImage6);
                // A complete entry calls the listener with btnAgree, the same as tapping agree, so
                // password holds all six digits at that moment.
                if (agreeListener != null) {
                    agreeListener.onClick(btnAgree);
                }
            } else if (length == 0) {
                // Reached after every digit has been deleted.
                passwordImage1.setImageDrawable(null);
                passwordImage2.setImageDrawable(null);
                passwordImage3.setImageDrawable(null);
                passwordImage4.setImageDrawable(null);
                passwordImage5.setImageDrawable(null);
                passwordImage6.setImageDrawable(null);
            }
        } else {
            passwordImage1.setImageDrawable(null);
            passwordImage2.setImageDrawable(null);
            passwordImage3.setImageDrawable(null);
            passwordImage4.setImageDrawable(null);
            passwordImage5.setImageDrawable(null);
            passwordImage6.setImageDrawable(null);
        }
    }
}

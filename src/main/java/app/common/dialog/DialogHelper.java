/*
 * Builds and shows the app's modal dialogs: three single-field text dialogs and a bottom-sheet
 * card for one coach. The text dialogs share one flow. Each inflates a layout and wraps it in a
 * non-cancelable BaseDialog whose cancel button dismisses it. On submit it either shows a toast
 * when the field is empty or passes the text and the dialog to InputCallback.onSubmit. The coach
 * card fills its views from a LocationsById.MassagistsBean and forwards avatar taps, content taps,
 * show and dismiss to a CoachInfoListener. Every method is static and keeps no state between
 * calls.
 */
package app.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.weltezo.app.R;
import com.weltezo.app.mode.admin.http.bean.LocationsById;
import com.weltezo.core.http.glide.GlideUtils;

import com.weltezo.core.utils.ToastUtil;
import com.weltezo.app.dialog.style.DialogStyles;
import com.weltezo.core.dialog.BaseDialog;
import base.dialog.BottomSheetDialog2;

public class DialogHelper {
    /**
     * 拉黑用户
     */
    public static void showBlacklistDialog(Context context, String address, DialogHelper.InputCallback callback) {
        // A throwaway FrameLayout parent with attachToRoot false lets the root's layout_
        // attributes resolve while leaving the view unattached, so the dialog can take it as its
        // content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_black_user, new FrameLayout(context), false);
        AppCompatEditText input = view.findViewById(R.id.input);
        TextView cancelBt = view.findViewById(R.id.cancel_bt);
        TextView submitBt = view.findViewById(R.id.submit);
        // Not cancelable: back presses and outside taps are ignored, so the cancel button or the
        // callback are the only ways this dialog closes.
        new BaseDialog.DialogBuilder<>(context)
                .setContentView(view)
                .setAnimStyle(DialogStyles.DIALOG_ANIM)
                .setCancelable(false)
                .setOnClickListener(R.id.cancel_bt, new BaseDialog.ButtonClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.submit, new BaseDialog.ButtonClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        // With a null callback the submit button does nothing, and the dialog
                        // stays open until cancel is pressed.
                        if (callback != null) {
                            // TextUtils.isEmpty only rejects zero length; the input is not
                            // trimmed, so a field holding just spaces passes and is submitted as
                            // typed.
                            if (TextUtils.isEmpty(input.getText().toString())) {
                                ToastUtil.show("请填写拉黑理由");
                            } else {
                                // The dialog is not dismissed here; onSubmit receives it and must
                                // call dismiss itself, which also lets it keep the dialog open
                                // after rejecting the text.
                                callback.onSubmit(baseDialog, view, input.getText().toString());
                            }
                        }
                    }
                })
                .create()
                .show();
    }



    /**
     * 输入金额
     */
    public static void showMoneyInputDialog(Context context, String money, final DialogHelper.InputCallback callback) {
        // The money argument is only displayed in tv_content; the input field starts empty, and
        // its typed text is what gets submitted.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_money_input, new FrameLayout(context), false);
        final AppCompatEditText input = view.findViewById(R.id.input);
        TextView cancelBt = view.findViewById(R.id.cancel_bt);
        TextView submitBt = view.findViewById(R.id.submit);
        TextView contentTv= view.findViewById(R.id.tv_content);
        contentTv.setText("￥" + money);
        new BaseDialog.DialogBuilder<>(context)
                .setContentView(view)
                .setAnimStyle(DialogStyles.DIALOG_ANIM)
                .setCancelable(false)
                .setOnClickListener(R.id.cancel_bt, new BaseDialog.ButtonClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.submit, new BaseDialog.ButtonClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        if (callback != null) {
                            if (TextUtils.isEmpty(input.getText().toString())) {
                                ToastUtil.show("金额不能为空");
                            } else {
                                callback.onSubmit(baseDialog, view, input.getText().toString());
                            }
                        }
                    }
                })
                .create()
                .show();
        // Runs after show() so the input already sits in the dialog's window when it takes focus
        // and the keyboard is requested.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE); ////自动弹出软键盘
        // getSystemService can return null; the dialog then shows without opening the keyboard.
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }

    }










    /**
     * Receives the dialog, the clicked view and, as flag, the field's text, which the dialogs here
     * only pass when it is non-empty.
     */
    public interface InputCallback {
        void onSubmit(BaseDialog dialog, View view, String flag);
    }

    /**
     * 教练信息
     */
    public static void showCoachInfoDialog(Context context,
                                           final LocationsById.MassagistsBean coach,
                                           boolean isShowSubmit,
                                           final DialogHelper.CoachInfoListener listener) {
        // Every field is read from coach before the sheet is built, so coach must be non-null.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coach_info, new FrameLayout(context), false);
        final ImageView avatar = view.findViewById(R.id.iv_avatar);
        FrameLayout fl_avatar = view.findViewById(R.id.fl_avatar);
        // The avatar container and the image itself both forward to onAvatarClick with the
        // ImageView, so a tap landing on either view reaches the listener.
        fl_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(avatar, coach);
                }
            }
        });
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(avatar, coach);
                }
            }
        });
        TextView tv_order_count = view.findViewById(R.id.tv_order_count);
        TextView tv_order_money = view.findViewById(R.id.tv_order_money);
        TextView tv_clock_count = view.findViewById(R.id.tv_clock_count);
        TextView tv_clock_money = view.findViewById(R.id.tv_clock_money);
        TextView tv_clock_money_per = view.findViewById(R.id.tv_clock_money_per);
        TextView tv_order_money_per = view.findViewById(R.id.tv_order_money_per);
        TextView distance = view.findViewById(R.id.tv_distance);

        // Each value is joined to its unit by string concatenation, so the text is exactly what
        // the getter returns plus the suffix.
        distance.setText(coach.getDistance()+"km");
        tv_order_money.setText(coach.getFirstOrderMoney()+"元");
        tv_clock_money.setText(coach.getAddTimeMoney()+"元");
        {
            // Worked example: 12 orders at 30 gives "12次/30%", length 7. "次/" starts at index 2,
            // so its spans cover [2,4), and "%" is at 6, so its spans cover [6,7). Only the unit
            // characters get grey #666666 and normal style; the numbers keep the TextView's own
            // look.
            String text = coach.getOrderCnt()+"次/"+coach.getOrderCntRate()+"%";

            //创建一个 SpannableStringBuilder对象
            SpannableStringBuilder sp = new SpannableStringBuilder(text);
            //设置字体颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            //设置字体
            StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);

            //修改第一个字出现的位置
            int start = text.indexOf("次/");
            int ends = text.indexOf("次/");



            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at a span's end joins the span, while
            // text inserted at its start does not.
            sp.setSpan(styleSpan, start , ends+2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), text.indexOf("次/"), text.indexOf("次/") + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.NORMAL), text.indexOf("%"), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), text.indexOf("%"), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_order_count.setText(sp);
        }


        {
            // Same layout as the order count: grey, normal-weight "次/" and "%" around the add-time
            // count and its rate.
            String text = coach.getAddTimeCnt()+"次/"+coach.getAddTimeCntRate()+"%";


            //创建一个 SpannableStringBuilder对象
            SpannableStringBuilder sp = new SpannableStringBuilder(text);
            //设置字体颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            //设置字体
            StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);



            sp.setSpan(styleSpan, text.indexOf("次/"), text.indexOf("次/") + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), text.indexOf("次/"), text.indexOf("次/") + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.NORMAL), text.indexOf("%"), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), text.indexOf("%"), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_clock_count.setText(sp);
        }



        {
            // Only the trailing "%" is styled grey; for a rate of 15 the text is "15%" and the
            // spans run from index 2 to 3.
            String text = coach.getFirstOrderMoneyRate()+"%";




            //创建一个 SpannableStringBuilder对象
            SpannableStringBuilder sp = new SpannableStringBuilder(text);
            //设置字体颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            //设置字体大小（绝对值,单位：dp）
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);



            sp.setSpan(new AbsoluteSizeSpan(10, true), text.indexOf("%"), text.indexOf("%"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.NORMAL), text.indexOf("%"), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(colorSpan, text.indexOf("%"), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_clock_money_per.setText(sp);
        }




        {
            // Same styling as the block above, applied to the add-time money rate.
            String text = coach.getAddTimeMoneyRate()+"%";




            //创建一个 SpannableStringBuilder对象
            SpannableStringBuilder sp = new SpannableStringBuilder(text);
            //设置字体颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            //设置字体大小（绝对值,单位：dp）
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);



            sp.setSpan(new AbsoluteSizeSpan(10, true), text.indexOf("%"), text.indexOf("%"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.NORMAL), text.indexOf("%"), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(colorSpan, text.indexOf("%"), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_order_money_per.setText(sp);
        }


        // Content taps reach onContentClick only when isShowSubmit is true, so a card shown
        // without the button ignores them.
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && isShowSubmit) {
                    listener.onContentClick(coach);
                }
            }
        });

        TextView submit = view.findViewById(R.id.tv_transfer);
        // INVISIBLE rather than GONE keeps the button's space, so the card's layout is the same
        // either way.
        submit.setVisibility(isShowSubmit ? View.VISIBLE : View.INVISIBLE);
        TextView statusTextView = view.findViewById(R.id.statusTextView);
        // Status 1 and 2 each set a label and a background drawable; any other value leaves the
        // layout's defaults in statusTextView.
        if (coach.getServiceStatus() == 1) {
            statusTextView.setText("可服务");
            statusTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_order_status_green66));
        } else if (coach.getServiceStatus() == 2) {
            statusTextView.setText("可预约");
            statusTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_order_status_orgin));
        }


        GlideUtils.loadImage(context, coach.getAvatar(), avatar);
        ((TextView) view.findViewById(R.id.nameTv)).setText(coach.getNickName());

        // A bottom sheet with a light 0.1 dim. Its show and dismiss listeners are registered
        // before show() and forward to onShow and onDismiss when a listener was given.
        BottomSheetDialog2 dialog = new BottomSheetDialog2(context);
        dialog.setDimAmount(0.1f);
        dialog.setContentView(view);
        dialog.addOnShowListener(new BaseDialog.ShowListener() {
            @Override
            public void onShow(BaseDialog baseDialog) {
                if (listener != null) {
                    listener.onShow();
                }
            }
        });
        dialog.addOnDismissListener(new BaseDialog.DismissListener() {
            @Override
            public void onDismiss(BaseDialog baseDialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        dialog.show();

    }
    /**
     * Extends InputCallback, so an implementer must also supply onSubmit besides the four card
     * callbacks.
     */
    public interface CoachInfoListener extends DialogHelper.InputCallback {
        void onAvatarClick(ImageView imageView, LocationsById.MassagistsBean coach);

        /*      点击内容区域*/
        void onContentClick(LocationsById.MassagistsBean coach);

        /*    显示时调用*/
        void onShow();

        /*消失*/
        void onDismiss();
    }


    /**
     * 地址补录
     */
    public static void showModifyAddressDialog(Context context, String address, DialogHelper.InputCallback callback) {
        // Unlike the other input dialogs, this one prefills the field when address is non-empty,
        // so the submitted text is the user's edit of it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_modify_adress, new FrameLayout(context), false);
        AppCompatEditText input = view.findViewById(R.id.input);
        TextView cancelBt = view.findViewById(R.id.cancel_bt);
        TextView submitBt = view.findViewById(R.id.submit);
        if (!TextUtils.isEmpty(address)) {
            input.setText(address);

        }
        new BaseDialog.DialogBuilder<>(context)
                .setContentView(view)
                .setAnimStyle(DialogStyles.DIALOG_ANIM)
                .setCancelable(false)
                .setOnClickListener(R.id.cancel_bt, new BaseDialog.ButtonClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.submit, new BaseDialog.ButtonClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        if (callback != null) {
                            if (TextUtils.isEmpty(input.getText().toString())) {
                                ToastUtil.show("请填写补充地址");
                            } else {
                                callback.onSubmit(baseDialog, view, input.getText().toString());
                            }
                        }
                    }
                })
                .create()
                .show();
    }

}

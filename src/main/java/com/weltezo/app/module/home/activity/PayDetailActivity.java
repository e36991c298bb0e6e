/*
 * Shows the payment screen for one order: the amount due, a QR code encoded from a payment URL,
 * and actions to confirm payment, share the link, cancel, leave, switch to cash payment or change
 * the amount. start packs the order fields into a Bundle, and initData reads them back, starts a
 * background QR encode and calls refreshPayView, which chooses the listeners and the look of the
 * entries from payType. The cash, amount-change and cash-confirm flows each overwrite orderPayId,
 * payMoney, payUrl and serviceMoney from a server bean and then encode the QR code again. Cash
 * confirmation runs queryPayInfo, then showVerifyDialog, then optionally startFaceAuth and
 * verifyFaceCertify, and ends in payByCash.
 */
package com.weltezo.app.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.api.PayCashApi;
import com.weltezo.app.module.home.http.api.PayMoneyChangeApi;
import com.weltezo.app.module.home.http.api.ServiceChangeApi;
import com.weltezo.app.module.mine.activity.PaySettingActivity;
import com.weltezo.app.module.mine.http.api.AliFaceAuthCertApi;
import com.weltezo.app.module.mine.http.api.OrderPayCancelApi;
import com.weltezo.app.module.mine.http.api.OrderPaySuccessApi;
import com.weltezo.app.module.mine.http.api.PayInfoApi;
import com.weltezo.core.http.model.HttpData;

import app.common.dialog.DialogHelper;
import app.cart.ClipboardUtils;
import app.cart.PasswordUtil;
import app.dialog.PayPasswordDialog;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.dialog.BaseDialog;
import app.utils.DisplayUtil;
import com.weltezo.core.ui.DialogBuilder;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.util.Locale;


/**
 * Order state lives in mutable fields that the server callbacks overwrite. Every later request,
 * and every QR encode, reads whatever values they hold at that moment.
 */
public class PayDetailActivity extends BaseActivity {
    /**
     * These Bundle keys are shared by start, which writes the extras, and initData, which reads
     * them. Both sides must use the same constants.
     */
    private static final String PAY_URL_KEY = "pay_url";
    private static final String PAY_MONEY_KEY = "pay_money";
    private static final String PAY_ORDER_ID_KEY = "pay_orderid";
    private static final String PAY_REPAYMENT_KEY = "pay_repayment";
    private static final String PAY_ID_KEY = "pay_id";
    private static final String PAY_SERVICE_MONEY_KEY = "pay_service_money";

    /**
     * Only a result that arrives with this request code reaches onPayRefresh. Results with any
     * other code go only to the superclass.
     */
    public static final int REQUEST_CODE_REFRESH = 200;

    private String payUrl;
    private String payMoney;
    /**
     * This boxed value is the lower bound in the amount-change dialog and is passed to
     * PayMoneyActivity. bundle.getDouble yields 0.0 when the key is absent.
     */
    private Double serviceMoney;
    /**
     * This is parsed with Integer.parseInt in onClick and refreshPayView. The value 2 disables the
     * cancel and cash entries and shows the change button.
     */
    private String payType;
    /**
     * This id is replaced from each server bean and sent with the amount-change and cash requests,
     * so those requests always refer to the latest payment record.
     */
    private int orderPayId;
    private String orderId;

    private ImageView qrImageView;
    private TextView qrErrorView;
    private TextView orderMoneyView;
    private TextView changeButton;

    /**
     * Holds the most recently encoded QR bitmap. Each encode task's onSuccess sets it.
     */
    private Bitmap qrBitmap;

    /**
     * verifyFaceCertify sets this id and payByCash sends it. It stays null until a face
     * verification has started.
     */
    private String certifyId;

    /**
     * These remember the arguments of the last verify dialog. When a cash request is rejected,
     * payByCash reopens the same dialog with them.
     */
    private String dialogContent;
    private int dialogType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    public void initView() {
        // refreshPayView and the QR callbacks dereference these views. They must therefore be
        // looked up before initData or any callback runs.
        qrImageView = findViewById(R.id.qr_img);
        qrErrorView = findViewById(R.id.qr_img_err_tv);
        orderMoneyView = findViewById(R.id.order_money);
        changeButton = findViewById(R.id.btn_pay_change);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REFRESH) {
            onPayRefresh();
        }
    }

    private void onPayRefresh() {

    }

    @Override
    public void onClick(View view) {
        // Which of these ids actually reach onClick depends on the listeners that refreshPayView
        // registered for the current payType.
        if (view.getId() == R.id.btn_pay_success) {
            confirmPaySuccess();
        } else if (view.getId() == R.id.ll_pay_friend) {
            ClipboardUtils.copy(this, payUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("weixin://");
            intent.setData(content_url);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_pay_cancel) {
            // Returns early in state 2, which repeats the rule that refreshPayView registers no
            // listener for this entry in that state.
            if (Integer.parseInt(payType) == 2) {
                return;
            }
            // Only the confirm button goes on to cancelOrder. Cancel just closes the dialog.
            new DialogBuilder.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage("您确定要取消该订单吗？")
                    .setConfirm(getActivity().getString(R.string.common_confirm))
                    .setCancel(getActivity().getString(R.string.common_cancel))
                    .setListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            cancelOrder();
                        }
                    }).show();
        } else if (view.getId() == R.id.ll_pay_later) {
            finish();
        } else if (view.getId() == R.id.ll_pay_cash) {
            if (Integer.parseInt(payType) == 2) {
                return;
            }
            // The listener switches the screen to state 2 and copies the returned bean into the
            // order fields. It then redraws the screen and encodes the new URL.
            PayMoneyActivity.launch(this, orderId, orderPayId, serviceMoney, new PayMoneyActivity.PayResultListener() {
                @Override
                public void onPayResult(ServiceChangeApi.Bean data) {
                    // payType is set before refreshPayView so that the state-2 branch is taken.
                    // payMoney is copied before the call because refreshPayView prints it.
                    payType = "2";
                    orderPayId = data.getOrderPayId();
                    serviceMoney = data.getServiceMoney();
                    payUrl = data.getWx();
                    payMoney = data.getOrderMoney() + "";
                    refreshPayView();
                    // Encoding runs on ThreadUtils' single-thread executor, and onSuccess sets the
                    // image back on the main thread. An empty payUrl returns null, which leaves
                    // the previous image in place.
                    ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Bitmap>() {
                        @Override
                        public Bitmap doInBackground() throws Throwable {
                            if (!TextUtils.isEmpty(payUrl)) {
                                return QRCodeEncoder.syncEncodeQRCode(payUrl, DisplayUtil.dpToPx(PayDetailActivity.this, 150),
                                        Color.BLACK, getResources().getColor(R.color.gray), null);
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(Bitmap result) {
                            if (result != null) {
                                qrBitmap = result;
                                qrImageView.setImageBitmap(result);
                            }
                        }
                    });
                }
            });
        } else if (view.getId() == R.id.btn_pay_change) {
            // The dialog is prefilled with serviceMoney as a string. For example, 12.5 becomes
            // "12.5".
            DialogHelper.showMoneyInputDialog(getContext(), serviceMoney + "", new DialogHelper.InputCallback() {
                @Override
                public void onSubmit(BaseDialog dialog, View view, String info) {
                    // Input is checked in three steps, and any failure shows a toast and keeps the
                    // dialog open: empty text, text that does not parse, and an amount below
                    // serviceMoney. For example, with serviceMoney 12.5, "12.49" is rejected and
                    // "12.50" is accepted.
                    if (PasswordUtil.isNotEmpty(info)) {
                        BigDecimal bd;
                        try {
                            // The text is trimmed so that surrounding spaces don't make the
                            // BigDecimal parse throw.
                            bd = new BigDecimal(info.trim());
                        } catch (NumberFormatException e) {
                            toast("金额格式不正确");
                            return;
                        }
                        // BigDecimal.valueOf goes through Double.toString, so 12.5 compares as
                        // exactly 12.5. compareTo ignores scale, so 12.50 counts as equal and is
                        // not below the minimum.
                        if (bd.compareTo(BigDecimal.valueOf(serviceMoney))<0) {
                            toast("金额不能低于订单金额！");
                            return;
                        }
                        PayMoneyChangeApi changeApi = new PayMoneyChangeApi();
                        changeApi.setOrderId(orderId);
                        changeApi.setPayMoney(info);
                        changeApi.setOrderPayId(orderPayId);
                        EasyHttp.post(PayDetailActivity.this).api(changeApi).request(new HttpCallback<HttpData<ServiceChangeApi.Bean>>(PayDetailActivity.this) {
                            @Override
                            public void onSucceed(HttpData<ServiceChangeApi.Bean> result) {
                                // On the success code the four order fields are replaced and the
                                // amount text is set directly. refreshPayView is not called, so
                                // the listeners and entry styling stay as they were.
                                if (result.getCode() == HttpData.CODE_SUCCESS) {
                                    orderPayId = result.getData().getOrderPayId();
                                    payMoney = result.getData().getOrderMoney() + "";
                                    payUrl = result.getData().getWx();
                                    serviceMoney = result.getData().getServiceMoney();
                                    orderMoneyView.setText(String. format(Locale.getDefault(), "您需要支付： ￥%s", payMoney));
                                    ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Bitmap>() {
                                        @Override
                                        public Bitmap doInBackground() throws Throwable {
                                            if (!TextUtils.isEmpty(payUrl)) {
                                                return QRCodeEncoder.syncEncodeQRCode(payUrl, DisplayUtil.dpToPx(PayDetailActivity.this, 150),
                                                        Color.BLACK, getResources().getColor(R.color.gray), null);
                                            }
                                            return null;
                                        }

                                        @Override
                                        public void onSuccess(Bitmap result) {
                                            if (result != null) {
                                                qrBitmap = result;
                                                qrImageView.setImageBitmap(result);
                                            }
                                        }
                                    });
                                    // The success toast is shown and the dialog dismissed only if
                                    // the dialog is still showing when the response arrives.
                                    if (dialog != null && dialog.isShowing()) {
                                        toast("修改成功，请扫描二维码支付");
                                        dialog.dismiss();
                                    }
                                } else {
                                    toast(result.getMessage());
                                }
                            }
                        });
                    } else {
                        toast("金额不能为空");
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the first QR encode, started by initData, when the screen is destroyed.
        ThreadUtils.cancel(qrTask);
    }

    @Override
    public void initData() {
        // Without extras no field is set, no QR encode starts and refreshPayView is not called.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            payUrl = bundle.getString(PAY_URL_KEY);
            payMoney = bundle.getString(PAY_MONEY_KEY);
            orderId = bundle.getString(PAY_ORDER_ID_KEY);
            payType = bundle.getString(PAY_REPAYMENT_KEY);
            orderPayId = bundle.getInt(PAY_ID_KEY);
            serviceMoney = bundle.getDouble(PAY_SERVICE_MONEY_KEY);
            // The default keeps the amount text from reading "null". With the default it reads
            // ￥0.0.
            if (payMoney == null) {
                payMoney = "0.0";
            }
            // The QR encode and refreshPayView both read the fields assigned just above, so they
            // must come after those assignments.
            ThreadUtils.executeBySingle(qrTask);
            refreshPayView();
        }
    }

    /**
     * The QR code is 150 dp square, converted to pixels, in black on the app's gray color.
     * initData runs this task once and onDestroy cancels it.
     */
    public ThreadUtils.Task<Bitmap> qrTask = new ThreadUtils.SimpleTask<Bitmap>() {
        @Override
        public Bitmap doInBackground() throws Throwable {
            if (!TextUtils.isEmpty(payUrl)) {
                return QRCodeEncoder.syncEncodeQRCode(payUrl, DisplayUtil.dpToPx(PayDetailActivity.this, 150),
                        Color.BLACK, getResources().getColor(R.color.gray), null);
            }
            return null;
        }

        @Override
        public void onSuccess(Bitmap result) {
            if (result != null) {
                qrBitmap = result;
                qrImageView.setImageBitmap(result);
            }
        }
    };

    /**
     * Sets the amount text, then configures the screen for either state 2 or any other payType.
     * Both branches register listeners, so calling this again adds listeners for the current
     * state.
     */
    private void refreshPayView() {
        orderMoneyView.setText(String. format(Locale.getDefault(), "您需要支付： ￥%s", payMoney));
        if (Integer.parseInt(payType) == 2) {
            // In state 2 only leave, success, share and change get listeners. The cancel and cash
            // entries switch to their disabled icons and fainter colors, and the change button
            // becomes visible.
            setOnClickListener(R.id.ll_pay_later, R.id.btn_pay_success, R.id.ll_pay_friend, R.id.btn_pay_change);
            ImageView payCancelImg = findViewById(R.id.iv_pay_cancel);
            TextView payCancelTitle = findViewById(R.id.tv_pay_cancel);
            payCancelImg.setImageResource(R.mipmap.pay_cancel_disable);
            payCancelTitle.setTextColor(android.graphics.Color.parseColor("#66FF2525"));
            ImageView payCashImg = findViewById(R.id.iv_pay_cash);
            TextView payCashTitle = findViewById(R.id.tv_pay_cash);
            payCashImg.setImageResource(R.mipmap.pay_cash_disable);
            payCashTitle.setTextColor(android.graphics.Color.parseColor("#BFE6CA"));
            changeButton.setVisibility(View.VISIBLE);
        } else {
            // In any other state all six actions get listeners, the normal icons and colors are
            // restored, and the change button is hidden.
            setOnClickListener(R.id.ll_pay_cancel, R.id.ll_pay_later, R.id.ll_pay_cash, R.id.btn_pay_success, R.id.ll_pay_friend, R.id.btn_pay_change);
            ImageView payCancelImg = findViewById(R.id.iv_pay_cancel);
            TextView payCancelTitle = findViewById(R.id.tv_pay_cancel);
            payCancelImg.setImageResource(R.mipmap.pay_cancel);
            payCancelTitle.setTextColor(android.graphics.Color.parseColor("#FF2525"));
            changeButton.setVisibility(View.GONE);
            ImageView payCashImg = findViewById(R.id.iv_pay_cash);
            TextView payCashTitle = findViewById(R.id.tv_pay_cash);
            payCashImg.setImageResource(R.mipmap.pay_cash);
            payCashTitle.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    private void cancelOrder() {
        // Sends the order id as a GET request. Only the success code shows a toast and closes the
        // screen; any other code shows the server message.
        IRequestApi orderPayCancelApi = new OrderPayCancelApi().setOrderId(orderId);
        EasyHttp.get(this).api(orderPayCancelApi).request(new HttpCallback<HttpData>(this) {

            @Override
            public void onSucceed(HttpData result) {
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    toast("订单已取消");
                    finish();
                } else {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void confirmPaySuccess() {
        // After the success code the screen closes 1000 ms after the toast. Any other code shows
        // the server message and stays open.
        IRequestApi orderPaySuccessApi = new OrderPaySuccessApi().setOrderId(orderId);
        EasyHttp.get(this).api(orderPaySuccessApi).request(new HttpCallback<HttpData<Integer>>(this) {

            @Override
            public void onSucceed(HttpData<Integer> result) {
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    toast("支付成功");
                    postDelayed(() -> finish(), 1000);
                } else {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * The server returns an integer verification mode. 0 prompts the user to open
     * PaySettingActivity, and any other value opens the verify dialog with that value as its type.
     */
    private void queryPayInfo(String content) {
        IRequestApi payInfoApi = new PayInfoApi();
        EasyHttp.get(this).api(payInfoApi).request(new HttpCallback<HttpData<Integer>>(this) {

            @Override
            public void onSucceed(HttpData<Integer> result) {
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    // getData() is unboxed here to compare it with 0.
                    if (result.getData() == 0) {
                        new DialogBuilder.Builder(getActivity())
                                .setTitle("温馨提示")
                                .setMessage("您还未设置现金代付方式，请设置")
                                .setConfirm(getActivity().getString(R.string.common_confirm))
                                .setCancel(getActivity().getString(R.string.common_cancel))
                                .setListener(new DialogBuilder.DialogClickListener() {
                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        startActivity(PaySettingActivity.class);
                                    }
                                }).create()
                                .show();
                    } else {
                        showVerifyDialog(content, result.getData());
                    }
                } else {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * The type passed in only configures the dialog. The click handler branches on
     * dialog.verifyType, which it reads when the button is pressed.
     */
    private void showVerifyDialog(String content, int type) {
        dialogType = type;
        dialogContent = content;
        PayPasswordDialog dialog = new PayPasswordDialog(this, null, content, "温馨提示", type);
        dialog.setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_agree) {
                    // 0 未设置验证方式，1 直接代付，2 密码验证，3 人脸认证
                    int type = dialog.verifyType;
                    // Type 0 only explains that a method must be set. Type 1 pays with no secret,
                    // type 2 pays with the password, and type 3 starts face verification.
                    if (type == 0) {
                        dialog.dismiss();
                        toast("请设置现金代付验证方式");
                    } else if (type == 1) {
                        dialog.dismiss();
                        payByCash(null);
                    } else if (type == 2) {
                        // A password must be non-null and at least 6 characters. For example,
                        // "12345" is rejected with the dialog still open, while "123456" closes it
                        // and is sent.
                        if (dialog.password != null) {
                            if (dialog.password.length() < 6) {
                                toast("请输入您的6位数字密码");
                            } else {
                                dialog.dismiss();
                                payByCash(dialog.password);
                            }
                        } else {
                            toast("请输入您的6位数字密码");
                        }
                    } else if (type == 3) {
                        // Face verification is asynchronous. The dialog closes right away, and
                        // payment happens later in verifyFaceCertify's callback.
                        startFaceAuth();
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Installs the face SDK and collects its meta info as JSON. Gson maps that JSON straight onto
     * the request object, and the string returned by the server is passed on as the certify id.
     */
    private void startFaceAuth() {
        Context context = getApplicationContext();
        ZIMFacade.install(context);
        String meta = ZIMFacade.getMetaInfos(context);
        AliFaceAuthCertApi faceAuthCertApi = new Gson().fromJson(meta, AliFaceAuthCertApi.class);
        EasyHttp.post(this).api(faceAuthCertApi).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                if (result != null && result.getCode() == HttpData.CODE_SUCCESS) {
                    PayDetailActivity.this.verifyFaceCertify(result.getData());
                } else {
                    PayDetailActivity.this.toast(result.getMessage());
                }
            }
        });
    }

    /**
     * The id is stored first so that payByCash, called from the callback, sends it. Only response
     * code 1000 leads to payment; every other code only shows a toast.
     */
    private void verifyFaceCertify(String certifyId) {
        this.certifyId = certifyId;
        ZIMFacadeBuilder.create(this.getApplicationContext()).verify(certifyId, true, null, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                // 处理人脸认证结果码
                switch (response.code) {
                    case 1000: {
                        payByCash(null);
                        toast("认证成功");
                        break;
                    }
                    case 2002: {
                        toast("网络错误");
                        break;
                    }
                    case 2003: {
                        toast("客户端设备时间错误");
                        break;
                    }
                    case 2006: {
                        toast("实名信息异常，请检查姓名，身份证号码，身份证照片等信息！");
                        break;
                    }
                    case 1001: {
                        toast("系统错误");
                        break;
                    }
                    case 1003: {
                        toast("验证中断");
                        break;
                    }
                    default: {
                        toast("未知错误");
                        break;
                    }
                }
                // Returns true for every code once the toast or payment call has been made.
                return true;
            }
        });
    }

    /**
     * Sends the order id, the stored certifyId and orderPayId. A password, when given, is sent
     * through PasswordUtil.encrypt, and the direct and face paths pass null so no password field
     * is set.
     */
    private void payByCash(String password) {
        PayCashApi cashApi = new PayCashApi();
        cashApi.setOrderId(this.orderId);
        cashApi.setCertifyId(certifyId);
        cashApi.setOrderPayId(orderPayId);
        if (password != null) {
            cashApi.setPassWord(PasswordUtil.encrypt(password));
        }
        EasyHttp.post(this).api(cashApi).request(new HttpCallback<HttpData<ServiceChangeApi.Bean>>(this) {

            @Override
            public void onSucceed(HttpData<ServiceChangeApi.Bean> result) {
                if (result != null && result.getCode() == HttpData.CODE_SUCCESS) {
                    toast("现金代付已确认，请扫码完成支付");
                    // refreshPayView runs before the fields are replaced, so it prints the old
                    // amount. The setText below overwrites that amount with the new one.
                    payType = "2";
                    refreshPayView();
                    orderPayId = result.getData().getOrderPayId();
                    payMoney = result.getData().getOrderMoney() + "";
                    payUrl = result.getData().getWx();
                    serviceMoney = result.getData().getServiceMoney();
                    orderMoneyView.setText(String. format(Locale.getDefault(), "您需要支付： ￥%s", payMoney));
                    // Encodes the new payment URL so that the QR code matches the amount the
                    // server returned.
                    ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Bitmap>() {
                        @Override
                        public Bitmap doInBackground() throws Throwable {
                            if (!TextUtils.isEmpty(payUrl)) {
                                return QRCodeEncoder.syncEncodeQRCode(payUrl, DisplayUtil.dpToPx(PayDetailActivity.this, 150),
                                        Color.BLACK, getResources().getColor(R.color.gray), null);
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(Bitmap result) {
                            if (result != null) {
                                qrBitmap = result;
                                qrImageView.setImageBitmap(result);
                            }
                        }
                    });
                    // Notifies BusUtils subscribers of this tag after a confirmed cash payment.
                    BusUtils.post("refresh_order_list_data");
                } else {
                    toast(result.getMessage());
                    // On a rejected request the same verify dialog opens again, so the user can
                    // retry with the stored content and type.
                    showVerifyDialog(dialogContent, dialogType);
                }
            }
        });
    }

    @LogMethod
    public static void start(Context context, String pay_url, String pay_money, String orderId, String repayment, int payId, Double serviceMoney) {
        Intent intent = new Intent(context, PayDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PAY_URL_KEY, pay_url);
        bundle.putString(PAY_MONEY_KEY, pay_money);
        bundle.putString(PAY_ORDER_ID_KEY, orderId);
        bundle.putString(PAY_REPAYMENT_KEY, repayment);
        bundle.putInt(PAY_ID_KEY, payId);
        bundle.putDouble(PAY_SERVICE_MONEY_KEY, serviceMoney);
        intent.putExtras(bundle);
        // 如果上下文不是 Activity，就加入栈的创建标记
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

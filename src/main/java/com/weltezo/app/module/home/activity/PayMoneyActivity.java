/*
 * Lets a user confirm that a customer paid an order's amount in cash, with that amount kept at or
 * above a minimum, then has the server record it. launch packs the order id, pay id and minimum
 * amount into extras; initData reads them, fills the input, and keeps the money field in step with
 * the text. The pay button checks the amount, asks the server for the verification type, and opens
 * PayPasswordDialog. The dialog leads to confirmPay directly, with a password, or after face
 * verification (requestCertifyMeta, then startZimVerify). A successful confirmPay returns the
 * server's bean through setResult to launch's listener.
 */
package com.weltezo.app.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.api.PayCashApi;
import com.weltezo.app.module.home.http.api.ServiceChangeApi;
import com.weltezo.app.module.mine.activity.PaySettingActivity;
import com.weltezo.app.module.mine.http.api.AliFaceAuthCertApi;
import com.weltezo.app.module.mine.http.api.PayInfoApi;
import com.weltezo.core.http.model.HttpData;

import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.base.ActivityHost;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import app.dialog.PayPasswordDialog;
import app.cart.PasswordUtil;

import java.math.BigDecimal;

public class PayMoneyActivity extends BaseActivity {
    /**
     * Extra keys shared by launch, initData and the result intent, so both sides must use the same
     * constants.
     */
    private static final String KEY_ORDER_ID = "pay_orderid";
    private static final String KEY_PAY_ID = "pay_id";
    private static final String KEY_SERVICE_MONEY = "pay_service_money";
    private static final String KEY_PAY_INFO = "payInfo";
    private EditText inputEdit;
    /**
     * Amount as text: starts as serviceMoney, follows the input through the text watcher, and is
     * replaced by the server's order money after a successful confirmPay.
     */
    private String money;
    /**
     * Set only by startZimVerify, so it stays null unless the face flow has run; confirmPay sends
     * it either way.
     */
    private String certifyId;
    private String orderId;
    private int orderPayId;
    /**
     * Minimum amount from the launch extras; the pay button rejects anything lower.
     */
    private Double serviceMoney;
    private TextView tvWarn;
    private TextView btnPaySuccess;
    private TextView tvInputMoney;
    private TextView tvMinMoney;
    /**
     * promptContent and payType remember the last dialog arguments so a failed confirmPay can
     * reopen the same dialog.
     */
    private String promptContent;
    private int payType;

    /**
     * Sends the cash-payment confirmation. password is null for the direct-confirm and face paths;
     * otherwise it is encoded with PasswordUtil.encode before being sent.
     */
    private void confirmPay(String password) {
        PayCashApi api = new PayCashApi();
        api.setOrderId(orderId);
        api.setCertifyId(certifyId);
        api.setOrderPayId(orderPayId);
        api.setPayMoney(money + "");
        if (password != null) {
            api.setPassWord(PasswordUtil.encode(password));
        }

        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<HttpData<ServiceChangeApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ServiceChangeApi.Bean> result) {
                        if (result != null && result.getCode() == HttpData.CODE_SUCCESS) {
//扫码完成支付
                            toast("现金代充已确认，请扫码完成支付");
                            // Refreshes the local order state from the server's reply before
                            // handing the same bean back to the caller.
                            orderPayId = result.getData().getOrderPayId();
                            money = result.getData().getOrderMoney() + "";
                            serviceMoney = result.getData().getServiceMoney();
                            ServiceChangeApi.Bean payInfo = result.getData();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Delivers the result and closes the screen one second after
                                    // the toast is shown.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            // launch's callback reads this extra back as a
                                            // Parcelable ServiceChangeApi.Bean.
                                            setResult(RESULT_OK, new Intent().putExtra(KEY_PAY_INFO, payInfo));
                                            finish();
                                        }
                                    }, 1000);
                                }
                            });

                        } else {
                            toast(result.getMessage());
                            // Reopens the dialog with the remembered prompt and type so the user
                            // can retry after a rejected confirmation.
                            showPasswordDialog(promptContent, payType);
                        }
                    }

                });
    }

    /**
     * Starts face verification: it gathers the device meta info, asks the server for a certify id,
     * and passes that id to startZimVerify.
     */
    private void requestCertifyMeta() {
        Context context = getApplicationContext();
        // install runs before getMetaInfos, which reads the meta info from the library.
        ZIMFacade.install(context);
        String metaInfo = ZIMFacade.getMetaInfos(context);
        Gson gson = new Gson();
        // The meta-info JSON is mapped straight onto the request object, so its fields become the
        // request body.
        AliFaceAuthCertApi authCertApi = gson.fromJson(metaInfo, AliFaceAuthCertApi.class);

        EasyHttp.post(this)
                .api(authCertApi)
                .request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        if (result != null && result.getCode() == HttpData.CODE_SUCCESS) {
                            startZimVerify(result.getData());
                        } else {
                            toast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 验证支付方式
     */
    private void checkPayMethod(String promptContent) {
        // Asks the server for the configured verification type. A value of 0 means none is set, so
        // it offers PaySettingActivity instead of the password dialog.
        EasyHttp.get(this)
                .api(new PayInfoApi())
                .request(new HttpCallback<HttpData<Integer>>(this) {

                    @Override
                    public void onSucceed(HttpData<Integer> result) {
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            if (result.getData() == 0) {
                                //去设置支付方式
                                new DialogBuilder
                                        .Builder(getContext())
                                        .setTitle("温馨提示")
                                        .setMessage("您还未设置现金代付方式，请设置")
                                        .setConfirm(getContext().getString(R.string.common_confirm))
                                        .setCancel(getContext().getString(R.string.common_cancel))
                                        .setListener(new DialogBuilder.DialogClickListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                // Only opens the settings screen; the user must
                                                // press the pay button again afterwards, because
                                                // nothing here reopens the flow.
                                                startActivity(PaySettingActivity.class);
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {

                                            }
                                        }).create().show();


                            } else {
                                // Any non-zero type is passed through as the dialog's payType.
                                showPasswordDialog(promptContent, result.getData());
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
     * Stores its arguments first, so later retries from confirmPay reuse them.
     */
    private void showPasswordDialog(String promptContent, int payType) {

        this.promptContent = promptContent;
        this.payType = payType;

        PayPasswordDialog dialog = new PayPasswordDialog(this, null, promptContent, "谨慎操作", payType);
        dialog.setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch uses dialog.verifyType, not the payType argument. Type 2 needs a
                // password of at least 6 characters, and a shorter or null one keeps the dialog
                // open. Type 3 closes the dialog, and confirmPay runs only if verification later
                // reports code 1000.
                if (v.getId() == R.id.btn_agree) {
                    // 按验证方式处理：0 未设置，1 直接确认，2 输入密码，3 人脸认证
                    if (dialog.verifyType == 0) {
                        dialog.dismiss();
                        toast("请设置现金代付验证方式");
                    } else if (dialog.verifyType == 1) {
                        dialog.dismiss();
                        confirmPay(null);
                    } else if (dialog.verifyType == 2) {
                        if (dialog.password != null) {
                            if (dialog.password.length() < 6) {
                                toast("请输入您的6位数字密码");
                            } else {
                                dialog.dismiss();
                                confirmPay(dialog.password);
                            }
                        } else {
                            toast("请输入您的6位数字密码");
                        }

                    } else if (dialog.verifyType == 3) {
                        requestCertifyMeta();
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void initView() {
        tvWarn = findViewById(R.id.tv_warn);
        btnPaySuccess = findViewById(R.id.btn_pay_success);
        tvInputMoney = findViewById(R.id.tv_input_money);
        inputEdit = findViewById(R.id.input);
        tvMinMoney = findViewById(R.id.tv_min_money);

        // Validates the amount before any request. For example, with serviceMoney 60.0, the text
        // "50" is rejected as too low, "abc" fails parsing, and "60" passes because compareTo
        // ignores scale.
        btnPaySuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //检查金额是否充足、
                if (!PasswordUtil.isNotEmpty(money)) {
                    toast("金额不能为空");
                    return;
                }
                BigDecimal big;
                try {
                    big = new BigDecimal(money);
                } catch (NumberFormatException e) {
                    toast("请输入正确的金额");
                    return;
                }
                // BigDecimal.valueOf turns the double into a decimal through its string form, so
                // 60.0 compares as exactly 60.0.
                if (big.compareTo(BigDecimal.valueOf(serviceMoney)) < 0) {
                    toast("金额不能低于订单金额！");
                    return;
                }

                // The prompt repeats the amount the user is confirming, and the dialog shows it.
                String promptContent = "请确认您已收到客户支付给您的" + money + "！并且同意在服务完成后，将您已收到的这" + money + "元，代客户支付给平台！！！";
                checkPayMethod(promptContent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Assumes the screen was started through launch; a missing KEY_SERVICE_MONEY reads as 0.0.
        Bundle bundle = getIntent().getExtras();
        //取出bundle中的数据
        orderId = bundle.getString(KEY_ORDER_ID);
        orderPayId = bundle.getInt(KEY_PAY_ID);
        serviceMoney = bundle.getDouble(KEY_SERVICE_MONEY);

        // money is still null on the first call, so it starts as the minimum, for example "60.0".
        if (money == null) {
            money = serviceMoney + "";
        }
        // This runs before the watcher is added, so it does not trigger afterTextChanged.
        inputEdit.setText(serviceMoney + "");
        tvMinMoney.setText(serviceMoney + "");

        // The first warning is plain text; once the user edits the amount, the watcher's version
        // shows the amount in a larger size.
        String content =
                "请务必现场确认您已收到客户现金 ￥"
                        + money
                        + " 元，此操作一经确认将无法撤销，请谨慎核实后再操作!";

        tvWarn.setText(content);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String content;

                if (!TextUtils.isEmpty(s.toString())) {

                    // Each edit updates money, so the pay button always checks the current input.
                    money = s.toString().trim();
                    content = "请务必现场确认您已收到客户现金 " + money + " 元，此操作一经确认将无法撤销，请谨慎核实后再操作!";
                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                    AbsoluteSizeSpan absoluteSize = new AbsoluteSizeSpan(20, true);
                    // "现金" is first found just before the amount, so the span runs from the space
                    // after it up to "元". For example, with money "80" the start is 15 and "元" is
                    // at 19, so the span covers " 80 " at 20dip.
                    int startPoint = content.indexOf("现金") + 2;
                    int endPoint = content.indexOf("元");
                    ssb.setSpan(absoluteSize, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvWarn.setText(ssb);
                } else {
                    // Empty input becomes "0.00", which then fails the minimum check whenever
                    // serviceMoney is above zero.
                    money = "0.00";
                    content = "请务必现场确认您已收到客户现金 " + money + " 元，此操作一经确认将无法撤销，请谨慎核实后再操作!";
                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                    AbsoluteSizeSpan absoluteSize = new AbsoluteSizeSpan(20, true);
                    int startPoint = content.indexOf("现金") + 2;
                    int endPoint = content.indexOf("元");
                    ssb.setSpan(absoluteSize, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvWarn.setText(ssb);
                }
            }
        });

    }

    /**
     * Starts the screen with its extras and registers a callback through the host. The listener
     * fires only for RESULT_OK with data present.
     */
    public static void launch(ActivityHost context, String orderId, int payId, Double serviceMoney, PayResultListener listener) {
        Intent intent = new Intent(context, PayMoneyActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_ID, orderId);
        bundle.putInt(KEY_PAY_ID, payId);
        bundle.putDouble(KEY_SERVICE_MONEY, serviceMoney);
        intent.putExtras(bundle);

        // A host that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivityForResult(intent, (resultCode, data) -> {
            if (listener != null && data != null && resultCode == RESULT_OK) {
                listener.onPayResult((ServiceChangeApi.Bean) data.getParcelableExtra(KEY_PAY_INFO));
            }
        });
    }

    /**
     * Stores the certify id so the following confirmPay sends it, then starts verification. Only
     * code 1000 leads to confirmPay; every other code just shows a message.
     */
    private void startZimVerify(String certifyId) {

        this.certifyId = certifyId;
        ZIMFacadeBuilder.create(getApplicationContext()).verify(certifyId, true, null, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                int code = response.code;
                switch (code) {
                    case 1000:
                        confirmPay(null);
                        toast("认证成功");
                        break;
                    case 1001:
                        toast("系统错误");
                        break;
                    case 1003:
                        toast("验证中断");
                        break;
                    case 2002:
                        toast("网络错误");
                        break;
                    case 2003:
                        toast("客户端设备时间错误");
                        break;
                    case 2006:
                        toast("实名信息异常，请检查姓名，身份证号码，身份证照片等信息！");
                        break;
                    default:
                        toast("未知错误");
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Receives the bean that confirmPay got back from the server.
     */
    public interface PayResultListener {
        void onPayResult(ServiceChangeApi.Bean payInfo);
    }

}

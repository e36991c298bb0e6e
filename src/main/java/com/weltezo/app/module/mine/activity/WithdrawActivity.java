/*
 * Lets the user withdraw money to one platform. start packs a platform id, a platform name and a
 * withdraw record into the intent, and initData reads them back. initView looks up the views that
 * initData then fills with the name and the record's available amount, so initView must run first.
 * Tapping the all-withdraw text copies that amount into the input. The button sends a PUT with the
 * trimmed amount and platform id; on success a confirmation popup posts a bus event, and on
 * failure one retries the request.
 */
package com.weltezo.app.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;
import common.kit.base.manager.InputGroup;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.WithdrawApi;
import com.weltezo.app.module.mine.http.bean.WithdrawRecordBean;

import com.blankj.utilcode.util.BusUtils;

import java.util.Locale;

/**
 * description：提现
 */
public class WithdrawActivity extends BaseActivity {
    /**
     * These keys are shared by start and initData, so renaming one on only one side leaves the
     * screen reading null extras.
     */
    private static final String PLATFORM_ID_KEY = "platformId";
    private static final String PLAT_NAME_KEY = "plat_name";
    private static final String DATA_KEY = "data";
    private String platformId;
    private String platName;
    private WithdrawRecordBean withdrawRecord;
    private String price;
    private TextView platNameView;
    private EditText moneyInput;
    private TextView moneySumView;
    private TextView withdrawAllView;
    private AppCompatButton withdrawButton;
    private RelativeLayout tipsLayout;
    private ImageView tipCloseView;

    /**
     * The record travels as a serializable extra and is cast back in initData, so it must be
     * non-null: initData calls getPrice on it without a check.
     */
    @LogMethod
    public static void start(Context context, String platformId, String platName, WithdrawRecordBean data) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra(PLATFORM_ID_KEY, platformId);
        intent.putExtra(PLAT_NAME_KEY, platName);
        intent.putExtra(DATA_KEY, data);
        // Android refuses to start an activity from a non-activity context such as an application
        // or service unless a new task is requested, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        tipsLayout = findViewById(R.id.rl_tips);
        tipCloseView = findViewById(R.id.title_tip_close);
        platNameView = findViewById(R.id.tv_platName);
        moneyInput = findViewById(R.id.et_withdraw_num);
        moneySumView = findViewById(R.id.tv_money_sum);
        withdrawAllView = findViewById(R.id.tv_all_withdraw);
        withdrawButton = findViewById(R.id.btn_withdraw);
        // The single onClick below handles all three ids, told apart by view id.
        setOnClickListener(R.id.title_tip_close, R.id.tv_all_withdraw, R.id.btn_withdraw);
        // ties the withdraw button to the amount input
        InputGroup.with(this).addView(moneyInput).setMain(withdrawButton).build();
    }

    @Override
    public void initData() {
        platformId = getStringExtra(PLATFORM_ID_KEY);
        platName = getStringExtra(PLAT_NAME_KEY);
        withdrawRecord = (WithdrawRecordBean) getSerializableExtra(DATA_KEY);
        platNameView.setText(platName);
        // The available amount shown here comes from the record passed to start, not from a server
        // call.
        moneySumView.setText(String.format(Locale.getDefault(), "可提现：￥%s", withdrawRecord.getPrice()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_withdraw:
                // Fills the input with the whole available amount, so a record price of 12.5 puts
                // "12.5" in the field.
                price = "" + withdrawRecord.getPrice();
                moneyInput.setText(String.format(Locale.getDefault(), "%s", withdrawRecord.getPrice()));
                break;
            case R.id.btn_withdraw:
                requestWithdraw();
                break;
            case R.id.title_tip_close:
                tipsLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void requestWithdraw() {
        // Only an empty field is rejected here, with a toast and no request sent.
        if (TextUtils.isEmpty(moneyInput.getText().toString())) {
            toast("请输入提取金额");
            return;
        }
        // The amount is read again from the input at send time and trimmed, and the platform id is
        // the one read in initData.
        EasyHttp.put(this)
                .api(new WithdrawApi()
                        .setMoneySum(moneyInput.getText().toString().trim())
                        .setPlatformId(platformId)
                )
                .request(new HttpCallback<WithdrawApi.Bean>(this) {
                    @Override
                    public void onSucceed(WithdrawApi.Bean result) {
                        new XPopup.Builder(getContext())
                                .asConfirm(
                                        "提示",
                                        "提现成功",
                                        "取消",
                                        "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Only the confirm button posts this tag, so any bus
                                                // subscriber registered for it reacts only then;
                                                // cancelling posts nothing.
                                                BusUtils.post("user_withdraw_success");
                                            }
                                        }, null, true)
                                .show();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The parent's failure handling runs before the retry popup is shown.
                        super.onFail(e);
                        new XPopup.Builder(getContext())
                                .asConfirm(
                                        "提示",
                                        "提现失败，请重试。",
                                        "取消",
                                        "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The retry reads the input again, so an amount
                                                // edited since the failure is the one sent, and each
                                                // new failure opens another popup.
                                                requestWithdraw();
                                            }
                                        }, null, true)
                                .show();
                    }
                });
    }


}

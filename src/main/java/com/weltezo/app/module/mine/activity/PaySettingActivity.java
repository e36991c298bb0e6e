/*
 * Lets the user view and change how payments made on their behalf are verified, and opens the SMS
 * code screen used for the payment password. initData builds the fixed list of three method labels
 * before the first fetch, and loadPayInfo reads the server's stored method as a 1-based index into
 * that list; it runs at startup, on resume and on pull-to-refresh. Picking an option in the wheel
 * dialog sends position+1 to the server. The setting bar's right text switches to the picked label
 * only when the reply carries a success code.
 */
package com.weltezo.app.module.mine.activity;

import android.graphics.Color;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.common.http.bean.VersionUpdateApi;
import com.weltezo.app.module.login.http.api.LoginApi;
import com.weltezo.app.module.mine.http.api.PayInfoApi;
import com.weltezo.app.module.mine.http.api.PayTypeSetApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.layout.SettingBar;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.weltezo.core.aop.SingleClick;
import com.weltezo.core.base.BaseActivity;

import java.util.ArrayList;

import okhttp3.Call;

public class PaySettingActivity extends BaseActivity {

    private  SettingBar verifySettingBar;
    /**
     * Labels in server order: index i is the method the server stores as i+1. It is filled in
     * initData, and both showVerifyDialog and loadPayInfo rely on that order.
     */
    private ArrayList payMethods;
    private SwipeRefreshLayout refreshLayout;


    public VersionUpdateApi.Bean versionBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_setting;
    }

    @Override
    public void initView() {
        verifySettingBar = findViewById(R.id.sb_verify);
        setOnClickListener(R.id.sb_secret,R.id.sb_verify);
    }

    /**
     * Builds a new wheel picker on each call over payMethods. The zero-based position the user
     * picks goes through selectPayMethod to setPayMethod, which makes the network update.
     */
    public void showVerifyDialog() {
         OptionPicker pickerDialog = new OptionPicker(getActivity());
        pickerDialog.getWheelLayout().setTextColor(Color.BLACK);
        pickerDialog.getOkView().setTextColor( getResources().getColor(R.color.colorPrimary));
        pickerDialog.setTitle("请选择代付验证方式");
        pickerDialog.setData(payMethods);
        pickerDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                selectPayMethod(PaySettingActivity.this, position);

            }
        });
        pickerDialog.show();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The verification bar opens the picker, and the secret bar opens PhoneCodeActivity with
        // empty phone and password arguments.
        if(view.getId()==R.id.sb_verify){
            showVerifyDialog();
        }else if(view.getId()==R.id.sb_secret){
            PhoneCodeActivity.start(getContext(),"","");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored method each time the screen comes back, so a change made on another
        // screen shows here.
        refreshPayInfo();
    }

    @Override
    public void initData() {
        // The order of these three adds defines the mapping to server codes 1, 2 and 3.
        payMethods = new ArrayList<>();
        payMethods.add("免密支付");
        payMethods.add("密码支付");
        payMethods.add("刷脸验证");

        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh reloads; the spinner is stopped in both onSucceed and onFail of
        // loadPayInfo.
        refreshLayout.setOnRefreshListener(() -> {

            loadPayInfo();

        });

        loadPayInfo();

    }

    private void refreshPayInfo() {
        loadPayInfo();
    }

    /**
     * Maps the server value to a label: 0 shows the 请选择 prompt, and 1 to 3 show
     * payMethods.get(value-1). For example, 2 gives index 1, which is 密码支付. A value above the list
     * size leaves the text as it was.
     */
    private void loadPayInfo() {
        EasyHttp.get(this)
                .api(new PayInfoApi())
                .request(new HttpCallback<HttpData<Integer>>(this) {

                    @Override
                    public void onSucceed(HttpData<Integer> result) {
                        // The spinner is stopped before the code is checked, so it also ends on a
                        // server-side error.
                        refreshLayout.setRefreshing(false);
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            if(result.getData()==0){
                                getVerifySettingBar(PaySettingActivity.this).setRightText("请选择");
                            } else if(result.getData()<=getPayMethods(PaySettingActivity.this).size()){
                                String payMethod = (String) getPayMethods(PaySettingActivity.this).get(result.getData()-1);
                                getVerifySettingBar(PaySettingActivity.this).setRightText(payMethod);
                            }



                        } else {
                            // On a non-success code the server message is shown and the bar text
                            // is left unchanged.
                            toast(result.getMessage());
                        }

                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        refreshLayout.setRefreshing(false);

                    }

                });

    }

    public static SettingBar getVerifySettingBar(PaySettingActivity activity) {
        return activity.verifySettingBar;
    }

    /**
     * Static bridge that the picker's anonymous listener uses to reach the private setPayMethod.
     */
    public static void selectPayMethod(PaySettingActivity activity, int position) {
        activity.setPayMethod(position);
    }

    /**
     * Converts the zero-based picker position to the server's 1-based code, so position 0 sends 1
     * and position 2 sends 3. The bar is updated only after a success code, so a rejected or
     * failed request leaves the old label.
     */
    private void setPayMethod(int position) {
        EasyHttp.put(this)
                .api(new PayTypeSetApi().setPayMethod(position+1))
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> data) {
                        if (data.getCode() == HttpData.CODE_SUCCESS) {
                            String payMethod = (String) getPayMethods(PaySettingActivity.this).get(position);
                            getVerifySettingBar(PaySettingActivity.this).setRightText(payMethod);


                        } else {

                            toast(data.getMessage());
                        }
                    }

                    // Empty onStart and onEnd replace whatever the base callback does at the start
                    // and end of this request; loadPayInfo keeps the base behaviour.
                    @Override
                    public void onEnd(Call call) {}

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onStart(Call call) {}

                });

    }


    public static ArrayList getPayMethods(PaySettingActivity activity) {
        return activity.payMethods;
    }
}

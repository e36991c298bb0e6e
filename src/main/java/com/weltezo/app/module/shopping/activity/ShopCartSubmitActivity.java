/*
 * Drives a cart checkout screen for one platform id. It loads the recipient details and cart
 * goods, and a separate request loads the item count and total. Plus and minus taps on a row send
 * a new quantity to the server, then both loads run again. Tapping the address card opens
 * ShopEditAddressActivity to change the recipient. Submitting posts the order, and confirming the
 * success dialog posts a bus event, sets RESULT_OK and finishes. The recipient fields and the
 * goods list are shared by the loaders, the edit callback and submitOrder, and initData needs
 * goodsList, which initViews assigns.
 */
package com.weltezo.app.module.shopping.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.adapter.CartGoodAdapter;
import com.weltezo.app.module.shopping.http.api.CarGoodsAddApi;
import com.weltezo.app.module.shopping.http.api.GoodsGetNumApi;
import com.weltezo.app.module.shopping.http.api.SubmitOrderApi;
import com.weltezo.app.module.shopping.http.api.UserOrderInfoApi;
import com.weltezo.app.module.shopping.http.bean.CarGoodBean;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.ABaseActivity;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.core.http.model.HttpData;

import com.blankj.utilcode.util.BusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class ShopCartSubmitActivity extends BaseActivity {

    private static final String PLATFORM_ID_KEY = "platformId";

    private static final String TOTAL_MONEY_KEY = "totalMoney";

    /**
     * Item count from the latest GoodsGetNumApi response, starting at 0, and used only to build
     * the "已选" label.
     */
    private Integer cartNum = 0;

    private RecyclerView goodsList;

    private CardView addressCard;

    private TextView addressText, contactText, moneyText;

    private AppCompatButton submitButton;

    private CartGoodAdapter cartAdapter;

    /**
     * The same list instance is handed to the adapter, so the positions reported by item clicks
     * index straight into it.
     */
    private List<CarGoodBean> goods;

    /**
     * platformId comes from the launch intent and is sent with every request. totalMoney starts
     * from the intent but is replaced by the server's value in loadCartSummary.
     */
    private String platformId, totalMoney;

    /**
     * Filled by loadOrderInfo and overwritten by address edits. submitOrder refuses to run unless
     * all three are non-empty.
     */
    private String address, phone, userName;

    private Double moneyValue;

    /**
     * Only the listener-taking start overload uses this, calling it when the screen finishes with
     * RESULT_OK, which happens only after the success dialog is confirmed.
     */
    public interface OnSubmitOrderListener {

        void onSubmitOrder();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart_submit;
    }

    @Override
    public void initViews() {
        addressCard = findViewById(R.id.shop_submit_address_sel);
        addressText = findViewById(R.id.shop_submit_address_sel_l1);
        contactText = findViewById(R.id.shop_submit_address_sel_l2);
        moneyText = findViewById(R.id.tv_money);
        submitButton = findViewById(R.id.submit);
        goodsList = findViewById(R.id.rv_goods_list);
        // Both views are routed to onClick, which tells them apart by identity.
        setOnClickListener(addressCard, submitButton);
    }

    @Override
    public void onClick(View view) {

        if (view == addressCard) {
            ShopEditAddressActivity.start(ShopCartSubmitActivity.this, userName, phone, address, new ShopEditAddressActivity.OnEditAddressListener() {
                @Override
                public void onAddressEdited(String userName, String mobilePhone, String address) {
                    // The address and the contact pair are updated independently. An empty address
                    // keeps the old one, and the name and phone change only when both are
                    // non-empty, so a half-filled edit never splits the pair.
                    if (!TextUtils.isEmpty(address)) {
                        ShopCartSubmitActivity.this.address = address;
                        addressText.setText(ShopCartSubmitActivity.this.address);
                    }
                    if (!TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(userName)) {
                        ShopCartSubmitActivity.this.phone = mobilePhone;
                        ShopCartSubmitActivity.this.userName = userName;
                        contactText.setText(String.format(Locale.getDefault(), "%s  %s", ShopCartSubmitActivity.this.userName, ShopCartSubmitActivity.this.phone));
                    }
                }

                // Cancelling keeps the current recipient values unchanged.
                @Override
                public void onCancel() {

                }

            });
        } else if (view == submitButton) {
            submitOrder();
        }

    }

    private void submitOrder() {
        // The values come from loadOrderInfo or an edit, and if any is missing no request is sent.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
            toast("完善收件人信息");
            return;
        }

        // The request carries only platformId and the recipient fields, with no goods list.
        EasyHttp
                .post(this)
                .api(new SubmitOrderApi()
                        .setAddress(address)
                        .setPhone(phone)
                        .setPlatformId(platformId)
                        .setUserName(userName))
                .request(new HttpCallback<SubmitOrderApi.Bean>(this) {
                    @Override
                    public void onSucceed(SubmitOrderApi.Bean result) {
                        new DialogBuilder
                                .Builder(ShopCartSubmitActivity.this.getContext())
                                .setTitle("下单")
                                .setMessage("下单完成，我们会尽快为您配送！如有问题请联系管理员。")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(null)
                                .setListener(new DialogBuilder.DialogClickListener() {
                                    // Only confirm is handled here.
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Other bus subscribers can refresh their cart count.
                                        // RESULT_OK is what makes the listener-taking start
                                        // overload call onSubmitOrder.
                                        BusUtils.post("shop_cart_number_refresh");
                                        ShopCartSubmitActivity.this.setResult(RESULT_OK);
                                        ShopCartSubmitActivity.this.finish();
                                    }
                                })
                                .show();
                    }
                });

    }

    @Override
    public void initData() {

        // These keys match the extras written by both start overloads.
        platformId = getString(PLATFORM_ID_KEY);
        totalMoney = getString(TOTAL_MONEY_KEY);
        goods = new ArrayList<>();
        goodsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        cartAdapter = new CartGoodAdapter(goods);
        goodsList.setAdapter(cartAdapter);
        cartAdapter.setOnItemChildClickListener(
                new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The adapter shares the goods list, so position maps directly to the
                        // tapped item.
                        CarGoodBean carGoodBean = goods.get(position);
                        if (view.getId() == R.id.add) {
                            // Add sends an absolute quantity. If the current count is below 1 it
                            // sends 1 with type "0", otherwise count+1 with type "1". For example,
                            // 0 sends 1 with "0" and 2 sends 3 with "1".
                            if (carGoodBean.getNum().intValue() < 1) {
                                addGoodsToCartWith(goods.get(position).getQmdGoodsId(), 1, "0");
                            } else {
                                addGoodsToCartWith(goods.get(position).getQmdGoodsId(), carGoodBean.getNum().intValue() + 1, "1");
                            }
                        } else if (view.getId() == R.id.reduce) {
                            // Reduce sends count-1 only while the count is above 1. For example, 3
                            // sends 2, while 1 just shows a toast, so this path never takes an
                            // item to 0.
                            if (carGoodBean.getNum().intValue() > 1) {
                                addGoodsToCartWith(goods.get(position).getQmdGoodsId(), carGoodBean.getNum().intValue() - 1, "1");
                            } else {
                                toast("亲，不能再减少了");
                            }
                        }
                    }
                }
        );

        // These are two independent requests, so their responses can arrive in either order.
        loadOrderInfo();
        loadCartSummary();

    }

    /**
     * num is the new total for the item, not a change, and every value is sent as a string.
     */
    private void addGoodsToCartWith(int goodsId, int num, String adding) {
        EasyHttp.post(ShopCartSubmitActivity.this)
                .api(new CarGoodsAddApi()
                        .setPlatformId("" + platformId)
                        .setNum("" + num)
                        .setGoodsId("" + goodsId)
                        .setType(adding))
                .request(new HttpCallback<HttpData<CarGoodsAddApi.Bean>>(ShopCartSubmitActivity.this) {

                    @Override
                    public void onSucceed(HttpData<CarGoodsAddApi.Bean> result) {
                        // A failure code shows the server message, but both loads still run so the
                        // screen resyncs with the server either way.
                        if (result.getCode() != HttpData.CODE_SUCCESS) {
                            toast(result.getMessage());
                        }
                        loadOrderInfo();
                        loadCartSummary();
                    }

                });
    }

    @LogMethod
    public static void start(Context context, String platformId, String totalMoney) {
        Intent intent = new Intent(context, ShopCartSubmitActivity.class);
        intent.putExtra(PLATFORM_ID_KEY, platformId);
        intent.putExtra(TOTAL_MONEY_KEY, totalMoney);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @LogMethod
    public static void start(ABaseActivity activity, String platformId, String totalMoney, OnSubmitOrderListener listener) {
        Intent intent = new Intent(activity, ShopCartSubmitActivity.class);
        intent.putExtra(PLATFORM_ID_KEY, platformId);
        intent.putExtra(TOTAL_MONEY_KEY, totalMoney);
        if (activity != null) {
            activity.startActivityForResult(intent, (resultCode, data) -> {
                if (listener == null) {
                    return;
                }

                if (resultCode == RESULT_OK) {
                    listener.onSubmitOrder();
                }
            });
        }
    }

    private void loadOrderInfo() {

        EasyHttp.post(this)
                .api(new UserOrderInfoApi().setPlatformId(platformId))
                .request(new HttpCallback<com.weltezo.core.http.model.HttpData<UserOrderInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(com.weltezo.core.http.model.HttpData<UserOrderInfoApi.Bean> result) {
                        // A successful load overwrites the recipient fields with the server
                        // values, which discards any earlier unsubmitted edit.
                        if (result.getCode() == HttpData.CODE_SUCCESS) {

                            UserOrderInfoApi.Bean.CartUserInfo cartUserInfo = result.getData().getQmdMassagist();
                            addressText.setText(cartUserInfo.getWorkAddress());
                            address = cartUserInfo.getWorkAddress();
                            userName = cartUserInfo.getTrueName();
                            phone = cartUserInfo.getPhone();

                            contactText.setText(String.format(Locale.getDefault(), "%s  %s", userName, phone));

                            // Clearing and refilling keeps the list instance the click listener
                            // and adapter share.
                            goods.clear();
                            goods.addAll(result.getData().getGoodsList());
                            cartAdapter.setNewData(goods);

                        } else {
                            toast(result.getMessage());
                        }
                    }
                });

    }

    /**
     * This GET fills the count label and the red total.
     */
    public void loadCartSummary() {

        EasyHttp
                .get(this)
                .api(new GoodsGetNumApi().setPlatformId("" + platformId))
                .request(new HttpCallback<HttpData<GoodsGetNumApi.Bean>>(this) {
                    // The empty onStart and onEnd overrides replace whatever HttpCallback does by
                    // default when the request starts and ends.
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<GoodsGetNumApi.Bean> result) {
                        cartNum = result.getData().getNum();
                        totalMoney = "" + result.getData().getGoodsMoney();

                        // The count TextView is looked up on each response rather than kept in a
                        // field.
                        String text = "已选" + cartNum + "件，";
                        TextView textView = findViewById(R.id.tv_number);
                        textView.setText(text);

                        String textMoney = "总额：￥" + totalMoney;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textMoney);
                        // The span starts at index 3 because "总额：" is three characters, so the
                        // colour runs from "￥" to the end. For example, "总额：￥12.5" has length 8,
                        // so span 3..8 colours "￥12.5".
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_deep)), 3, textMoney.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        moneyText.setText(spannableStringBuilder);

                    }

                });

    }

}

/*
 * Shows a vertical list of delivery addresses and routes taps from it. start() stores a launch
 * mode in the intent extras, initView reads it back and wires the add button, and initData builds
 * the list and attaches the row listeners. initData uses recyclerView, which initView assigns, so
 * it relies on initView having run first. In mode 1 a row tap closes the screen with a result,
 * while edit and add both open ShopEditAddressActivity and delete asks for confirmation.
 */
package com.weltezo.app.module.shopping.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.adapter.DeliveryAddressAdapter;
import com.weltezo.app.module.shopping.http.bean.DeliveryAddressBean;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 电商收货地址列表页面
 */
public class ShopAddressListActivity extends BaseActivity {

    /**
     * Extra key shared by start() and initView, so the launch mode reaches the new activity.
     */
    private final static String FROM_KEY = "from";
    /**
     * Launch mode: 1 makes the list act as a picker that returns to its caller on a row tap; any
     * other value, including the default 0, only browses.
     */
    private int from = 0;

    private RelativeLayout bottomLayout;
    private TextView addAddressView;

    private RecyclerView recyclerView;
    private DeliveryAddressAdapter adapter;
    private List<DeliveryAddressBean> addressList;

    @LogMethod
    public static void start(Context context, int from) {
        Intent intent = new Intent(context, ShopAddressListActivity.class);
        intent.putExtra(FROM_KEY, from);
        // Starting an activity from a context that is not an Activity, such as an Application or
        // Service, needs FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_address;
    }

    @Override
    public void initView() {
        from = getInt(FROM_KEY);
        recyclerView = findViewById(R.id.rv_address_list);
        bottomLayout = findViewById(R.id.rl_bottom);
        addAddressView = findViewById(R.id.tv_add_address);
        setOnClickListener(addAddressView);
    }

    @Override
    public void initData() {

        // Fills the list with ten default-constructed beans, so the adapter shows ten rows holding
        // whatever defaults DeliveryAddressBean has, with no address data loaded from elsewhere.
        addressList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            DeliveryAddressBean bean = new DeliveryAddressBean();
            addressList.add(bean);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeliveryAddressAdapter(addressList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only picker mode returns to the caller; in browse mode a row tap does nothing.
                if (from == 1) {
                    //返回收获地址
                    Intent intent = new Intent();
                    // -1 equals Activity.RESULT_OK; the intent carries no extras, so the caller
                    // learns only that a row was chosen, not which one.
                    ShopAddressListActivity.this.setResult(-1, intent);
                    ShopAddressListActivity.this.finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Child clicks are told apart by view id, so each button's id must match one of
                // these branches.
                if (view.getId() == R.id.text_edit) {
                    startActivity(ShopEditAddressActivity.class);
                } else if (view.getId() == R.id.text_delete) {
                    new XPopup.Builder(getContext())
                            .asConfirm("删除地址", "您确定要删除地址吗？", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            }, null, true)
                            .show();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        //添加新地址
        if (v == addAddressView) {
            // Adding opens the same edit screen with no extras, exactly as the row's edit button
            // does.
            startActivity(ShopEditAddressActivity.class);
        }
    }

}

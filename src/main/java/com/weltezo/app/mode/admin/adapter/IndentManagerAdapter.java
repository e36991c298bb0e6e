/*
 * Binds each admin order (AdminOrderBean) in a RecyclerView list to one of thirteen row layouts,
 * chosen by the item type the multi-item base adapter reads from each bean. convert fills the
 * parts every layout shares: the platform icon, the booking-time label and the order amount. It
 * then rebuilds the three service lists through bindServiceGroups. For every type except
 * INDENT_ORDER_FINISH it also fills whichever technician and customer contact views the layout
 * has, and starts a countdown for INDENT_ORDER_START. Child clicks registered in convert come back
 * to onItemChildClick, which passes them to an OrderActionListener; they are dropped until
 * setOrderStatusListener has been called.
 */
package com.weltezo.app.mode.admin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.mode.admin.http.bean.AdminOrderBean;
import com.weltezo.app.module.home.http.api.IndentModel;
import com.weltezo.app.view.TimeSeckillView;
import com.weltezo.core.http.glide.GlideUtils;

import app.cart.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 管理员端订单列表适配器
 */

public class IndentManagerAdapter extends BaseMultiItemQuickAdapter<AdminOrderBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Receives row and contact clicks. It is null until setOrderStatusListener is called, and
     * every branch of onItemChildClick checks it, so clicks before that do nothing.
     */
    private IndentManagerAdapter.OrderActionListener orderStatusListener;

    /**
     * Created in the constructor from the passed Context and used only to inflate the per-service
     * rows in bindServiceGroups.
     */
    private LayoutInflater inflater = null;


    /**
     * Item view types. Each value is paired with a layout in the constructor, and convert compares
     * INDENT_ORDER_START and INDENT_ORDER_FINISH against helper.getItemViewType() to choose extra
     * binding.
     */
    public static final int INDENT_ORDER_QUXIAO = 0;
    public static final int INDENT_ORDER_ORDER_WAIT_PAY = 1;
    public static final int INDENT_ORDER_JIE_DAN_WAIT = 2;
    public static final int INDENT_ORDER_SERVICE_WAIT = 3;
    public static final int INDENT_ORDER_START = 4;

    public static final int INDENT_ORDER_ARRIVE = 5;
    public static final int INDENT_ORDER_SERVICE = 6;

    public static final int INDENT_ORDER_SETTLE_AUDITING = 7;
    public static final int INDENT_ORDER_SETTLE_ACCOUNT = 8;
    public static final int INDENT_ORDER_END = 9;
    public static final int INDENT_ORDER_FINISH = 10;
    public static final int INDENT_ORDER_REFUSE = 11;
    public static final int INDENT_ORDER_REFUNDING = 12;


    /**
     * Each addItemType call maps a type constant to its row layout. A bean is drawn with the
     * layout registered for the item type it reports, so a new status constant needs its own call
     * here.
     */
    public IndentManagerAdapter(Context context, List<AdminOrderBean> data) {
        super(data);

        addItemType(INDENT_ORDER_QUXIAO, R.layout.admin_recycler_item_manager_indent_qu_xiao);
        addItemType(INDENT_ORDER_ORDER_WAIT_PAY, R.layout.admin_recycler_item_manager_indent_wait_pay);
        addItemType(INDENT_ORDER_JIE_DAN_WAIT, R.layout.admin_recycler_item_manager_indent_dai_jie_dan);
        addItemType(INDENT_ORDER_SERVICE_WAIT, R.layout.admin_recycler_item_manager_indent_dai_fu_wu);
        addItemType(INDENT_ORDER_START, R.layout.admin_recycler_item_manager_indent_chu_fa);

        addItemType(INDENT_ORDER_ARRIVE, R.layout.admin_recycler_item_manager_indent_dao_da);
        addItemType(INDENT_ORDER_SERVICE, R.layout.admin_recycler_item_manager_indent_fu_wu_zhong);

        addItemType(INDENT_ORDER_SETTLE_AUDITING, R.layout.admin_recycler_item_manager_indent_fu_wu_wait_finish);
        addItemType(INDENT_ORDER_SETTLE_ACCOUNT, R.layout.admin_recycler_item_manager_indent_fu_wu_finished);
        addItemType(INDENT_ORDER_END, R.layout.admin_recycler_item_manager_indent_fu_wu_finished_leave);

        addItemType(INDENT_ORDER_FINISH, R.layout.admin_recycler_item_manger_indent_settlement);
        addItemType(INDENT_ORDER_REFUSE, R.layout.admin_recycler_item_manager_indent_transfer_time);
        addItemType(INDENT_ORDER_REFUNDING, R.layout.admin_recycler_item_manager_indent_qu_xiao_wait_compensate);


        // The Context argument is used only here. Glide and resource lookups elsewhere use the
        // base adapter's mContext.
        inflater = LayoutInflater.from(context);
    }

    /**
     * @param updateServiceList
     * @param addServiceList
     * @return 是否有变更或追加的服务
     */
    private boolean hasPendingServiceChanges(List<IndentModel.QmdOrderServiceItem> updateServiceList, List<IndentModel.QmdOrderServiceItem> addServiceList) {
        // Reports whether either list has entries. Both lists must be non-null, because size() is
        // called on each.
        return updateServiceList.size() > 0 || addServiceList.size() > 0;
    }

    /**
     * Shows the static booking-time label by default and swaps it for a running TimeSeckillView
     * only when the booking time parses and is still in the future.
     */
    private void showBookingCountdown(BaseViewHolder holder, AdminOrderBean item) {
        String bookingTime = item.getBookingTime();
        // Both views are reset first because view holders are recycled. Without this, a row reused
        // from a future booking would keep a stale countdown visible.
        holder.getView(R.id.order_pre_time).setVisibility(View.VISIBLE);
        holder.getView(R.id.time_seckill_view).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bookingTime)) {
            try {
                // Parses the booking string with DateUtils.DEFAULT_FORMAT. Only
                // IllegalArgumentException is caught below.
                long timeInMillis = DateUtils.toMillis(DateUtils.DEFAULT_FORMAT, bookingTime);
                long currentTimeMillis = new Date().getTime();
                // Milliseconds until the booking. For example, a booking at 10:30:00 viewed at
                // 10:00:00 gives 1,800,000, which is passed to startCountdown.
                long diff = new BigDecimal(timeInMillis).subtract(new BigDecimal(currentTimeMillis)).longValue();

                // A diff of zero or less means the booking is now or past, so the static label set
                // above stays visible.
                if (diff > 0) {
                    holder.getView(R.id.order_pre_time).setVisibility(View.GONE);

                    TimeSeckillView view = holder.getView(R.id.time_seckill_view);
                    view.setVisibility(View.VISIBLE);
                    view.startCountdown(diff);
                }
            } catch (IllegalArgumentException e) {
                // A parse failure is only logged, and the row keeps the static label.
                Log.d("qmd", "时间格式化异常");
            }
        }
    }

    /**
     * Renders three lists from the bean: the base services into goods_group, the modified services
     * into append_pro_group and the added services into add_pro_time_group. The last two sections
     * are hidden when their list is empty. All three getters must return non-null lists, since
     * they are iterated or sized without checks.
     */
    private void bindServiceGroups(BaseViewHolder helper, AdminOrderBean item) {
        List<IndentModel.QmdOrderServiceItem> goodsList = item.getQmdOrderServiceVoList();
        List<IndentModel.QmdOrderServiceItem> appendGoodsList = item.getQmdOrderServiceVoListModify();
        List<IndentModel.QmdOrderServiceItem> addTimeGoodsList = item.getQmdOrderServiceVoListAdd();

        LinearLayout mGoodsGroup = helper.getView(R.id.goods_group);
        // The recycled holder still holds the previous order's rows, so they are removed first.
        // Otherwise rows would pile up on every rebind.
        mGoodsGroup.removeAllViews();
        for (IndentModel.QmdOrderServiceItem goods : goodsList) {
            // Each row is freshly inflated from item_goods with no parent. The branches below
            // therefore start from the layout's own defaults rather than from stale state.
            View goodsView = inflater.inflate(R.layout.item_goods, null, false);
            ImageView goodsImg = goodsView.findViewById(R.id.goods_icon);
            TextView goodsName = goodsView.findViewById(R.id.goods_name);
            TextView goodsTime = goodsView.findViewById(R.id.goods_time);
            TextView goodsPriceUnit = goodsView.findViewById(R.id.goods_price_unit);
            TextView goodsPrice = goodsView.findViewById(R.id.goods_price);
            TextView goodsCount = goodsView.findViewById(R.id.goods_num);
            RelativeLayout invalid = goodsView.findViewById(R.id.invalid_indent);
            // The placeholder is shown while the image loads and stays if loading fails.
            Glide.with(mContext).load(goods.getQmdServiceImg())
                    .placeholder(R.mipmap.item_icon).into(goodsImg);
            goodsName.setText(goods.getQmdServiceName());
            // Values are inserted with %s, so a null getter result prints as the text null.
            goodsTime.setText(String.format(Locale.getDefault(), "服务时长：%s分钟", goods.getServiceTimeLong()));
            goodsPrice.setText(String.format(Locale.getDefault(), "%s", goods.getQmdServicePrice()));
            goodsCount.setText(String.format(Locale.getDefault(), "x%s", goods.getServiceNum()));

            // For status 2 or 3 the row shows the invalid_indent overlay, greys the name,
            // duration, price unit and price (not the count), and hides all three payment badges.
            if (goods.getServiceStatus() == 2 || goods.getServiceStatus() == 3) {
                invalid.setVisibility(View.VISIBLE);

                int textGreyColor = mContext.getResources().getColor(R.color.mlcgrey);
                goodsName.setTextColor(textGreyColor);
                goodsTime.setTextColor(textGreyColor);
                goodsPriceUnit.setTextColor(textGreyColor);
                goodsPrice.setTextColor(textGreyColor);

                goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.GONE);
                goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.GONE);
                goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.GONE);

            } else {
                // For every other status the overlay is hidden. Exactly one badge is shown for 0,
                // 1 or 4, and any other value leaves the badges as item_goods declares them.
                invalid.setVisibility(View.GONE);

                if (goods.getServiceStatus() == 0) {
                    goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.GONE);
                    goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.VISIBLE);
                    goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.GONE);

                } else if (goods.getServiceStatus() == 1) {
                    goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.VISIBLE);
                    goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.GONE);
                    goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.GONE);

                } else if (goods.getServiceStatus() == 4) {
                    goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.GONE);
                    goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.GONE);
                    goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.VISIBLE);
                }

            }

            mGoodsGroup.addView(goodsView);
        }

        // Only the inner append_pro_group is cleared and refilled. The outer append_group is
        // toggled so that the whole section disappears when the modified list is empty.
        LinearLayout appendGroup = helper.getView(R.id.append_group);
        if (appendGoodsList.size() > 0) {
            appendGroup.setVisibility(View.VISIBLE);
            LinearLayout appendProGroup = helper.getView(R.id.append_pro_group);
            appendProGroup.removeAllViews();
            // Uses the same row-building and status rules as the base service loop.
            for (IndentModel.QmdOrderServiceItem goods : appendGoodsList) {
                View goodsView = inflater.inflate(R.layout.item_goods, null, false);
                ImageView goodsImg = goodsView.findViewById(R.id.goods_icon);
                TextView goodsName = goodsView.findViewById(R.id.goods_name);
                TextView goodsTime = goodsView.findViewById(R.id.goods_time);
                TextView goodsPriceUnit = goodsView.findViewById(R.id.goods_price_unit);
                TextView goodsPrice = goodsView.findViewById(R.id.goods_price);
                TextView goodsCount = goodsView.findViewById(R.id.goods_num);
                RelativeLayout invalid = goodsView.findViewById(R.id.invalid_indent);
                Glide.with(mContext).load(goods.getQmdServiceImg())
                        .placeholder(R.mipmap.item_icon).into(goodsImg);
                goodsName.setText(goods.getQmdServiceName());
                goodsTime.setText(String.format(Locale.getDefault(), "服务时长：%s分钟", goods.getServiceTimeLong()));
                goodsPrice.setText(String.format(Locale.getDefault(), "%s", goods.getQmdServicePrice()));
                goodsCount.setText(String.format(Locale.getDefault(), "x%s", goods.getServiceNum()));
                if (goods.getServiceStatus() == 2 || goods.getServiceStatus() == 3) {
                    invalid.setVisibility(View.VISIBLE);

                    int textGreyColor = mContext.getResources().getColor(R.color.mlcgrey);
                    goodsName.setTextColor(textGreyColor);
                    goodsTime.setTextColor(textGreyColor);
                    goodsPriceUnit.setTextColor(textGreyColor);
                    goodsPrice.setTextColor(textGreyColor);
                    goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.GONE);
                    goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.GONE);
                    goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.GONE);
                } else {
                    invalid.setVisibility(View.GONE);
                    if (goods.getServiceStatus() == 0) {
                        goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.GONE);
                        goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.VISIBLE);
                        goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.GONE);

                    } else if (goods.getServiceStatus() == 1) {
                        goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.VISIBLE);
                        goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.GONE);
                        goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.GONE);

                    } else if (goods.getServiceStatus() == 4) {
                        goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.GONE);
                        goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.GONE);
                        goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.VISIBLE);
                    }
                }
                appendProGroup.addView(goodsView);
            }
        } else {
            appendGroup.setVisibility(View.GONE);
        }

        // Uses the same pattern as the append section: the outer add_time_group is shown only when
        // the added-service list has entries, and its inner container is cleared before refilling.
        LinearLayout addTimeGroup = helper.getView(R.id.add_time_group);
        if (addTimeGoodsList.size() > 0) {
            addTimeGroup.setVisibility(View.VISIBLE);
            LinearLayout addProTimeGroup = helper.getView(R.id.add_pro_time_group);
            addProTimeGroup.removeAllViews();
            // Builds each row with the same status-to-overlay and badge mapping as the other two
            // lists.
            for (IndentModel.QmdOrderServiceItem goods : addTimeGoodsList) {
                View goodsView = inflater.inflate(R.layout.item_goods, null, false);
                ImageView goodsImg = goodsView.findViewById(R.id.goods_icon);
                TextView goodsName = goodsView.findViewById(R.id.goods_name);
                TextView goodsTime = goodsView.findViewById(R.id.goods_time);
                TextView goodsPriceUnit = goodsView.findViewById(R.id.goods_price_unit);
                TextView goodsPrice = goodsView.findViewById(R.id.goods_price);
                TextView goodsCount = goodsView.findViewById(R.id.goods_num);
                RelativeLayout invalid = goodsView.findViewById(R.id.invalid_indent);
                Glide.with(mContext).load(goods.getQmdServiceImg())
                        .placeholder(R.mipmap.item_icon).into(goodsImg);
                goodsName.setText(goods.getQmdServiceName());
                goodsTime.setText(String.format(Locale.getDefault(), "服务时长：%s分钟", goods.getServiceTimeLong()));
                goodsPrice.setText(String.format(Locale.getDefault(), "%s", goods.getQmdServicePrice()));
                goodsCount.setText(String.format(Locale.getDefault(), "x%s", goods.getServiceNum()));
                if (goods.getServiceStatus() == 2 || goods.getServiceStatus() == 3) {
                    invalid.setVisibility(View.VISIBLE);
                    int textGreyColor = mContext.getResources().getColor(R.color.mlcgrey);
                    goodsName.setTextColor(textGreyColor);
                    goodsTime.setTextColor(textGreyColor);
                    goodsPriceUnit.setTextColor(textGreyColor);
                    goodsPrice.setTextColor(textGreyColor);
                    goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.GONE);
                    goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.GONE);
                    goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.GONE);
                } else {
                    invalid.setVisibility(View.GONE);

                    if (goods.getServiceStatus() == 0) {
                        goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.GONE);
                        goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.VISIBLE);
                        goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.GONE);

                    } else if (goods.getServiceStatus() == 1) {
                        goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.VISIBLE);
                        goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.GONE);
                        goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.GONE);

                    } else if (goods.getServiceStatus() == 4) {
                        goodsView.findViewById(R.id.tv_payment_success).setVisibility(View.GONE);
                        goodsView.findViewById(R.id.tv_payment_fail).setVisibility(View.GONE);
                        goodsView.findViewById(R.id.tv_payment_cash).setVisibility(View.VISIBLE);
                    }
                }
                addProTimeGroup.addView(goodsView);
            }
        } else {
            addTimeGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the base adapter for each bind. It fills the shared fields, delegates the service
     * lists, and then binds contact views for every layout except the settled one.
     */
    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, AdminOrderBean item) {

        // Registers this adapter as its own child-click handler. Doing it on every bind sets the
        // same reference again, and onItemChildClick depends on it.
        setOnItemChildClickListener(this);

        GlideUtils.loadCircleImage(mContext, item.getPlatformIcon(), (ImageView) helper.getView(R.id.indent_logo));

        TextView preOrderTime = helper.getView(R.id.order_pre_time);
        // The prefix is five characters, so the spans start at index 5 and only the appended time
        // is bold and black. For example, a 19-character time gives a 24-character string with
        // spans over [5, 24). A null booking time appends the text null.
        String preOrderTimeStr = new StringBuilder("预约时间：").append(item.getBookingTime()).toString();
        SpannableString ss = new SpannableString(preOrderTimeStr);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 5, preOrderTimeStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 5, preOrderTimeStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        preOrderTime.setText(ss);

        // The amount is shown after a space and a yuan sign, exactly as getOrderMoney returns it.
        helper.setText(R.id.actualMoney, " ￥" + item.getOrderMoney());

        bindServiceGroups(helper, item);

        // Registered for every item type, so a tap on the row header always reaches onOrderClick.
        helper.addOnClickListener(R.id.top_view);

        // Rows of type INDENT_ORDER_FINISH skip all contact binding. The other layouts differ in
        // which contact views they contain, so each lookup is checked for null before use.
        if (helper.getItemViewType() != IndentManagerAdapter.INDENT_ORDER_FINISH) {//已结算单
            if (helper.getView(R.id.jishi_icon) != null) {
                GlideUtils.loadCircleImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.jishi_icon));
            }

            if (helper.getView(R.id.jishi_phone) != null) {
                TextView jishiPhone = helper.getView(R.id.jishi_phone);
                String phone = item.getPhone();
                // An empty or null technician phone is replaced with fallback text. The click
                // handler still passes the raw value from the bean.
                jishiPhone.setText(TextUtils.isEmpty(phone) ? "手机号未设置" : phone);
            }

            if (helper.getView(R.id.jishi_name) != null) {
                helper.setText(R.id.jishi_name, item.getWxName());
            }

            // These ids reach onItemChildClick only for non-settled rows, because they are
            // registered inside this branch.
            helper.addOnClickListener(R.id.jishi_phone, R.id.manage_map, R.id.kehu_phone);

            if (helper.getItemViewType() == IndentManagerAdapter.INDENT_ORDER_START) {
                // The countdown is bound only for the INDENT_ORDER_START layout. Other types never
                // touch order_pre_time or time_seckill_view through this path.
                showBookingCountdown(helper, item);
            }

            if (helper.getView(R.id.kehu_phone) != null) {
                TextView kehuPhone = helper.getView(R.id.kehu_phone);
                String phone = item.getQmdAddressPhone();
                // An empty customer phone shows the same fallback text as the technician phone.
                kehuPhone.setText(!TextUtils.isEmpty(phone) ? phone : "手机号未设置");
            }

            if (helper.getView(R.id.kehu_name) != null) {
                helper.setText(R.id.kehu_name, item.getQmdAddressUserName());
            }
        }
    }


    /**
     * Replaces any earlier listener. Passing null turns click forwarding off again.
     */
    public void setOrderStatusListener(IndentManagerAdapter.OrderActionListener orderStatusListener) {
        this.orderStatusListener = orderStatusListener;
    }

    /**
     * Dispatches by the clicked view's id and uses position to index getData() directly. Each
     * branch forwards only when a listener is set.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.top_view) {
            if (orderStatusListener != null) {
                AdminOrderBean orderBean = IndentManagerAdapter.this.getData().get(position);
                orderStatusListener.onOrderClick(position, orderBean);
            }
        } else if (view.getId() == R.id.jishi_phone) {

            if (orderStatusListener != null) {
                // The technician phone is sent as stored on the bean, which may be empty even
                // though the row shows fallback text.
                String phone = IndentManagerAdapter.this.getData().get(position).getPhone();
                orderStatusListener.onPhoneClick(position, phone);
            }

        } else if (view.getId() == R.id.manage_map) {

            if (orderStatusListener != null) {
                AdminOrderBean orderBean = IndentManagerAdapter.this.getData().get(position);
                orderStatusListener.onMapClick(position, orderBean);
            }
        } else if (view.getId() == R.id.kehu_phone) {

            if (orderStatusListener != null) {
                // The customer phone also goes to onPhoneClick, so the receiver cannot tell which
                // of the two phone views was tapped.
                String phone = IndentManagerAdapter.this.getData().get(position).getQmdAddressPhone();
                orderStatusListener.onPhoneClick(position, phone);
            }
        }
    }

    /**
     * Callbacks for row actions: header taps and map taps pass the whole bean, and phone taps pass
     * only the number string.
     */
    public interface OrderActionListener {

        void onOrderClick(int position, AdminOrderBean orderBean);

        void onPhoneClick(int position, String phone);

        void onMapClick(int position, AdminOrderBean orderBean);
    }
}

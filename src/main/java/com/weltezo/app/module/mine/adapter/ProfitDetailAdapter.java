/*
 * Binds each profit record to a collapsible list row and expands it to show the revenue breakdown.
 * convert() always fills the header with the time range, amount and order number. It fills the
 * breakdown cards only when the row is marked opened and its detail bean is loaded. A tap on the
 * toggle views reaches onItemChildClick, which either flips the opened flag or, when no detail is
 * loaded yet, hands the row to an OnOpenListener. Every change ends in notifyDataSetChanged, so
 * convert() redraws each row from its bean's opened flag.
 */
package com.weltezo.app.module.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.ProfitListApi;

import lib.common.app.util.CopyUtils;
import com.weltezo.core.aop.SingleClick;
import lib.common.core.util.ViewClickListener;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as both the list adapter and its own child-click handler, so toggle taps reach
 * onItemChildClick on this same instance.
 */
public class ProfitDetailAdapter extends BaseQuickAdapter<ProfitListApi.Bean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Points at the expandable container of whichever row convert() bound last, not at a
     * particular row.
     */
    private LinearLayout llOpenContent;
    /**
     * Like llOpenContent, this is the toggle label of the last bound row; onItemChildClick and
     * expandItem edit it before a full rebind resets every row.
     */
    private TextView btOpen;

    /**
     * Stays null until setOpenListener is called; while null, tapping a row that has no detail
     * does nothing.
     */
    private OnOpenListener onOpenListener;

    public ProfitDetailAdapter(List<ProfitListApi.Bean> data) {
        super(R.layout.item_profit_detail, data);

    }

    @Override
    public void convert(BaseViewHolder holder, ProfitListApi.Bean profit) {
        // These fields are reassigned on every bind, so their value depends on which row was bound
        // last.
        llOpenContent = holder.getView(R.id.ll_open_content);
        this.btOpen = holder.getView(R.id.bt_open);
        // Registers three views as child-click targets, so the button, the header area and the
        // expanded content all route to onItemChildClick.
        holder.addOnClickListener(R.id.bt_open, R.id.ll_open, R.id.ll_open_content);
        // The opened flag alone decides visibility here, so a row marked opened but still lacking
        // a detail bean shows an empty expanded area.
        if (profit.isOpened()) {
            llOpenContent.setVisibility(View.VISIBLE);
            this.btOpen.setText("收起");
        } else {
            llOpenContent.setVisibility(View.GONE);
            this.btOpen.setText("展开");
        }

        TextView tvOrder = holder.getView(R.id.tv_order_num);
        // Tapping the order number passes that row's order number and context to CopyUtils.copy.
        tvOrder.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (profit != null)
                    CopyUtils.copy(holder.itemView.getContext(), profit.getOrderNo());
            }
        });

        // Runs on every bind, but it always assigns the same listener (this adapter), so repeating
        // it changes nothing.
        this.setOnItemChildClickListener(this);

        TextView tv_dizhi = holder.getView(R.id.goods_num);
        // Joins the creation and completion times with "~", giving "start~end".
        tv_dizhi.setText(profit.getCreateTime() + "~" + profit.getCompletionTime());
        TextView tvHeaderMoney = holder.getView(R.id.tv_header_money);
        tvHeaderMoney.setText(String.format(Locale.getDefault(), "￥%s", profit.getMassagistRevenueAfterDeduction()));
        // Fetches the same order-number view again to set its label text.
        tvOrder = holder.getView(R.id.tv_order_num);
        tvOrder.setText(new StringBuilder("订单号：").append(profit.getOrderNo()).toString());

        //已经展开的Item
        if (profit.getDetailBean() != null && profit.isOpened()) {
            // This block runs only when the row is opened and its detail bean is loaded; it
            // repeats the expand state set above and then fills every breakdown section.
            llOpenContent.setVisibility(View.VISIBLE);
            this.btOpen.setText("收起");
            ProfitListApi.Bean.ServiceBean.ServiceDetailBean firstOrder;
            ProfitListApi.Bean.ServiceBean.ServiceDetailBean upgradeDetail;
            ProfitListApi.Bean.ServiceBean.ServiceDetailBean clockDetail;

            // Header values come from the summary bean profit, while the breakdown comes from this
            // separately loaded detail bean.
            ProfitListApi.Bean p = profit.getDetailBean();
            ProfitListApi.Bean.ServiceBean orderRevenueDetail = p.getOrderRevenueDetailVO();
            if (orderRevenueDetail != null) {
                firstOrder = orderRevenueDetail.getFirstOrderDetail();
                upgradeDetail = orderRevenueDetail.getUpgradeDetails();
                clockDetail = orderRevenueDetail.getClockDetails();

                // Each card's visibility follows whether its detail part exists: first order,
                // clock extension and upgrade are each shown or hidden on their own.
                holder.setGone(R.id.card_service_origin, firstOrder != null);
                holder.setGone(R.id.card_service_add, clockDetail != null);
                holder.setGone(R.id.card_service_grade, upgradeDetail != null);

                if (firstOrder != null) {
                    TextView tvCoupon = holder.getView(R.id.tv_coupon_money);
                    tvCoupon.setText(String.format(Locale.getDefault(), "-￥%s", firstOrder.getCouponAmount()));
                    TextView tvPro = holder.getView(R.id.tv_pro_money);
                    tvPro.setText(String.format(Locale.getDefault(), "￥%s", firstOrder.getServiceMoney()));
                    TextView tvActMoney = holder.getView(R.id.tv_act_money);
                    tvActMoney.setText(String.format(Locale.getDefault(), "￥%s", firstOrder.getRevenue()));
                    TextView tvCommission = holder.getView(R.id.tv_commission);
                    tvCommission.setText(String.format(Locale.getDefault(), "%s", firstOrder.getSharePercent()));
                    LinearLayout llList = holder.getView(R.id.ll_service_list);
                    // Clearing the list before adding rows keeps the service lines from doubling
                    // when the same row is bound again.
                    llList.removeAllViews();
                    List<ProfitListApi.Bean.ServiceBean.ServiceDetailBean.ServiceNameMapBean> sdList = firstOrder.getServiceDetailList();
                    if (sdList != null) {
                        for (int i = 0; i < sdList.size(); i++) {
                            ProfitListApi.Bean.ServiceBean.ServiceDetailBean.ServiceNameMapBean bean = sdList.get(i);
                            LinearLayout item = (LinearLayout) View.inflate(mContext, R.layout.item_profit_service, null);
                            TextView tvItemName = item.findViewById(R.id.tv_item_name);
                            TextView tvItemValue = item.findViewById(R.id.tv_item_value);
                            // Each service line reads as name, "x", then count, for example
                            // "Massage" with count 2 gives "Massagex2".
                            tvItemName.setText(bean.getServiceName() + "x" + bean.getServiceNum());
                            tvItemValue.setText("￥" + bean.getServiceMoney());
                            // This row is added with explicit full-width, wrap-height layout
                            // params, because View.inflate was given no parent.
                            llList.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
                if (upgradeDetail != null) {
                    TextView tvCoupon = holder.getView(R.id.tv_coupon_money1);
                    tvCoupon.setText(String.format(Locale.getDefault(), "-￥%s", upgradeDetail.getCouponAmount()));
                    TextView tvPro = holder.getView(R.id.tv_pro_money1);
                    tvPro.setText(String.format(Locale.getDefault(), "￥%s", upgradeDetail.getServiceMoney()));
                    TextView tvActMoney = holder.getView(R.id.tv_act_money1);
                    tvActMoney.setText(String.format(Locale.getDefault(), "￥%s", upgradeDetail.getRevenue()));
                    TextView tvCommission = holder.getView(R.id.tv_commission1);
                    tvCommission.setText(String.format(Locale.getDefault(), "%s", upgradeDetail.getSharePercent()));
                    LinearLayout llList = holder.getView(R.id.ll_service_list1);
                    llList.removeAllViews();
                    List<ProfitListApi.Bean.ServiceBean.ServiceDetailBean.ServiceNameMapBean> sdList = upgradeDetail.getServiceDetailList();
                    if (sdList != null) {
                        for (int i = 0; i < sdList.size(); i++) {
                            ProfitListApi.Bean.ServiceBean.ServiceDetailBean.ServiceNameMapBean bean = sdList.get(i);
                            LinearLayout item = (LinearLayout) View.inflate(mContext, R.layout.item_profit_service, null);
                            TextView tvItemName = item.findViewById(R.id.tv_item_name);
                            TextView tvItemValue = item.findViewById(R.id.tv_item_value);
                            tvItemName.setText(bean.getServiceName() + "x" + bean.getServiceNum());
                            tvItemValue.setText("￥" + bean.getServiceMoney());
                            // Here the row is added with the container's default layout params.
                            llList.addView(item);
                        }
                    }
                }
                if (clockDetail != null) {
                    TextView tvCoupon = holder.getView(R.id.tv_coupon_money2);
                    tvCoupon.setText(String.format(Locale.getDefault(), "-￥%s", clockDetail.getCouponAmount()));
                    TextView tvPro = holder.getView(R.id.tv_pro_money2);
                    tvPro.setText(String.format(Locale.getDefault(), "￥%s", clockDetail.getServiceMoney()));
                    TextView tvActMoney = holder.getView(R.id.tv_act_money2);
                    tvActMoney.setText(String.format(Locale.getDefault(), "￥%s", clockDetail.getRevenue()));
                    TextView tvCommission = holder.getView(R.id.tv_commission2);
                    tvCommission.setText(String.format(Locale.getDefault(), "%s", clockDetail.getSharePercent()));
                    LinearLayout llList = holder.getView(R.id.ll_service_list2);
                    llList.removeAllViews();
                    List<ProfitListApi.Bean.ServiceBean.ServiceDetailBean.ServiceNameMapBean> sdList = clockDetail.getServiceDetailList();
                    if (sdList != null) {
                        for (int i = 0; i < sdList.size(); i++) {
                            ProfitListApi.Bean.ServiceBean.ServiceDetailBean.ServiceNameMapBean bean = sdList.get(i);
                            LinearLayout item = (LinearLayout) View.inflate(mContext, R.layout.item_profit_service, null);
                            TextView tvItemName = item.findViewById(R.id.tv_item_name);
                            TextView tvItemValue = item.findViewById(R.id.tv_item_value);
                            tvItemName.setText(bean.getServiceName() + "x" + bean.getServiceNum());
                            tvItemValue.setText("￥" + bean.getServiceMoney());
                            llList.addView(item);
                        }
                    }
                }

                TextView tvProFormula = holder.getView(R.id.tv_pro_jisuan);
                // With only a first-order part there is no formula text and only the total is
                // shown; if an upgrade or clock part exists, the server's revenue string is shown
                // followed by " = ".
                if (upgradeDetail == null && clockDetail == null) {
                    //仅首次服务
                    tvProFormula.setText("");
                } else {
                    //首次+升级+加钟
                    tvProFormula.setText(String.format(Locale.getDefault(), "%s", orderRevenueDetail.getRevenueStr()) + " = ");
                }
                TextView tvProResult = holder.getView(R.id.tv_pro_shouyi);
                tvProResult.setText(String.format(Locale.getDefault(), "￥%s", orderRevenueDetail.getTotalRevenue()));
            }

            // Charge amounts are looked up by key in this raw map; the existing comment below maps
            // each key to its meaning.
            Map feccMap = p.getChargingDetailsVO();
            //渠道手续费：channelChargebacks    技师扣减：depositChargebacks
            //服务手续费：serviceFeeChargebacks  优惠券手续费：couponDeduction
            //总扣款：totalCharging   车费截留： cashOutCommission

            TextView tvChannelChargeBacks = holder.getView(R.id.tv_channel_discount);
            // A missing key counts as 0. Present values are cast to float and made absolute, so
            // the "-￥" prefix supplies the sign: -3.5 or 3.5 both display as "-￥3.5".
            tvChannelChargeBacks.setText(String.format(Locale.getDefault(), "-￥%s", Math.abs(feccMap.get("channelChargebacks") != null ? (float) feccMap.get("channelChargebacks") : 0.0F)));
            TextView tvStoreChargeBacks = holder.getView(R.id.tv_store_discount);
            tvStoreChargeBacks.setText(String.format(Locale.getDefault(), "-￥%s", Math.abs(feccMap.get("depositChargebacks") != null ? (float) feccMap.get("depositChargebacks") : 0.0F)));
            TextView tvServiceChargeBacks = holder.getView(R.id.tv_service_discount);
            tvServiceChargeBacks.setText(String.format(Locale.getDefault(), "-￥%s", Math.abs(feccMap.get("serviceFeeChargebacks") != null ? (float) feccMap.get("serviceFeeChargebacks") : 0.0F)));
            TextView tvCouponChargeBacks = holder.getView(R.id.tv_coupon_discount);
            tvCouponChargeBacks.setText(String.format(Locale.getDefault(), "-￥%s", Math.abs(feccMap.get("couponDeduction") != null ? (float) feccMap.get("couponDeduction") : 0.0F)));
            TextView tvCarTotal = holder.getView(R.id.tv_total_discount);
            tvCarTotal.setText(String.format(Locale.getDefault(), "-￥%s", Math.abs(feccMap.get("totalCharging") != null ? (float) feccMap.get("totalCharging") : 0.0F)));
            TextView tvCarLift = holder.getView(R.id.tv_car_discount);
            tvCarLift.setText(String.format(Locale.getDefault(), "-￥%s", Math.abs(feccMap.get("cashOutCommission") != null ? (float) feccMap.get("cashOutCommission") : 0.0F)));

            Map fareMap = p.getFareDetailsVO();
            TextView tvCarFee = holder.getView(R.id.tv_car_shouyi);
            // carRevenue is printed as-is, or "0" when it is absent, and the same value fills both
            // the car-fee and car-total views.
            tvCarFee.setText(String.format(Locale.getDefault(), "￥%s", fareMap.get("carRevenue") != null ? fareMap.get("carRevenue") : "0"));
            TextView tvCarSum = holder.getView(R.id.tv_total_car);
            tvCarSum.setText(String.format(Locale.getDefault(), "￥%s", fareMap.get("carRevenue") != null ? fareMap.get("carRevenue") : "0"));
            CardView llOther = holder.getView(R.id.ll_other);
            TextView tvJisuan = holder.getView(R.id.tv_jisuan);
            //是否显示其他
            if (p.getOtherRevenue() > 0 || p.getOtherDeduction() < 0) {
                llOther.setVisibility(View.VISIBLE);
                TextView tvAdd = holder.getView(R.id.tv_other_add);
                tvAdd.setText(String.format(Locale.getDefault(), "￥%s", p.getOtherRevenue()));
                TextView tvMinus = holder.getView(R.id.tv_other_minus);
                // The deduction is stored as a negative number and shown through its absolute
                // value, so -12 displays as "-￥12".
                tvMinus.setText(String.format(Locale.getDefault(), "-￥%s", Math.abs(p.getOtherDeduction())));
                TextView tvTotal = holder.getView(R.id.tv_other_total);
                // The total keeps its sign in the label: -5 displays as "-￥5" and 8 as "￥8".
                if (p.getOtherTotal() < 0) {
                    tvTotal.setText(String.format(Locale.getDefault(), "-￥%s", Math.abs(p.getOtherTotal())));
                } else
                    tvTotal.setText(String.format(Locale.getDefault(), "￥%s", p.getOtherTotal()));
            } else {
                llOther.setVisibility(View.GONE);
            }
            // The server's formula string gets a trailing "=", and the result is placed in the
            // neighbouring view.
            tvJisuan.setText(p.getActualRevenueFormula() + "=");
            TextView tvJieSuan = holder.getView(R.id.tv_jisuan_result);
            tvJieSuan.setText(String.format(Locale.getDefault(), "￥%s", p.getActualRevenue()));

        }
        // The holder is marked non-recyclable, so each row keeps its own holder and its
        // dynamically added service lines.
        holder.setIsRecyclable(false);
    }

    /**
     * Marks the item opened and rebinds all rows. convert() then shows its breakdown if the detail
     * bean is already set. The direct view edits touch only the last bound row's fields before the
     * rebind overrides them.
     */
    public void expandItem(ProfitListApi.Bean item, int position) {
        item.setOpened(true);
        llOpenContent.setVisibility(View.VISIBLE);
        btOpen.setText("收起");
        notifyDataSetChanged();
    }

    /**
     * Handles taps on any of the three registered views. An open row collapses; a closed row with
     * loaded detail expands at once; a closed row without detail is passed to the listener.
     */
    @Override
    @SingleClick
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ProfitListApi.Bean p = getData().get(position);
        if (p.isOpened()) {
            llOpenContent.setVisibility(View.GONE);
            btOpen.setText("展开");
            // Negating the flag turns true into false here, because this branch only runs for
            // opened rows.
            p.setOpened(!p.isOpened());
            notifyDataSetChanged();
        } else {
            if (p.getDetailBean() != null) {
                p.setOpened(true);
                llOpenContent.setVisibility(View.VISIBLE);
                btOpen.setText("收起");
                notifyDataSetChanged();
            } else {
                // The row stays closed; the listener receives the position, the bean and this
                // adapter, so it can load the detail and then open the row.
                if (onOpenListener != null)
                    onOpenListener.onOpen(position, p, this);
            }
        }
    }

    /**
     * Replaces any previous listener; passing null turns off detail loading for rows without
     * detail.
     */
    public void setOpenListener(OnOpenListener onOpenListener) {
        this.onOpenListener = onOpenListener;
    }

    //收入明细点击接口
    public interface OnOpenListener {
        /**
         * Called when a closed row with no detail bean is tapped, with its list position, its bean
         * and the adapter that owns it.
         */
        public void onOpen(int position, ProfitListApi.Bean p, ProfitDetailAdapter adapter);
    }
}

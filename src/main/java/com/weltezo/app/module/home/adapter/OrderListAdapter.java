/*
 * Binds a list of service orders into RecyclerView rows, choosing one of fourteen registered row
 * layouts per order type and filling in the payment split, arrival or overtime text, nested
 * service lists, status tags and contact buttons. A one-second Timer started in the constructor
 * posts to the UI thread, lowers each order's remaining seconds and redraws the countdown through
 * the holders remembered in viewHolders, so stopTimer has to be called when the list is torn down.
 * Taps on row children enter onItemChildClick, which hands them to the SingleClick aspect;
 * handleChildClick and dispatchChildClick map the tapped view id to an OrderOptionListener call.
 * Swipes on the slide toggle are mapped by order status to listener calls as well, and both paths
 * do nothing until setOptionListener has supplied a listener.
 */
package com.weltezo.app.module.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.app.module.home.http.bean.OrderDetailBean;
import com.weltezo.app.module.home.http.enums.OrderStatus;
import com.weltezo.core.http.glide.GlideUtils;
import com.zlylib.slidetogglelib.SlideToggleView;

import com.weltezo.core.aop.SingleClick;
import com.weltezo.core.aop.SingleClickAspect;
import app.home.adapter.OrderListAdapterInvoker;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import app.cart.ClipboardUtils;
import app.cart.DrawableBuilder;
import app.cart.DrawableClickHelper;
import app.cart.PasswordUtil;
import app.countdown.LoadMoreListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import org.jetbrains.annotations.NotNull;

/**
 * Multi-layout adapter whose rows are picked by OrderBean.getItemType(); it also listens to its
 * own child clicks so every button in a row reaches one dispatcher.
 */
public class OrderListAdapter extends BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Public log tag for this adapter.
     */
    public static final String TAG = "OrderListAdapter";
    /**
     * AspectJ static part that describes the onItemChildClick signature (adapter, view, int,
     * returning void). It is built once when the class loads and reused for each click to build
     * the join point handed to SingleClickAspect.
     */
    private static final JoinPoint.StaticPart CHILD_CLICK_JP = new Factory("OrderListAdapter.java", OrderListAdapter.class)
            .makeSJP("method-execution", new Factory("OrderListAdapter.java", OrderListAdapter.class).makeMethodSig("1",
                    "onItemChildClick", "com.weltezo.app.module.home.adapter.OrderListAdapter",
                    "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "baseQuickAdapter:view:position", "", "void"), 0);
    /**
     * Set by startTimer and cancelled by stopTimer; the timer thread keeps running the task every
     * second until cancel is called.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Receiver for child clicks, slider actions and the overtime notice; every use checks it for
     * null, so with no listener set those actions are silently dropped.
     */
    private OrderOptionListener optionListener;
    /**
     * When true, convert hides the bottom menu and address group in several row types, and its
     * final step shows the bottom menu again and makes comment_server clickable.
     */
    private boolean hideBar = false;
    /**
     * Used only to post timer ticks onto the UI thread, so it must be non-null for the timer task
     * to run without failing.
     */
    private Activity activity;
    /**
     * Maps adapter position to the holder last bound at that position, so the timer can redraw a
     * row's countdown without rebinding it. Positions that were never bound give null, which
     * updateCountDown ignores.
     */
    public SparseArray<BaseViewHolder> viewHolders = new SparseArray<>();

    /**
     * Registers a layout for each order type, keeps the activity and the hideBar flag, and starts
     * the countdown timer straight away, so the timer runs from construction even before any row
     * is bound.
     */
    public OrderListAdapter(Activity context, List<OrderBean> data, boolean hideBar) {
        super(data);
        // Each addItemType pairs an OrderBean type constant with its row layout; an item whose
        // type has no entry here has no layout to inflate.
        addItemType(OrderBean.ORDER_PAY_CANCEL, R.layout.home_recycler_item_indent_qu_xiao);
        addItemType(OrderBean.ORDER_PAY_WAITING, R.layout.home_recycler_item_indent_wait_pay);
        addItemType(OrderBean.ORDER_PAY_COMPLETE_WAIT_RECEIVE, R.layout.home_recycler_item_indent_dai_jie_dan);
        addItemType(OrderBean.ORDER_TECHNICIAN_WAIT_DEPART, R.layout.home_recycler_item_indent_dai_fu_wu);
        addItemType(OrderBean.ORDER_TECHNICIAN_NOW_DEPART, R.layout.home_recycler_item_indent_chu_fa);
        addItemType(OrderBean.ORDER_TECHNICIAN_ARRIVED, R.layout.home_recycler_item_indent_dao_da);
        addItemType(OrderBean.ORDER_TECHNICIAN_INSERVICE, R.layout.home_recycler_item_indent_fu_wu_zhong);
        addItemType(OrderBean.ORDER_TECHNICIAN_INSERVICE_WAIT_COMPLETE, R.layout.home_recycler_item_indent_fu_wu_wait_finish);
        addItemType(OrderBean.ORDER_TECHNICIAN_SERVICE_COMPLETION, R.layout.home_recycler_item_indent_fu_wu_finished);
        addItemType(OrderBean.ORDER_TECHNICIAN_LEAVE, R.layout.home_recycler_item_indent_fu_wu_finished_leave);
        addItemType(OrderBean.ORDER_TECHNICIAN_SETTLEMENT_COMPLETED, R.layout.home_recycler_item_indent_settlement);
        addItemType(OrderBean.ORDER_TECHNICIAN_DELAY, R.layout.home_recycler_item_indent_transfer_time);//转预约
        addItemType(OrderBean.ORDER_TECHNICIAN_COMPENSATION, R.layout.home_recycler_item_indent_wait_compensate); //待赔单
        addItemType(OrderBean.ORDER_TECHNICIAN_ORDER_EXCEPTION, R.layout.home_recycler_item_indent_exception); //异常单
        // Both fields must be set before startTimer, because its task reads activity on the first
        // tick, which is scheduled with no delay.
        this.activity = context;
        this.hideBar = hideBar;
        startTimer();
    }

    /**
     * Splits a number of seconds into hours, minutes and seconds, takes one second off with
     * borrowing, and pads each part to two digits. For example 3725 gives 1 h 2 min 5 s, which
     * after the subtraction prints as 01, 02 and 04 with the unit marks. 3600 gives 1 h 0 min 0 s;
     * the second goes to -1 and becomes 59, the minute borrows and becomes 59, and the hour drops
     * to 0, giving 00, 59 and 59.
     */
    private String formatUseTime(long time) {
        long timeSeconds = time;
        int hour = (int) (timeSeconds / 3600);
        int minute = (int) ((timeSeconds / 60) % 60);
        int second = (int) (timeSeconds % 60);
        int showDay = (int) (timeSeconds / 3600 / 24);

        //秒-1秒
        second -= 1;
        // Borrow from minutes, then from hours, when the subtracted second underflows; the hour
        // itself is not wrapped or capped, so long spans print hours above 24.
        if (second < 0) {
            second = 59;
            minute -= 1;
            if (minute < 0) {
                minute = 59;
                hour -= 1;
            }
        }

        // Single-digit parts get a leading zero so each part is at least two characters wide.
        String hourStr = hour < 10 ? "0" + hour : hour + "";
        String minuteStr = minute < 10 ? "0" + minute : minute + "";
        String secondStr = second < 10 ? "0" + second : second + "";

        return hourStr + "时" + minuteStr + "分" + secondStr + "秒";
    }

    /**
     * Recomputes the order's remaining or overdue seconds from its booking time and writes the
     * countdown text into the row. A null holder (a row not bound yet) is skipped, and an empty
     * booking time leaves the row untouched.
     */
    private void updateCountDown(BaseViewHolder helper, OrderBean bean) {
        if (helper == null) {
            return;
        }
        String bookingTime = bean.getBookingTime();
        if (!TextUtils.isEmpty(bookingTime)) {
            // Blankj TimeUtils returns the booking time minus now in the given unit, here 1000 ms,
            // so a positive value means the booking is still ahead. For example a booking 90
            // seconds away gives 90.
            long difSecond = TimeUtils.getTimeSpanByNow(bookingTime, 1000);
            // The stored value is the absolute gap, floored at 1, so it is always positive and the
            // timer loop keeps ticking it. With the 90-second example useTime becomes 90 and the
            // text below shows formatUseTime(90), that is 00, 01 and 29.
            bean.setUseTime(Math.max(1, Math.abs(difSecond)));
            // Zero or positive: before the booking time, so the arrival deadline view is shown.
            // Negative: the booking time has passed, and the overdue view shows how much time the
            // customer must be given.
            if (difSecond >= 0) {
                //预约时间还没到
                helper.getView(R.id.order_pre_time).setVisibility(View.GONE);
                helper.getView(R.id.time_seckill_view).setVisibility(View.VISIBLE);
                helper.getView(R.id.time_test_view).setVisibility(View.GONE);
                TextView countDown = helper.getView(R.id.time_seckill_view);
                countDown.setVisibility(View.VISIBLE);
                countDown.setText(String.format(Locale.getDefault(), "请务必在 %s 内到达", formatUseTime(bean.getUseTime())));

            } else {
                //预约时间已过
                helper.getView(R.id.order_pre_time).setVisibility(View.GONE);
                helper.getView(R.id.time_seckill_view).setVisibility(View.GONE);
                // countDownIsShow == 1 shows the overdue view and any other value hides it; the
                // lines that follow then set its visibility and text.
                if (bean.getCountDownIsShow() == 1){
                    helper.getView(R.id.time_test_view).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.time_test_view).setVisibility(View.GONE);
                }
                TextView countDown = helper.getView(R.id.time_test_view);
                countDown.setVisibility(View.VISIBLE);
                countDown.setText(String.format(Locale.getDefault(), "已超时，需赠送客户：%s", formatUseTime(bean.getUseTime())));
            }
        }
    }

    /**
     * Builds the repeating task behind the countdown. Each tick hops to the UI thread because it
     * writes to views.
     */
    private void startTimer() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // runOnUiThread queues the work on the main thread; getData() and the holders are
                // read there rather than on the Timer thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Walks every order; only those with a positive useTime are counted down,
                        // so orders that never went through updateCountDown keep their value.
                        for (int i = 0; i < getData().size(); i++) {
                            long useTime = getData().get(i).getUseTime();
                            // The decrement is stored first, but updateCountDown then recalculates
                            // useTime from the booking time whenever that time is non-empty. The
                            // redraw therefore follows the clock, and the decrement only matters
                            // for orders without a booking time.
                            if (useTime > 0) {
                                useTime -= 1;
                                getData().get(i).setUseTime(useTime);
                                // The flag is cleared once, on the tick where the count reaches
                                // zero, and is set on every other tick. Both branches redraw the
                                // row, using the holder cached at index i, which may be null.
                                if (useTime <= 0 && getData().get(i).isTimeFlag()) {
                                    getData().get(i).setTimeFlag(false);
                                    updateCountDown(viewHolders.get(i), getData().get(i));
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                    updateCountDown(viewHolders.get(i), getData().get(i));
                                }
                            }
                        }
                    }
                });
            }
        };
        // schedule with delay 0 and period 1000 runs the first tick at once and then about every
        // second, on the Timer's own background thread.
        timer = new Timer();
        //每间隔一秒执行一次任务
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 释放资源
     */
    public void stopTimer() {
        // Both the Timer and its task are cancelled so no tick is queued afterwards. A cancelled
        // Timer cannot be reused, and nothing here restarts it.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, OrderBean item) {
        // Registers this adapter as its own child-click listener on every bind; each call replaces
        // the previous one, so it stays a single listener.
        setOnItemChildClickListener(this::onItemChildClick);
        // A recycled holder may still be stored under its old position. Removing that entry before
        // putting it under the current position keeps each holder under one key, so the timer
        // never redraws a row under a stale index.
        int oldHolderIndex = viewHolders.indexOfValue(holder);
        if (oldHolderIndex >= 0) {
            viewHolders.removeAt(oldHolderIndex);
        }
        // getAdapterPosition gives the holder's current position in the adapter, which is the same
        // index the timer uses in getData().
        viewHolders.put(holder.getAdapterPosition(), holder);
        // Loads the platform logo with the shared Glide helper into indent_logo.
        GlideUtils.loadImage(mContext, item.getPlatformIcon(), holder.getView(R.id.indent_logo));
        holder.setText(R.id.actualMoney, " ￥" + item.getOrderMoney());
        // BaseViewHolder.setGone(id, false) hides a view. All payment rows are hidden first
        // because holders are recycled; otherwise a row would keep payment lines from the order it
        // showed before.
        holder.setGone(R.id.ll_coupon, false);
        holder.setGone(R.id.ll_weixin_pay, false);
        holder.setGone(R.id.ll_zfb_pay, false);
        holder.setGone(R.id.ll_balance, false);
        holder.setGone(R.id.ll_weixin_assist, false);
        holder.setGone(R.id.ll_balance_assist, false);
        holder.setGone(R.id.ll_pay_cash, false);
        // Each pay entry with a positive amount shows its own row: types 0 to 5 map to six
        // different rows. Unknown types and amounts of zero or less leave their row hidden.
        if (ObjectUtils.isNotEmpty(item.getQmdPayTypeVoList())) {
            for (OrderDetailBean.QmdOrderPayBean qmdOrderPayBean : item.getQmdPayTypeVoList()) {
                // If two entries share a pay type, the later one's amount overwrites the text of
                // the earlier one.
                if (qmdOrderPayBean.getPayType() == 0) {
                    if (qmdOrderPayBean.getPayTypeMoney() > 0) {
                        holder.setGone(R.id.ll_weixin_pay, true);
                        holder.setText(R.id.weixinMoney, "￥" + qmdOrderPayBean.getPayTypeMoney());
                    }
                } else if (qmdOrderPayBean.getPayType() == 1) {
                    if (qmdOrderPayBean.getPayTypeMoney() > 0) {
                        holder.setGone(R.id.ll_balance, true);
                        holder.setText(R.id.balanceMoney, "￥" + qmdOrderPayBean.getPayTypeMoney());
                    }
                } else if (qmdOrderPayBean.getPayType() == 2) {
                    if (qmdOrderPayBean.getPayTypeMoney() > 0) {
                        holder.setGone(R.id.ll_coupon, true);
                        holder.setText(R.id.couponMoney, "￥" + qmdOrderPayBean.getPayTypeMoney());
                    }
                } else if (qmdOrderPayBean.getPayType() == 3) {
                    if (qmdOrderPayBean.getPayTypeMoney() > 0) {
                        holder.setGone(R.id.ll_pay_cash, true);
                        holder.setText(R.id.cashMoney, "￥" + qmdOrderPayBean.getPayTypeMoney());
                    }
                } else if (qmdOrderPayBean.getPayType() == 4) {
                    if (qmdOrderPayBean.getPayTypeMoney() > 0) {
                        holder.setGone(R.id.ll_weixin_assist, true);
                        holder.setText(R.id.weixinMoneyAssist, "￥" + qmdOrderPayBean.getPayTypeMoney());
                    }
                } else if (qmdOrderPayBean.getPayType() == 5) {
                    if (qmdOrderPayBean.getPayTypeMoney() > 0) {
                        holder.setGone(R.id.ll_balance_assist, true);
                        holder.setText(R.id.tv_balanceMoney_assist, "￥" + qmdOrderPayBean.getPayTypeMoney());
                    }
                }
            }
        }
        //预计到达时间
        TextView preTimeView = holder.getView(R.id.order_pre_time);
        TextView serviceTimeLongView = holder.getView(R.id.serviceTimeLong);
        holder.setText(R.id.tv_nickname, item.getNickName() + "");
        String giveMinutes = item.getGiveMinutes();  //超时时间
        // A null or empty giveMinutes, or the value "0", falls to the arrival-time layout; any
        // other value shows the overtime text.
        if (!TextUtils.isEmpty(giveMinutes)) {
            if (!giveMinutes.equals("0")) {
                serviceTimeLongView.setText(item.getServiceTimeLong() + "分钟");
                String stringbefore = "已超时,需赠送客户：";
                // The minute count is formatted by PasswordUtil.formatMinutes and appended after
                // the fixed prefix.
                String beforeAppendString = PasswordUtil.formatMinutes(giveMinutes);
                String overTime = stringbefore + beforeAppendString;
                SpannableStringBuilder span = new SpannableStringBuilder(overTime);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F4090F"));
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#4CAAF1"));
                // The prefix always contains the full-width colon, so indexOf never returns -1.
                // The text before the colon is coloured red, and the colon and the formatted time
                // after it are bold and blue.
                span.setSpan(foregroundColorSpan, 0, overTime.indexOf("："), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), overTime.indexOf("："), overTime.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                span.setSpan(foregroundColorSpan1, overTime.indexOf("："), overTime.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                preTimeView.setText(span);
                // Reported on every bind of an overtime row, not once per order, because rebinding
                // a recycled row calls it again.
                if (optionListener != null) {
                    optionListener.onOvertimeShown(holder.getAdapterPosition(), item);
                }
            } else {
                // The prefix is five characters long, so the spans from index 5 to the end make
                // only the booking time bold and black. A null booking time prints as the text
                // "null".
                String text = "预计到达：" + item.getBookingTime();
                SpannableString spanString = new SpannableString(text);
                StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
                spanString.setSpan(span, 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//粗体
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
                spanString.setSpan(foregroundColorSpan, 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                preTimeView.setText(spanString);
                serviceTimeLongView.setText(item.getServiceTimeLong() + "分钟");
            }
        } else {
            String text = "预计到达：" + item.getBookingTime();
            SpannableString spanString = new SpannableString(text);
            StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
            spanString.setSpan(span, 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//粗体
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
            spanString.setSpan(foregroundColorSpan, 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            preTimeView.setText(spanString);
            serviceTimeLongView.setText(item.getServiceTimeLong() + "分钟");
        }

        // The nested list of ordered services gets a new LinearLayoutManager and adapter on each
        // bind, so it always reflects the current item.
        RecyclerView goodsGroupView = holder.getView(R.id.goods_group);
        List<OrderBean.QmdOrderServiceItem> qmdOrderServiceVoList = item.getQmdOrderServiceVoList();
        List<OrderBean.QmdOrderServiceItem> qmdOrderServiceVoListModify = item.getQmdOrderServiceVoListModify();
        List<OrderBean.QmdOrderServiceItem> qmdOrderServiceVoListAdd = item.getQmdOrderServiceVoListAdd();

        // Uses mContext, the BaseQuickAdapter field, rather than the activity passed in.
        goodsGroupView.setLayoutManager(new LinearLayoutManager(mContext));
        OrderServiceAdapter goodsAdapter = new OrderServiceAdapter(qmdOrderServiceVoList);

        goodsGroupView.setAdapter(goodsAdapter);

        // A tap inside the nested list is forwarded as a click on the row's top_view. top_view is
        // registered as a child-click view, so it ends up as onTopViewClick on the listener.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            holder.getView(R.id.top_view).performClick();
        });

        //加价信息
        LinearLayout appendTimeGroupView = holder.getView(R.id.append_group);
        RecyclerView appendProTimeGroupView = holder.getView(R.id.append_pro_group);
        //补时信息
        LinearLayout addTimeGroupView = holder.getView(R.id.add_time_group);
        RecyclerView addProTimeGroupView = holder.getView(R.id.add_pro_time_group);

        //修改项目信息
        if (qmdOrderServiceVoListModify.size() > 0) {
            // size() is called directly, so the bean must supply non-null modified and added
            // service lists. An empty list hides its whole group.
            appendTimeGroupView.setVisibility(View.VISIBLE);
            appendProTimeGroupView.setLayoutManager(new LinearLayoutManager(mContext));
            OrderServiceAdapter appendAdapter = new OrderServiceAdapter(qmdOrderServiceVoListModify);
            appendProTimeGroupView.setAdapter(appendAdapter);
            appendAdapter.setOnItemClickListener((adapter, view, position) -> {
                holder.getView(R.id.top_view).performClick();
            });
        } else {
            appendTimeGroupView.setVisibility(View.GONE);
        }


        // Same pattern for added-time services: shown with their own nested adapter when the list
        // is non-empty and hidden otherwise, with taps forwarded to top_view.
        if (qmdOrderServiceVoListAdd.size() > 0) {
            addTimeGroupView.setVisibility(View.VISIBLE);
            addProTimeGroupView.setLayoutManager(new LinearLayoutManager(mContext));
            OrderServiceAdapter addAdapter = new OrderServiceAdapter(qmdOrderServiceVoListAdd);
            addProTimeGroupView.setAdapter(addAdapter);
            addAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    holder.getView(R.id.top_view).performClick();
                }
            });
        } else {
            addTimeGroupView.setVisibility(View.GONE);
        }
        // Registered for every row type, so dispatchChildClick always receives top_view taps.
        holder.addOnClickListener(R.id.top_view);

        String addressAndLegwork = String.format(Locale.getDefault(), "%s", item.getQmdAddressAddress());
        //设置退款状态
        if (item.getUserStatus() != null) {
            // User status "2" shows the hint view. A null status leaves it as the recycled holder
            // last had it.
            if (item.getUserStatus().equals("2")) {
                holder.getView(R.id.tv_order_hint).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_order_hint).setVisibility(View.GONE);
            }
        }
        //联系客服
        holder.addOnClickListener(R.id.ll_contact_customer);
        // btn_more is registered for every row type and routes to onClickMore in
        // dispatchChildClick.
        holder.addOnClickListener(R.id.btn_more);
        // Row types are compared as raw numbers, so each branch depends on the values of the
        // OrderBean type constants. BaseMultiItemQuickAdapter uses the item's type as the view
        // type, so these match item.getItemType().
        if (holder.getItemViewType() == 0) { //取消
            holder.addOnClickListener(R.id.ll_delete);
        } else if (holder.getItemViewType() == 1) { //待支付
            holder.addOnClickListener(R.id.order_customer_phone);
        } else if (holder.getItemViewType() == 2) { //待接单
            // Only runs when PasswordUtil.isValidStatus accepts the user status. Both inner
            // branches then hide the refund text and show the status text.
            if (PasswordUtil.isValidStatus(item.getUserStatus())) {
                if (item.getUserStatus().equals("2")) {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.jiedanTv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.jiedanTv).setVisibility(View.VISIBLE);
                }

            }
            // The pay-QR button is shown only when repaymentStatus is present and not "0". A null
            // value or "0" hides it, and the same test repeats in the other active types.
            LinearLayout payQrView = holder.getView(R.id.pay_qr);
            if (item.getRepaymentStatus() != null) {
                if (!item.getRepaymentStatus().equals("0")) {
                    payQrView.setVisibility(View.VISIBLE);
                } else {
                    payQrView.setVisibility(View.GONE);
                }
            } else {
                payQrView.setVisibility(View.GONE);
            }
            holder.addOnClickListener(R.id.indent_update_bt)
                    .addOnClickListener(R.id.pay_qr)
                    .addOnClickListener(R.id.address_desc_group)
                    .addOnClickListener(R.id.modify_address)
                    .addOnClickListener(R.id.order_customer_phone);

            // Draws the first countdown right away; later updates come from the timer through
            // viewHolders.
            updateCountDown(holder, item);
            // In hideBar mode this row type also loses its bottom menu and address group, and the
            // null checks let layouts without these views pass.
            if (hideBar) {
                if (holder.getView(R.id.ll_bottom_menu) != null) {
                    holder.getView(R.id.ll_bottom_menu).setVisibility(View.GONE);
                }
                if (holder.getView(R.id.address_desc_group) != null) {
                    holder.getView(R.id.address_desc_group).setVisibility(View.GONE);
                }
            }
        } else if (holder.getItemViewType() == 3) { //待服务
            if (PasswordUtil.isValidStatus(item.getUserStatus())) {
                if (item.getUserStatus().equals("2")) {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.daichufaTv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.daichufaTv).setVisibility(View.VISIBLE);
                }

            }
            LinearLayout payQrView = holder.getView(R.id.pay_qr);
            if (item.getRepaymentStatus() != null) {
                if (!item.getRepaymentStatus().equals("0")) {
                    payQrView.setVisibility(View.VISIBLE);
                } else {
                    payQrView.setVisibility(View.GONE);
                }
            } else {
                payQrView.setVisibility(View.GONE);
            }
            holder.addOnClickListener(R.id.indent_update_bt)
                    .addOnClickListener(R.id.pay_qr)
                    .addOnClickListener(R.id.address_desc_group)
                    .addOnClickListener(R.id.modify_address)
                    .addOnClickListener(R.id.order_customer_phone)
                    .addOnClickListener(R.id.ll_contact_customer);
            updateCountDown(holder, item);
            if (hideBar) {
                if (holder.getView(R.id.ll_bottom_menu) != null) {
                    holder.getView(R.id.ll_bottom_menu).setVisibility(View.GONE);
                }
                if (holder.getView(R.id.address_desc_group) != null) {
                    holder.getView(R.id.address_desc_group).setVisibility(View.GONE);
                }
            }
            View orderCustomerPhone = holder.getView(R.id.order_customer_phone);
            View noPhoneLl = holder.getView(R.id.noPhoneLl);
            // Shows both phone views only for platform id "117". getPlatformId() must be non-null,
            // and the contact-bit block further down replaces this choice for row types 2 to 10.
            if (item.getPlatformId().equals("117")) {
                orderCustomerPhone.setVisibility(View.VISIBLE);
                noPhoneLl.setVisibility(View.VISIBLE);
            } else {
                orderCustomerPhone.setVisibility(View.GONE);
                noPhoneLl.setVisibility(View.GONE);
            }
        } else if (holder.getItemViewType() == 4) { //待出发
            if (PasswordUtil.isValidStatus(item.getUserStatus())) {
                if (item.getUserStatus().equals("2")) {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.chufaTv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.chufaTv).setVisibility(View.VISIBLE);
                }

            }
            LinearLayout payQrView = holder.getView(R.id.pay_qr);
            if (item.getRepaymentStatus() != null) {
                if (!item.getRepaymentStatus().equals("0")) {
                    payQrView.setVisibility(View.VISIBLE);
                } else {
                    payQrView.setVisibility(View.GONE);
                }
            } else {
                payQrView.setVisibility(View.GONE);
            }
            holder.addOnClickListener(R.id.address_desc_group)
                    .addOnClickListener(R.id.modify_address)
                    .addOnClickListener(R.id.yi_dao_da)
                    .addOnClickListener(R.id.indent_update_bt)
                    .addOnClickListener(R.id.noPhoneLl)
                    .addOnClickListener(R.id.pay_qr)
                    .addOnClickListener(R.id.order_customer_phone)
                    .addOnClickListener(R.id.ll_contact_customer);
            updateCountDown(holder, item);
            if (hideBar) {
                if (holder.getView(R.id.ll_bottom_menu) != null) {
                    holder.getView(R.id.ll_bottom_menu).setVisibility(View.GONE);
                }
                if (holder.getView(R.id.address_desc_group) != null) {
                    holder.getView(R.id.address_desc_group).setVisibility(View.GONE);
                }
            }
            View orderCustomerPhone = holder.getView(R.id.order_customer_phone);
            View noPhoneLl = holder.getView(R.id.noPhoneLl);
            // This type accepts platform ids "109" and "117"; as in type 3, the later contact-bit
            // check decides the final visibility.
            if (item.getPlatformId().equals("109") || item.getPlatformId().equals("117")) {
                orderCustomerPhone.setVisibility(View.VISIBLE);
                noPhoneLl.setVisibility(View.VISIBLE);
            } else {
                orderCustomerPhone.setVisibility(View.GONE);
                noPhoneLl.setVisibility(View.GONE);
            }

        } else if (holder.getItemViewType() == 5) { //已到达
            if (PasswordUtil.isValidStatus(item.getUserStatus())) {
                if (item.getUserStatus().equals("2")) {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.start_serverTv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.start_serverTv).setVisibility(View.VISIBLE);
                }
            }
            LinearLayout payQrView = holder.getView(R.id.pay_qr);
            if (item.getRepaymentStatus() != null) {
                if (!item.getRepaymentStatus().equals("0")) {
                    payQrView.setVisibility(View.VISIBLE);
                } else {
                    payQrView.setVisibility(View.GONE);
                }
            } else {
                payQrView.setVisibility(View.GONE);
            }
            // Arrived rows register their click targets but do not call updateCountDown, so the
            // countdown text is only refreshed by the timer through viewHolders.
            holder.addOnClickListener(R.id.address_desc_group)
                    .addOnClickListener(R.id.modify_address)
                    .addOnClickListener(R.id.noPhoneLl) //无图电话
                    .addOnClickListener(R.id.ll_contact_customer);
            holder.addOnClickListener(R.id.indent_update_bt);//立即修改
            holder.addOnClickListener(R.id.pay_qr);
            holder.addOnClickListener(R.id.order_customer_phone);
            if (hideBar) {
                if (holder.getView(R.id.ll_bottom_menu) != null) {
                    holder.getView(R.id.ll_bottom_menu).setVisibility(View.GONE);
                }
                if (holder.getView(R.id.address_desc_group) != null) {
                    holder.getView(R.id.address_desc_group).setVisibility(View.GONE);
                }
            }
        } else if (holder.getItemViewType() == 6) { // 服务中
            if (PasswordUtil.isValidStatus(item.getUserStatus())) {
                if (item.getUserStatus().equals("2")) {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.start2Tv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.start2Tv).setVisibility(View.VISIBLE);
                }
            }
            LinearLayout payQrView = holder.getView(R.id.pay_qr);
            if (item.getRepaymentStatus() != null) {
                if (!item.getRepaymentStatus().equals("0")) {
                    payQrView.setVisibility(View.VISIBLE);
                } else {
                    payQrView.setVisibility(View.GONE);
                }
            } else {
                payQrView.setVisibility(View.GONE);
            }
            holder.addOnClickListener(R.id.indent_update_bt)
                    .addOnClickListener(R.id.pay_qr)
                    .addOnClickListener(R.id.comment_server)
                    .addOnClickListener(R.id.order_customer_phone)
                    .addOnClickListener(R.id.ll_contact_customer);

            // In-service rows only hide the bottom menu in hideBar mode; their address group stays
            // as the layout defines it.
            if (hideBar) {
                if (holder.getView(R.id.ll_bottom_menu) != null) {
                    holder.getView(R.id.ll_bottom_menu).setVisibility(View.GONE);
                }
            }
        } else if (holder.getItemViewType() == 7) { //等待完成
            if (PasswordUtil.isValidStatus(item.getUserStatus())) {
                if (item.getUserStatus().equals("2")) {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.waitCompleteTv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.waitCompleteTv).setVisibility(View.VISIBLE);
                }

            }
            LinearLayout payQrView = holder.getView(R.id.pay_qr);
            if (item.getRepaymentStatus() != null) {
                if (!item.getRepaymentStatus().equals("0")) {
                    payQrView.setVisibility(View.VISIBLE);
                } else {
                    payQrView.setVisibility(View.GONE);
                }
            } else {
                payQrView.setVisibility(View.GONE);
            }
            holder.addOnClickListener(R.id.indent_update_bt)
                    .addOnClickListener(R.id.pay_qr)
                    .addOnClickListener(R.id.comment_server)
                    .addOnClickListener(R.id.order_customer_phone)
                    .addOnClickListener(R.id.ll_contact_customer);

            if (hideBar) {
                if (holder.getView(R.id.ll_bottom_menu) != null) {
                    holder.getView(R.id.ll_bottom_menu).setVisibility(View.GONE);
                }
            }
        } else if (holder.getItemViewType() == 8) { // 服务已完成
            if (PasswordUtil.isValidStatus(item.getUserStatus())) {
                if (item.getUserStatus().equals("2")) {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.completeTv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.subRefundTv).setVisibility(View.GONE);
                    holder.getView(R.id.completeTv).setVisibility(View.VISIBLE);
                }
            }
            LinearLayout payQrView = holder.getView(R.id.pay_qr);
            if (item.getRepaymentStatus() != null) {
                if (!item.getRepaymentStatus().equals("0")) {
                    payQrView.setVisibility(View.VISIBLE);
                } else {
                    payQrView.setVisibility(View.GONE);
                }
            } else {
                payQrView.setVisibility(View.GONE);
            }
            holder.addOnClickListener(R.id.indent_update_bt)
                    .addOnClickListener(R.id.pay_qr)
                    .addOnClickListener(R.id.comment_server)
                    .addOnClickListener(R.id.order_customer_phone)
                    .addOnClickListener(R.id.ll_contact_customer);
            if (hideBar) {
                if (holder.getView(R.id.ll_bottom_menu) != null) {
                    holder.getView(R.id.ll_bottom_menu).setVisibility(View.GONE);
                }
            }
        } else if (holder.getItemViewType() == 9) { //完成离店
            // Finished and settled rows only offer the review button and delete.
            holder.addOnClickListener(R.id.comment_server);
            holder.addOnClickListener(R.id.ll_delete);
        } else if (holder.getItemViewType() == 10) { //已结算
            holder.addOnClickListener(R.id.comment_server);
            holder.addOnClickListener(R.id.ll_delete);
        } else if (holder.getItemViewType() == 11) { //转预约
            // Rows for rescheduling turn the time field into a tappable prompt routed to
            // onPreTimeClick.
            TextView preNew = holder.getView(R.id.order_pre_time);
            preNew.setText("预约时间：请选择 >");
            holder.addOnClickListener(R.id.order_pre_time);
            // An order status that OrderStatus cannot name leaves the tag INVISIBLE, so it still
            // takes up its space. A named status gets a rounded tag coloured by
            // OrderStatus.getColor.
            if (OrderStatus.getName(item.getOrderStatus()) != null) {
                TextView statusTv = holder.getView(R.id.tv_order_status);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText(OrderStatus.getName(item.getOrderStatus()));
                statusTv.setBackground(DrawableBuilder.create(Color.WHITE, SizeUtils.dp2px(5.0F), Color.WHITE, null, OrderStatus.getColor(item.getOrderStatus())));
                // Status 0 and statuses 8 and above get grey text on their tag; the others get
                // white.
                if (item.getOrderStatus() == 0 || item.getOrderStatus() >= 8) {
                    statusTv.setTextColor(Color.parseColor("#999999"));
                } else {
                    statusTv.setTextColor(Color.parseColor("#ffffff"));
                }
            } else {
                TextView statusTv = holder.getView(R.id.tv_order_status);
                statusTv.setVisibility(View.INVISIBLE);
            }
            // The hint is always shown for this type. User status "2" adds a grey slash and a red
            // refund-request part after the red label.
            TextView tv_order_hint = holder.getView(R.id.tv_order_hint);
            tv_order_hint.setVisibility(View.VISIBLE);
            if ("2".equals(item.getUserStatus())) {
                SpanUtils.with(tv_order_hint).append("待补单").setForegroundColor(Color.parseColor("#F4090F")).append("/").setForegroundColor(Color.parseColor("#929292")).append("申请退款中").setForegroundColor(Color.parseColor("#F4090F")).create();
            } else {
                SpanUtils.with(tv_order_hint).append("待补单").setForegroundColor(Color.parseColor("#F4090F")).create();
            }
        } else if (holder.getItemViewType() == 12) {
            // The compensation row type combines the pay-QR rule, the status tag and a hint label,
            // with its bottom menu hidden in hideBar mode.
            LinearLayout payQrView = holder.getView(R.id.pay_qr);
            if (item.getRepaymentStatus() != null) {
                if (!item.getRepaymentStatus().equals("0")) {
                    payQrView.setVisibility(View.VISIBLE);
                } else {
                    payQrView.setVisibility(View.GONE);
                }
            } else {
                payQrView.setVisibility(View.GONE);
            }
            holder.addOnClickListener(R.id.indent_update_bt)
                    .addOnClickListener(R.id.pay_qr)
                    .addOnClickListener(R.id.order_customer_phone)
                    .addOnClickListener(R.id.ll_contact_customer);
            if (OrderStatus.getName(item.getOrderStatus()) != null) {
                TextView statusTv = holder.getView(R.id.tv_order_status);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText(OrderStatus.getName(item.getOrderStatus()));
                statusTv.setBackground(DrawableBuilder.create(Color.WHITE, SizeUtils.dp2px(5.0F), Color.WHITE, null, OrderStatus.getColor(item.getOrderStatus())));
                if (item.getOrderStatus() == 0 || item.getOrderStatus() >= 8) {
                    statusTv.setTextColor(Color.parseColor("#999999"));
                } else {
                    statusTv.setTextColor(Color.parseColor("#ffffff"));
                }
            } else {
                TextView statusTv = holder.getView(R.id.tv_order_status);
                statusTv.setVisibility(View.INVISIBLE);
            }
            TextView tv_order_hint = holder.getView(R.id.tv_order_hint);
            tv_order_hint.setVisibility(View.VISIBLE);
            if ("2".equals(item.getUserStatus())) {
                SpanUtils.with(tv_order_hint).append("待赔单").setForegroundColor(Color.parseColor("#F4090F")).append("/").setForegroundColor(Color.parseColor("#929292")).append("申请退款中").setForegroundColor(Color.parseColor("#F4090F")).create();
            } else {
                SpanUtils.with(tv_order_hint).append("待赔单").setForegroundColor(Color.parseColor("#F4090F")).create();
            }
            if (hideBar) {
                if (holder.getView(R.id.ll_bottom_menu) != null) {
                    holder.getView(R.id.ll_bottom_menu).setVisibility(View.GONE);
                }
            }
        } else if (holder.getItemViewType() == 13) {
            TextView preNew = holder.getView(R.id.order_pre_time);
            preNew.setText("预约时间：请选择 >");
            holder.addOnClickListener(R.id.order_pre_time);
            if (OrderStatus.getName(item.getOrderStatus()) != null) {
                TextView statusTv = holder.getView(R.id.tv_order_status);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText(OrderStatus.getName(item.getOrderStatus()));
                statusTv.setBackground(DrawableBuilder.create(Color.WHITE, SizeUtils.dp2px(5.0F), Color.WHITE, null, OrderStatus.getColor(item.getOrderStatus())));
                if (item.getOrderStatus() == 0 || item.getOrderStatus() >= 8) {
                    statusTv.setTextColor(Color.parseColor("#999999"));
                } else {
                    statusTv.setTextColor(Color.parseColor("#ffffff"));
                }
            } else {
                TextView statusTv = holder.getView(R.id.tv_order_status);
                statusTv.setVisibility(View.INVISIBLE);
            }
            TextView tv_order_hint = holder.getView(R.id.tv_order_hint);
            tv_order_hint.setVisibility(View.VISIBLE);
            if ("2".equals(item.getUserStatus())) {
                SpanUtils.with(tv_order_hint).append("异常").setForegroundColor(Color.parseColor("#F4090F")).append("/").setForegroundColor(Color.parseColor("#929292")).append("申请退款中").setForegroundColor(Color.parseColor("#F4090F")).create();
            } else {
                SpanUtils.with(tv_order_hint).append("异常").setForegroundColor(Color.parseColor("#F4090F")).create();
            }
        }
        // Runs after the per-type branches for item types 2 to 10, so its choice of phone
        // visibility overrides the one made earlier for types 3 and 4.
        if (item.getItemType() > 1 && item.getItemType() <= 10) {
            View orderCustomerPhone = holder.getView(R.id.order_customer_phone);
            View noPhoneLl = holder.getView(R.id.noPhoneLl);
            // each bit of contactCustomer allows calling the customer in one order status
            int currentStatus = item.getOrderStatus() - 2;
            // contactCustomer is a bit mask indexed by order status minus 2. For example status 4
            // tests bit 2 (value 4); with contactCustomer 5 (binary 101) the AND gives 4, so the
            // phone buttons show. With contactCustomer 3 (binary 011) it gives 0 and they are
            // hidden.
            int isCanPhone = 1 << currentStatus;
            isCanPhone = isCanPhone & item.getContactCustomer();
            // Only the earlier stages (types below 6) show and bind the address title and address
            // text.
            if (item.getItemType() < 6) {
                TextView addressTitleView = holder.getView(R.id.address_title);
                if (addressTitleView != null) {
                    addressTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    if (item.getQmdAddressTitle() != null) {
                        addressTitleView.setText(item.getQmdAddressTitle());
                        addressTitleView.setVisibility(View.VISIBLE);
                    } else {
                        addressTitleView.setVisibility(View.GONE);
                    }
                    // address_title is a child-click view, and DrawableClickHelper separately
                    // copies the title to the clipboard when its right-hand drawable is tapped.
                    holder.addOnClickListener(R.id.address_title);
                    // A new helper is attached on each bind of a recycled row; the callback closes
                    // over this bind's item, so the copy uses the current order.
                    new DrawableClickHelper(addressTitleView, new DrawableClickHelper.Callback() {
                        @Override
                        public void onRightClick(View view, Drawable drawableRight) {
                            if (item != null) {
                                ClipboardUtils.copy(view.getContext(), item.getQmdAddressTitle());
                            }
                        }

                        @Override
                        public void onLeftClick(View view, Drawable drawableLeft) {

                        }
                    });
                }
                // Taps on the address text go to onAddressClick, and the right drawable copies the
                // full address.
                holder.addOnClickListener(R.id.address_desc);
                TextView addressDescView = holder.getView(R.id.address_desc);
                addressDescView.setText(item.getQmdAddressAddress());
                new DrawableClickHelper(addressDescView, new DrawableClickHelper.Callback() {
                    @Override
                    public void onRightClick(View view, Drawable drawableRight) {
                        if (item != null) {
                            ClipboardUtils.copy(view.getContext(), item.getQmdAddressAddress());
                        }
                    }

                    @Override
                    public void onLeftClick(View view, Drawable drawableLeft) {

                    }
                });
            }
            // The phone click targets are registered only when the bit allows calling. When
            // hidden, the views are also not registered in this step.
            if (isCanPhone > 0) {
                if (orderCustomerPhone != null) {
                    orderCustomerPhone.setVisibility(View.VISIBLE);
                }
                if (noPhoneLl != null) {
                    noPhoneLl.setVisibility(View.VISIBLE);
                }
                holder.addOnClickListener(R.id.noPhoneLl)//无图电话
                        .addOnClickListener(R.id.order_customer_phone);
            } else {
                if (orderCustomerPhone != null) {
                    orderCustomerPhone.setVisibility(View.GONE);
                }
                if (noPhoneLl != null) {
                    noPhoneLl.setVisibility(View.GONE);
                }
            }
            // Only orders with a status below 9 get a slider. closeToggle resets it on every bind,
            // so a recycled row never shows the previous order's slid state.
            if (item.getOrderStatus() < 9) {
                SlideToggleView sliderBT = holder.getView(R.id.sliderBT);
                if (sliderBT != null) {
                    sliderBT.closeToggle();
                    // The listener is replaced on every bind and captures this bind's item and
                    // slider.
                    sliderBT.setSlideToggleListener(new SlideToggleView.SlideToggleListener() {
                        @Override
                        public void onBlockPositionChanged(SlideToggleView view, int left, int total, int rotation) {

                        }

                        @Override
                        public void onSlideListener(SlideToggleView view, int isRight) {
                            // Only a completed slide to the right (isRight == 1) triggers an
                            // action, and only when a listener is set. The action is chosen by the
                            // order's current status.
                            if (isRight == 1) {
                                if (optionListener != null) {
                                    // Order status is compared with the same OrderBean constants
                                    // used as row types, so each swipe stage calls one listener
                                    // method.
                                    if (item.getOrderStatus() == OrderBean.ORDER_TECHNICIAN_WAIT_DEPART) {
                                        optionListener.onDispatch(0, item, new LoadMoreListener() {
                                            @Override
                                            public void onSuccess(Object data) {

                                            }
                                        });
                                    } else if (item.getOrderStatus() == OrderBean.ORDER_PAY_COMPLETE_WAIT_RECEIVE) {
                                        optionListener.onAcceptOrder(0, item, new LoadMoreListener() {
                                            @Override
                                            public void onSuccess(Object data) {

                                            }
                                        });
                                    } else if (item.getOrderStatus() == OrderBean.ORDER_TECHNICIAN_NOW_DEPART) {
                                        // Two-step flow: onConfirm runs first. A non-null result
                                        // goes on to onFinish, and a null result snaps the slider
                                        // back so the user can try again.
                                        optionListener.onConfirm(0, item, new LoadMoreListener() {
                                            @Override
                                            public void onSuccess(Object arg1) {
                                                if (arg1 != null){
                                                    optionListener.onFinish(0, item, new LoadMoreListener() {
                                                        @Override
                                                        public void onSuccess(Object data) {

                                                        }
                                                    });
                                                }else {
                                                    sliderBT.closeToggle();
                                                }
                                            }
                                        });
                                    } else if (item.getOrderStatus() == OrderBean.ORDER_TECHNICIAN_ARRIVED) {
                                        // A null result from onStartServing closes the slider; a
                                        // non-null result leaves it slid.
                                        optionListener.onStartServing(0, item, new LoadMoreListener() {
                                            @Override
                                            public void onSuccess(Object data) {
                                                if(data == null) {
                                                    sliderBT.closeToggle();
                                                }
                                            }
                                        });
                                    } else if (item.getOrderStatus() == OrderBean.ORDER_TECHNICIAN_INSERVICE) {
                                        optionListener.onFinishServing(0, item, new LoadMoreListener() {
                                            @Override
                                            public void onSuccess(Object data) {

                                            }
                                        });
                                    } else if (item.getOrderStatus() == OrderBean.ORDER_TECHNICIAN_INSERVICE_WAIT_COMPLETE) {
                                        // The same confirm-then-act flow leads to onSettle. Here
                                        // the slider is closed on both paths: after settling, or
                                        // when the confirmation returns null.
                                        optionListener.onConfirm(0, item, new LoadMoreListener() {
                                            @Override
                                            public void onSuccess(Object arg1) {
                                                if (arg1 != null) {
                                                    optionListener.onSettle(0, item, new LoadMoreListener() {
                                                        @Override
                                                        public void onSuccess(Object data) {
                                                            sliderBT.closeToggle();
                                                        }
                                                    });
                                                }else {
                                                    sliderBT.closeToggle();
                                                }
                                            }
                                        });
                                    } else if (item.getOrderStatus() == OrderBean.ORDER_TECHNICIAN_SERVICE_COMPLETION) {
                                        optionListener.onComplete(0, item, new LoadMoreListener() {
                                            @Override
                                            public void onSuccess(Object data) {

                                            }
                                        });
                                    }
                                }
                            }
                        }
                    });
                }
            }

        } else {
            // Covers item types outside 2 to 10. Only the reschedule, compensation and exception
            // types get the contact-bit check and address binding. The two else-if tests below
            // repeat types already matched here, so their bodies are never reached.
            if (item.getItemType() == OrderBean.ORDER_TECHNICIAN_DELAY || item.getItemType() == OrderBean.ORDER_TECHNICIAN_COMPENSATION || item.getItemType() == OrderBean.ORDER_TECHNICIAN_ORDER_EXCEPTION) {
                View orderCustomerPhone = holder.getView(R.id.order_customer_phone);
                View noPhoneLl = holder.getView(R.id.noPhoneLl);
                // Same bit test as above: status minus 2 picks the bit in contactCustomer. These
                // rows also make ll_contact_customer clickable when calling is allowed.
                int currentStatus = item.getOrderStatus() - 2;
                int isCanPhone = 1 << currentStatus;
                isCanPhone = isCanPhone & item.getContactCustomer();
                if (isCanPhone > 0) {
                    if (orderCustomerPhone != null) {
                        orderCustomerPhone.setVisibility(View.VISIBLE);
                    }
                    if (noPhoneLl != null) {
                        noPhoneLl.setVisibility(View.VISIBLE);
                    }
                    holder.addOnClickListener(R.id.noPhoneLl)//无图电话
                            .addOnClickListener(R.id.ll_contact_customer)//在线客服
                            .addOnClickListener(R.id.order_customer_phone);
                } else {
                    if (orderCustomerPhone != null) {
                        orderCustomerPhone.setVisibility(View.GONE);
                    }
                    if (noPhoneLl != null) {
                        noPhoneLl.setVisibility(View.GONE);
                    }
                }
                // The address title and address text are bound as in the earlier stages, with
                // right-drawable taps copying to the clipboard.
                TextView addressTitleView = holder.getView(R.id.address_title);
                if (addressTitleView != null) {
                    addressTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    if (item.getQmdAddressTitle() != null) {
                        addressTitleView.setText(item.getQmdAddressTitle());
                        addressTitleView.setVisibility(View.VISIBLE);
                    } else {
                        addressTitleView.setVisibility(View.GONE);
                    }
                    holder.addOnClickListener(R.id.address_title);
                    new DrawableClickHelper(addressTitleView, new DrawableClickHelper.Callback() {
                        @Override
                        public void onRightClick(View view, Drawable drawableRight) {
                            if (item != null) {
                                ClipboardUtils.copy(view.getContext(), item.getQmdAddressTitle());
                            }
                        }

                        @Override
                        public void onLeftClick(View view, Drawable drawableLeft) {

                        }
                    });
                }
                TextView addressDescView = holder.getView(R.id.address_desc);
                addressDescView.setText(item.getQmdAddressAddress());
                holder.addOnClickListener(R.id.ll_contact_customer);
                holder.addOnClickListener(R.id.address_desc);
                new DrawableClickHelper(addressDescView, new DrawableClickHelper.Callback() {
                    @Override
                    public void onRightClick(View view, Drawable drawableRight) {
                        if (item != null) {
                            ClipboardUtils.copy(view.getContext(), item.getQmdAddressAddress());
                        }
                    }

                    @Override
                    public void onLeftClick(View view, Drawable drawableLeft) {

                    }
                });
            } else if (item.getItemType() == OrderBean.ORDER_TECHNICIAN_COMPENSATION) {
                holder.addOnClickListener(R.id.ll_contact_customer);
            } else if (item.getItemType() == OrderBean.ORDER_TECHNICIAN_ORDER_EXCEPTION) {
                holder.addOnClickListener(R.id.ll_contact_customer);
            }
        }
        // Only layouts that contain comment_server_tv get this text. Review status 1 shows the
        // view-review label and any other value shows the rate-customer label.
        TextView commentServerTv = holder.getView(R.id.comment_server_tv);
        if (commentServerTv != null) {
            // Compared as an int, so a review status other than 1 is treated as not yet reviewed.
            if (item.getQmdReviewStatus() == 1) {
                commentServerTv.setText("查看评价");
            } else {
                commentServerTv.setText("评价客户");
            }
        }

        // Runs last, so in hideBar mode it undoes the earlier GONE on ll_bottom_menu and leaves
        // the menu visible, with comment_server clickable for every row type.
        if (hideBar) {
            if (holder.getView(R.id.ll_bottom_menu) != null) {
                holder.getView(R.id.ll_bottom_menu).setVisibility(View.VISIBLE);
            }
            holder.addOnClickListener(R.id.comment_server);
        }
    }

    /**
     * Supplies the receiver for all clicks and slider actions; it can be set after construction
     * because every use reads the field at event time.
     */
    public void setOptionListener(OrderOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        try {
            // Builds the argument array for the join point, boxing the position through the
            // AspectJ runtime Conversions.
            Object[] args = {baseQuickAdapter, view, Conversions.intObject(position)};
            // Binds the static signature part to this call's target and arguments.
            JoinPoint joinPoint = Factory.makeJP(CHILD_CLICK_JP, this, this, args);
            // The invoker carries the adapter, the original arguments and the join point, and
            // linkClosureAndJoinPoint turns them into the ProceedingJoinPoint the around advice
            // receives.
            ProceedingJoinPoint proceedingJoinPoint = new OrderListAdapterInvoker(new Object[]{this, baseQuickAdapter, view,
                    Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648);
            // The aspect decides whether the click goes ahead; the click body itself is in
            // handleChildClick and dispatchChildClick.
            SingleClickAspect.aspectOf().aroundJoinPoint(proceedingJoinPoint, OrderListAdapter.class
                    .getDeclaredMethod("onItemChildClick", BaseQuickAdapter.class, View.class, int.class).getAnnotation(SingleClick.class));
        } catch (NoSuchMethodException e) {
            // getDeclaredMethod looks up onItemChildClick, which this class declares, so the
            // wrapped exception can only arise if that signature changes.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Static entry point that takes the adapter explicitly and forwards to dispatchChildClick; the
     * join point argument is not used.
     */
    public static void handleChildClick(OrderListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint) {
        adapter.dispatchChildClick(baseQuickAdapter, view, position);
    }

    /**
     * Maps the tapped view id to one listener method, passing the position and the order at that
     * index in getData(). Ids not listed are ignored, and nothing happens without a listener.
     */
    private void dispatchChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position must still be a valid index into getData(); get throws if the list has shrunk
        // since the click was queued.
        if (view.getId() == R.id.noPhoneLl) {
            if (optionListener != null) {
                optionListener.onNoPhoneClick(position, getData().get(position)); //无图电话
            }
        } else if (view.getId() == R.id.order_customer_phone) {
            if (optionListener != null) {
                optionListener.onCustomerPhoneClick(position, getData().get(position)); //客户电话
            }
        } else if (view.getId() == R.id.ll_delete) {
            if (optionListener != null) {
                optionListener.onDeleteClick(position, getData().get(position)); //删除
            }
        } else if (view.getId() == R.id.comment_server) {
            if (optionListener != null) {
                optionListener.onCommentClick(position, getData().get(position)); //评价客户
            }
        } else if (view.getId() == R.id.address_desc_group || view.getId() == R.id.address_title || view.getId() == R.id.address_desc) {
            if (optionListener != null) {
                optionListener.onAddressClick(position, getData().get(position)); //点击地址
            }
        } else if (view.getId() == R.id.modify_address) {
            if (optionListener != null) {
                optionListener.onModifyAddress(position, getData().get(position)); //修改地址
            }
        } else if (view.getId() == R.id.pay_qr) {
            if (optionListener != null) {
                optionListener.onPayQrClick(position, getData().get(position)); //二维码
            }
        } else if (view.getId() == R.id.indent_update_bt) {
            if (optionListener != null) {
                optionListener.onIndentUpdateClick(position, getData().get(position)); //更新
            }
        } else if (view.getId() == R.id.order_pre_time) {
            //预约
            if (optionListener != null) {
                optionListener.onPreTimeClick(position, getData().get(position));
            }
        } else if (view.getId() == R.id.top_view) {
            if (optionListener != null) {
                optionListener.onTopViewClick(position, getData().get(position));
            }
        } else if (view.getId() == R.id.ll_contact_customer) {
            if (optionListener != null) {
                optionListener.onContactCustomerClick(position, getData().get(position));
            }
        } else if (view.getId() == R.id.btn_more) {
            if (optionListener != null) {
                optionListener.onClickMore(position, getData().get(position)); //更多：小程序订单详情
            }
        }
    }

    /**
     * Overrides only to delegate to BaseQuickAdapter; holder creation is unchanged.
     */
    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Callbacks for row actions. Methods with a default body are optional; the others must be
     * implemented. The ones taking a LoadMoreListener report their result through onSuccess, and
     * the slider treats a null result as failure.
     */
    public interface OrderOptionListener {

        void onNoPhoneClick(int position, OrderBean item);

        /**
         * Optional; an implementer that ignores deletes can leave it out.
         */
        default void onDeleteClick(int position, OrderBean item) {
        }

        void onCommentClick(int position, OrderBean item);

        void onAddressClick(int position, OrderBean item);

        void onModifyAddress(int position, OrderBean item);

        void onCustomerPhoneClick(int position, OrderBean item);

        void onPayQrClick(int position, OrderBean item);

        void onIndentUpdateClick(int position, OrderBean item);

        void onPreTimeClick(int position, OrderBean item);

        /**
         * By default a top_view tap is forwarded to onHeaderViewClick, so overriding either method
         * is enough to handle it.
         */
        default void onTopViewClick(int position, OrderBean item) {
            onHeaderViewClick(position, item);
        }

        default void onHeaderViewClick(int position, OrderBean item) {
        }

        default void onOrderClick(int position, OrderBean item) {
        }

        void onContactCustomerClick(int position, OrderBean item);

        void onClickMore(int position, OrderBean item);

        /**
         * Called from the slider while an order waits to be accepted; the callback passed in
         * ignores the result.
         */
        void onAcceptOrder(int position, OrderBean item, LoadMoreListener listener);

        default void onReject(int position, OrderBean item, LoadMoreListener listener) {
        }

        default void onRemind(int position, OrderBean item, LoadMoreListener listener) {
        }

        void onDispatch(int position, OrderBean item, LoadMoreListener listener);

        void onRefresh(OrderBean item, LoadMoreListener listener);

        /**
         * Called first in both two-step slider flows; its result decides whether the second call
         * runs or the slider snaps back.
         */
        void onConfirm(int position, OrderBean item, LoadMoreListener listener);

        void onStartServing(int position, OrderBean item, LoadMoreListener listener);

        void onFinishServing(int position, OrderBean item, LoadMoreListener listener);

        void onSettle(int position, OrderBean item, LoadMoreListener listener);

        void onFinish(int position, OrderBean item, LoadMoreListener listener);

        void onComplete(int position, OrderBean item, LoadMoreListener listener);

        /**
         * Called with the holder's adapter position each time an overtime row is bound.
         */
        void onOvertimeShown(int adapterPosition, OrderBean item);
    }

    /**
     * A two-method callback interface for accepting or rejecting an order, declared here as a
     * separate contract from OrderOptionListener.
     */
    public interface OrderActionListener {
        public void onAccept(OrderBean bean);

        public void onReject(OrderBean bean);
    }
}

/*
 * Shows a per-platform financial report screen: a withdrawable balance and running total from the
 * withdraw-record request, a withdraw button, and a paged list of financial entries filtered by
 * month and write-off status. handleChangePlatform reads the selected city platform from
 * PlatformManager and starts both loads; initData calls it, using views looked up in initView, so
 * it relies on initView having run first. Each filter control (segmented buttons, balance
 * checkbox, week and month boxes, month picker, pull-to-refresh) updates shared fields such as
 * balanceOnly and dateFilter and then reloads page one through loadFinancialList. financialList
 * mirrors the adapter's rows so the scroll and click handlers can look entries up by position. A
 * successful withdrawal reloads both sources and posts a bus event.
 */
package com.weltezo.app.module.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.app.module.mine.adapter.BaoBiaoAdapter;
import com.weltezo.app.module.mine.http.api.FinancialListApi;
import com.weltezo.app.module.mine.http.api.WithdrawApi;
import com.weltezo.app.module.mine.http.api.WithdrawRecordApi;
import com.weltezo.app.module.mine.http.bean.WithdrawRecordBean;
import com.weltezo.core.http.model.HttpData;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.dialog.PlatformManager;
import app.home.launch.PlatformFloatBase;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

public class BaoBiaoActivity extends PlatformFloatBase {
    private TitleBar titleBar;
    private TextView platformSelView;
    private TextView tixianAmountView;
    private TextView tixianTotalView;
    private AppCompatButton tixianButton;
    private TextView tixianDetailView;
    private TextView selTimeView;
    private TextView tvTime;
    private AppCompatCheckBox weekCheckBox;
    private AppCompatCheckBox monthCheckBox;
    private CheckBox balanceCheckBox;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SegmentedGroup segmentedGroup;
    private RadioButton noPayRadio;
    private RadioButton allRadio;


    private BaoBiaoAdapter adapter;
    /**
     * Kept in step with the adapter's rows on every refresh and append, because the click handler
     * and updateDateFromScroll index into this list with adapter positions.
     */
    private List<FinancialListApi.Bean> financialList;

    private WithdrawRecordBean recordBean;

    private String dateType = "1"; //1 周 2 月

    private String selectedDate = "";
    /**
     * Null means no date filter; it is passed to the list request as is, so only the month picker
     * narrows results and every other filter change clears it.
     */
    private String dateFilter = null; //yyyy-MM

    /**
     * Filled from the record's price and sent unchanged as the withdrawal sum, so the button
     * always withdraws the whole balance.
     */
    private Double withdrawAmount = 0.0;

    /**
     * True sends an empty write-off status (no filter), false sends "1"; both the segmented group
     * and the balance checkbox write this same field, so the last one changed wins.
     */
    private boolean balanceOnly = false; //0 nopay 1 all
    /**
     * -1 means no position handled yet, which forces the next scroll callback to recompute the
     * header date.
     */
    private int lastVisiblePosition = -1;
    /**
     * Next page to request, starting at 1; it only advances after a non-empty page arrives.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bao_biao;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title);
        platformSelView = findViewById(R.id.platform_sel);
        tixianAmountView = findViewById(R.id.number_tixian);
        tixianTotalView = findViewById(R.id.number_tixian_total);
        tixianButton = findViewById(R.id.tixian_bt);
        tixianDetailView = findViewById(R.id.tixian_detail);
        selTimeView = findViewById(R.id.sel_time);
        tvTime = findViewById(R.id.tv_time);
        weekCheckBox = findViewById(R.id.sel_week);
        monthCheckBox = findViewById(R.id.sel_month);
        balanceCheckBox = findViewById(R.id.check_balance);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.tixianRv);
        segmentedGroup = findViewById(R.id.segmented2);
        noPayRadio = findViewById(R.id.rb_nopay);
        allRadio = findViewById(R.id.rb_all);

        // Checked before the listener below is attached, so this default does not trigger a load
        // while the adapter is still unset.
        noPayRadio.setChecked(true);

        segmentedGroup.setTintColor(getResources().getColor(R.color.main_color));
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonID) {
                switch (radioButtonID) {
                    case R.id.rb_all:
                        balanceOnly = true;
                        break;
                    case R.id.rb_nopay:
                        balanceOnly = false;
                        break;
                }
                loadFinancialList(true);
            }
        });
        int colorChecked = Color.parseColor("#24C373");
        int colorDefault = Color.parseColor("#333333");
        // The checked state must come first: a ColorStateList takes the first matching entry, and
        // the empty state set matches everything, so putting it first would always give the
        // default color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int[] colors = new int[]{
                colorChecked,
                colorDefault
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        weekCheckBox.setTextColor(colorStateList);
        monthCheckBox.setTextColor(colorStateList);

        setOnClickListener(R.id.tixian_detail, R.id.tixian_bt, R.id.sel_time, R.id.sel_week, R.id.sel_month, R.id.check_balance, R.id.platform_sel, R.id.tv_time);
    }

    /**
     * Shows the withdrawable amount and total for the current platform and sets whether
     * withdrawing is allowed; it sends the dept id as the platform id, unlike the list request.
     */
    private void loadWithdrawRecord() {
        if (selectedPlatform == null) return;
        EasyHttp.get(this)
                .api(new WithdrawRecordApi().setPlatformId(selectedPlatform.getDeptId() + ""))
                .request(new HttpCallback<HttpData<WithdrawRecordBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<WithdrawRecordBean> result) {
                        if (result == null || result.getData() == null) return;
                        recordBean = result.getData();
                        Double total = recordBean.getRecord();
                        withdrawAmount = recordBean.getPrice();
                        tixianAmountView.setText(String.format(Locale.getDefault(), "%s", withdrawAmount));
                        tixianTotalView.setText(String.format(Locale.getDefault(), "%s", total));

                        // An isCash of "0" greys the button out and stops its clicks; any other
                        // value restores the active look and makes it clickable again, so a
                        // platform change can re-enable it.
                        if (recordBean.getIsCash().equals("0")) {
                            tixianButton.setText("无法提现");
                            tixianButton.setBackgroundResource(R.drawable.shape_tixian_btn_bg_11);
                            tixianButton.setTextColor(Color.WHITE);
                            tixianButton.setClickable(false);
                        } else {
                            tixianButton.setText("立即提现");
                            tixianButton.setBackgroundResource(R.drawable.shape_tixian_btn_bg_10);
                            tixianButton.setTextColor(Color.rgb(207, 150, 36));
                            tixianButton.setClickable(true);
                        }
                    }
                });

    }

    /*
        根据滑动位置 更新顶部日期
     */
    private void updateDateFromScroll() {
        // Works only when the first visible row changes, so repeated scroll callbacks on the same
        // row do not reparse dates.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition != -1 && firstVisibleItemPosition != lastVisiblePosition) {
            //获取第一个可见位置的时间
            if (financialList.size() > firstVisibleItemPosition) {
                FinancialListApi.Bean bean = financialList.get(firstVisibleItemPosition);
                tvTime.setText(bean.getCreateTime());
                // Only the leading year-month-day part is parsed; if parsing fails, the header
                // keeps the raw createTime set just above.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = simpleDateFormat.parse(bean.getCreateTime());
                    // Date getters are offset, so the month needs +1: a zero-based month of 2
                    // becomes 3 and is formatted as "03" in the "year-month" header text.
                    int year = date.getYear() + 1900; // Year starts from 1900
                    int month = date.getMonth() + 1; // Month is zero-based
                    selectedDate = String.format(Locale.getDefault(), "%02d-%02d", year, month);
                    selTimeView.setText(selectedDate);
                    tvTime.setText(selectedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Recorded even when the row is past the list's end, so the same position is not
            // checked again until it changes.
            lastVisiblePosition = firstVisibleItemPosition;
        }
    }

    /**
     * Fetches one page of 20 entries for the current filters. A refresh restarts at page one and
     * replaces the list; otherwise the page is appended.
     */
    public void loadFinancialList(boolean isRefresh) {
        if (selectedPlatform == null) {
            toast("平台不能为空");
            return;
        }

        if (isRefresh) {
            pageNum = 1;
            // Load-more is switched off during a refresh so a scroll to the bottom cannot request
            // the next page while page one is still loading.
            adapter.setEnableLoadMore(false);
        }
        EasyHttp.get(this)
                .api(new FinancialListApi()
                        .setDate(dateFilter)
                        .setPlatformId(selectedPlatform.getPlatformId())
                        .setConfigCityId(selectedPlatform.getConfigCityId())
                        .setQmdWriteOffStatus(this.balanceOnly ? "" : "1")
                        .setPageNum(pageNum + "").setPageSize("20")
                )

                .request(new HttpCallback<BaseHttpListData<FinancialListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(BaseHttpListData<FinancialListApi.Bean> result) {
                        refreshLayout.setRefreshing(false);
                        if (result.getData() != null) {
                            // An empty page on refresh clears the list and shows the empty view;
                            // an empty page during load-more just ends paging.
                            if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                                if (isRefresh) {
                                    financialList.clear();
                                    if (result.getData().getRecords() != null) {
                                        financialList.addAll(result.getData().getRecords());
                                    }
                                    adapter.setNewData(result.getData().getRecords());
                                } else {
                                    adapter.loadMoreEnd(true);
                                }
                                //没有数据显示空视图
                                showEmpty(recyclerView, adapter);
                            } else {
                                if (isRefresh) {
                                    financialList.clear();
                                    financialList.addAll(result.getData().getRecords());
                                    adapter.setNewData(result.getData().getRecords());
                                    // A page shorter than 20 is taken as the last one: with 45
                                    // records the pages hold 20, 20 and 5, and the third ends
                                    // load-more.
                                    if (result.getData().getRecords().size() < 20) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                    adapter.setEnableLoadMore(true);
                                } else {
                                    financialList.addAll(result.getData().getRecords());
                                    adapter.addData(result.getData().getRecords());
                                    if (result.getData().getRecords().size() < 20) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                }
                                // Advanced only here, so an empty or failed load asks for the same
                                // page next time.
                                pageNum++;
                            }
                        } else {
                            showEmpty(recyclerView, adapter);
                        }
                        // After a refresh no scroll event may fire, so the header date is synced
                        // to the new first row directly.
                        if (isRefresh) {
                            updateDateFromScroll();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed refresh shows the error view and turns load-more back on; a
                        // failed append calls loadMoreFail instead, so that page can be retried.
                        if (isRefresh) {
                            showError(recyclerView, adapter, e.getMessage());
                            refreshLayout.setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                        }

                    }
                });
    }


    @Override
    public void initData() {
        // Created before the adapter because the adapter is built over this same list.
        financialList = new ArrayList<>();
        platforms = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaoBiaoAdapter(financialList);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当列表滑动时调用此方法
                updateDateFromScroll();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadFinancialList(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries with business type 0 open a detail screen, the goods detail for
                // their business id; other rows ignore clicks.
                if (financialList.get(position).getBusinessType() == 0) {
                    GoodsDetailActivity.start(getContext(), financialList.get(position).getBusinessId() + "", true);
                }
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops the month filter and resets the scroll marker so the
                // header is recomputed from the new first row.
                dateFilter = null;
                lastVisiblePosition = -1;
                loadFinancialList(true);
            }
        });
        balanceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                balanceOnly = b;
                loadFinancialList(true);
            }
        });

        // Week is the default; setting the boxes here does not reload, because they react through
        // click listeners, not checked-change listeners.
        dateType = "1";
        weekCheckBox.setChecked(true);
        monthCheckBox.setChecked(false);
        // Starts the first loads for whichever platform is already selected.
        handleChangePlatform();
    }

    @Override
    public void handleChangePlatform() {
        // Takes the selection from the PlatformManager singleton; when it is null, the title is
        // left unchanged and both loads return early.
        selectedPlatform = PlatformManager.getInstance().selectedCityPlatform;
        if (selectedPlatform != null) {
            // The right icon appears, and its view is registered for clicks, only when there is
            // more than one city platform to switch between.
            if (PlatformManager.getInstance().cityPlatformList.size() > 1) {
                titleBar.setRightIcon(R.mipmap.time_sel);
                addClickView(titleBar.getRightView());
            } else {
                titleBar.setRightIcon(null);
            }
            titleBar.setRightTitle(selectedPlatform.getDeptName());
        }

        loadWithdrawRecord();
        //列表记录
        loadFinancialList(true);

    }

    //提现
    private void submitWithdraw() {
        // Sends the full withdrawAmount for the platform's dept id with a PUT request.
        if (selectedPlatform == null) {
            toast("选择平台");
            return;
        }
        EasyHttp.put(this)
                .api(new WithdrawApi().setMoneySum(withdrawAmount + "").setPlatformId(selectedPlatform.getDeptId() + ""))
                .request(new HttpCallback<WithdrawApi.Bean>(this) {
                    @Override
                    public void onSucceed(WithdrawApi.Bean o) {
                        // Both sources reload so the balance, button state and list reflect the
                        // withdrawal; the bus event is posted only if the user confirms the popup.
                        loadWithdrawRecord();
                        loadFinancialList(true);
                        new XPopup.Builder(getContext())
                                .asConfirm("提示", "提现成功", "取消", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        BusUtils.post("user_withdraw_success");
                                    }
                                }, null, true).show();
                    }

                    @Override
                    public void onFail(Exception exception) {
                        super.onFail(exception);
                        // The failure popup only informs; both of its buttons just close it.
                        new XPopup.Builder(getContext())
                                .asConfirm("提示", "提现失败，请重试。", "取消", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }, null, true).show();
                    }
                });
    }

    /**
     * Any post on the "user_withdraw_record" tag reloads page one of the list, but not the
     * balance.
     */
    @BusUtils.Bus(tag = "user_withdraw_record")
    public void onEvent() {
        loadFinancialList(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tixian_detail) {
            if (selectedPlatform == null) {
                toast("请选择平台！");
                return;
            }
            WithdrawDetailActivity.start(getContext(), selectedPlatform.getDeptId() + "");

        } else if (v.getId() == R.id.platform_sel) {
            // 平台选择由标题栏处理
        } else if (v.getId() == R.id.tixian_bt) {
            if (selectedPlatform == null) {
                toast("请选择平台！");
                return;
            }
            // Guards the confirm dialog, because the button can stay clickable while the fetched
            // amount is zero.
            if (withdrawAmount <= 0) {
                toast("金额不足，暂时无法提现！");
                return;
            }
            // The dialog names the platform and warns that its entire balance will be withdrawn;
            // only the positive button submits.
            String msg = String.format("您确定要提现 “%s” 的全部金额吗？", selectedPlatform.getDeptName());
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("请确认")
                    .setMessage(msg)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            submitWithdraw();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
            builder.show();
        } else if (v == titleBar.getRightView()) {
            // With more than one city platform the picker opens; otherwise the city list is loaded
            // instead.
            if (PlatformManager.getInstance().getCityPlatforms().size() > 1) {
                PlatformManager.getInstance().showCityPicker(this);
            } else {
                PlatformManager.getInstance().loadCities();
            }
        } else if (v.getId() == R.id.tv_time) {
            DatePicker picker = new DatePicker(this);
            picker.setBodyWidth(240);
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            // Set to year-and-month mode with labels only for year and month, since the list is
            // filtered by month.
            wheelLayout.setDateMode(1);
            wheelLayout.setDateLabel("年", "月", "");
            // The choices are bounded by entities built from one year back, the current month and
            // today.
            wheelLayout.setRange(DateEntity.yearOnFuture(-1), DateEntity.monthOnFuture(0), DateEntity.today());

            picker.setOnDatePickedListener(new OnDatePickedListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    // Year and month are joined with zero padding, so month 7 becomes "07"; the
                    // same text becomes the filter and the header.
                    selectedDate = String.format(Locale.getDefault(), "%02d-%02d", year, month);
                    dateFilter = String.format(Locale.getDefault(), "%02d-%02d", year, month);
                    selTimeView.setText(selectedDate);
                    tvTime.setText(selectedDate);
                    loadFinancialList(true);
                }
            });
            picker.show();
        } else if (v.getId() == R.id.sel_week) {
            // Week and month act as an exclusive pair and both states are set explicitly, so
            // clicking the already-checked box leaves it checked instead of toggling it off.
            dateType = "1";
            weekCheckBox.setChecked(true);
            monthCheckBox.setChecked(false);
            // Switching the period clears any picked month and resets the label before reloading
            // page one.
            selectedDate = "";
            dateFilter = null;
            selTimeView.setText("选择日期");
            loadFinancialList(true);
        } else if (v.getId() == R.id.sel_month) {
            dateType = "2";
            weekCheckBox.setChecked(false);
            monthCheckBox.setChecked(true);
            selectedDate = "";
            dateFilter = null;
            selTimeView.setText("选择日期");
            loadFinancialList(true);
        }
    }

}

/*
 * Drives a screen that either composes a new financial approval record or shows an existing one
 * for review, depending on the type extra: "1" builds an editable form, while "2" fills read-only
 * fields from a CheckModel and offers reject and agree buttons. In edit mode, popup menus and a
 * date-time picker write choices into shared fields such as businessType, qmdUserType, payType and
 * payTime. Two dialogs load counterpart users (paged) and bills to write off, and hand the picks
 * back through BusUtils events that set userId, checkIds and the amounts. Attachments come from
 * camera, album or a file picker; each of the three entry methods passes through PermissionsAspect
 * first, and a file chosen in the picker is uploaded and appended to attachFiles. submitForm
 * validates the shared fields and posts them with the attachment URLs, sendApproval puts the
 * reviewer's decision, and a successful request of either kind closes the screen.
 */
package com.weltezo.app.mode.admin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.mode.admin.adapter.AddFileAdapter;
import com.weltezo.app.mode.admin.adapter.CheckAdapter;
import com.weltezo.app.mode.admin.adapter.UserAdapter;
import com.weltezo.app.mode.admin.http.api.ApprovalCommentApi;
import com.weltezo.app.mode.admin.http.api.BillListApi;
import com.weltezo.app.mode.admin.http.api.FinancialApprovalApi;
import com.weltezo.app.mode.admin.http.api.MasseurListApi;
import com.weltezo.app.mode.admin.http.bean.BillInfoModel;
import com.weltezo.app.mode.admin.http.bean.CheckAppModel;
import com.weltezo.app.mode.admin.http.bean.CheckModel;
import com.weltezo.app.mode.admin.http.bean.JiShiManageModel;
import com.weltezo.app.module.common.http.api.UpdateImageApi;
import com.weltezo.app.module.web.BrowserActivity;
import com.weltezo.app.other.photo.SelectPictureUtils;
import com.weltezo.app.view.InputItem;
import com.weltezo.core.aop.PermissionsAspect;
import com.weltezo.core.http.model.HttpData;

import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.dialog.BaseDialog;
import app.countdown.ClickListenerBase;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.app.dialog.style.DialogStyles;
import app.utils.UriPathResolver;
import app.ui.admin.dispatch.ApprovalSubmitCameraInvoker;
import app.ui.admin.dispatch.ApprovalSubmitFilePickerInvoker;
import app.ui.admin.dispatch.ApprovalSubmitAlbumInvoker;
import app.main.feature.helper.InputHelper;
import app.main.feature.model.bill.enums.AccountType;
import app.common.dialog.StatusEnums.ApprovalNeed;
import app.common.dialog.StatusEnums.ApprovalProgress;
import app.common.dialog.StatusEnums.BillKind;
import app.common.dialog.StatusEnums.FinanceItemType;
import app.common.dialog.StatusEnums.PayType;
import app.common.dialog.StatusEnums.UserType;
import app.cart.ClipboardUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * @Description 审批 提交审批
 */
public class ApprovalSubmitActivity extends BaseActivity {
    /**
     * Intent extra key for the mode string written by start: "1" opens the editable form and "2"
     * the read-only view of an existing record.
     */
    private static final String typeKey="type";
    /**
     * Intent extra key for the serializable CheckModel; start adds it only when a model is passed,
     * and initData reads it only in mode "2".
     */
    private static final String dataKey="data";
    private InputHelper helper;

    /**
     * Defaults to the view mode until initData overwrites it from the intent; every check compares
     * it as a string.
     */
    private String submitType="2";
    /**
     * Existing record shown in mode "2"; setupViewMode, setupFileList and sendApproval all
     * dereference it, so they rely on the extra being present in that mode.
     */
    private CheckModel checkModel;
    /**
     * Backing list of the user-selection dialog; showUserDialog replaces it on every open, and a
     * pick reads it by position, so it must stay in the same order as the adapter's rows.
     */
    private List<JiShiManageModel> userList;
    private UserAdapter userAdapter;
    /**
     * Backing list of the bill dialog; showCheckDialog replaces it on every open, loadCheckList
     * refills it, and each entry's selected flag is toggled in place.
     */
    private List<CheckAppModel> checkList;
    private CheckAdapter checkAdapter;

    private InputItem billTypeInput;
    private InputItem businessType1Input;
    private InputItem businessType2Input;
    private InputItem userTypeInput;
    private InputItem userSelInput;
    private InputItem payMoneyTypeInput;
    private InputItem payMoneyTimeInput;
    private InputItem writeOffSelInput;
    private InputItem moneyInput;
    private InputItem tranceNoInput;
    private InputItem billStatusInput;

    private AppCompatEditText remarkInput;
    private RecyclerView fileRecyclerView;
    /**
     * Pre-existing and uploaded attachments; the same list instance is handed to addFileAdapter,
     * so changes to it are what the file list shows once the adapter is notified.
     */
    private List<UpdateImageApi.Bean> attachFiles;
    private AddFileAdapter addFileAdapter;
    private RelativeLayout addFileButtonGroup;
    private AppCompatButton addFileButton;
    private AppCompatButton submitButton;
    private LinearLayout billInputGroup;
    private AppCompatEditText billInput;
    private AppCompatButton billRejectButton;
    private AppCompatButton billAgreeButton;
    private LinearLayout billInputListGroup;

    /**
     * Kept so the user-row click handler can dismiss the dialog after posting its choice.
     */
    private BaseDialog userSelectDialog;

    /**
     * Reassigned every time showCheckDialog runs; the confirm and cancel handlers dismiss through
     * the dialog passed to their listener, not through this field.
     */
    public BaseDialog checkDialog;

    private BillKind businessType;
    private FinanceItemType businessSubType;
    private UserType qmdUserType;
    private ApprovalNeed approvalStatus;
    private PayType payType;
    private String remark;
    /**
     * Next page to request from the user list, counted from 1; a forced load resets it to 1, and
     * it advances by one after each page that returns records.
     */
    private int pagenum = 1;
    /**
     * Reviewer's comment in view mode, kept in step with billInput by a TextWatcher and sent by
     * sendApproval.
     */
    private String approvalOpinion;
    /**
     * JSON array of the selected bill ids as strings, set by onEventIdInfo and sent as idsApp;
     * stays empty until a bill selection is confirmed.
     */
    private String checkIds;
    /**
     * String form of the selected bills' BigDecimal total; validateInput only checks that it is
     * non-empty, so confirming zero bills, which gives "0", still passes.
     */
    private String writeOffTotal;
    /**
     * Formatted by the picker as year-month-day hour:minute:00; empty means not yet chosen and
     * fails validation.
     */
    private String payTime;
    /**
     * Counterpart user id as a string, empty until onEventUserInfo sets it; switching to the
     * common business kind resets it to empty.
     */
    private String userId = "";

    {
        // Defaults for every new instance: text state starts empty so the TextUtils.isEmpty checks
        // treat it as not chosen, and the form starts on BillKind.BUSINESS_1_COMMON,
        // ApprovalNeed.APPROVAL_STATUS_1 and PayType.WX_PAY, the same values onBusinessTypeChanged
        // restores when the common kind is picked again.
        approvalOpinion = "";
        remark = "";
        writeOffTotal = "";
        userId = "";
        checkIds = "";
        payTime = "";
        businessType = BillKind.BUSINESS_1_COMMON;
        approvalStatus = ApprovalNeed.APPROVAL_STATUS_1;
        payType = PayType.WX_PAY;
        pagenum = 1;
    }

    // 切点静态信息
    static {
        // Builds the static join-point descriptors once per class load; k2, Z1 and b2 read them,
        // so this must run before any of those methods.
        initJoinPoints();
    }

    /**
     * The static accessors and mutators below let the anonymous listeners in this class read and
     * change one instance's state; each setter returns the value it stored, so a call can feed
     * straight into the next one.
     */
    public static  List<JiShiManageModel> getUserList(ApprovalSubmitActivity s)
    {
        return s.userList;
    }
    public static BaseDialog getUserSelectDialog(ApprovalSubmitActivity s)
    {
        return s.userSelectDialog;
    }
    public static  UserAdapter getUserAdapter(ApprovalSubmitActivity s)
    {
        return s.userAdapter;
    }

    /**
     * Forwards a BillKind code to onBusinessTypeChanged, which resets the state that depends on
     * the kind.
     */
    public static void onBusTypeChange(ApprovalSubmitActivity s,int t)
    {
        s.onBusinessTypeChanged(t);
    }

    /**
     * Adds t to the page counter and returns the new value; loadUserList calls it with 1 after
     * each non-empty page, so the counter goes from 1 to 2 after the first page.
     */
    public static int increasePageNum(ApprovalSubmitActivity s,int t)
    {
        s.pagenum+=t;
        return s.pagenum;
    }
    public static  List<CheckAppModel> getCheckList(ApprovalSubmitActivity s)
    {
        return s.checkList;
    }
    public static CheckAdapter getCheckAdapter(ApprovalSubmitActivity s)
    {
        return s.checkAdapter;
    }
    /**
     * Rebuilds the whole form for the current mode; the business-type menu calls it after
     * resetting state so the hints show the reset values.
     */
    public static void updateLayoutByMode(ApprovalSubmitActivity s)
    {
        s.updateLayoutByMode();
    }


    public static InputItem getBusinessType1Input(ApprovalSubmitActivity s)
    {
        return s.businessType1Input;
    }
    public static BillKind getBusinessType(ApprovalSubmitActivity s)
    {
        return s.businessType;
    }
    public static BillKind setBusinessType(ApprovalSubmitActivity s,BillKind a)
    {
        s.businessType = a;
        return a;
    }

    public static InputItem getBusinessType2Input(ApprovalSubmitActivity s)
    {
        return s.businessType2Input;
    }
    public static FinanceItemType getBusinessSubType(ApprovalSubmitActivity s)
    {
        return s.businessSubType;
    }
    public static FinanceItemType setBusinessSubType(ApprovalSubmitActivity s,FinanceItemType a)
    {
        s.businessSubType = a;
        return a;
    }


    public static InputItem getUserTypeInput(ApprovalSubmitActivity s)
    {
        return s.userTypeInput;
    }
    public static UserType getQmdUserType(ApprovalSubmitActivity s)
    {
        return s.qmdUserType;
    }
    public static UserType setQmdUserType(ApprovalSubmitActivity s,UserType a)
    {
        s.qmdUserType = a;
        return a;
    }

    public static String getUserId(ApprovalSubmitActivity s)
    {
        return s.userId;
    }


    public static InputItem getPayMoneyTypeInput(ApprovalSubmitActivity s)
    {
        return s.payMoneyTypeInput;
    }
    public static PayType getPayType(ApprovalSubmitActivity s)
    {
        return s.payType;
    }
    public static PayType setPayType(ApprovalSubmitActivity s,PayType a)
    {
        s.payType = a;
        return a;
    }

    public static InputItem getBillStatusInput(ApprovalSubmitActivity s)
    {
        return s.billStatusInput;
    }
    public static  ApprovalNeed getApprovalStatus(ApprovalSubmitActivity s)
    {
        return s.approvalStatus;
    }
    public static ApprovalNeed setApprovalStatus(ApprovalSubmitActivity s,ApprovalNeed a)
    {
        s.approvalStatus = a;
        return a;
    }

    public static InputItem getPayMoneyTimeInput(ApprovalSubmitActivity s)
    {
        return s.payMoneyTimeInput;
    }
    public static String getPayTime(ApprovalSubmitActivity s)
    {
        return s.payTime;
    }
    public static String setPayTime(ApprovalSubmitActivity s,String a)
    {
        s.payTime = a;
        return a;
    }

    public static  String setRemark(ApprovalSubmitActivity s,String a)
    {
        s.remark = a;
        return a;
    }
    /**
     * Opens the bottom list that lets the user choose camera, album or file.
     */
    public static void onAddFileClicked(ApprovalSubmitActivity s)
    {
        s.showFileSourceDialog();
    }
    /**
     * Runs validation and, if it passes, the submit request.
     */
    public static void onSubmitClicked(ApprovalSubmitActivity s)
    {
        s.submitForm();
    }


    public static  String setApprovalOpinion(ApprovalSubmitActivity s,String a)
    {
        s.approvalOpinion = a;
        return a;
    }

    /**
     * t is the menu index of the chosen BillKind, not its code.
     */
    public static void updateVisibilityByType(ApprovalSubmitActivity s,int t)
    {
        s.updateVisibilityByType(t);
    }
    /**
     * t is the approval status string sent to the server; the view-mode buttons pass "1" for
     * reject and "2" for agree.
     */
    public static void onApprovalClicked(ApprovalSubmitActivity s,String t)
    {
        s.sendApproval(t);
    }

    public static List<UpdateImageApi.Bean> getAttachFiles(ApprovalSubmitActivity s)
    {
        return s.attachFiles;
    }


    public static AddFileAdapter getAddFileAdapter(ApprovalSubmitActivity s)
    {
        return s.addFileAdapter;
    }

    /**
     * Each of these three routes one row of the showFileSourceDialog list into its
     * permission-checked method: camera, then album, then file.
     */
    public static void onTakePhotoClicked(ApprovalSubmitActivity s)
    {
        s.k2();
    }
    public static void onAlbumClicked(ApprovalSubmitActivity s)
    {
        s.Z1();
    }
    public static void onFileClicked(ApprovalSubmitActivity s)
    {
        s.b2();
    }

    /**
     * Static bridge to the private uploadFile.
     */
    public static void uploadFile(ApprovalSubmitActivity s,File f)
    {
        s.uploadFile(f);
    }

    private static void initJoinPoints()
    {
        // Each static part describes a method-execution join point for a no-argument void method
        // named in its signature; k2, Z1 and b2 pass these to Factory.makeJP.
        Factory factory = new Factory("ApprovalSubmitActivity.java", ApprovalSubmitActivity.class);
        takeForPicturePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "takeForPicture", "com.weltezo.app.mode.admin.activity.ApprovalSubmitActivity", "", "", "", "void"), 613);
        selForPhotosPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "selForPhotos", "com.weltezo.app.mode.admin.activity.ApprovalSubmitActivity", "", "", "", "void"), 639);
        selectFilePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "selectFile", "com.weltezo.app.mode.admin.activity.ApprovalSubmitActivity", "", "", "", "void"), 668);
    }

    /**
     * Checks required state in a fixed order and stops at the first gap, showing a toast that
     * names it; true means submitForm may send. The common kind also needs a sub type and an
     * approval status, the write-off kind needs a confirmed bill total, and both need user type,
     * user id, pay time and a non-empty amount.
     */
    private boolean validateInput()
    {
        // 各种检查
        if(businessType.equals(BillKind.BUSINESS_1_COMMON))
        {
            if(businessSubType == null)
            {
                toast("请选择业务子类型");
                return false;
            }
            if(approvalStatus == null)
            {
                toast("请选择审批状态");
                return false;
            }
        }
        // A separate if rather than else: a kind that is neither of the two skips both blocks and
        // goes straight to the shared checks.
        if(businessType.equals(BillKind.BUSINESS_1_WRITE_OFF))
        {
            if(TextUtils.isEmpty(writeOffTotal))
            {
                toast("请选择待核销总额");
                return false;
            }
        }
        // These shared checks also guarantee qmdUserType is non-null, which submitForm depends on
        // when it reads the type's code.
        if(qmdUserType == null) {
            toast("请选择交易对象用户类型");
            return false;
        }
        if(TextUtils.isEmpty(userId)) {
            toast("请选择交易对象用户");
            return false;
        }
        if(TextUtils.isEmpty(payTime)) {
            toast("请选择支付时间");
            return false;
        }
        // Only emptiness is checked; the text is sent exactly as it stands in the field, and for a
        // write-off onEventIdInfo filled it with the negated total.
        if(TextUtils.isEmpty(moneyInput.input.getText().toString())) {
            toast("请输入发生金额");
            return false;
        }

        return true;
    }

    /**
     * type is a menu index: 0 shows the common-kind fields and hides the trade number and
     * write-off selector, while any other index hides the sub type and approval status and shows
     * the trade number and write-off selector. Fields a branch does not name keep their current
     * visibility, so only the 0 branch brings back what the other branch hid.
     */
    private void updateVisibilityByType(int type)
    {
        if(type == 0)
        {
            businessType1Input.setVisibility(View.VISIBLE);
            businessType2Input.setVisibility(View.VISIBLE);
            userTypeInput.setVisibility(View.VISIBLE);
            userSelInput.setVisibility(View.VISIBLE);
            moneyInput.setVisibility(View.VISIBLE);
            tranceNoInput.setVisibility(View.GONE);
            payMoneyTypeInput.setVisibility(View.VISIBLE);
            payMoneyTimeInput.setVisibility(View.VISIBLE);
            billStatusInput.setVisibility(View.VISIBLE);

            writeOffSelInput.setVisibility(View.GONE);
        }
        else {
            businessType2Input.setVisibility(View.GONE);
            billStatusInput.setVisibility(View.GONE);
            tranceNoInput.setVisibility(View.VISIBLE);
            writeOffSelInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the attachment list and its row actions, and in mode "2" preloads the record's
     * stored attachment URLs. It must run after checkModel is read, which is why initData calls it
     * last.
     */
    private void setupFileList() {
        // The layout manager refuses vertical scrolling, so the list itself never scrolls.
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        attachFiles = new ArrayList<>();
        addFileAdapter = new AddFileAdapter(attachFiles);
        fileRecyclerView.setAdapter(addFileAdapter);
        addFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete removes by position from attachFiles, the list the adapter also holds,
                // then refreshes every row so later entries shift up by one.
                if(view.getId()== R.id.file_del)
                {
                    getAttachFiles(ApprovalSubmitActivity.this).remove(position);
                    getAddFileAdapter(ApprovalSubmitActivity.this).notifyDataSetChanged();
                }
                else if(view.getId()== R.id.file_name_look)
                {
                    // Opens the attachment's stored URL in BrowserActivity.
                    BrowserActivity.start(getContext(),(getAttachFiles(ApprovalSubmitActivity.this).get(position).getMinFileUrl()));
                }
            }
        });
        // 已提交的单据显示已有凭证
        if(submitType.equals("2"))
        {
            List<String> attachList = checkModel.getAccountAttach();
            if(attachList != null)
            {
                List<UpdateImageApi.Bean> atList =new ArrayList<>();
                // Each stored URL becomes a bean labelled with the fixed prefix plus its index
                // counted from 1, so the third URL gets 3, and its isShowDel is set to "0".
                for(int i=0;i<attachList.size();i++)
                {
                    String url = attachList.get(i);
                    UpdateImageApi.Bean b = new UpdateImageApi.Bean();
                    b.setMinFileUrl(url);
                    b.setMinFileName("凭证"+(i+1));
                    b.setIsShowDel("0");

                    atList.add(b);
                }

                // Adds to the existing list instance rather than replacing it, so the delete
                // handler and uploadFile keep working on the list the adapter shows.
                attachFiles.addAll(atList);
                addFileAdapter.setNewData(attachFiles);
            }
        }
    }

    /**
     * Picks the builder from submitType: "1" builds the editable form and any other value the
     * read-only view. The business-type menu calls it again, so labels and listeners follow the
     * new kind.
     */
    private void updateLayoutByMode()
    {
        if(submitType.equals("1"))
            setupEditMode();
        else
            setupViewMode();
    }

    /**
     * Applies labels, hints and required markers to every editable field, then attaches the
     * pickers that write into the shared state fields. Hints come from the current state, such as
     * the businessType and payType names, so running it again after onBusinessTypeChanged shows
     * the reset values.
     */
    private void setupEditMode()
    {
         //业务类型1
        businessType1Input.setTextAndHint("业务类型",businessType.getName(),false,true);
        businessType1Input.setRequiredVisible(true);
        //业务子类型
        businessType2Input.setTextAndHint("业务子类型","请选择业务子类型",false,true);
        businessType2Input.setRequiredVisible(true);

        //交易对象志用户类型
        userTypeInput.setTextAndHint("交易对象用户类型","请选择用户类型",false,true);
        userTypeInput.setRequiredVisible(true);
        //交易对象用户
        userSelInput.setTextAndHint("交易对象用户","请选择用户",false,true);
        userSelInput.setRequiredVisible(true);
        //待核销总额
        writeOffSelInput.setTextAndHint("待核销总额","请选择账单",false,true);
        writeOffSelInput.setRequiredVisible(true);
        //发生金额
        moneyInput.setTextAndHint("发生金额","请输入金额",true,false);
        ClipboardUtils.setupMoneyInput(moneyInput.input);
        moneyInput.setRequiredVisible(true);
        //交易号
        tranceNoInput.setTextAndHint("交易号","请输入交易号",true,false);
        ClipboardUtils.setupTradeNoInput(tranceNoInput.input);

        //支付类型
        payMoneyTypeInput.setTextAndHint("支付类型",payType.getName(), false, true);
        payMoneyTypeInput.setRequiredVisible(true);
        // 支付时间
        payMoneyTimeInput.setTextAndHint("支付时间","选请择支付时间", false, true);
        payMoneyTimeInput.setRequiredVisible(true);

        //审批状态
        if(approvalStatus!=null) {
            billStatusInput.setTextAndHint("账单审批状态", approvalStatus.getName(), false, true);
            billStatusInput.setRequiredVisible(true);
        }

        //业务类型1
        businessType1Input.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                PopupMenu pop = new PopupMenu(ApprovalSubmitActivity.this, businessType1Input.enterIcon);
                // Each menu item's id and order are the enum index, so the clicked id maps
                // straight back through BillKind.values().
                for (int i = 0; i < BillKind.values().length; i++) {
                    pop.getMenu().add(0, i, i, BillKind.values()[i].getName());
                }
                pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // 控件每一个item的点击事件
                        int position = item.getItemId();
                        // Order matters: the new kind is stored and labelled, visibility is
                        // switched by the menu index, dependent state is reset by the kind's code,
                        // and only then is the whole layout rebuilt so the hints pick up the reset
                        // values.
                        setBusinessType(ApprovalSubmitActivity.this,BillKind.values()[position]);
                        getBusinessType1Input(ApprovalSubmitActivity.this).setTextAndHint("业务类型",getBusinessType(ApprovalSubmitActivity.this).getName(),false,true);
                        updateVisibilityByType(ApprovalSubmitActivity.this,position);
                        onBusTypeChange(ApprovalSubmitActivity.this,getBusinessType(ApprovalSubmitActivity.this).getCode());
                        updateLayoutByMode(ApprovalSubmitActivity.this);
                        return true;
                    }
                });
                pop.show();
            }
        });

        //业务子类型
        businessType2Input.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                PopupMenu pop = new PopupMenu(ApprovalSubmitActivity.this, businessType2Input.enterIcon);
                // Same index mapping over FinanceItemType; a pick stores only the sub type, which
                // nothing reads until validation and submit.
                for (int i = 0; i < FinanceItemType.values().length; i++) {
                    pop.getMenu().add(0, i, i, FinanceItemType.values()[i].getName());
                }
                pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // 控件每一个item的点击事件
                        int position = item.getItemId();
                        setBusinessSubType(ApprovalSubmitActivity.this,FinanceItemType.values()[position]);
                        getBusinessType2Input(ApprovalSubmitActivity.this).setTextAndHint("业务子类型",getBusinessSubType(ApprovalSubmitActivity.this).getName(),false,true);
                        return true;
                    }
                });
                pop.show();
            }
        });


        //交易对象志用户类型
        userTypeInput.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                PopupMenu pop = new PopupMenu(ApprovalSubmitActivity.this, userTypeInput.enterIcon);
                for (int i = 0; i < UserType.values().length; i++) {
                    pop.getMenu().add(0, i, i, UserType.values()[i].getName());
                }
                pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // 控件每一个item的点击事件
                        int position = item.getItemId();
                        // Changing the user type here leaves an already chosen userId in place
                        // until another user is picked.
                        setQmdUserType(ApprovalSubmitActivity.this,UserType.values()[position]);
                        getUserTypeInput(ApprovalSubmitActivity.this).setTextAndHint("交易对象用户类型",getQmdUserType(ApprovalSubmitActivity.this).getName(),false,true);
                        return true;
                    }
                });
                pop.show();
            }
        });
        //交易对象志用户
        userSelInput.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                // The user dialog lists users of the chosen type, so a type must be picked first.
                if(qmdUserType == null)
                {
                    toast("请选择交易对象用户类型");
                }
                else
                    showUserDialog(getContext(), qmdUserType.getCode(),qmdUserType.getName());
            }
        });
        //待核销总额
        writeOffSelInput.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                // The bill dialog is filtered by the type code, turned into a string, and the
                // current userId, which is still empty if no user was chosen.
                if(qmdUserType == null)
                {
                    toast("请选择交易对象用户类型");
                }
                else
                    showCheckDialog(getContext(),qmdUserType.getName(),qmdUserType.getCode()+"",getUserId(ApprovalSubmitActivity.this));
            }
        });

        //支付类型
        payMoneyTypeInput.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                PopupMenu pop = new PopupMenu(ApprovalSubmitActivity.this, payMoneyTypeInput.enterIcon);
                // Same index mapping as the other menus, here over PayType.
                for (int i = 0; i < PayType.values().length; i++)
                {
                    pop.getMenu().add(0, i, i, PayType.values()[i].getName());
                }
                pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // 控件每一个item的点击事件
                        int position = item.getItemId();
                        setPayType(ApprovalSubmitActivity.this,PayType.values()[position]);
                        getPayMoneyTypeInput(ApprovalSubmitActivity.this).setTextAndHint("支付类型",getPayType(ApprovalSubmitActivity.this).getName(),false,true);
                        return true;
                    }
                });
                pop.show();
            }
        });

        //审批状态
        billStatusInput.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                PopupMenu pop = new PopupMenu(ApprovalSubmitActivity.this, billStatusInput.enterIcon);
                // Same index mapping over ApprovalNeed; the chosen value is stored as
                // approvalStatus and sent by its code.
                for (int i = 0; i < ApprovalNeed.values().length; i++) {
                    pop.getMenu().add(0, i, i, ApprovalNeed.values()[i].getName());
                }
                pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // 控件每一个item的点击事件
                        int position = item.getItemId();
                        setApprovalStatus(ApprovalSubmitActivity.this,ApprovalNeed.values()[position]);
                        getBillStatusInput(ApprovalSubmitActivity.this).setTextAndHint("账单审批状态",getApprovalStatus(ApprovalSubmitActivity.this).getName(),false,true);
                        return true;
                    }
                });
                pop.show();
            }
        });


        // 支付时间选择
        payMoneyTimeInput.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                DatimePicker picker = new DatimePicker(ApprovalSubmitActivity.this);
                DatimeWheelLayout wheelLayout = picker.getWheelLayout();
                picker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // Month and day are printed without padding, hour and minute always with
                        // two digits, and seconds are fixed at 00, so a 9:05 pick gives 09:05:00
                        // and month 3 stays 3.
                        String ret = String.format(Locale.getDefault(),"%s-%s-%s %02d:%02d:00", year,month,day,hour,minute);
                        setPayTime(ApprovalSubmitActivity.this,ret);
                        getPayMoneyTimeInput(ApprovalSubmitActivity.this).setTextAndHint("支付时间",getPayTime(ApprovalSubmitActivity.this),false,true);
                    }
                });
                wheelLayout.setDateMode(0);
                wheelLayout.setTimeMode(0);
                // Limits choices to the span from five years back up to now, with now preselected,
                // so a future pay time cannot be picked.
                wheelLayout.setRange(DatimeEntity.yearOnFuture(-5), DatimeEntity.now(), DatimeEntity.now());
                wheelLayout.setDateLabel("年", "月", "日");
                wheelLayout.setTimeLabel("时", "分", "秒");
                picker.show();
            }
        });

        //备注
        remarkInput.setEnabled(true);
        remarkInput.setHint("请输入备注");
        remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps remark in step with the text box; submitForm sends remark, not the box's
                // text.
                setRemark(ApprovalSubmitActivity.this,s.toString());
            }
        });

        addFileButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                onAddFileClicked(ApprovalSubmitActivity.this);
            }
        });
        submitButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                onSubmitClicked(ApprovalSubmitActivity.this);
            }
        });
        //隐藏某些控件
        addFileButtonGroup.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);

        billInputGroup.setVisibility(View.GONE);
    }

    /**
     * Fills every field from checkModel as read-only text and removes the click listeners, hides
     * the attachment and submit controls, and wires the reviewer input and buttons. Each name
     * comes from its enum's getNameByCode; the sub type and pay type fall back to empty text when
     * the record has no code.
     */
    private void setupViewMode()
    {
        //账单类型
        billTypeInput.setVisibility(View.VISIBLE);
        billTypeInput.setTextAndHint("账单类型",AccountType.getNameByCode(checkModel.getAccountType()),false,false);
        //业务类型1
        businessType1Input.setTextAndHint("业务类型",BillKind.getNameByCode(checkModel.getBusinessType()),false,false);
        businessType1Input.setOnClickListener(null);
        //业务子类型
        businessType2Input.setTextAndHint("业务子类型",checkModel.getBusinessTypeSub()!=null? FinanceItemType.getNameByCode(checkModel.getBusinessTypeSub()):"",false,false);
        businessType2Input.setOnClickListener(null);

        //交易对象志用户类型
        userTypeInput.setTextAndHint("交易对象用户类型",UserType.getNameByCode(checkModel.getQmdUserType()),false,false);
        userTypeInput.setOnClickListener(null);
        //交易对象用户
        userSelInput.setTextAndHint("交易对象用户",checkModel.getQmdUserName(),false,false);
        userSelInput.setOnClickListener(null);
        //发生金额
        moneyInput.setTextAndHint("发生金额","" + checkModel.getAccountMoney(),false,false);

        //支付类型
        payMoneyTypeInput.setTextAndHint("支付类型",checkModel.getAccountPayType()!=null? PayType.getNameByCode(checkModel.getAccountPayType()):"",false,false);
        payMoneyTypeInput.setOnClickListener(null);
        // 支付时间
        payMoneyTimeInput.setTextAndHint("支付时间",checkModel.getAccountTime(),false,false);
        payMoneyTimeInput.setOnClickListener(null);

        //审批状态
        billStatusInput.setTextAndHint("账单审批状态",ApprovalProgress.getNameByCode(checkModel.getQmdApprovalStatus()),false,false);

        // initData set businessType from the record's code, so a write-off record hides the sub
        // type, trade number, status and write-off selector, clearing the text of the latter two
        // first.
        if(businessType== BillKind.BUSINESS_1_WRITE_OFF)
        {
            businessType2Input.setVisibility(View.GONE);
            tranceNoInput.setTextAndHint("交易号","",false,false);
            tranceNoInput.setVisibility(View.GONE);
            billStatusInput.setVisibility(View.GONE);

            writeOffSelInput.setTextAndHint("待核销总额","",false,false);
            writeOffSelInput.setVisibility(View.GONE);
        }

        billStatusInput.setOnClickListener(null);
        addFileButton.setOnClickListener(null);

        addFileButtonGroup.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        //备注
        remarkInput.setText(checkModel.getBusinessDescription());
        remarkInput.setEnabled(false);
        remarkInput.setHint("");
        remarkInput.removeTextChangedListener(null);

        // 需要当前用户审批时显示审批输入
        if(checkModel.getIsApproval().equals("1"))
            billInputGroup.setVisibility(View.VISIBLE);
        else
            billInputGroup.setVisibility(View.GONE);

        // The reviewer group is shown only when the record's isApproval is "1"; this watcher keeps
        // approvalOpinion in step with billInput, which sendApproval reads.
        billInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setApprovalOpinion(ApprovalSubmitActivity.this,s.toString());
            }
        });
        //审批处理
        billRejectButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                // Reject sends status "1".
                onApprovalClicked(ApprovalSubmitActivity.this,"1");
            }
        });
        billAgreeButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                // Agree sends status "2".
                onApprovalClicked(ApprovalSubmitActivity.this,"2");
            }
        });

    }

    /**
     * Receives a BillKind code, despite the parameter name, and clears state tied to the old kind.
     * The sub type is always cleared; picking the common kind also restores the initializer
     * defaults for user, pay type, pay time, amount text, approval status and write-off total,
     * while picking write-off only nulls approvalStatus, so submit sends an empty status for it.
     */
    private void onBusinessTypeChanged(int position) {
        // 重置相关字段
        businessSubType = null;
        if (position == BillKind.BUSINESS_1_COMMON.getCode()) {
            businessType = BillKind.BUSINESS_1_COMMON;

            qmdUserType = null;
            userId = "";
            payType = PayType.WX_PAY;
            payTime = "";
            moneyInput.input.setText("");
            approvalStatus = ApprovalNeed.APPROVAL_STATUS_1;
            writeOffTotal = "";

        } else if (position == BillKind.BUSINESS_1_WRITE_OFF.getCode()) {

            approvalStatus = null;

        }
    }

    /**
     * Static part for k2's join point, filled by initJoinPoints.
     */
    private static JoinPoint.StaticPart takeForPicturePoint;
    /**
     * PermissionAnnotation read from k2 on first use and cached, so the reflection lookup runs
     * once per class load.
     */
    private static Annotation takePhotoAnnotation;

    // 经权限切面检查后拍照
    @PermissionAnnotation({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"})
    private void k2()
    {
        // Builds a join point for this call, wraps this activity and the join point in
        // ApprovalSubmitCameraInvoker, and hands it with k2's own PermissionAnnotation to
        // PermissionsAspect.aroundJoinPoint, which decides whether to proceed. The annotation
        // lists the storage and camera permissions.
        try {
            JoinPoint joinPoint = Factory.makeJP(takeForPicturePoint, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] args = {this,joinPoint};
            ProceedingJoinPoint linkClosureAndJoinPoint = new ApprovalSubmitCameraInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = takePhotoAnnotation;
            if (annotation == null) {
                // getDeclaredMethod looks the private method up by its exact name, so renaming k2
                // without changing this string makes it throw NoSuchMethodException, which is
                // rethrown unchecked below.
                annotation = ApprovalSubmitActivity.class.getDeclaredMethod("k2").getAnnotation(PermissionAnnotation.class);
                takePhotoAnnotation = annotation;
            }
            aspect.aroundJoinPoint(linkClosureAndJoinPoint, (PermissionAnnotation) annotation);
        }
        catch (Throwable e)
        {
            // Any Throwable, checked ones included, leaves unchanged through rethrow instead of
            // being wrapped.
            throw rethrow(e);
        }
    }
    /**
     * Opens the camera through SelectPictureUtils with a PhotoSelectCallback bound to the
     * activity; the join point argument is not used.
     */
    public static final  void openCamera(ApprovalSubmitActivity _this, JoinPoint joinPoint) {
        SelectPictureUtils.getInstance(_this.getContext()).openCamera(_this, new PhotoSelectCallback(_this));
    }

    /**
     * Static part and cached annotation for Z1, filled the same way as k2's.
     */
    private static JoinPoint.StaticPart selForPhotosPoint;
    private static Annotation selectPhotosAnnotation;

    // 经权限切面检查后打开相册
    @PermissionAnnotation({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"})
    private void Z1()
    {
        // Same sequence as k2, through ApprovalSubmitAlbumInvoker and Z1's annotation, which lists
        // the same three permissions.
        try {
            JoinPoint joinPoint = Factory.makeJP(selForPhotosPoint, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] args = {this,joinPoint};
            ProceedingJoinPoint linkClosureAndJoinPoint = new ApprovalSubmitAlbumInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = selectPhotosAnnotation;
            if (annotation == null) {
                // Looked up by the exact name Z1.
                annotation = ApprovalSubmitActivity.class.getDeclaredMethod("Z1").getAnnotation(PermissionAnnotation.class);
                selectPhotosAnnotation = annotation;
            }
            aspect.aroundJoinPoint(linkClosureAndJoinPoint, (PermissionAnnotation) annotation);
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }
    /**
     * Opens the album through SelectPictureUtils, passing 1 and a PhotoSelectCallback bound to the
     * activity; the join point argument is not used.
     */
    public static final void openAlbum(ApprovalSubmitActivity _this, JoinPoint joinPoint)
    {
        SelectPictureUtils.getInstance(_this.getContext()).openAlum(_this, 1, new PhotoSelectCallback(_this));
    }



    /**
     * Request code that onActivityResult matches to route the picker's result to handlePickedFile.
     */
    private static final int pickRequestCode = 100;
    private static JoinPoint.StaticPart selectFilePoint;
    private static Annotation selectFileAnnotation;

    // 经权限切面检查后选择文件
    @PermissionAnnotation({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"})
    private void b2()
    {
        // Same sequence as k2, through ApprovalSubmitFilePickerInvoker and b2's annotation.
        try {
            JoinPoint joinPoint = Factory.makeJP(selectFilePoint, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] args = {this,joinPoint};
            ProceedingJoinPoint linkClosureAndJoinPoint = new ApprovalSubmitFilePickerInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = selectFileAnnotation;
            if (annotation == null) {
                // Looked up by the exact name b2.
                annotation = ApprovalSubmitActivity.class.getDeclaredMethod("b2").getAnnotation(PermissionAnnotation.class);
                selectFileAnnotation = annotation;
            }
            aspect.aroundJoinPoint(linkClosureAndJoinPoint, (PermissionAnnotation) annotation);
        } catch (Throwable e) {

            throw rethrow(e);
        }
    }
    /**
     * Asks for openable content of any MIME type; the result comes back to onActivityResult under
     * pickRequestCode.
     */
    public static final void startFilePicker(ApprovalSubmitActivity _this, JoinPoint joinPoint) {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");  // 所有文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        _this.startActivityForResult(intent, pickRequestCode);

    }

    /**
     * The generic throwable type and the cast make the compiler treat the throw as unchecked; at
     * run time the cast is erased and the original throwable propagates. The RuntimeException
     * return type only lets callers write throw rethrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Shows a bottom list of three sources; the row position, not its text, picks the action: 0
     * camera, 1 album, 2 file.
     */
    private void showFileSourceDialog()
    {
        // 创建并显示上传类型选择对话框
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asBottomList(null, new String[]{"拍照", "相册", "文件"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            onTakePhotoClicked(ApprovalSubmitActivity.this);
                        } else if (position == 1) {
                            onAlbumClicked(ApprovalSubmitActivity.this);
                        } else if (position == 2) {
                            onFileClicked(ApprovalSubmitActivity.this);
                        }
                    }
                }).show();
    }

    /**
     * Reads the picked URI only when the result is RESULT_OK and data is present, so cancelling
     * does nothing; otherwise the URI is resolved to a file path and that file is uploaded.
     */
    private void handlePickedFile(int resultCode, Intent data) {
        Uri uri = (data != null && resultCode == RESULT_OK) ? data.getData() : null;
        if (uri != null) {
            String path = UriPathResolver.getPathFromUri(this, uri);
            File file = new File(path);

            uploadFile(file);
        }
    }

    /**
     * Posts the file with UpdateImageApi; on success the returned bean is appended to attachFiles
     * and the adapter is reset to that list. There is no onFail override, so a failed upload
     * leaves the list unchanged.
     */
    private void uploadFile(File file)
    {
        EasyHttp.post(this).api(new UpdateImageApi(file)).request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UpdateImageApi.Bean> result) {
                // 上传成功后加入附件列表
                getAttachFiles(ApprovalSubmitActivity.this).add(result.getData());
                getAddFileAdapter(ApprovalSubmitActivity.this).setNewData(getAttachFiles(ApprovalSubmitActivity.this));

            }
        });
    }
    /**
     * Validates first and returns without sending if any required value is missing.
     */
    private void submitForm() {
        // 校验输入
        if(!validateInput())
            return;

        // The URLs come from the adapter's data, which is attachFiles, so preloaded vouchers and
        // new uploads are sent together as one JSON array of strings.
        List<String> files = new ArrayList<>();

        List<UpdateImageApi.Bean> beans = addFileAdapter.getData();
        if(beans != null)
        {
            for(UpdateImageApi.Bean bean : beans)
                files.add(bean.getMinFileUrl());
        }

        // Enum codes are sent as strings, and a null sub type or approval status becomes an empty
        // string, which is how a write-off submits. The trade number and idsApp are sent for
        // either kind, carrying whatever the hidden trade-number field holds and whatever bills
        // were last confirmed.
        EasyHttp.post(this)
                .api(new FinancialApprovalApi()
                        .setBusinessType(businessType.getCode()+"")
                        .setBusinessTypeSub(businessSubType == null?"":businessSubType.getCode()+"")
                        .setBusinessDescription(remark)
                        .setQmdUserType(qmdUserType.getCode()+"")
                        .setQmdUserId(userId)
                        .setQmdApprovalStatus(approvalStatus == null?"":approvalStatus.getCode()+"")
                        .setAccountAttachs(GsonUtils.toJson(files))
                        .setAccountTime(payTime)
                        .setAccountMoney(moneyInput.input.getText().toString())
                        .setTradeNo(tranceNoInput.input.getText().toString())
                        .setIdsApp(checkIds)
                        .setAccountPayType(payType.getCode()+"")
                )
                .request(new HttpCallback<FinancialApprovalApi.Bean>(this)
                {
                    @Override
                    public void onSucceed(FinancialApprovalApi.Bean data) {
                        // Success closes the screen; only onSucceed finishes, so a failure leaves
                        // the form open for another try.
                        toast("提交成功");
                        finish();
                    }
                });
    }

    /**
     * Sends the reviewer's decision for checkModel's id with the current approvalOpinion, which
     * may be empty; status is "1" or "2" as passed by the buttons.
     */
    private void sendApproval(String status) {
        // 发送审批信息
        EasyHttp.put(this).api(new ApprovalCommentApi()
                .setAccountId(checkModel.getId()+"")
                .setApprovalStatus(status)
                .setApprovalOpinion(approvalOpinion))
                .request(new HttpCallback<ApprovalCommentApi.Bean>(this)
                {
                    @Override
                    public void onSucceed(ApprovalCommentApi.Bean data) {
                        toast("审批意见已提交");
                        finish();
                    }
                });
    }
    /**
     * Stores type as a string, so 1 becomes "1", matching the string checks in initData. The model
     * is optional here, yet mode 2 reads it without a null check.
     */
    public static void start(Context context, int type, CheckModel model)
    {
        Intent starter = new Intent(context, ApprovalSubmitActivity.class);
        starter.putExtra(typeKey,""+type);

        if(model != null)
            starter.putExtra(dataKey, model);

        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_bill;
    }

    @Override
    public void initViews() {
        // Binds every view used later; the casts require the layout to declare these ids with
        // matching view types.
        billTypeInput = findViewById(R.id.sub_bill_type);
        businessType1Input = (InputItem) findViewById(R.id.sub_business_type_1);
        businessType2Input = (InputItem) findViewById(R.id.sub_business_type_2);
        userTypeInput = (InputItem) findViewById(R.id.sub_user_type);
        userSelInput = (InputItem) findViewById(R.id.sub_user_sel);
        payMoneyTypeInput = (InputItem) findViewById(R.id.sub_pay_money_type);
        payMoneyTimeInput = (InputItem) findViewById(R.id.sub_pay_money_time);
        writeOffSelInput = (InputItem) findViewById(R.id.sub_write_off_sel);
        moneyInput = (InputItem) findViewById(R.id.sub_money);
        tranceNoInput = (InputItem) findViewById(R.id.sub_trance_no);
        billStatusInput = (InputItem) findViewById(R.id.sub_bill_status);

        remarkInput = (AppCompatEditText) findViewById(R.id.remark_input);
        fileRecyclerView = (RecyclerView) findViewById(R.id.file_rv);

        addFileButtonGroup = (RelativeLayout) findViewById(R.id.add_file_bt_group);
        addFileButton = (AppCompatButton) findViewById(R.id.add_file);
        submitButton = (AppCompatButton) findViewById(R.id.submit);

        billInputGroup =(LinearLayout) findViewById(R.id.bill_input_group);
        billInputListGroup = (LinearLayout) findViewById(R.id.bill_input_list_group);

        billInput = (AppCompatEditText) findViewById(R.id.bill_input);
        billRejectButton = (AppCompatButton) findViewById(R.id.bill_reject);
        billAgreeButton = (AppCompatButton) findViewById(R.id.bill_agree);

    }

    @Override
    public void initData() {
        // The mode is read first because checkModel, businessType and the approval history all
        // depend on it.
        submitType = getStringExtra(typeKey);

        if(submitType.equals("2"))
        {
            checkModel = (CheckModel) getIntent().getSerializableExtra(dataKey);
            // Syncs businessType with the record so setupViewMode can hide the write-off fields.
            businessType = BillKind.getFieldByCode(checkModel.getBusinessType());
        }

        if(submitType.equals("2")) {
            // 单据已申请，显示所有审批记录
            billInputListGroup.removeAllViews();

            // Rebuilds the approval history from scratch: each entry inflates one row with name,
            // status, opinion and time, and status 2 shows the agree label while any other value
            // shows the reject label.
            List<CheckModel.YiJianListModel> models = checkModel.getQmdAccountApprovals();
            if(models != null)
            {
                for(CheckModel.YiJianListModel m : models)
                {
                    View view = getLayoutInflater().inflate(R.layout.item_input_record,null,false);
                    TextView name = view.findViewById(R.id.item_input_record_name);
                    TextView status = view.findViewById(R.id.item_input_record_status);
                    TextView content= view.findViewById(R.id.item_input_record_content);
                    TextView time= view.findViewById(R.id.item_input_record_time);

                    name.setText(String.format(Locale.getDefault(),"%s：",m.getUserName()));
                    status.setText(String.format(Locale.getDefault(),"审批状态：%s",m.getApprovalStatus()==2?"同意":"拒绝"));
                    content.setText(String.format(Locale.getDefault(),"审批内容：%s",m.getApprovalOpinion()));
                    time.setText(String.format(Locale.getDefault(),"%s",m.getApprovalTime()));

                    billInputListGroup.addView(view);
                }
            }
        }

        // The layout is built before the file list; in mode 2 both read checkModel.
        updateLayoutByMode();
        setupFileList();
    }

    @Override
    public boolean isTitleBarEnabled() {
        // Tells BaseActivity not to show its title bar.
        return false;
    }

    /**
     * Loads the bills for a user type and user id into the bill dialog. With records it replaces
     * checkList's contents, clears every selected flag and resets the adapter; with empty records,
     * null data or a failure it reveals emptyView when one is given.
     */
    public void loadCheckList(View emptyView,String type,String userId)
    {
        EasyHttp.get(this)
                .api(new BillListApi()
                .setQmdUserId(userId)
                .setQmdUserType(type)
        )
                .request(new HttpCallback<BaseHttpListData<CheckAppModel>>(this) {

                    @Override
                    public void onSucceed(BaseHttpListData<CheckAppModel> result) {
                        if (result.getData() != null) {
                            if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                                if(emptyView!=null)
                                    emptyView.setVisibility(View.VISIBLE);

                                toast("没有数据");
                            } else {
                                // Clearing before adding keeps checkList positions aligned with
                                // the adapter rows that the click handler indexes.
                                getCheckList(ApprovalSubmitActivity.this).clear();
                                getCheckList(ApprovalSubmitActivity.this).addAll(result.getData().getRecords());

                                for(int i=0;i<getCheckList(ApprovalSubmitActivity.this).size();i++)
                                {
                                    // Every row starts unselected, whatever flag the server sent.
                                    getCheckList(ApprovalSubmitActivity.this).get(i).setSelected(false);
                                }

                                getCheckAdapter(ApprovalSubmitActivity.this).setNewData(getCheckList(ApprovalSubmitActivity.this));

                            }
                        } else {
                            if(emptyView!=null)
                                emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if(emptyView!=null)
                            emptyView.setVisibility(View.VISIBLE);

                    }
                });
    }

    /**
     * Loads one page of 20 users of the given type into the user dialog: force restarts from page
     * 1 and replaces the list, otherwise the page is appended. After any non-empty page pagenum
     * advances, and a page shorter than 20 ends load-more; a forced load of 20 rows moves pagenum
     * from 1 to 2 and allows more, then a follow-up of 7 rows is appended, ends load-more and
     * moves pagenum to 3.
     */
    public void loadUserList(boolean force,View emptyView,int type)
    {
        if(force)
        {
            pagenum = 1;
            // Load-more is switched off during a refresh so an append cannot run against the list
            // being replaced; it is switched back on when the refresh succeeds or fails.
            getUserAdapter(ApprovalSubmitActivity.this).setEnableLoadMore(false);
        }
        EasyHttp.get(this)
                .api(new MasseurListApi()
                        .setType(""+type)
                        .setPageNum(pagenum+"")
                        .setPageSize("20")
                )
                .request(new HttpCallback<BaseHttpListData<JiShiManageModel>>(this) {

                    @Override
                    public void onSucceed(BaseHttpListData<JiShiManageModel> result) {
                        if(result.getData() != null)
                        {
                            if(CollectionUtils.isEmpty(result.getData().getRecords()))
                            {
                                if(emptyView!=null)
                                    emptyView.setVisibility(View.VISIBLE);

                                toast("没有数据");
                                // An empty follow-up page ends load-more; an empty forced load
                                // only shows the empty view and the toast.
                                if(!force)
                                    getUserAdapter(ApprovalSubmitActivity.this).loadMoreEnd(true);
                            }
                            else {
                                // userList and the adapter both receive the records, so the
                                // positions the select button reports match userList.
                                if(force)
                                {
                                    // 初始化或者刷新
                                    getUserList(ApprovalSubmitActivity.this).clear();
                                    getUserList(ApprovalSubmitActivity.this).addAll(result.getData().getRecords());
                                    getUserAdapter(ApprovalSubmitActivity.this).setNewData(result.getData().getRecords());

                                    if(result.getData().getRecords().size()< 20)
                                        getUserAdapter(ApprovalSubmitActivity.this).loadMoreEnd(true);
                                    else
                                        getUserAdapter(ApprovalSubmitActivity.this).loadMoreComplete();

                                    getUserAdapter(ApprovalSubmitActivity.this).setEnableLoadMore(true);
                                }
                                else
                                {
                                    getUserList(ApprovalSubmitActivity.this).addAll(result.getData().getRecords());
                                    getUserAdapter(ApprovalSubmitActivity.this).addData(result.getData().getRecords());

                                    if(result.getData().getRecords().size()< 20)
                                        getUserAdapter(ApprovalSubmitActivity.this).loadMoreEnd(true);
                                    else
                                        getUserAdapter(ApprovalSubmitActivity.this).loadMoreComplete();
                                }
                                // pagenum advances only here, after records arrive, so an empty or
                                // failed page is requested again next time.
                                increasePageNum(ApprovalSubmitActivity.this,1);
                            }
                        }
                        else {
                            if(emptyView!=null)
                                emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure a refresh shows the empty view and re-enables load-more,
                        // while a failed append reports loadMoreFail to the adapter.
                        if(force)
                        {
                            if (emptyView != null)
                                emptyView.setVisibility(View.VISIBLE);

                            getUserAdapter(ApprovalSubmitActivity.this).setEnableLoadMore(true);
                        }
                        else
                            getUserAdapter(ApprovalSubmitActivity.this).loadMoreFail();
                    }
                });
    }


    /**
     * Builds a non-cancelable dialog listing bills for the given user type code and user id. Every
     * open replaces checkList and checkAdapter, so the listeners always work on this dialog's
     * data. Confirm sums the selected bills and posts their ids and total under the
     * refresh_bill_ids_info tag, which onEventIdInfo receives.
     */
    public void showCheckDialog(Context context,String titleName,String userType,String userId) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_select, null);

        TextView txtTitle = view.findViewById(R.id.txt_title);

        TextView all_list_un_check = view.findViewById(R.id.sel_all_list_un_check);
        TextView all_list_check = view.findViewById(R.id.sel_all_list_check);

        RecyclerView userListRecyclerView = view.findViewById(R.id.check_list);
        RelativeLayout emptyView = view.findViewById(R.id.empty_view);
        LottieAnimationView lottieAnimationView = view.findViewById(R.id.icon);

        AppCompatButton cancelButton = view.findViewById(R.id.cancel);
        AppCompatButton confirmButton = view.findViewById(R.id.confirm);

        txtTitle.setText(String.format(Locale.getDefault(),"%s账单列表",titleName));

        userListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        checkList = new ArrayList<>();
        checkAdapter = new CheckAdapter(checkList);
        userListRecyclerView.setAdapter(checkAdapter);

        checkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Toggles the tapped bill and refreshes, then shows the all-selected toggle view
                // when every row is selected and the other view otherwise.
                boolean sel = getCheckList(ApprovalSubmitActivity.this).get(position).isSelected();
                getCheckList(ApprovalSubmitActivity.this).get(position).setSelected(!sel);
                getCheckAdapter(ApprovalSubmitActivity.this).setNewData(getCheckList(ApprovalSubmitActivity.this));

                // 需要检查全勾状态
                if(getCheckAdapter(ApprovalSubmitActivity.this).isAllSelected())
                {
                    all_list_check.setVisibility(View.VISIBLE);
                    all_list_un_check.setVisibility(View.GONE);
                }
                else
                {
                    all_list_check.setVisibility(View.GONE);
                    all_list_un_check.setVisibility(View.VISIBLE);
                }
            }
        });
        all_list_check.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                all_list_check.setVisibility(View.GONE);
                all_list_un_check.setVisibility(View.VISIBLE);
                // Tapping this view marks every bill selected and swaps which toggle view is
                // visible.
                for(int iii=0;iii<getCheckList(ApprovalSubmitActivity.this).size();iii++)
                {
                    getCheckList(ApprovalSubmitActivity.this).get(iii).setSelected(true);
                }
                getCheckAdapter(ApprovalSubmitActivity.this).setNewData(getCheckList(ApprovalSubmitActivity.this));
            }
        });
        all_list_un_check.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                all_list_check.setVisibility(View.VISIBLE);
                all_list_un_check.setVisibility(View.GONE);
                // Tapping this view clears every bill's selected flag and swaps the toggle views
                // back.
                for(int iii=0;iii<getCheckList(ApprovalSubmitActivity.this).size();iii++)
                {
                    getCheckList(ApprovalSubmitActivity.this).get(iii).setSelected(false);
                }
                getCheckAdapter(ApprovalSubmitActivity.this).setNewData(getCheckList(ApprovalSubmitActivity.this));
            }
        });

        // 创建并显示对话框
        checkDialog = new BaseDialog.DialogBuilder<>(context)
                .setContentView(view)
                .setAnimStyle(DialogStyles.DIALOG_ANIM)
                .setCancelable(false)
                .setOnClickListener(R.id.cancel, new BaseDialog.ButtonClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.confirm, new BaseDialog.ButtonClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // 检查选中

                        if(CollectionUtils.isEmpty(getCheckList(ApprovalSubmitActivity.this)))
                        {
                            // An empty list only shows a toast and leaves the dialog open.
                            toast("暂无数据");
                        }
                        else {
                            // Sums the selected bills with BigDecimal, so no rounding occurs:
                            // selecting 120.50 and 30.00 gives 150.50 and ids such as ["12","15"].
                            // Confirming with nothing selected still posts an empty array and a
                            // zero total.
                            List<String> selList = new ArrayList<>();
                            BigDecimal total = BigDecimal.ZERO;
                            for(CheckAppModel m : getCheckList(ApprovalSubmitActivity.this))
                            {
                                if(m.isSelected())
                                {
                                    selList.add(m.getId()+"");
                                    total = total.add(m.getAccountMoney());
                                }
                            }

                            // 通知返回
                            BillInfoModel model = new BillInfoModel();
                            model.setSelCheckIds(GsonUtils.toJson(selList));
                            model.setSelCheckTotalMoney(total);

                            // 发布事件
                            BusUtils.post("refresh_bill_ids_info",model);
                            // The dialog is dismissed only after the selection has been posted.
                            if (dialog != null)
                                dialog.dismiss();
                        }
                    }
                })
                .create();

        // The dialog opens with emptyView already visible, and the load below only ever sets it
        // visible again.
        checkDialog.show();
        emptyView.setVisibility(View.VISIBLE);
        loadCheckList(emptyView,userType,userId);
    }


    /**
     * Builds a non-cancelable user picker for the given type code. Every open replaces userList
     * and userAdapter; load-more appends the next page, and tapping a row's select button posts
     * that user's id and true name under refresh_bill_user_info, then dismisses the dialog.
     */
    public void showUserDialog(Context context,int type,String typeName)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_select, null);

        TextView txtTitle = view.findViewById(R.id.txt_title);

        RecyclerView userListRecyclerView = view.findViewById(R.id.user_list);
        RelativeLayout emptyView = view.findViewById(R.id.empty_view);
        LottieAnimationView lottieAnimationView = view.findViewById(R.id.icon);


        txtTitle.setText(String.format(Locale.getDefault(),"选择%s列表",typeName));

        userList = new ArrayList<>();
        userAdapter = new UserAdapter(userList);
        userListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        userListRecyclerView.setAdapter(userAdapter);


        // 加载更多，追加到列表里
        userAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ApprovalSubmitActivity.this.loadUserList(false,emptyView,type);
            }
        });
        userAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.item_user_sel_bt)
                {
                    BillInfoModel model = new BillInfoModel();
                    // Reads by position from userList, which loadUserList keeps in the same order
                    // as the adapter.
                    model.setSelUserId(getUserList(ApprovalSubmitActivity.this).get(position).getId());
                    model.setSelUserName(getUserList(ApprovalSubmitActivity.this).get(position).getTrueName());
                    // 发布事件
                    BusUtils.post("refresh_bill_user_info",model);

                    if(getUserSelectDialog(ApprovalSubmitActivity.this)!=null && getUserSelectDialog(ApprovalSubmitActivity.this).isShowing())
                        getUserSelectDialog(ApprovalSubmitActivity.this).dismiss();
                }
            }
        });

        // 创建并显示对话框
        userSelectDialog =
                new BaseDialog.DialogBuilder<>(context)
                .setContentView(view)
                .setAnimStyle(DialogStyles.DIALOG_ANIM)
                .setCancelable(false)
                .create();

        userSelectDialog.show();
        emptyView.setVisibility(View.VISIBLE);
        // A forced load resets pagenum to 1, so reopening the dialog always starts from the first
        // page.
        loadUserList(true,emptyView,type);
    }

    /**
     * @param requestCode   请求码
     * @param resultCode    结果码
     * @param data          数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the file picker's code is handled here; the camera and album are started with a
        // PhotoSelectCallback rather than a request code from this class.
        switch (requestCode) {
            case pickRequestCode:
                handlePickedFile(resultCode, data);
                break;
        }
    }


    /**
     * Receives the bill dialog's confirmation on the main thread.
     */
    @BusUtils.Bus(tag = "refresh_bill_ids_info", threadMode = BusUtils.ThreadMode.MAIN)
    public void onEventIdInfo(BillInfoModel info) {
        // Stores the ids for submit, shows the total in the write-off selector and fills the
        // amount with its negation: a 150.50 total shows 150.50 in the selector and -150.50 in the
        // amount field.
        checkIds = info.getSelCheckIds();
        BigDecimal total = info.getSelCheckTotalMoney();

        writeOffTotal = total+"";
        writeOffSelInput.setTextAndHint("待核销总额", writeOffTotal,false,true);

        moneyInput.input.setText(total.negate()+"");
    }

    /**
     * Receives the user dialog's pick on the main thread.
     */
    @BusUtils.Bus(tag = "refresh_bill_user_info", threadMode = BusUtils.ThreadMode.MAIN)
    public void onEventUserInfo(BillInfoModel userInfo)
    {
        String userName = userInfo.getSelUserName();
        // userId is rebuilt as a string from whatever getSelUserId returns, so validateInput only
        // needs it to be non-empty; the label shows the picked name.
        userId = userInfo.getSelUserId()+"";
        userSelInput.setTextAndHint("交易对象用户", userName,false,true);
    }
}

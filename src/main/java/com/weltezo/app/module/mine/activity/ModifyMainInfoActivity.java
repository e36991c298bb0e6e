/*
 * Shows a platform member's main profile data and lets the user edit it and send it again for
 * review. The profile covers real name, ID card number and validity, bank details, gender, a
 * driving flag, three ID photos, one qualification photo and up to 15 certificate photos. start
 * passes a platform id and a review status to initData, which wires the photo grid and listeners,
 * sets the platform title and calls loadMainInfo. The review status from the intent decides
 * whether the fetched data is shown behind a pending-review overlay or filled into the form by
 * fillMainInfo. Photo requests carry a type code from the bottom-list picker through the static
 * access$ entries to the camera or album, and uploadImage uses that code to store each returned
 * URL. submitMainInfo copies the form into the one shared updateInfoApi object, validates it and
 * hands it to submitChangeRequest.
 */
package com.weltezo.app.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.weltezo.app.R;
import com.weltezo.app.module.common.http.api.UpdateImageApi;
import com.weltezo.app.module.login.http.api.GetCodeApi;
import com.weltezo.app.module.mine.http.api.ChangePersonalDataApi;
import com.weltezo.app.module.mine.http.api.ImageOCRApi;
import com.weltezo.app.module.mine.http.api.VerifyPhoneNumberApi;
import com.weltezo.app.module.mine.http.api.getMainInfoApi;
import com.weltezo.app.module.mine.http.api.updateMainInfoApi;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.app.other.FullyGridLayoutManager;
import com.weltezo.app.other.photo.SelectPictureUtils;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import com.weltezo.app.manager.UserManager;
import app.home.launch.PlatformFloatBase;
import app.adapter.PhotoGridAdapter;
import app.dialog.PlatformManager;
import app.cart.PasswordUtil;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.aop.SingleClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/**
 * 修改平台主要资料
 */
public class ModifyMainInfoActivity extends PlatformFloatBase implements StatusAction {

    @LogMethod
    public static void start(Context context, String platformId, int status) {
        // The platform id travels as a String, but initData parses it with Integer.parseInt, so it
        // must be decimal digits or the screen throws NumberFormatException on creation.
        Intent intent = new Intent(context, ModifyMainInfoActivity.class);
        intent.putExtra(PLATFORM_ID_KEY, platformId);
        intent.putExtra(REVIEW_STATUS_KEY, status);
        // Starting an activity from a non-Activity context such as an application context fails on
        // Android unless the intent asks for a new task.
        if (!(context instanceof Activity)) {
            //如果 Context 不是 Activity ，就调用 Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final String PLATFORM_ITEM_KEY = "platformItem";
    /**
     * Read back in initData and parsed to the int selectedPlatformId; a value above 0 selects that
     * platform on open.
     */
    public static final String PLATFORM_ID_KEY = "platformId"; //平台Id
    /**
     * Read back in initData into reviewStatus, which alone picks the loadMainInfo branch; the
     * server response does not change it.
     */
    public static final String REVIEW_STATUS_KEY = "reviewStatus";
    public static final String TAG = ModifyPlatfromActivity.class.getSimpleName();

    // 选择照片的类型
    private static int WORK_PHOTO_REQUEST = 1;
    /**
     * Type codes passed through the picker and back into uploadImage, which uses them to decide
     * where a returned URL is stored. Only LIFE_PHOTO_REQUEST is treated as multi-select, in
     * selForPhotos, where the album count is cut to the number of slots left.
     */
    private static int LIFE_PHOTO_REQUEST = 2;
    private static int ID_CARD_FRONT_REQUEST = 3;
    private static int ID_CARD_BACK_REQUEST = 4;
    private static int ID_CARD_HAND_REQUEST = 5;

    private String placeholderText;
    private String modifyTitle;
    private EditText codeInputEdit;
    private EditText remarkEdit;
    private TextView hintTextView;
    private TextView labelView;
    private TextView statusTextView;
    private RelativeLayout codeLayout;
    private EditText phoneEdit;
    private TextView sendCodeView;
    private RelativeLayout verifyLayout;
    private List<PlatListBean> platformList;
    /**
     * Only read by verifyPhoneNumber; while it is null the request sends an empty platform id.
     */
    private PlatListBean selectedPlatform2 = null;
    /**
     * Same object as mainInfoBean once loading succeeds. While it is null, before the data arrives
     * or when none was found, onClick still lets the user pick new front and back ID photos.
     */
    private getMainInfoApi.Bean authBean = null;
    private getMainInfoApi.Bean mainInfoBean;

    ImageView workPhotoView;
    ImageView workPhotoDeleteView;
    RecyclerView lifePhotoList;
    TextView workTitleView;
    LinearLayout guideTipsLayout;
    RelativeLayout workPhotoLayout;
    LinearLayout reviewHintLayout;
    TitleBar titleBar;

    StatusLayout statusLayout;
    FrameLayout userInfoLayout;
    RelativeLayout userImgLayout;
    TextView checkResultView;
    ShapeableImageView userImgView;
    ImageView lifeAddView;
    RelativeLayout nickNameLayout;
    TextView nickNameView;
    EditText personNameEdit;
    EditText workAddressEdit;
    TextView personNameInput;
    TextView workYearEdit;
    TextView accountEdit;
    TextView bankCardEdit;
    TextView bankNameEdit;
    TextView bankBranchCodeEdit;

    ImageView idCardFontView;
    ImageView idCardBackView;
    ImageView idCardHandView;
    TextView bankBranchEdit;
    EditText validPeriodEdit;
    TextView idCardEdit;
    CheckBox driveCheck;
    CheckBox noDriveCheck;
    CheckBox femaleCheck;
    CheckBox maleCheck;
    AppCompatButton saveInfoButton;

    private String currentUserId;
    private PhotoGridAdapter photoAdapter; //照片列表适配器
    /**
     * Seconds left in the verification-code countdown; sendVerifyCode resets it to 60 each time it
     * runs.
     */
    private int countdownSeconds = 60;
    /**
     * Holds the isVerify flag from verifyPhoneNumber; 1 shows verifyLayout and any other value
     * hides it.
     */
    private int verifyState = 0;
    private int reviewStatus; //0:审核中，1:审核成功，2:审核失败

    /**
     * The three ID photo URLs are filled by uploadImage or by fillMainInfo from the stored icImgs.
     * submitMainInfo requires all three and sends them in the fixed order front, back, hand.
     */
    private String frontIdCardUrl;
    private String backIdCardUrl;
    private String handIdCardUrl;

    private String sessionToken;
    private String codeUuid; //验证码的uuid
    /**
     * The same list instance is given to photoAdapter, so the grid shows whatever is added,
     * removed or cleared here. It is also sent as certImgScripts and is kept to at most 15 entries
     * by the add button.
     */
    private List<String> certImageList;
    private List<String> otherImageList;

    private String trueName; //真实姓名

    /**
     * One request object is reused for the whole screen. fillMainInfo seeds it with the loaded
     * values, so fields the form never rewrites, such as workLong, still go out on submit.
     * submitMainInfo then overwrites the editable fields and adds the platform id, user id,
     * driving flag and ID photo list.
     */
    private updateMainInfoApi updateInfoApi;
    /**
     * Null or empty means no qualification photo, so tapping workPhotoView opens the picker; any
     * other value makes the tap open a full-screen preview instead.
     */
    private String workPhotoUrl;
    private String workAddressValue;

    // 供类外调用的静态入口
    public static void access$takeForPicture(ModifyMainInfoActivity activity, int type) {
        // Static entry points that let other classes reach the private camera and album methods,
        // keeping the type code and count given to the picker.
        activity.takeForPicture(type);
    }

    public static void access$selForPhotos(ModifyMainInfoActivity activity, int type, int num) {
        activity.selForPhotos(type, num);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Front and back ID photos can only be replaced while face authentication is not 1, the
        // same condition under which fillMainInfo unlocks the name, ID number and validity fields.
        // The hand-held photo can always be replaced.
        if (view.getId() == R.id.idCardFontIv) {
            if (authBean == null || authBean.getFaceAuthStatus() != 1) {
                showPhotoPickerDialog(ID_CARD_FRONT_REQUEST, 1);
            }
        } else if (view.getId() == R.id.idCardBackIv) {
            if (authBean == null || authBean.getFaceAuthStatus() != 1) {
                showPhotoPickerDialog(ID_CARD_BACK_REQUEST, 1);
            }
        } else if (view.getId() == R.id.idCardHanderIv) {
            showPhotoPickerDialog(ID_CARD_HAND_REQUEST, 1);
        } else if (view.getId() == R.id.check_famale) {
            // Each pair of CheckBoxes acts like a radio pair: the clicked box is forced checked
            // and its partner unchecked, so tapping an already checked box leaves it checked.
            femaleCheck.setChecked(true);
            maleCheck.setChecked(false);
        } else if (view.getId() == R.id.check_male) {
            femaleCheck.setChecked(false);
            maleCheck.setChecked(true);
        } else if (view.getId() == R.id.check_drive) {
            driveCheck.setChecked(true);
            noDriveCheck.setChecked(false);
        } else if (view.getId() == R.id.check_drive_no) {
            driveCheck.setChecked(false);
            noDriveCheck.setChecked(true);
        } else {
            view.getId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_main_info;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        statusLayout = (StatusLayout) findViewById(R.id.sl_status_layout);
        userInfoLayout = (FrameLayout) findViewById(R.id.fl_user_info);
        checkResultView = (TextView) findViewById(R.id.checkResultTv);
        userImgLayout = (RelativeLayout) findViewById(R.id.userImgRl);
        userImgView = (ShapeableImageView) findViewById(R.id.userImgIv);
        nickNameLayout = (RelativeLayout) findViewById(R.id.nickNameRl);
        nickNameView = (TextView) findViewById(R.id.nickNameTv);
        personNameEdit = (EditText) findViewById(R.id.personNameEt);
        workAddressEdit = (EditText) findViewById(R.id.workAddressEt);
        // personNameInput and personNameEdit both resolve R.id.personNameEt and so refer to the
        // same EditText. The fill, OCR and submit code all go through personNameInput.
        personNameInput = (EditText) findViewById(R.id.personNameEt);
        workYearEdit = (EditText) findViewById(R.id.workYearEt);
        accountEdit = (EditText) findViewById(R.id.accountEt);
        bankCardEdit = (EditText) findViewById(R.id.bankCardEt);
        bankNameEdit = (EditText) findViewById(R.id.bankNameEt);
        bankBranchEdit = (EditText) findViewById(R.id.bankBranchEt);
        bankBranchCodeEdit = (EditText) findViewById(R.id.bankBranchCodeEt);
        idCardEdit = (EditText) findViewById(R.id.indCardEt);
        validPeriodEdit = (EditText) findViewById(R.id.indCardBackEt);
        driveCheck = (CheckBox) findViewById(R.id.check_drive);
        noDriveCheck = (CheckBox) findViewById(R.id.check_drive_no);
        femaleCheck = (CheckBox) findViewById(R.id.check_famale);
        maleCheck = (CheckBox) findViewById(R.id.check_male);
        idCardFontView = (ImageView) findViewById(R.id.idCardFontIv);
        idCardBackView = (ImageView) findViewById(R.id.idCardBackIv);
        idCardHandView = (ImageView) findViewById(R.id.idCardHanderIv);
        workPhotoLayout = (RelativeLayout) findViewById(R.id.rl_work_photo);
        workTitleView = (TextView) findViewById(R.id.tv_work_title);
        workPhotoView = (ImageView) findViewById(R.id.addWorkIv);
        workPhotoDeleteView = (ImageView) findViewById(R.id.iv_delete);
        lifeAddView = (ImageView) findViewById(R.id.lifeAddIv);
        lifePhotoList = (RecyclerView) findViewById(R.id.rv_life_photos);
        guideTipsLayout = (LinearLayout) findViewById(R.id.ll_guide_tips);
        reviewHintLayout = (LinearLayout) findViewById(R.id.ll_data_review_hint);
        saveInfoButton = (AppCompatButton) findViewById(R.id.save_info);
        // Returning true consumes every touch on the review hint layout, so while it is shown
        // during a pending review the user cannot reach the form controls it covers.
        reviewHintLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Routes the ID photo and CheckBox views to onClick; the qualification, add and save views
        // get their own listeners in initData.
        setOnClickListener(R.id.idCardFontIv, R.id.idCardBackIv, R.id.idCardHanderIv, R.id.check_famale, R.id.check_male, R.id.check_drive, R.id.check_drive_no);
    }

    @Override
    public void handleChangePlatform() {
        // The superclass call must run first because it sets selectedPlatform. The dropdown icon
        // is shown only when the manager lists more than one platform, for example two platforms
        // give the icon and one gives none.
        super.handleChangePlatform();
        if (selectedPlatform != null) {
            titleBar.setRightTitle(selectedPlatform.getDeptName());
            if (PlatformManager.getInstance().platformList.size() > 1) {
                titleBar.setRightIcon(R.mipmap.time_sel);
            } else {
                titleBar.setRightIcon(null);
            }
            titleBar.setRightTitle(selectedPlatform.getDeptName());
        }
    }

    @Override
    public void onRightClick(View view) {
        // Both branches open the same platform picker; the id check only decides whether the
        // platform count is read first.
        if (selectedPlatformId > 0) {//平台页面切换
            PlatformManager.getInstance().getPlatforms().size();
            PlatformManager.getInstance().showPlatformPicker(this);
        } else {//未跳转到平台页面
            PlatformManager.getInstance().showPlatformPicker(this);
        }

    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        platformList = new ArrayList<>();
        certImageList = new ArrayList<>();
        otherImageList = new ArrayList<>();
        currentUserId = UserManager.getInstance().getUserId();
        // Parses the extra that start stored, so a non-numeric id throws here before any view is
        // wired.
        selectedPlatformId = Integer.parseInt(getString(PLATFORM_ID_KEY));
        reviewStatus = getInt(REVIEW_STATUS_KEY);
        updateInfoApi = new updateMainInfoApi();

        //设置列表布局
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        lifePhotoList.setLayoutManager(layoutManager);

        // 解决调用 notifyItemChanged 闪烁问题，取消默认动画
        RecyclerView.ItemAnimator itemAnimator = lifePhotoList.getItemAnimator();
        // The cast assumes the RecyclerView still uses a SimpleItemAnimator, which is the default
        // animator. Turning off change animations keeps setData refreshes from flashing.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 设置 RecyclerView 不能滑动
        lifePhotoList.setNestedScrollingEnabled(false);
        // With nested scrolling off, the grid grows with its content and scrolls with the page
        // rather than on its own.
        lifePhotoList.setHasFixedSize(false);
        photoAdapter = new PhotoGridAdapter(getContext(), certImageList);
        lifePhotoList.setAdapter(photoAdapter);
        photoAdapter.setListener(new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the entry from the shared list, so the next submit no longer sends it;
                // position must be a valid index into certImageList.
                certImageList.remove(position);
            }

            @Override
            public void onAddClick() {
                // Passes 15 as the total; selForPhotos subtracts the photos already present to get
                // how many more the album may return.
                showPhotoPickerDialog(LIFE_PHOTO_REQUEST, 15);
            }


            @Override
            public void onItemClick(View view, int position) {
                // Copies the URLs into a List of Object because the image viewer takes that type;
                // later changes to certImageList do not affect an open viewer.
                List<Object> imgList = new ArrayList<>();
                imgList.addAll(certImageList);
                //大图浏览照片
                new XPopup.Builder(getContext())
                        .isViewMode(true)
                        .asImageViewer((ImageView) view, position, imgList, false, true, -1, -1, ConvertUtils.dp2px(10.0F), false, Color.rgb(32, 36, 46),
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Looks up the grid cell for the page now shown so the
                                        // viewer can animate back to the matching thumbnail; the
                                        // RecyclerView child index is used directly as the item
                                        // position.
                                        View rootView = lifePhotoList.getChildAt(position);
                                        ImageView imageView = rootView.findViewById(R.id.item_idCardIv);
                                        popupView.updateSrcView(imageView);
                                    }
                                }, new SmartGlideImageLoader(true, R.drawable.image_error_ic), null)
                        .show();
            }
        });

        //资质证书
        workPhotoView.setOnClickListener(view -> {
            //是否上传了资质证书
            if (TextUtils.isEmpty(workPhotoUrl)) {
                // The qualification slot takes a single photo. Once workPhotoUrl is set, the tap
                // previews it, and the separate delete icon clears it.
                showPhotoPickerDialog(WORK_PHOTO_REQUEST, 1);
            } else {
                new XPopup.Builder(getContext())
                        .asImageViewer(workPhotoView, workPhotoUrl, true, Color.parseColor("#f1f1f1"), -1, 0, false, Color.BLACK, new SmartGlideImageLoader(R.mipmap.ic_launcher), null)
                        .show();
            }
        });

        //删除资质证书
        workPhotoDeleteView.setOnClickListener(view -> {
            // Clearing workPhotoUrl to empty makes submitMainInfo refuse to send until a new
            // qualification photo is uploaded, and sends the next tap back to the picker.
            workPhotoView.setImageResource(R.mipmap.icon_takephoto);
            workPhotoUrl = "";
            workPhotoDeleteView.setVisibility(View.GONE);
        });

        //生活照添加控件
        lifeAddView.setOnClickListener(view -> {
            // Blocks the picker once 15 photos are present. Below that, for example with 12
            // photos, selForPhotos allows at most 3 more.
            if (certImageList.size() >= 15) {
                toast("最多添加15张照片");
            } else {
                showPhotoPickerDialog(LIFE_PHOTO_REQUEST, 15); //生活照最多15个
            }
        });

        saveInfoButton.setOnClickListener(view -> {
            submitMainInfo();
        });

        // A positive id preselects that platform and refreshes the title bar through
        // handleChangePlatform; otherwise the title only shows a prompt and the dropdown icon.
        if (selectedPlatformId > 0) {
            PlatformManager.getInstance().setDefinedPlatformId(selectedPlatformId);
            handleChangePlatform();
        } else {//未跳转到平台页面
            titleBar.setRightIcon(R.mipmap.time_sel);
            titleBar.setRightTitle("请选择");
        }
        showPlatformHint();
        // Must run after the adapter and listeners exist, because a successful load calls
        // fillMainInfo, which writes into photoAdapter and the views.
        loadMainInfo();
    }

    @Override
    public void showRetryLayout(StatusLayout.OnRetryListener listener) {
        StatusAction.super.showRetryLayout(listener);
    }

    private void showPlatformHint() {
        // Shows the empty state with the platform hint; loadMainInfo shows it again before each
        // request.
        showEmptyLayout(R.drawable.ic_data_empty_image, R.string.common_plat_hint, null);
    }

    private void loadMainInfo() {
        showPlatformHint();
        //获取资料审核状态
        EasyHttp.get(this).api(new getMainInfoApi())
                .request(new HttpCallback<HttpData<getMainInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<getMainInfoApi.Bean> result) {
                        getMainInfoApi.Bean bean;
                        // With no data, only a toast appears; the form stays blank and authBean
                        // stays null.
                        if (result.getData() != null) {
                            bean = result.getData();
                            mainInfoBean = bean;
                            authBean = mainInfoBean;
                            // Status 0 shows the blocking review overlay and does not fill the
                            // form. Status 1 fills it. Any other value, not only 2, fills it,
                            // makes the title's right view visible and shows the refusal reason.
                            if (reviewStatus == 0) { //0:提交，待审核
                                reviewHintLayout.setVisibility(View.VISIBLE);
                                checkResultView.setVisibility(View.GONE);
                            } else if (reviewStatus == 1) { //1:已提交，审核通过
                                reviewHintLayout.setVisibility(View.GONE);
                                checkResultView.setVisibility(View.GONE);
                                fillMainInfo(bean);
                            } else { //2: 审核不通过，填充已提交的资料
                                getTitleBar().getRightView().setVisibility(View.VISIBLE);
                                reviewHintLayout.setVisibility(View.GONE);
                                checkResultView.setVisibility(View.VISIBLE);
                                checkResultView.setText("*本次审核不通过，原因：" + bean.getRefuseRemark());
                                //填充数据
                                fillMainInfo(bean);
                            }
                        } else {
                            toast("没有查到该平台用户注册资料");
                        }
                        // Runs in both branches once the data check is done.
                        hideLoading();
                    }
                });
    }

    private void showPhotoPickerDialog(int type, int maxCount) {
        // A two-entry bottom list, camera first and album second; the listener receives the type
        // code and the maximum count for the chosen slot.
        new XPopup.Builder(this)
                .asBottomList(null, new String[]{"拍照", "相册"}, new MainInfoPickListener(this, type, maxCount))
                .show();
    }

    @PermissionAnnotation("android.permission.CAMERA")
    private void takeForPicture(int type) {
        // The type code travels with the camera callback, so the single photo taken can later be
        // routed to the matching slot.
        SelectPictureUtils.getInstance(getContext())
                .openCamera(this, new MainInfoSinglePhotoCallback(this, type));
    }

    @PermissionAnnotation("android.permission.READ_EXTERNAL_STORAGE")
    private void selForPhotos(int type, int num) {
        // Every slot except certificate photos passes its count straight through; the picker uses
        // 1 for those.
        if (type != LIFE_PHOTO_REQUEST) {
            SelectPictureUtils.getInstance(getContext())
                    .openAlum(this, num, new MainInfoLoggingPhotoCallback(this, type));
        } else {
            // 生活照只能再选剩余的数量
            int remainCount = num - certImageList.size();
            SelectPictureUtils.getInstance(getContext())
                    .openAlum(this, remainCount, new MainInfoMultiPhotoCallback(this, type));
        }
    }

    /**
     * Uploads one file and routes the returned min-file URL by type code; a code outside the five
     * constants stores nothing.
     */
    public void uploadImage(int type, File imgFile) {
        EasyHttp.post(this).api(new UpdateImageApi(imgFile))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> result) {
                        if (type == WORK_PHOTO_REQUEST) {
                            // Showing the delete icon here, as in fillMainInfo, keeps the icon
                            // visible exactly when workPhotoUrl is set.
                            workPhotoUrl = result.getData().getMinFileUrl();
                            GlideUtils.loadImage(getContext(), workPhotoUrl, workPhotoView);
                            workPhotoDeleteView.setVisibility(View.VISIBLE);
                        } else if (type == LIFE_PHOTO_REQUEST) {
                            // Adds to the shared list and passes it to the adapter, so the new
                            // photo appears at the end of the grid.
                            certImageList.add(result.getData().getMinFileUrl());
                            photoAdapter.setData(certImageList);
                        } else if (type == ID_CARD_FRONT_REQUEST) {
                            frontIdCardUrl = result.getData().getMinFileUrl();
                            // Front and back uploads also request OCR, whose result can overwrite
                            // name, ID number, gender and validity already typed. The hand-held
                            // photo is not sent to OCR.
                            requestIdCardOcr(frontIdCardUrl);
                            GlideUtils.loadImage(getContext(), frontIdCardUrl, idCardFontView);
                        } else if (type == ID_CARD_BACK_REQUEST) {
                            backIdCardUrl = result.getData().getMinFileUrl();
                            requestIdCardOcr(backIdCardUrl);
                            GlideUtils.loadImage(getContext(), backIdCardUrl, idCardBackView);
                        } else if (type == ID_CARD_HAND_REQUEST) {
                            handIdCardUrl = result.getData().getMinFileUrl();
                            GlideUtils.loadImage(getContext(), handIdCardUrl, idCardHandView);
                        }
                    }
                });
    }

    private void fillMainInfo(getMainInfoApi.Bean bean) {
        // Seeds the shared request with every stored value, so fields that the form does not
        // rewrite on submit keep their loaded values.
        updateInfoApi.setTrueName(bean.getTrueName());
        updateInfoApi.setWorkLong(bean.getWorkLong());
        updateInfoApi.setAccountName(bean.getAccountName());
        updateInfoApi.setBankOfDeposit(bean.getBankOfDeposit());
        updateInfoApi.setBankBranch(bean.getBankBranch());
        updateInfoApi.setBankBranchCode(bean.getBankBranchCode());
        updateInfoApi.setGender(bean.getGender());
        updateInfoApi.setIdCard(bean.getIdCard());
        updateInfoApi.setWorkAddress(bean.getWorkAddress());
        updateInfoApi.setIdCardExpires(bean.getIdCardExpires());
        updateInfoApi.setSettlementAccount(bean.getSettlementAccount());
        updateInfoApi.setBusinessQualificationScript(bean.getBusinessQualificationScript());
        updateInfoApi.setCertImgScripts(bean.getCertImgScripts());

        // A face authentication status of 1 locks the name, ID number and validity fields; any
        // other value leaves them editable.
        if (bean.getFaceAuthStatus() == 1) {
            personNameInput.setEnabled(false);
            idCardEdit.setEnabled(false);
            validPeriodEdit.setEnabled(false);
        } else {
            personNameInput.setEnabled(true);
            idCardEdit.setEnabled(true);
            validPeriodEdit.setEnabled(true);
        }

        personNameInput.setText(bean.getTrueName());
        accountEdit.setText(bean.getAccountName());
        bankCardEdit.setText(bean.getSettlementAccount());
        idCardEdit.setText(bean.getIdCard());
        workAddressEdit.setText(bean.getWorkAddress());
        validPeriodEdit.setText(bean.getIdCardExpires());
        bankNameEdit.setText(bean.getBankOfDeposit());
        bankBranchEdit.setText(bean.getBankBranch());
        bankBranchCodeEdit.setText(bean.getBankBranchCode());

        // Gender "1" maps to female. Any other number, or an empty or null value, maps to male,
        // while non-numeric text makes parseInt throw. submitMainInfo writes the same "1" and "0"
        // codes back.
        if (!TextUtils.isEmpty(bean.getGender()) && Integer.parseInt(bean.getGender()) == 1) {
            femaleCheck.setChecked(true);
            maleCheck.setChecked(false);
        } else {
            femaleCheck.setChecked(false);
            maleCheck.setChecked(true);
        }

        // Only 1 checks the driving box; every other value checks the non-driving box.
        if (bean.getIsSelfDrivingOrder() == 1) {
            driveCheck.setChecked(true);
            noDriveCheck.setChecked(false);
        } else {
            noDriveCheck.setChecked(true);
            driveCheck.setChecked(false);
        }
        // Stored ID images are read by position: index 0 is the front, index 1 the back, and any
        // later index the hand-held photo. A two-item list therefore leaves handIdCardUrl as it
        // was, null on first load, and submit then asks for the photo.
        List<String> imgs = bean.getIcImgs();
        if (imgs != null) {
            for (int i = 0; i < imgs.size(); i++) {
                if (i == 0) {
                    frontIdCardUrl = imgs.get(i);
                    GlideUtils.loadImage(this, imgs.get(i), idCardFontView);
                } else if (i == 1) {
                    backIdCardUrl = imgs.get(i);
                    GlideUtils.loadImage(this, imgs.get(i), idCardBackView);
                } else {
                    handIdCardUrl = imgs.get(i);
                    GlideUtils.loadImage(this, imgs.get(i), idCardHandView);
                }
            }
        }
        // Also decides the qualification slot's tap action, because the click listener checks
        // workPhotoUrl for emptiness.
        workPhotoUrl = bean.getBusinessQualificationScript();

        if (TextUtils.isEmpty(workPhotoUrl)) {
            workPhotoView.setImageResource(R.mipmap.icon_takephoto);
            workPhotoDeleteView.setVisibility(View.GONE);
        } else {
            workPhotoDeleteView.setVisibility(View.VISIBLE);
            //加载商家证书照
            GlideUtils.loadImage(this, bean.getBusinessQualificationScript(), workPhotoView);
        }
        // Clearing before adding means a second load replaces the grid's contents rather than
        // appending duplicates. The list is changed in place because the adapter holds this same
        // instance.
        certImageList.clear();
        //是否有生活照
        if (!CollectionUtils.isEmpty(bean.getCertImgScripts())) {
            certImageList.addAll(bean.getCertImgScripts());
        }
        photoAdapter.setData(certImageList);
    }

    private void requestIdCardOcr(String url) {
        // A null URL skips OCR. The response is read as a raw map keyed by name, idNumber, sex and
        // validPeriod, and only keys with non-null values overwrite their fields.
        if (url != null) {
            ImageOCRApi imageOCRApi = new ImageOCRApi();
            imageOCRApi.setUrl(url);
            EasyHttp.post(this).api(imageOCRApi)
                    .request(new HttpCallback<HttpData>(this) {
                        @Override
                        public void onSucceed(HttpData result) {
                            if (result.getCode() == HttpData.CODE_SUCCESS) {
                                Map<String, Object> dataMap = (Map<String, Object>) result.getData();
                                if (dataMap.get("name") != null) {
                                    personNameInput.setText((CharSequence) dataMap.get("name"));
                                }
                                if (dataMap.get("idNumber") != null) {
                                    idCardEdit.setText((CharSequence) dataMap.get("idNumber"));
                                }
                                if (dataMap.get("sex") != null) {
                                    // The sex value is compared to the Chinese character for
                                    // female. A match checks the female box; any other text checks
                                    // male, as fillMainInfo does for non-"1" codes.
                                    String sex = (String) dataMap.get("sex");
                                    if (sex.contentEquals("女")) {
                                        femaleCheck.setChecked(true);
                                        maleCheck.setChecked(false);
                                    } else {
                                        femaleCheck.setChecked(false);
                                        maleCheck.setChecked(true);
                                    }

                                }
                                if (dataMap.get("validPeriod") != null) {
                                    validPeriodEdit.setText((CharSequence) dataMap.get("validPeriod"));
                                }
                            } else {
                                // A non-success code leaves the form untouched and asks the user
                                // to upload the ID photo again.
                                toast("身份证照片不合规，请重新上传");
                            }
                        }
                    });
        }
    }

    private void submitMainInfo() {
        // Every form value is copied into updateInfoApi before validation. A failed check returns
        // early with a toast, but the copied values stay in the shared object until the next
        // attempt.
        trueName = personNameInput.getText().toString();
        updateInfoApi.setSourcePlatformId(selectedPlatformId);
        updateInfoApi.setTrueName(personNameInput.getText().toString());
        if (femaleCheck.isChecked()) {
            updateInfoApi.setGender("1");
        } else {
            updateInfoApi.setGender("0");
        }

        if (driveCheck.isChecked()) {
            updateInfoApi.setIsSelfDrivingOrder(1);
        } else {
            updateInfoApi.setIsSelfDrivingOrder(0);
        }
        updateInfoApi.setIdCardExpires(validPeriodEdit.getText().toString());
        updateInfoApi.setWorkAddress(workAddressEdit.getText().toString());
        updateInfoApi.setAccountName(accountEdit.getText().toString());
        updateInfoApi.setBankOfDeposit(bankNameEdit.getText().toString());
        updateInfoApi.setBankBranch(bankBranchEdit.getText().toString());
        updateInfoApi.setBankBranchCode(bankBranchCodeEdit.getText().toString());
        updateInfoApi.setQmdMassagistId(UserManager.getInstance().getUserId());
        updateInfoApi.setIdCard(idCardEdit.getText().toString());
        updateInfoApi.setSettlementAccount(bankCardEdit.getText().toString());
        updateInfoApi.setBusinessQualificationScript(workPhotoUrl);
        updateInfoApi.setCertImgScripts(certImageList);
        // Checks run in a fixed order and stop at the first failure: name, ID number, front, back
        // and hand-held ID photos, certificate photos, then the qualification photo.
        if (!PasswordUtil.isNotEmpty(trueName)) {
            toast("请填写真实姓名");
            return;
        }
        if (!PasswordUtil.isNotEmpty(updateInfoApi.getIdCard())) {
            toast("请填写身份证号");
            return;
        }
        if (!PasswordUtil.isNotEmpty(frontIdCardUrl)) {
            toast("请上传身份证照片");
            return;
        }
        if (!PasswordUtil.isNotEmpty(backIdCardUrl)) {
            toast("请上传身份证照片");
            return;
        }
        if (!PasswordUtil.isNotEmpty(handIdCardUrl)) {
            toast("请上传身份证照片");
            return;
        }
        // At least one certificate photo is required before the qualification photo is checked.
        if (certImageList == null || certImageList.size() <= 0) {
            toast("请上传资格证书");
            return;
        } else {
            if (!PasswordUtil.isNotEmpty(workPhotoUrl)) {
                toast("请上传商家资质");
                return;
            } else {

                // The ID photo list is rebuilt on every send in the same front, back, hand order
                // that fillMainInfo reads from icImgs.
                ArrayList<String> certScripts = new ArrayList<>();
                certScripts.add(frontIdCardUrl);
                certScripts.add(backIdCardUrl);
                certScripts.add(handIdCardUrl);
                updateInfoApi.setIcImgs(certScripts);
                submitChangeRequest();
            }
        }
    }

    @Override
    public void showLoading() {
        // Each of these overrides simply calls the StatusAction default method of the same name.
        StatusAction.super.showLoading();
    }

    @Override
    public void hideLoading() {
        StatusAction.super.hideLoading();
    }

    @Override
    public void showContentLayout() {
        StatusAction.super.showContentLayout();
    }

    @Override
    public void showErrorLayout(StatusLayout.OnRetryListener listener) {
        StatusAction.super.showErrorLayout(listener);
    }

    @Override
    public void showNetworkState(int networkError) {
        StatusAction.super.showNetworkState(networkError);
    }

    @Deprecated
    public void verifyPhoneNumber() {
        // Sends the trimmed phone number and the selected platform's dept id as text, or an empty
        // string when no platform is selected. The isVerify value in the response decides whether
        // verifyLayout is shown.
        EasyHttp.get(this)
                .api(new VerifyPhoneNumberApi()
                        .setPhone(phoneEdit.getText().toString().trim())
                        .setPlatformId(selectedPlatform2 != null ? selectedPlatform2.getDeptId() + "" : ""))
                .request(new HttpCallback<HttpData<VerifyPhoneNumberApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<VerifyPhoneNumberApi.Bean> result) {
                        verifyState = result.getData().getIsVerify();
                        if (verifyState == 1) {
                            verifyLayout.setVisibility(View.VISIBLE);
                        } else {
                            verifyLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void showEmptyLayout(int tipsImage, int tipsText, StatusLayout.OnRetryListener listener) {
        StatusAction.super.showEmptyLayout(tipsImage, tipsText, listener);
    }

    @Override
    public void showEmptyLayout(Drawable tipsImage, CharSequence tipsText, StatusLayout.OnRetryListener listener) {
        StatusAction.super.showEmptyLayout(tipsImage, tipsText, listener);
    }

    private void sendVerifyCode() {
        // Resetting to 60 lets a new send restart a full countdown. The first tick runs at once
        // and shows 59s, then one tick per second; values below 10 are zero-padded, so 9 shows as
        // 09s. At 0 the button is enabled again and its label restored.
        countdownSeconds = 60;
        Runnable countdownTask = new Runnable() {
            @Override
            public void run() {
                countdownSeconds--;
                String txt = "";
                if (countdownSeconds < 10) {
                    txt = "0" + countdownSeconds;
                } else if (countdownSeconds >= 10) {
                    txt = "" + countdownSeconds;
                } else {
                    txt = "00";
                }
                sendCodeView.setText(txt + "s");
                if (countdownSeconds > 0) {
                    sendCodeView.setEnabled(false);
                    postDelayed(this, 1000);
                } else {
                    sendCodeView.setEnabled(true);
                    sendCodeView.setText("发送验证码");
                }
            }
        };
        // The countdown starts before the code request is sent and keeps running whatever the
        // request's outcome.
        post(countdownTask);
        String phone = phoneEdit.getText().toString();
        EasyHttp.get(this)
                .api(new GetCodeApi().setPhone(phone))
                .request(new HttpCallback<HttpData<GetCodeApi.CodeBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GetCodeApi.CodeBean> data) {
                        toastRes(R.string.common_code_send_hint);
                        // The returned uuid is kept in codeUuid with the code request.
                        codeUuid = data.getData().getUuid();
                    }
                });
    }

    /**
     * 提交申请
     */
    private void submitChangeRequest() {
        // Sends the shared request object prepared by submitMainInfo. Only a success code shows
        // the review overlay, posts the refresh event and closes the screen; any other code shows
        // the server message and keeps the form open for changes.
        EasyHttp.post(this).api(updateInfoApi)
                .request(new HttpCallback<ChangePersonalDataApi.Bean>(this) {
                    @Override
                    public void onSucceed(ChangePersonalDataApi.Bean result) {
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            reviewHintLayout.setVisibility(View.VISIBLE);
                            checkResultView.setVisibility(View.GONE);
                            toast("修改成功");
                            // Posts TRUE under this tag so subscribers to it can reload their list
                            // after the change.
                            BusUtils.post("refrsh_modify_list_data", Boolean.TRUE);
                            finish();
                        } else {
                            toast(result.getMsg());
                        }
                    }
                });
    }


}

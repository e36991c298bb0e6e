/*
 * Lets the signed-in user view and edit their profile for one platform: nickname, label,
 * introduction, one work photo and up to fifteen life photos. start() passes the platform id, name
 * and review status as extras. initData reads them, wires the photo grid and the work-photo
 * controls, and loads the profile through PersonDataApi. The review status then decides whether
 * the fields are filled or a touch-blocking hint covers the form. New images are uploaded one by
 * one into workImgUrl or lifePhotoList. The save button and the title bar's right view both run
 * the same checks, then post UpdatePlatformDataApi, broadcast a refresh event and finish.
 */
package com.weltezo.app.module.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.weltezo.app.module.mine.http.api.PersonDataApi;
import com.weltezo.app.module.mine.http.api.UpdatePlatformDataApi;
import com.weltezo.app.module.mine.http.api.VerifyPhoneNumberApi;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.app.other.FullyGridLayoutManager;
import com.weltezo.app.other.photo.SelectPictureUtils;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import app.adapter.PhotoGridAdapter;
import app.cart.PasswordUtil;
import com.weltezo.app.manager.UserManager;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/**
 * describe: 修改平台
 */
public class ModifyPlatfromActivity extends BaseActivity implements StatusAction {
    public static final String TAG = ModifyPlatfromActivity.class.getSimpleName();

    /**
     * Extra keys written by start() and read back in initData; the review status travels as an
     * int, the other two as strings.
     */
    public static final String EXTRA_PLATFORM_ID = "platformId";
    public static final String EXTRA_PLATFORM_NAME = "platformName";
    public static final String EXTRA_REVIEW_STATUS = "reviewStatus";


    private TitleBar titleBar;
    private StatusLayout statusLayout;
    private FrameLayout userInfoLayout;
    private TextView checkResultText;
    private RelativeLayout userImgLayout;
    private ShapeableImageView userImageView;
    private LinearLayout nickNameLayout;
    private TextView nickNameText;
    private TextView ageLabelText;
    private EditText personNameEdit;

    private EditText personTagEdit;


    private TextView telText;
    private EditText changeTelEdit;
    private RelativeLayout verifyCodeLayout;
    private TextView verifyCodeText;
    private EditText verifyCodeEdit;
    private TextView sendCodeText;
    private LinearLayout introductionLayout;
    private TextView introductionText;
    private EditText introEdit;
    private RelativeLayout workPhotoLayout;
    private TextView workTitleText;
    private ImageView addWorkImage;
    private ImageView deleteImageView;
    private ImageView imageView;
    private RecyclerView lifePhotosRecycler;
    private LinearLayout guideTipsLayout;
    private LinearLayout dataReviewHintLayout;
    private AppCompatButton saveInfoButton;
    public static final String EXTRA_PLATFORM_ITEM = "platformItem";

    /**
     * Taken from UserManager in initData and sent as the massagist id with every update.
     */
    private String massagistId;
    private String platformId;
    private String platformName;
    private PlatListBean platformItem = null;
    private List<PlatListBean> platformList;
    /**
     * Review state from the caller: 0 means pending, 1 means approved, and any other value is
     * treated as refused, following the branch comments in loadPersonData.
     */
    private int reviewStatus;
    /**
     * Set only when the profile loads with data. onRightClick refuses to save while it is null,
     * and submitModify reads the user id and label from it, so the picker and the save path write
     * the label into it.
     */
    public PersonDataApi.Bean personData = null;
    /**
     * Snapshots of the form taken by onRightClick at the moment of saving.
     */
    private String nickName, phone, code, brief, workImgUrl;
    /**
     * This same list instance is handed to the adapter. Loads clear and refill it in place,
     * uploads append to it and deletes remove from it, so the grid and the save path always share
     * one list.
     */
    private List<String> lifePhotoList;
    private PhotoGridAdapter lifePhotoAdapter;
    private ArrayList<String> ageLabels;
    /**
     * Seconds left on the send-code button; startCountdown resets it to 60 and each tick subtracts
     * one.
     */
    private int countdownSeconds = 60;
    /**
     * Token from the last successful GetCodeApi response.
     */
    private String codeUuid;
    /**
     * Last isVerify value from verifyPhone; 1 shows the code input row, anything else hides it.
     */
    private int verifyStatus = 0;
    /**
     * Photo kinds passed through pickers and uploads: TYPE_COVER is the single work photo,
     * TYPE_LIFE adds to the life-photo grid.
     */
    private static int TYPE_COVER = 1;
    private static int TYPE_LIFE = 2;


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_platfrom;
    }


    /**
     * Supplies the StatusLayout that the showLayout and showComplete calls here act on; it stays
     * null until initView has looked it up.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }


    /**
     * Only looks up views and blocks touches on the review hint. All listeners and data are set up
     * in initData, which relies on these fields being bound first.
     */
    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        statusLayout = findViewById(R.id.sl_status_layout);
        userInfoLayout = findViewById(R.id.fl_user_info);
        checkResultText = findViewById(R.id.checkResultTv);
        userImgLayout = findViewById(R.id.userImgRl);
        userImageView = findViewById(R.id.userImgIv);
        nickNameLayout = findViewById(R.id.nickNameRl);
        nickNameText = findViewById(R.id.nickNameTv);
        personNameEdit = findViewById(R.id.personNameEt);
        personTagEdit = findViewById(R.id.personTagEt);
        telText = findViewById(R.id.telTv);
        changeTelEdit = findViewById(R.id.changeTelEt);
        verifyCodeLayout = findViewById(R.id.verifyCodeRl);
        verifyCodeText = findViewById(R.id.verifyCodeTv);
        verifyCodeEdit = findViewById(R.id.verifyCodeEt);
        sendCodeText = findViewById(R.id.change_send_code_cv);
        introductionLayout = findViewById(R.id.introductionRl);
        introductionText = findViewById(R.id.introductionTv);
        introEdit = findViewById(R.id.editContentEt);
        workPhotoLayout = findViewById(R.id.rl_work_photo);
        workTitleText = findViewById(R.id.tv_work_title);
        addWorkImage = findViewById(R.id.addWorkIv);
        deleteImageView = findViewById(R.id.iv_delete);
        lifePhotosRecycler = findViewById(R.id.rv_life_photos);
        guideTipsLayout = findViewById(R.id.ll_guide_tips);
        dataReviewHintLayout = findViewById(R.id.ll_data_review_hint);
        saveInfoButton = findViewById(R.id.save_info);
        ageLabelText = findViewById(R.id.tv_age_label);

        //消费提示层上的触摸事件，不向下传递
        dataReviewHintLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * Order matters here. The lists must exist before the adapter is built around lifePhotoList,
     * and the extras must be read before the title is set and before loadPersonData uses
     * platformId.
     */
    @Override
    public void initData() {
        platformList = new ArrayList<>();
        lifePhotoList = new ArrayList<>();
        ageLabels = new ArrayList<>();

        // The fixed choices shown by showAgeLabelPicker, in display order.
        ageLabels.add("70后");
        ageLabels.add("80后");
        ageLabels.add("90后");
        ageLabels.add("00后");
        ageLabels.add("05后");

        massagistId = UserManager.getInstance().getMassagistId();
        platformId = getString(EXTRA_PLATFORM_ID);
        platformName = getString(EXTRA_PLATFORM_NAME);
        reviewStatus = getInt(EXTRA_REVIEW_STATUS);

        titleBar.setTitle(platformName);

        //创建并设置GridLayoutManager
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(
                ModifyPlatfromActivity.this,
                3,
                GridLayoutManager.VERTICAL,
                false);

        // Three columns, vertical, not reversed, so fifteen photos fill five rows.
        lifePhotosRecycler.setLayoutManager(gridLayoutManager);
        // The cast assumes the RecyclerView still uses its default animator. Turning off change
        // animations keeps the grid from cross-fading rows each time setData rebinds them.
        RecyclerView.ItemAnimator itemAnimator = lifePhotosRecycler.getItemAnimator();
        if (itemAnimator != null) {
            //关闭item变更动画
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        //设置禁止RecyclerView嵌套滑动
        lifePhotosRecycler.setNestedScrollingEnabled(false);
        // Left false because the grid's height changes as photos are added or removed.
        lifePhotosRecycler.setHasFixedSize(false);
        lifePhotoAdapter = new PhotoGridAdapter(getContext(), lifePhotoList);
        lifePhotosRecycler.setAdapter(lifePhotoAdapter);

        lifePhotoAdapter.setListener(new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Fifteen is the life-photo limit; selForPhotos subtracts the photos already
                // present to get how many more the album may return.
                showPhotoTypeDialog(TYPE_LIFE, 15);
            }

            @Override
            public void onItemClick(View view, final int position) {
                // The viewer takes a List<Object>, so the URLs are copied into a new list rather
                // than passing lifePhotoList.
                ArrayList<Object> arrayList = new ArrayList<>();
                arrayList.addAll(lifePhotoList);
                new XPopup.Builder(getContext())
                        .isViewMode(true)
                        .asImageViewer((ImageView) view,
                                position,
                                arrayList,
                                false,
                                true,
                                -1, -1,
                                ConvertUtils.dp2px(10.0F),
                                false,
                                Color.rgb(32, 36, 46),
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // When the viewer pages, it points its source view at the
                                        // grid child with the same index, so the close animation
                                        // shrinks back to that thumbnail.
                                        popupView.updateSrcView((ImageView) lifePhotosRecycler.getChildAt(position).findViewById(R.id.item_idCardIv));
                                    }
                                },
                                new SmartGlideImageLoader(true, R.drawable.image_error_ic),
                                null)
                        .show();
            }

            @Override
            public void onDeleteClick(View v, int position) {
                // Removing from the shared list means both the later save check and the
                // remaining-slot count in selForPhotos see the smaller count.
                lifePhotoList.remove(position);
            }
        });


        addWorkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as no cover, so the tap picks one
                // photo. Once a URL is present, the same tap opens it full screen instead.
                if (TextUtils.isEmpty(workImgUrl)) {
                    showPhotoTypeDialog(TYPE_COVER, 1);
                } else {
                    new XPopup.Builder(getContext())
                            .asImageViewer(addWorkImage,
                                    workImgUrl,
                                    true,
                                    Color.parseColor(
                                            "#f1f1f1"),
                                    -1,
                                    0,
                                    false,
                                    Color.BLACK,
                                    new SmartGlideImageLoader(R.mipmap.ic_launcher),
                                    null)
                            .show();
                }
            }
        });

        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWorkImage.setImageResource(R.mipmap.icon_takephoto);
                // Clearing to "" sends the next tap to the picker and makes the save check reject
                // the form until a new cover is uploaded.
                workImgUrl = "";
                deleteImageView.setVisibility(View.GONE);
            }
        });

        saveInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the bottom button through the same validation and submit path as the
                // title bar's right view.
                onRightClick(v);
            }
        });

        ageLabelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeLabelPicker(ModifyPlatfromActivity.this);
            }
        });


        // Shows the empty-data layout at once. loadPersonData shows it again and only swaps it out
        // through showComplete after a successful response.
        showEmptyHint();

        loadPersonData();

    }


    /**
     * Fetches the profile for platformId and applies it according to reviewStatus. All three
     * branches keep the bean in personData. Only the approved and refused branches copy its values
     * into the form and the photo list, and only the refused branch shows the refusal reason.
     */
    private void loadPersonData() {
        showEmptyHint();
        EasyHttp.get(this).api(new PersonDataApi().setPlatformId(platformId))
                .request(new HttpCallback<HttpData<PersonDataApi.Bean>>(ModifyPlatfromActivity.this) {
                    @Override
                    public void onSucceed(HttpData<PersonDataApi.Bean> data) {
                        // With no data, personData stays null, so a later save only toasts the
                        // same message.
                        if (data.getData() != null) {
                            PersonDataApi.Bean bean = data.getData();
                            personData = bean;
                            // Pending: nothing is filled in, and the right view is hidden while
                            // the hint covers the form, so no save can start from this screen.
                            if (reviewStatus == 0) {
                                //待审核
                                dataReviewHintLayout.setVisibility(View.VISIBLE);
                                checkResultText.setVisibility(View.GONE);
                                getTitleBar().getRightView().setVisibility(View.GONE);
                            } else if (reviewStatus == 1) {//已审核
                                getTitleBar().getRightView().setVisibility(View.VISIBLE);
                                dataReviewHintLayout.setVisibility(View.GONE);
                                checkResultText.setVisibility(View.GONE);
                                personNameEdit.setText(bean.getNickName());
                                personTagEdit.setText(bean.getMassagistLabel());
                                changeTelEdit.setText(bean.getPhone());
                                introEdit.setText(bean.getWorkIntro());

                                // Keeping the server URL means an unchanged cover already passes
                                // the work-photo check on save.
                                workImgUrl = bean.getWorkImg();

                                if (TextUtils.isEmpty(workImgUrl)) {
                                    addWorkImage.setImageResource(R.mipmap.icon_takephoto);
                                    deleteImageView.setVisibility(View.GONE);
                                } else {
                                    deleteImageView.setVisibility(View.VISIBLE);
                                    GlideUtils.loadImage(ModifyPlatfromActivity.this, bean.getWorkImg(), addWorkImage);
                                }

                                // Refilling in place instead of assigning a new list keeps the
                                // adapter, the viewer and selForPhotos all on the same instance.
                                lifePhotoList.clear();
                                if (!CollectionUtils.isEmpty(bean.getLiftImgs())) {
                                    lifePhotoList.addAll(bean.getLiftImgs());
                                }

                                lifePhotoAdapter.setData(lifePhotoList);

                            } else {//未通过
                                getTitleBar().getRightView().setVisibility(View.VISIBLE);
                                dataReviewHintLayout.setVisibility(View.GONE);
                                checkResultText.setVisibility(View.VISIBLE);
                                checkResultText.setText("*本次审核不通过，原因：" + bean.getRefuseRemark());

                                personNameEdit.setText(bean.getNickName());
                                personTagEdit.setText(bean.getMassagistLabel());
                                changeTelEdit.setText(bean.getPhone());
                                introEdit.setText(bean.getWorkIntro());
                                workImgUrl = bean.getWorkImg();

                                GlideUtils.loadImage(getContext(), bean.getWorkImg(), addWorkImage);

                                lifePhotoList.clear();
                                if (!CollectionUtils.isEmpty(bean.getLiftImgs())) {
                                    lifePhotoList.addAll(bean.getLiftImgs());
                                }

                                lifePhotoAdapter.setData(lifePhotoList);
                            }
                        } else {
                            toast("没有查到该平台用户注册资料");
                        }

                        // Runs on every successful response, including the no-data case, so the
                        // status layout always gives way to the form.
                        showComplete();
                    }
                });
    }


    /**
     * Fills the status layout with the empty-data image and platform hint string; no retry
     * listener is attached.
     */
    private void showEmptyHint() {
        showLayout(R.drawable.ic_data_empty_image, R.string.common_plat_hint, null);
    }


    /**
     * Shows the five age labels in a wheel. The picked one is written to ageLabelText and, if the
     * profile has loaded, into personData's label. Note that onRightClick later replaces
     * personData's label with personTagEdit's text before it validates and submits.
     */
    public void showAgeLabelPicker(Activity context) {
        OptionPicker pickerView = new OptionPicker(context);

        pickerView.getWheelView()
                .setTextColor(Color.BLACK);

        pickerView.getOkView()
                .setTextColor(context.getResources()
                        .getColor(R.color.colorPrimary));

        pickerView.setTitle("请选择年龄标签");

        pickerView.setData(ageLabels);

        pickerView.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                ageLabelText.setText((CharSequence) item);
                if (personData != null) {
                    personData.setMassagistLabel((String) item);
                }
            }
        });

        pickerView.show();

    }


    /**
     * Bottom sheet with two choices, camera and album. The type and count are handed to
     * PlatformPickListener, which receives the selected choice.
     */
    private void showPhotoTypeDialog(final int type, final int num) {
        XPopup.Builder actionSheetDialog = new XPopup.Builder(this);
        actionSheetDialog.asBottomList(null, new String[]{"拍照", "相册"}, new PlatformPickListener(ModifyPlatfromActivity.this, type, num)).show();
    }


    /**
     * 获取验证码
     */
    private void startCountdown() {
        //初始化总秒数
        this.countdownSeconds = 60;

        post(new Runnable() {
            @Override
            public void run() {
                ModifyPlatfromActivity.this.countdownSeconds--;
                String timeStr;
                if (ModifyPlatfromActivity.this.countdownSeconds < 10) {
                    timeStr = "0" + ModifyPlatfromActivity.this.countdownSeconds;
                } else if (ModifyPlatfromActivity.this.countdownSeconds >= 10) {
                    timeStr = "" + ModifyPlatfromActivity.this.countdownSeconds;
                } else {
                    timeStr = "00";
                }

                ModifyPlatfromActivity.this.sendCodeText.setText(timeStr + "s");

                if (ModifyPlatfromActivity.this.countdownSeconds > 0) {
                    ModifyPlatfromActivity.this.sendCodeText.setEnabled(false);
                    ModifyPlatfromActivity.this.postDelayed(this, 1000);
                } else {
                    ModifyPlatfromActivity.this.sendCodeText.setEnabled(true);
                    ModifyPlatfromActivity.this.sendCodeText.setText("发送验证码");
                }
            }
        });


        GetCodeApi api = new GetCodeApi()
                .setPhone(changeTelEdit.getText()
                        .toString());
        EasyHttp.get(this).api(api).request(new HttpCallback<HttpData<GetCodeApi.CodeBean>>(this) {
            @Override
            public void onSucceed(HttpData<GetCodeApi.CodeBean> data) {
                toast(R.string.common_code_send_hint);
                // The uuid from this response is kept so a later step can pair the entered code
                // with this request.
                codeUuid = data.getData()
                        .getUuid();


            }
        });
    }


    /**
     * 提交修改后的信息
     */
    private void submitModify(String personName, String telPhone, String verifyCode, String intro, String workImgUrl, List<String> photosList) {
        // Builds the update from the arguments plus platformId, massagistId and the user id and
        // label held in personData. The photo list is sent twice, once as a list and once
        // serialized to a JSON string with GsonUtils.
        EasyHttp.post(ModifyPlatfromActivity.this)
                .api(new UpdatePlatformDataApi()
                        .setPlatformId(platformId)
                        .setQmdMassagistId(massagistId)
                        .setQmdUserId(personData.getQmdUserId())
                        .setMassagistLabel(personData.getMassagistLabel())
                        .setNickName(personName)
                        .setWorkIntro(intro)
                        .setWorkImg(workImgUrl)
                        .setLeftImgs(photosList)
                        .setLeftImgForApp(GsonUtils.toJson(photosList))).request(new HttpCallback<ChangePersonalDataApi.Bean>(this) {
            @Override
            public void onSucceed(ChangePersonalDataApi.Bean data) {
                if (data.getCode() == HttpData.CODE_SUCCESS) {
                    dataReviewHintLayout.setVisibility(View.VISIBLE);
                    checkResultText.setVisibility(View.GONE);
                    toast("修改成功");
                    // The bus event is posted before finish so a list screen subscribed to this
                    // tag can reload while this one closes.
                    BusUtils.post("refrsh_modify_list_data", true);
                    finish();
                } else {
                    toast(data.getMsg());
                }

            }
        });
    }


    /**
     * 上传图片到服务器
     */
    public void uploadImage(final int type, File file) {
        // Uploads one file and uses the returned getMinFileUrl. A cover upload replaces
        // workImgUrl, shows the image and reveals the delete icon. Any other type appends to the
        // shared life-photo list and rebinds the grid.
        EasyHttp.post(ModifyPlatfromActivity.this).api(new UpdateImageApi(file)).request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(ModifyPlatfromActivity.this) {
            @Override
            public void onSucceed(HttpData<UpdateImageApi.Bean> data) {
                if (type == TYPE_COVER) {
                    workImgUrl = data.getData()
                            .getMinFileUrl();
                    GlideUtils.loadImage(getContext(), workImgUrl, addWorkImage);
                    deleteImageView.setVisibility(View.VISIBLE);

                } else {
                    lifePhotoList.add(data.getData()
                            .getMinFileUrl());
                    lifePhotoAdapter.setData(lifePhotoList);

                }
            }
        });
    }


    /**
     * 验证手机号码，决定验证码输入栏是否可见
     */
    @Deprecated
    public void verifyPhone() {
        // Asks the server whether this phone number needs a code for platformItem's dept id, and
        // shows or hides the code row from the isVerify result.
        EasyHttp.get(this).api(new VerifyPhoneNumberApi()
                .setPhone(changeTelEdit.getText()
                        .toString()
                        .trim())
                .setPlatformId(platformItem.getDeptId() + "")).request(new HttpCallback<HttpData<VerifyPhoneNumberApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<VerifyPhoneNumberApi.Bean> data) {
                verifyStatus = data.getData()
                        .getIsVerify();
                if (verifyStatus == 1) {//验证码可见
                    verifyCodeLayout.setVisibility(View.VISIBLE);
                } else {
                    verifyCodeLayout.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Reads the form, then checks in a fixed order: profile loaded, nickname, label, introduction,
     * work photo, at least one life photo. The first failure toasts and returns. Only when every
     * check passes does it call submitModify with the current shared photo list.
     */
    @Override
    public void onRightClick(View view) {
        nickName = personNameEdit.getText()
                .toString();
        brief = introEdit.getText()
                .toString();
        code = verifyCodeEdit.getText()
                .toString();
        phone = changeTelEdit.getText()
                .toString()
                .trim();


        if (personData == null) {
            toast("没有查到该平台用户注册资料");
            return;
        }

        // This copy has to come before the label check, because that check reads the label from
        // personData and not from the edit text.
        personData.setMassagistLabel(personTagEdit.getText()
                .toString());


        if (!PasswordUtil.isNotEmpty(nickName)) {
            toast("请填写昵称");
            return;
        }


        if (!PasswordUtil.isNotEmpty(personData.getMassagistLabel())) {
            toast("请填写标签");
            return;
        }


        if (!PasswordUtil.isNotEmpty(brief)) {
            toast("请填写简介");
            return;
        }


        if (!PasswordUtil.isNotEmpty(workImgUrl)) {
            toast("请上传工作照");
            return;
        }


        // The null check covers the time before initData creates the list; otherwise at least one
        // uploaded life photo is required.
        if (lifePhotoList == null || lifePhotoList.size() <= 0) {
            toast("请上传生活照");
            return;
        }


        submitModify(nickName, phone, code, brief, workImgUrl, lifePhotoList);
    }

    /**
     * A non-Activity context has no task to join, so startActivity needs FLAG_ACTIVITY_NEW_TASK in
     * that case.
     */
    @LogMethod
    public static void start(Context context, String platformId, String platformName, int status) {
        final Intent intent = new Intent(context, ModifyPlatfromActivity.class);
        intent.putExtra(EXTRA_PLATFORM_ID, platformId);
        intent.putExtra(EXTRA_REVIEW_STATUS, status);
        intent.putExtra(EXTRA_PLATFORM_NAME, platformName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Static entry point that reaches the private camera method from outside the class, passing
     * the photo type through.
     */
    public static void callTakeForPicture(ModifyPlatfromActivity activity, int type) {
        activity.takeForPicture(type);
    }

    /**
     * Static entry point to the private album method, carrying the photo type and the overall
     * limit.
     */
    public static void callSelForPhotos(ModifyPlatfromActivity activity, int type, int num) {
        activity.selForPhotos(type, num);
    }

    /**
     * Needs read storage permission through the annotation. A cover asks the album for num photos,
     * which is 1 from the add-work tap. Life photos ask only for the free slots: with a limit of
     * 15 and 4 photos already present, the album may return 11. Each kind gets its own callback
     * class built with the type.
     */
    @PermissionAnnotation(Manifest.permission.READ_EXTERNAL_STORAGE)
    private void selForPhotos(final int type, final int num) {
        if (type == TYPE_COVER) {
            SelectPictureUtils.getInstance(getContext())
                    .openAlum(ModifyPlatfromActivity.this,
                            num,
                            new PlatformLoggingPhotoCallback(ModifyPlatfromActivity.this, type));
        } else {
            int alumNum = num - lifePhotoList.size();
            SelectPictureUtils.getInstance(getContext())
                    .openAlum(ModifyPlatfromActivity.this,
                            alumNum,
                            new PlatformMultiPhotoCallback(ModifyPlatfromActivity.this, type));
        }
    }

    /**
     * Needs camera permission through the annotation. It opens the camera with a single-photo
     * callback that carries the type, so the result can go to the cover or the grid.
     */
    @PermissionAnnotation(Manifest.permission.CAMERA)
    private void takeForPicture(final int type) {
        SelectPictureUtils.getInstance(getContext())
                .openCamera(ModifyPlatfromActivity.this, new PlatformSinglePhotoCallback(ModifyPlatfromActivity.this, type));

    }


}

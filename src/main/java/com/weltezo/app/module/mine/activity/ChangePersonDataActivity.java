/*
 * Shows and edits a person's profile for one chosen platform, and submits the edits: nickname,
 * phone (with an SMS code when the server asks for one), intro, one work photo and up to 15 life
 * photos. initData wires the views, then loadPlatList(false) fetches the platforms, picks the
 * first one and calls loadPersonData. loadPersonData fills the form according to the approval
 * status. Photo picks go through showPhotoChoiceDialog into takeForPicture or selForPhotos, and
 * uploadImage stores each uploaded file's URL. The title bar's right button runs onRightClick,
 * which validates the shared fields (selectedPlat, personData, workImgUrl, lifePhotoUrls,
 * isVerifyPhone, uuid) before submitPersonData posts them.
 */
package com.weltezo.app.module.mine.activity;

import android.Manifest;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.common.http.api.UpdateImageApi;
import com.weltezo.app.module.login.http.api.GetCodeApi;
import com.weltezo.app.module.mine.http.api.ChangePersonalDataApi;
import com.weltezo.app.module.mine.http.api.PersonDataApi;
import com.weltezo.app.module.mine.http.api.VerifyPhoneNumberApi;
import com.weltezo.app.module.shopping.http.api.PlatListApi;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.app.other.FullyGridLayoutManager;
import com.weltezo.app.other.photo.SelectPictureUtils;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import com.weltezo.app.manager.UserManager;
import app.adapter.PhotoGridAdapter;
import app.cart.PasswordUtil;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/**
 * Implements StatusAction so that showEmpty can draw its empty-state view into statusLayout, which
 * getStatusLayout returns.
 */
public class ChangePersonDataActivity extends BaseActivity implements StatusAction {

    private StatusLayout statusLayout;
    private LinearLayout platSelectLayout;
    private TextView platNameView;

    private FrameLayout userInfoLayout;
    private TextView checkResultView;
    private RelativeLayout userImageLayout;
    private ShapeableImageView userImageView;
    private RelativeLayout nickNameLayout;
    private TextView nickNameView;
    private EditText personNameEdit;
    private TextView telView;
    private EditText changeTelEdit;
    private RelativeLayout verifyCodeLayout;
    private TextView verifyCodeView;
    private EditText verifyCodeEdit;
    private TextView sendCodeView;

    private RelativeLayout introductionLayout;
    private TextView introductionView;
    private EditText editContentEdit;

    private RelativeLayout workPhotoLayout;
    private TextView workTitleView;
    private ImageView addWorkImage, deleteImage;
    private ImageView lifeAddImage;
    private RecyclerView lifePhotosRecycler;

    private LinearLayout guideTipsLayout;
    private LinearLayout reviewHintLayout;

    /**
     * 选中的平台
     */
    private PlatListBean selectedPlat = null;
    /**
     * 我的资料
     */
    public PersonDataApi.Bean personData = null;



    /**
     * Read once in initData from UserManager and sent unchanged with every submit.
     */
    private String qmdMassagistId;

    /**
     * Filled by loadPlatList. The platform row's click handler refetches while this list is empty
     * instead of opening an empty picker.
     */
    private List<PlatListBean> platList;

    /**
     * 工作照图片地址
     */
    private String workImgUrl;
    /**
     * 生活照片地址
     */
    private List<String> lifePhotoUrls;
    /**
     * Built over the same lifePhotoUrls list object, so in-place changes to that list are what
     * setData hands back to the grid.
     */
    private PhotoGridAdapter lifePhotoAdapter;

    /**
     * Countdown for the send-code button, reset to 60 by each requestVerifyCode call.
     */
    private int countdownSeconds = 60;


    //字段
    private String nickName, brief, phone, code, uuid;
    /**
     * Stays 0 until verifyPhoneNumber gets a reply. A value of 1 shows the code row and makes
     * onRightClick require a code. It is sent to the server as a string.
     */
    private int isVerifyPhone = 0;

    /**
     * Type tags 1 (work photo) and 2 (life photos), compared in selForPhotos and uploadImage to
     * choose the single-image or multi-image path.
     */
    private static int workPhotoType = 1;
    private static int lifePhotoType = 2;


    @Override
    public int getLayoutId() {
        return R.layout.activity_changepersondata_layout;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.sl_status_layout);
        platSelectLayout = findViewById(R.id.ll_plat_select);
        platNameView = findViewById(R.id.tv_plat_name);

        userInfoLayout = findViewById(R.id.fl_user_info);
        checkResultView = findViewById(R.id.checkResultTv);
        userImageLayout = findViewById(R.id.userImgRl);
        userImageView = findViewById(R.id.userImgIv);
        nickNameLayout = findViewById(R.id.nickNameRl);
        nickNameView = findViewById(R.id.nickNameTv);
        personNameEdit = findViewById(R.id.personNameEt);
        telView = findViewById(R.id.telTv);
        changeTelEdit = findViewById(R.id.changeTelEt);
        verifyCodeLayout = findViewById(R.id.verifyCodeRl);
        verifyCodeView = findViewById(R.id.verifyCodeTv);
        verifyCodeEdit = findViewById(R.id.verifyCodeEt);
        sendCodeView = findViewById(R.id.change_send_code_cv);
        introductionLayout = findViewById(R.id.introductionRl);
        introductionView = findViewById(R.id.introductionTv);
        editContentEdit = findViewById(R.id.editContentEt);

        workPhotoLayout = findViewById(R.id.rl_work_photo);
        workTitleView = findViewById(R.id.tv_work_title);
        addWorkImage = findViewById(R.id.addWorkIv);
        deleteImage = findViewById(R.id.iv_delete);
        lifeAddImage = findViewById(R.id.lifeAddIv);

        lifePhotosRecycler = findViewById(R.id.rv_life_photos);

        guideTipsLayout = findViewById(R.id.ll_guide_tips);
        reviewHintLayout = findViewById(R.id.ll_data_review_hint);
        // Returning true consumes every touch on the pending-review hint, so touches on its area
        // never reach the views beneath it.
        reviewHintLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Only the platform row and the send-code button are routed to onClick; the photo and
        // delete listeners are set up in initData.
        setOnClickListener(R.id.ll_plat_select, R.id.change_send_code_cv);
    }

    @Override
    public void onClick(View v) {
        // If no platforms are loaded yet, for example because the first load failed or came back
        // empty, it refetches with showChoice true so the picker opens once the data arrives.
        if (v.getId() == R.id.ll_plat_select) {
            if (CollectionUtils.isEmpty(platList)) {
                loadPlatList(true);
            } else {
                showPlatPicker();
            }
        } else if (v.getId() == R.id.change_send_code_cv) {
            //发送验证码
            String tel = changeTelEdit.getText().toString();
            // Only the length is checked (exactly 11 characters); the content is not checked to be
            // digits before the code is requested.
            if (TextUtils.isEmpty(tel) || tel.length() != 11) {
                showToast("检查手机号");
            } else {
                requestVerifyCode();
            }
        }
    }

    @Override
    public void onRightClick(View view) {
        //提交
        nickName = personNameEdit.getText().toString();
        brief = editContentEdit.getText().toString();
        code = verifyCodeEdit.getText().toString();
        phone = changeTelEdit.getText().toString().trim();

        if (selectedPlat == null || personData == null) {
            showToast("请选择平台");
        } else if (!PasswordUtil.isNotEmpty(nickName)) {
            showToast("请填写昵称");
        } else if (!PasswordUtil.isNotEmpty(phone)) {
            showToast("手机号不能为空");
        } else if (isVerifyPhone == 1 && !PasswordUtil.isNotEmpty(code)) {
            showToast("验证码不能为空");
        } else if (!PasswordUtil.isNotEmpty(brief)) {
            showToast("请填写简介");
        } else if (!PasswordUtil.isNotEmpty(workImgUrl)) {
            showToast("请上传工作照");
        } else if (lifePhotoUrls == null || lifePhotoUrls.isEmpty()) {
            showToast("请上传生活照");
        } else {
            submitPersonData(nickName, phone, code, brief, workImgUrl, lifePhotoUrls);
        }
    }

    @Override
    public void initData() {

        //平台列表
        platList = new ArrayList<>();
        //生活照片
        lifePhotoUrls = new ArrayList<>();
        // Reads the id sent with each submit.
        qmdMassagistId = UserManager.getInstance().getQmdMassagistId();

        //lifePhotosRecycler
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // A three-column grid for the life photos.
        lifePhotosRecycler.setLayoutManager(fullyGridLayoutManager);
        RecyclerView.ItemAnimator animator = lifePhotosRecycler.getItemAnimator();
        // Turning off change animations makes refreshed items redraw in place without the
        // cross-fade. The cast assumes the default animator is a SimpleItemAnimator.
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // With nested scrolling off and no fixed size, the grid sizes itself to its item count.
        lifePhotosRecycler.setNestedScrollingEnabled(false);
        lifePhotosRecycler.setHasFixedSize(false);
        lifePhotoAdapter = new PhotoGridAdapter(getContext(), lifePhotoUrls);
        lifePhotosRecycler.setAdapter(lifePhotoAdapter);
        lifePhotoAdapter.setListener(new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // The grid's add cell uses the same chooser and the same cap of 15 as
                // lifeAddImage.
                showPhotoChoiceDialog(lifePhotoType, 15);
            }

            @Override
            public void onItemClick(View view, int position) {
                // Copies the URLs into a raw list for the viewer. The viewer's starting position
                // indexes this copy, which has the same order as the grid.
                ArrayList imagesList = new ArrayList<>();
                imagesList.addAll(lifePhotoUrls);
                new XPopup.Builder(getContext())
                        .isViewMode(true)
                        .asImageViewer((ImageView) view, position, imagesList, false, true, -1, -1, ConvertUtils.dp2px(10.0F), false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // As the viewer pages, the grid child at the new index supplies
                                // the item_idCardIv thumbnail that the viewer animates back to.
                                popupView.updateSrcView((ImageView) lifePhotosRecycler.getChildAt(position).findViewById(R.id.item_idCardIv));
                            }
                        }, new SmartGlideImageLoader(true, R.drawable.image_error_ic), null)
                        .show();
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the URL from the shared list, so onRightClick and submit no longer see
                // it.
                lifePhotoUrls.remove(position);
            }
        });

        //workPhoto
        addWorkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty URL means there is no work photo yet, so a picker opens with a limit of
                // 1. Otherwise the current photo opens full screen.
                if (TextUtils.isEmpty(workImgUrl)) {
                    showPhotoChoiceDialog(workPhotoType, 1);
                } else {
                    new XPopup.Builder(getContext())
                            .asImageViewer(addWorkImage, workImgUrl, true, Color.parseColor("#f1f1f1"), -1, 0, false, Color.BLACK, new SmartGlideImageLoader(R.mipmap.ic_launcher), null)
                            .show();
                }
            }
        });
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the tile to the camera placeholder and empties the URL, so onRightClick
                // will ask for a new work photo before submitting.
                addWorkImage.setImageResource(R.mipmap.icon_takephoto);
                workImgUrl = "";
                deleteImage.setVisibility(View.GONE);
            }
        });

        lifeAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cap is checked before the chooser opens. selForPhotos then limits the album
                // pick to 15 minus the photos already present.
                if (lifePhotoUrls.size() >= 15) {
                    showToast("最多添加15张照片");
                } else {
                    showPhotoChoiceDialog(lifePhotoType, 15);
                }
            }
        });

        changeTelEdit.addTextChangedListener(new TextWatcher() {
            // Cursor positions read in afterTextChanged, used to trim the extra character and put
            // the cursor back.
            private int selectionEnd;
            private CharSequence previousText;
            private int selectionStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the reference passed before each edit; afterTextChanged reads its length.
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Timber.d("afterTextChanged 被执行---->" + s);

                selectionStart = changeTelEdit.getSelectionStart();
                selectionEnd = changeTelEdit.getSelectionEnd();
                // Input longer than 11 characters loses the character before the cursor. For
                // example, typing a 12th digit at the end gives selectionStart 12, so delete(11,
                // 12) removes it and the cursor moves back to 11. setText runs this watcher again,
                // now at length 11.
                if (s.toString().length() > 11) {
                    showToast("请输入有效的手机号码");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    changeTelEdit.setText(s);
                    changeTelEdit.setSelection(tempSelection);
                } else if (previousText.length() == 11) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Nothing is checked before a profile has loaded, because there is no
                            // stored phone to compare with.
                            if (personData != null && !(changeTelEdit.getText().toString().trim().equals(personData.getPhone()))) {
                                //需要验证手机号
                                verifyPhoneNumber();
                            }
                        }
                    }, 1000);
                }
            }
        });

        // Shows the platform hint until a profile arrives, then auto-loads the platforms and
        // selects the first one.
        showPlatHintEmpty();
        loadPlatList(false);
    }

    /**
     * 拍照选择
     */
    @PermissionAnnotation({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void takeForPicture(int type) {
        // Opens the camera for a single shot. The type tag travels with the callback so that the
        // result is handled as a work or a life photo.
        SelectPictureUtils.getInstance(getContext()).openCamera(this, new SingleImageCallback(this, type));
    }

    /**
     * 相册选择
     */
    @PermissionAnnotation({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void selForPhotos(int type,int num) {
        // A work photo passes the limit through as given (1 from its caller). A life photo pick is
        // limited to the remaining room: with a cap of 15 and 4 photos already shown, at most 11
        // may be picked.
        if (type == workPhotoType) {
            SelectPictureUtils.getInstance(getContext()).openAlum(this, num, new LoggingImageCallback(this, type));
        } else {
            int remain  = num - lifePhotoUrls.size();
            SelectPictureUtils.getInstance(getContext()).openAlum(this, remain, new MultiImageCallback(this, type));
        }
    }

    /**
     * 选择拍照或从相册选取
     */
    private void showPhotoChoiceDialog(int type,int max) {
        // Bottom list index 0 takes a photo, index 1 opens the album. max only matters for the
        // album path.
        new XPopup.Builder(this)
                .asBottomList(null, new String[]{"拍照", "相册"}, new OnSelectListener() {

                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            takeForPicture(type);
                        } else if (position == 1) {
                            selForPhotos(type,max);
                        }
                    }
                })
                .show();
    }

    /**
     * 提交个人资料
     */
    private void submitPersonData(String nickName,String phone,String code,String brief,String workImgUrl,List<String> lifeImgUrls) {
        // Both ids are turned into strings. uuid comes from the latest send-code response and is
        // null if no code was requested. The life photos are sent as one JSON array string, such
        // as ["a","b"].
        EasyHttp.post(this)
                .api(new ChangePersonalDataApi()
                        .setPlatformId(selectedPlat.getDeptId() + "")
                        .setCityId(selectedPlat.getCityId() + "")
                        .setQmdMassagistId(qmdMassagistId)
                        .setQmdUserId(personData.getQmdUserId())
                        .setUuid(uuid)
                        .setIsVerifyPhone(isVerifyPhone + "")
                        .setPhone(phone)
                        .setCode(code)
                        .setNickName(nickName)
                        .setWorkIntro(brief)
                        .setWorkImg(workImgUrl)
                        .setLeftImgForApp(GsonUtils.toJson(lifeImgUrls))
                )
                .request(new HttpCallback<ChangePersonalDataApi.Bean>(this) {
                    @Override
                    public void onSucceed(ChangePersonalDataApi.Bean result) {
                        // After success the pending-review hint shows and any rejection reason is
                        // hidden. The submit button is left visible.
                        reviewHintLayout.setVisibility(View.VISIBLE);
                        checkResultView.setVisibility(View.GONE);
                        showToast("修改成功");
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    private void requestVerifyCode() {
        // The runnable decrements before it draws, so the first label is 59s. Single digits are
        // padded, so 5 becomes 05s. At 0 the button is enabled again and its label restored. The
        // countdown runs whatever the request's outcome.
        countdownSeconds = 60;
        post(new Runnable() {
            @Override
            public void run() {
                --countdownSeconds;
                String time = "00";
                if (countdownSeconds < 10) {
                    time = "0" + countdownSeconds;
                } else if (countdownSeconds >= 10) {
                    time = countdownSeconds + "";
                }
                sendCodeView.setText(time + "s");

                if (countdownSeconds > 0) {
                    sendCodeView.setEnabled(false);
                    postDelayed(this, 1000);
                } else {
                    sendCodeView.setEnabled(true);
                    sendCodeView.setText("发送验证码");
                }
            }
        });

        // Sends the untrimmed field text. The uuid from the response is kept for submitPersonData.
        EasyHttp.get(this)
                .api(new GetCodeApi()
                        .setPhone(changeTelEdit.getText().toString()))
                .request(new HttpCallback<HttpData<GetCodeApi.CodeBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GetCodeApi.CodeBean> result) {
                        showToast(R.string.common_code_send_hint);
                        uuid=result.getData().getUuid();
                    }
                });
    }

    /**
     * 获取平台列表
     */
    public void loadPlatList(boolean showChoice) {
        // With showChoice true the picker opens on the fresh list. With false the first platform
        // is selected and its profile loaded. An empty result leaves the current selection as it
        // was.
        EasyHttp.get(this)
                .api(new PlatListApi())
                .request(new HttpCallback<BaseHttpListData<PlatListBean>>(this) {
                    @Override
                    public void onSucceed(BaseHttpListData<PlatListBean> result) {
                        if (platList == null) {
                            platList = new ArrayList<>();
                        }
                        // Clearing first makes each successful load replace the list rather than
                        // append to it.
                        platList.clear();
                        platList.addAll(result.getData().getRecords());
                        if (!CollectionUtils.isEmpty(platList)) {
                            if (showChoice) {
                                showPlatPicker();
                            } else {
                                selectedPlat = platList.get(0);
                                platNameView.setText(selectedPlat.getDeptName());
                                loadPersonData();
                            }
                        }
                    }
                });
    }

    /**
     * 显示平台选择器
     */
    public void showPlatPicker() {
        // Names are added in platList order, so the picked position indexes straight back into
        // platList.
        OptionPicker pickerDialog = new OptionPicker(this);
        pickerDialog.getWheelView().setTextColor(Color.BLACK);
        pickerDialog.getOkView().setTextColor(getResources().getColor(R.color.colorPrimary));
        pickerDialog.setTitle("请选择平台");
        List<String> dataList = new ArrayList<>();
        for (PlatListBean bean : platList) {
            dataList.add(bean.getDeptName());
        }
        pickerDialog.setData(dataList);
        pickerDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object data) {
                // Each pick reloads the profile for that platform, which refills the form.
                selectedPlat = platList.get(position);
                String deptName = selectedPlat.getDeptName();
                platNameView.setText(deptName);
                loadPersonData();
            }
        });
        pickerDialog.show();

    }

    @Override
    public StatusLayout getStatusLayout() {

        // Returns the layout that StatusAction draws empty states into.
        return statusLayout;
    }
    private void showPlatHintEmpty() {
        // The empty state shows the platform hint text and has no retry action.
        showEmpty(R.drawable.ic_data_empty_image, R.string.common_plat_hint, null);
    }

    /**
     * 加载我的资料接口兼刷新界面
     */
    private void loadPersonData() {
        // The hint is shown again first, then the form is filled on success. Status 0 (pending)
        // hides the submit button and shows the hint. Status 1 fills the form. Any other status
        // also fills it and shows the refusal remark. hideLoading runs only on the success path.
        showPlatHintEmpty();
        EasyHttp.get(this)
                .api(new PersonDataApi()
                        .setPlatformId(selectedPlat.getDeptId() + ""))
                .request(new HttpCallback<HttpData<PersonDataApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PersonDataApi.Bean> result) {

                        if (result.getData() != null) {
                            //请求到个人数据
                            PersonDataApi.Bean bean = result.getData();
                            personData = bean;
                            // Status 0 only shows the pending hint and leaves the form fields as
                            // they were.
                            if (bean.getApproveStatus() == 0) {
                                // 0 待审核
                                //reviewHintLayout setVisible
                                reviewHintLayout.setVisibility(View.VISIBLE);
                                checkResultView.setVisibility(View.GONE);
                                getTitleBar().getRightView().setVisibility(View.GONE);

                            } else if (bean.getApproveStatus() == 1) {
                                //1 通过
                                getTitleBar().getRightView().setVisibility(View.VISIBLE);
                                reviewHintLayout.setVisibility(View.GONE);
                                checkResultView.setVisibility(View.GONE);
                                //fill person data
                                personNameEdit.setText(bean.getNickName());
                                // Setting the phone fires the phone watcher. If a delayed check
                                // runs, it finds the stored phone and so sends no verify request.
                                changeTelEdit.setText(bean.getPhone());
                                editContentEdit.setText(bean.getWorkIntro());
                                //工作照
                                workImgUrl = bean.getWorkImg();
                                GlideUtils.loadImage(ChangePersonDataActivity.this,bean.getWorkImg(),addWorkImage);
                                //生活照
                                lifePhotoUrls.clear();
                                if (!CollectionUtils.isEmpty(bean.getLiftImgs())) {
                                    lifePhotoUrls.addAll(bean.getLiftImgs());
                                }
                                lifePhotoAdapter.setData(lifePhotoUrls);

                            } else {
                                // 审核被拒
                                getTitleBar().getRightView().setVisibility(View.VISIBLE);
                                reviewHintLayout.setVisibility(View.GONE);
                                checkResultView.setVisibility(View.VISIBLE);
                                //拒绝原因
                                checkResultView.setText("*本次审核不通过，原因：" + bean.getRefuseRemark());
                                //fill person data
                                personNameEdit.setText(bean.getNickName());
                                // The same phone-watcher behaviour applies here as in the approved
                                // branch.
                                changeTelEdit.setText(bean.getPhone());
                                editContentEdit.setText(bean.getWorkIntro());
                                //工作照
                                workImgUrl = bean.getWorkImg();
                                GlideUtils.loadImage(getContext(),bean.getWorkImg(),addWorkImage);
                                //生活照
                                lifePhotoUrls.clear();
                                if (!CollectionUtils.isEmpty(bean.getLiftImgs())) {
                                    lifePhotoUrls.addAll(bean.getLiftImgs());
                                }
                                lifePhotoAdapter.setData(lifePhotoUrls);


                            }
                        } else {
                            //没有查到该平台用户注册资料
                            showToast("没有查到该平台用户注册资料");
                        }
                        hideLoading();
                    }

                });
    }
    /**
     * 验证电话号码
     */
    @Deprecated
    public void verifyPhoneNumber() {
        // Sends the trimmed number with the current platform id. The reply's isVerify value sets
        // the flag that controls both the code row and the code check in onRightClick.
        EasyHttp.get(this)
                .api(new VerifyPhoneNumberApi()
                        .setPhone(changeTelEdit.getText().toString().trim())
                        .setPlatformId(selectedPlat.getDeptId() + ""))
                .request(new HttpCallback<HttpData<VerifyPhoneNumberApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<VerifyPhoneNumberApi.Bean> result) {
                        isVerifyPhone = result.getData().getIsVerify();
                        if (isVerifyPhone == 1) {
                            verifyCodeLayout.setVisibility(View.VISIBLE);
                        } else {
                            verifyCodeLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 上传图片
     * @param type (type==1为工作照，type==2为生活照)
     */
    public void uploadImage(int type,File file) {
        // A work photo replaces workImgUrl and shows the delete button. A life photo appends its
        // URL and refreshes the grid. Both use the response's min file URL.
        EasyHttp.post(this)
                .api(new UpdateImageApi(file))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> result) {
                        if (type == workPhotoType) {
                            ChangePersonDataActivity.this.workImgUrl = result.getData().getMinFileUrl();
                            GlideUtils.loadImage(getContext(),workImgUrl,addWorkImage);
                            deleteImage.setVisibility(View.VISIBLE);
                        } else {
                            lifePhotoUrls.add(result.getData().getMinFileUrl());
                            lifePhotoAdapter.setData(lifePhotoUrls);
                        }

                    }
                });
    }

}

/*
 * Collects a feedback message with an optional server-defined category and up to three photos for
 * the selected platform, and posts it in one request. initView builds the category radio group
 * inside the tag container; initData then sets up the photo grid and click bindings, and it needs
 * views that initView found. Each platform change runs handleChangePlatform, which refreshes the
 * platform header and calls requestCategories to rebuild the radio buttons. Photos go through a
 * bottom-sheet choice, a permission prompt if needed, then the camera or the album. Each file is
 * uploaded and its returned URL is appended to photoPaths, the list the grid adapter also holds,
 * and submitFeedback sends those URLs with the text and category.
 */
package com.weltezo.app.module.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.weltezo.app.R;
import com.weltezo.app.module.common.http.api.UpdateImageApi;
import com.weltezo.app.module.home.manger.CustomRadioGroupFlowLayout;
import com.weltezo.app.module.mine.http.api.FeedbackCategoryApi;
import com.weltezo.app.module.mine.http.api.FeedbackSubmitApi;
import com.weltezo.app.module.mine.http.bean.FeedbackCategoryBean;
import com.weltezo.app.module.shopping.activity.ShopMainActivity;
import com.weltezo.app.other.FullyGridLayoutManager;
import com.weltezo.app.other.photo.SelectPictureUtils;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;

import com.weltezo.app.manager.UserManager;
import app.dialog.PlatformManager;
import app.home.launch.PlatformFloatBase;
import app.adapter.PhotoGridAdapter;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.app.utils.permission.PermissionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/**
 * Builds on PlatformFloatBase, which supplies the platforms, selectedPlatform and
 * selectedPlatformId fields used below without being declared here.
 */
public class FeedbackActivity extends PlatformFloatBase {

    /**
     * Intent extra key under which start stores the caller's int origin code.
     */
    private final static String EXTRA_FROM = "from";

    private ArrayList photoLimits = new ArrayList<>(Arrays.asList("1", "3", "5", "10", "20", "30"));
    private EditText contentEt;

    private TextView platformTv;
    /**
     * Holds categoryFlowLayout and is hidden together with the category title when no category is
     * shown.
     */
    private ConstraintLayout tagFlowLayout; //标签容器
    private CustomRadioGroupFlowLayout categoryFlowLayout;
    private RelativeLayout categoryTitleLayout;
    /**
     * Set only by the radio group listener from the checked button's tag, so it stays null until a
     * category is checked.
     */
    private FeedbackCategoryBean selectedCategory;

    //相片
    private RecyclerView photoRecyclerView; //相片
    /**
     * Holds the server URLs of uploaded images, not local file paths, and the same list instance
     * is handed to the adapter.
     */
    private List<String> photoPaths; //相片
    private PhotoGridAdapter photoAdapter;

    /**
     * Opens the screen from any Context; a Context that is not an Activity has no task to start
     * into, so NEW_TASK is added in that case.
     */
    @LogMethod
    public static void start(Context context, int from) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        // Runs after initView, because photoRecyclerView must already be found when the grid is
        // configured below.
        super.initData();

        TitleBar barView = findViewById(R.id.title_bar);
        // Resets the inherited platform list to empty.
        platforms = new ArrayList<>();
        photoPaths = new ArrayList<>();
        // Three columns, matching the three-photo limit passed to the adapter and used in
        // selForPhotos.
        FullyGridLayoutManager gm = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        photoRecyclerView.setLayoutManager(gm);
        //调整默认的条目动画
        RecyclerView.ItemAnimator itemAnimator = photoRecyclerView.getItemAnimator();
        // Change animations are turned off so rebinding an item after an upload does not
        // cross-fade; the null check covers a grid with no animator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The grid does not scroll on its own, so it scrolls along with the page that contains it.
        photoRecyclerView.setNestedScrollingEnabled(false);
        photoRecyclerView.setHasFixedSize(false);
        // The adapter gets the same photoPaths reference, so later adds and removes act on the
        // data it shows.
        photoAdapter = new PhotoGridAdapter(getContext(), photoPaths, 3);
        photoRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setListener(new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onItemClick(View view, int id) {
                //描述：图片预览
                ArrayList<String> paths = new ArrayList<>();
                // A copy is handed to the viewer so it does not hold the live list.
                paths.addAll(photoPaths);
                // Opens the viewer at the tapped index with 10 dp corner rounding, converted to
                // pixels, on a dark background.
                new XPopup.Builder(getContext()).isViewMode(true)
                        .asImageViewer((ImageView) view, id, paths, false, true, -1, -1, ConvertUtils.dp2px(10.0F), false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // When the viewer is swiped, the thumbnail at that position
                                // becomes the source view, so closing animates back to the
                                // matching grid cell; getChildAt treats the position as a child
                                // index of the grid.
                                ImageView sourceImg = photoRecyclerView.getChildAt(position).findViewById(R.id.item_idCardIv);
                                popupView.updateSrcView(sourceImg);
                            }
                        }, new SmartGlideImageLoader(true, R.drawable.image_error_ic), null).show();
            }

            @Override
            public void onDeleteClick(View view, int id) {
                // Removes the URL by index from the list the adapter shares, so the photo is left
                // out of the next submit.
                photoPaths.remove(id);
            }

            @Override
            public void onAddClick() {
                // The argument is not read inside showPickDialog; the real cap comes from
                // selForPhotos.
                showPickDialog(3);
            }
        });

        // The title bar's right view has no id branch in onClick, so it falls through to opening
        // FeedbackListActivity.
        bindViewClick(barView.getRightView());
        bindClick(R.id.phoneRecordSubmitAb);
    }

    @Override
    public void initView() {
        contentEt = findViewById(R.id.contactRecordEt);
        photoRecyclerView = findViewById(R.id.rv_life_photos);
        categoryTitleLayout = findViewById(R.id.rl_category_title);
        platformTv = findViewById(R.id.platform_sel);
        tagFlowLayout = findViewById(R.id.com_tag_flow);

        // The radio group is created in code, filling the width and wrapping its height so rows of
        // buttons can grow.
        categoryFlowLayout = new CustomRadioGroupFlowLayout(this);
        categoryFlowLayout.setOrientation(LinearLayout.HORIZONTAL);
        categoryFlowLayout.setGravity(Gravity.START);
        //设置layout的宽度撑满父View，高度自适应
        categoryFlowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts with no buttons and nothing checked, so selectedCategory stays null until
        // categories load.
        categoryFlowLayout.removeAllViews();
        categoryFlowLayout.clearCheck();
        categoryFlowLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                // checkedId may not resolve to a child, for example while buttons are cleared,
                // hence the null guard.
                if (radioButton != null) {
                    // The tag is the bean attached in requestCategories, and its content text
                    // becomes the input hint for that category.
                    selectedCategory = (FeedbackCategoryBean) radioButton.getTag();
                    contentEt.setHint(selectedCategory.getContent());
                }
            }
        });
        // Added once here; later category refreshes only replace this group's children.
        tagFlowLayout.addView(categoryFlowLayout);
    }

    @Override
    public void onClick(View view) {
        // Routes by view id: submit, then the platform selector, and any other bound view opens
        // the feedback history.
        if (view.getId() == R.id.phoneRecordSubmitAb) {
            submitFeedback();
        } else if (view.getId() == R.id.ll_select_time) {
            // The picker is only offered when there is more than one platform to choose from.
            if (PlatformManager.getInstance().getPlatforms().size() > 1) {
                PlatformManager.getInstance().showPlatformPicker(this);
            }
        } else {
            openActivity(FeedbackListActivity.class);
        }
    }

    /**
     * 请求反馈品类
     */
    private void requestCategories() {
        // Needs selectedPlatform to be set, which handleChangePlatform checks before calling; the
        // dept id is sent as a string.
        EasyHttp.get(this)
                .api(new FeedbackCategoryApi()
                        .setPlatformId("" + selectedPlatform.getDeptId()))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data.getCode() == HttpData.CODE_SUCCESS) {
                            String json = data.getData();
                            Gson gson = new Gson();
                            // The payload arrives as a JSON string inside HttpData and is parsed
                            // with Gson into a list of category beans.
                            List<FeedbackCategoryBean> categories = gson.fromJson(json, new TypeToken<ArrayList<FeedbackCategoryBean>>() {}.getType());
                            // Views are changed only inside runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @SuppressLint("ResourceType")
                                @Override
                                public void run() {
                                    // Old buttons are cleared first so switching platforms does
                                    // not stack categories from several platforms.
                                    categoryFlowLayout.removeAllViews();
                                    if (categories != null) {
                                        for (int i = 0; i < categories.size(); i++) {
                                            FeedbackCategoryBean category = categories.get(i);
                                            // Only categories with appIsShow equal to 1 get a
                                            // button; for example, with A(0), B(1), C(1), only B
                                            // and C appear.
                                            if (category.getAppIsShow() == 1) {
                                                String name = category.getType();
                                                RadioButton radioButton = (RadioButton) LayoutInflater.from(FeedbackActivity.this.getActivity()).inflate(R.layout.item_radio_feedback, categoryFlowLayout, false);
                                                radioButton.setTag(category);
                                                radioButton.setText("" + name);
                                                categoryFlowLayout.addView(radioButton);
                                                // A child count of 1 right after adding means this
                                                // is the first shown category, so it is checked;
                                                // this fires the listener, which sets
                                                // selectedCategory and the hint (B in the example
                                                // above).
                                                if (categoryFlowLayout.getChildCount() == 1) {
                                                    radioButton.setChecked(true);
                                                }
                                            }
                                        }
                                    }
                                    // With no shown categories, both the container and its title
                                    // are hidden.
                                    tagFlowLayout.setVisibility(categoryFlowLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                                    categoryTitleLayout.setVisibility(categoryFlowLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                                    categoryFlowLayout.invalidate();
                                }
                            });
                        } else {
                            toast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交反馈
     */
    public void submitFeedback() {
        // Checks run in order, text first and then platform, and each failure shows a toast and
        // stops before any request.
        if (TextUtils.isEmpty(contentEt.getText())) {
            toast("请填写反馈意见");
            return;
        }
        // Any id below 1 counts as no platform chosen.
        if (selectedPlatformId < 1) {
            toast("请选择平台");
            return;
        }
        EasyHttp.post(this)
                .api(new FeedbackSubmitApi()
                        .setPlatformId(selectedPlatformId)
                        .setQmdUserId(UserManager.getInstance().getUserId())
                        .setQmdFeedbackContent(contentEt.getText().toString())
                        .setProblemType(selectedCategory != null ? "" + selectedCategory.getType() : "")
                        .setQmdFeedbackPicture(photoPaths))
                .request(new HttpCallback<FeedbackSubmitApi.Bean>(this) {
                    @Override
                    public void onSucceed(FeedbackSubmitApi.Bean data) {
                        if (data.getCode() == HttpData.CODE_SUCCESS) {
                            toast("提交成功,感谢您的反馈");
                            // The screen closes only when the server reports success; otherwise
                            // its message is shown and the input is kept.
                            finish();
                        } else {
                            toast(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 显示相册/拍照选择
     */
    private void showPickDialog(int maxSize) {
        XPopup.Builder fullWindowDialog = new XPopup.Builder(this);
        // Option index 0 is the camera and 1 is the album, and each branch checks the permission
        // that source needs.
        fullWindowDialog.asBottomList(null, new String[]{"拍照", "相册"}, new OnSelectListener() {
            @Override
            public void onSelect(int which, String title) {
                if (which == 0) {
                    // Without camera permission an explanation dialog appears first; confirming
                    // leads to the same call as the granted path.
                    if (!PermissionUtils.hasPermission(FeedbackActivity.this, Manifest.permission.CAMERA)) {
                        new DialogBuilder.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("星辰应用需要获取摄像头权限，以便修改头像")
                                .setConfirm(getActivity().getString(R.string.common_confirm))
                                .setCancel(getActivity().getString(R.string.common_cancel))
                                .setListener(new DialogBuilder.DialogClickListener() {
                                    @Override
                                    public void onConfirm(final BaseDialog dialog) {
                                        dialog.dismiss();
                                        if (which == 0) {
                                            takeForPicture(1);
                                        } else if (which == 1) {
                                            selForPhotos(1, 1);
                                        }
                                    }

                                    @Override
                                    public void onCancel(final BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        if (which == 0) {
                            takeForPicture(1);
                        } else if (which == 1) {
                            selForPhotos(1, 1);
                        }
                    }
                } else {
                    // Any choice other than the camera lands here and checks READ_EXTERNAL_STORAGE
                    // before opening the album.
                    if (!PermissionUtils.hasPermission(FeedbackActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        new DialogBuilder.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("星辰应用需要获取访问相册权限，以便修改头像")
                                .setConfirm(getActivity().getString(R.string.common_confirm))
                                .setCancel(getActivity().getString(R.string.common_cancel))
                                .setListener(new DialogBuilder.DialogClickListener() {
                                    @Override
                                    public void onConfirm(final BaseDialog dialog) {
                                        dialog.dismiss();
                                        if (which == 0) {
                                            takeForPicture(1);
                                        } else if (which == 1) {
                                            selForPhotos(1, 1);
                                        }
                                    }

                                    @Override
                                    public void onCancel(final BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        // Permission already held, so the source opens at once.
                        if (which == 0) {
                            takeForPicture(1);
                        } else if (which == 1) {
                            selForPhotos(1, 1);
                        }
                    }
                }
            }
        }).show();
    }

    /**
     * Uses only the first result; the compressed file is preferred and the real path is the
     * fallback when no compressed path exists.
     */
    @PermissionAnnotation(Manifest.permission.CAMERA)
    public void takeForPicture(int type) {
        SelectPictureUtils.getInstance(getContext()).openCamera(this, new SelectPictureUtils.OnPhotoCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    LocalMedia image = result.get(0);
                    String zipPath = image.getCompressPath();
                    String realPath = image.getRealPath();
                    File file = (zipPath != null) ? new File(zipPath) : new File(realPath);
                    uploadImage(type, file);
                    // The shared picker's listener is cleared after a result so a later pick
                    // cannot reach this callback again.
                    SelectPictureUtils.getInstance(getContext()).setOnPhotoCallbackListener(null);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @PermissionAnnotation(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void selForPhotos(int type, int num) {
        // Caps the album pick at the free slots; for example, with one photo already uploaded,
        // limit is 3 - 1 = 2.
        int limit = 3 - photoPaths.size();
        SelectPictureUtils.getInstance(getContext()).openAlum(this, limit, new SelectPictureUtils.OnPhotoCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    // Each file is uploaded in its own request, so URLs are appended in the order
                    // the responses arrive, not in the order the photos were picked.
                    for (int i = 0; i < result.size(); i++) {
                        String zipPath = result.get(i).getCompressPath();
                        String realPath = result.get(i).getRealPath();
                        File file = (zipPath != null) ? new File(zipPath) : new File(realPath);
                        uploadImage(type, file);
                    }
                    SelectPictureUtils.getInstance(getContext()).setOnPhotoCallbackListener(null);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Posts one image file; on success its min-size URL is appended to photoPaths and the adapter
     * is given the list again so the grid redraws.
     */
    public void uploadImage(final int type, File imgFile) {
        EasyHttp.post(this)
                .api(new UpdateImageApi(imgFile))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> data) {
                        photoPaths.add(data.getData().getMinFileUrl());
                        photoAdapter.setData(photoPaths);
                    }
                });
    }

    @Override
    public void handleChangePlatform() {
        // Runs the base platform handling first so selectedPlatform reflects the new choice before
        // it is read below.
        super.handleChangePlatform();
        if (PlatformManager.getInstance().platformList.size() > 1) {
            Drawable drawableRight = getResources().getDrawable(R.mipmap.more_white);
            // setCompoundDrawables does not size the drawable itself, so bounds are set from its
            // minimum size; the else branch clears the icon with the intrinsic-bounds variant.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            platformTv.setCompoundDrawables(null, null, drawableRight, null);
            // The selector row gets its click binding only when there is more than one platform to
            // switch between.
            bindClick(R.id.ll_select_time);
        } else {
            platformTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The icon, the name and a fresh category list are loaded only once a platform is
        // selected, since requestCategories reads its dept id.
        if (selectedPlatform != null) {
            ImageView iconIv = findViewById(R.id.iv_platform);
            GlideUtils.loadCircleImage(getContext(), selectedPlatform.getPlatformIcon(), iconIv);
            platformTv.setText(selectedPlatform.getDeptName());
            requestCategories();
        }
    }

}

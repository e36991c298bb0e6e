/*
 * Lists the user's platforms, each with an enable switch and a left-swipe 解约 action, and adds a
 * top switch for data sharing. loadPlatforms refills the shared platforms list in place and hands
 * it to PlatformAuthAdapter. It runs on create, on pull-to-refresh and after each status update
 * reply. Row switch taps come back through onSwitchClick, and both switch toggles and terminations
 * go to updatePlatStatus. Its type argument chooses between flipping isEnabled (1) and terminating
 * the contract (any other value; 2 is passed). initView finds the views that initData then wires
 * up, so initView has to run first.
 */
package com.weltezo.app.module.mine.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.common.http.api.ModifyAddressApi;
import com.weltezo.app.module.mine.adapter.PlatformAdapter;
import com.weltezo.app.module.mine.http.api.PlatStatusApi;
import com.weltezo.app.module.mine.http.api.SharedStatusApi;
import com.weltezo.app.module.mine.http.bean.UserInfoBean;
import com.weltezo.app.module.shopping.http.api.PlatListApi;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.view.SwitchButton;

import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.IGuide;
import com.qw.curtain.lib.OnViewInTopClickListener;
import com.qw.curtain.lib.ViewGetter;
import com.bumptech.glide.Glide;
import com.weltezo.app.manager.UserManager;
import app.adapter.PlatformAuthAdapter;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import app.cart.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PlatformActivity extends BaseActivity implements PlatformAuthAdapter.PlatformSwitchListener {


    private SwitchButton shareSwitch;
    private SwipeRefreshLayout refreshLayout;
    private SwipeMenuListView menuListView;
    public PlatformAdapter platformAdapter;
    /**
     * This is the same list instance passed to PlatformAuthAdapter in initData. loadPlatforms
     * clears and refills it rather than replacing it, and swipe-menu clicks index into it by row
     * position, so its order must match the adapter rows.
     */
    public List<PlatListBean> platforms;
    public PlatformAuthAdapter listAdapter;

    public static SwitchButton getShareSwitch(PlatformActivity activity) {
        return activity.shareSwitch;
    }

    public static SwipeRefreshLayout getRefreshLayout(PlatformActivity activity) {
        return activity.refreshLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_platform_layout;
    }
    @Override
    public void initView() {

        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        menuListView = findViewById(R.id.authPlatformRv);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPlatforms();
            }
        });
        // Found here, but its state and listener are set up in initData once user info is read.
        shareSwitch= findViewById(R.id.sb_switch);

    }

    /**
     * Callback from PlatformAuthAdapter, enabled by setting listAdapter.listener in initData.
     */
    @Override
    public void onSwitchClick(PlatListBean platListBean, View v, int position) {
        onPlatformSwitch(platListBean, v, position);
    }

    /**
     * Reads the switch state after the tap. If it is checked, the request goes straight to
     * updatePlatStatus(1). If it is unchecked, a guide or a confirmation may come first. When the
     * list's first row view exists, a Curtain guide points at it unless getGuideShown() is 1. When
     * no row view is found, a confirmation dialog appears instead. Every confirming path sends
     * type 1, which flips the bean's isEnabled value rather than using the switch state.
     */
    private void onPlatformSwitch(final PlatListBean item, final View v, int position) {
        final SwitchButton btn = (SwitchButton) v;
        if (btn.isChecked()) {
            updatePlatStatus(1, item);

        } else {
            // The guide anchors to row 0, which may not be the row whose switch was tapped.
            View guideView = ViewGetter.getFromAdapterView(menuListView,0 );
            if (guideView != null) {
                if (UserManager.getInstance().getGuideShown() == 1) {
                    updatePlatStatus(1, item);
                } else {

                    // 首次操作时展示左滑解约的引导
                    new Curtain(PlatformActivity.this)

                            .with(guideView)
                            .setTopView(R.layout.view_guide_plat)
                            .addOnTopViewClickListener(R.id.tv_i_know, new OnViewInTopClickListener<IGuide>() {
                                @Override
                                public void onClick(View v, IGuide param) {
                                    param.dismissGuide();
                                    updatePlatStatus(1, item);
                                }
                            })

                            .setCallBack(new Curtain.CallBack() {
                                @Override
                                public void onShow(IGuide curtain) {
                                    // Once the guide is shown, the swipe-finger GIF is loaded into
                                    // the guide's top view.
                                    ImageView imageView = (ImageView) curtain.findViewByIdInTopView(R.id.iv_finger_swipe);
                                    Glide.with(PlatformActivity.this).asGif().load(R.drawable.finger_swipe).into(imageView);
                                }

                                @Override
                                public void onDismiss(IGuide iGuide) {

                                }
                            })
                            .show();
                }
            }else{
                new DialogBuilder.Builder(getActivity())
                        .setTitle("关闭平台")
                        .setMessage("如果您不想入驻该平台，您也可以通过左滑解约平台。确认关闭该平台接单？")
                        .setConfirm(getActivity().getString(R.string.common_confirm))
                        .setCancel(getActivity().getString(R.string.common_cancel))
                        .setListener(new DialogBuilder.DialogClickListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                                updatePlatStatus(1, item);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                                // Cancel puts the switch back to its state before the tap and
                                // sends no request.
                                btn.setChecked(!btn.isChecked(), false);
                            }
                        })
                        .show();
            }
        }

    }

    /**
     * Stops the refresh spinner on both success and failure. The list is cleared before addAll, so
     * a reload replaces the rows instead of appending duplicates, and an empty records list
     * empties the screen.
     */
    public void loadPlatforms() {
        EasyHttp.get(this)
                .api(new PlatListApi())
                .request(new HttpCallback<BaseHttpListData<PlatListBean>>(this) {

                    @Override
                    public void onSucceed(BaseHttpListData<PlatListBean> result) {
                        getRefreshLayout(PlatformActivity.this).setRefreshing(false);
                        if (platforms == null) {
                            platforms = new ArrayList<>();
                        }

                        platforms.clear();
                        platforms.addAll(result.getData().getRecords());
                        listAdapter.setData(platforms);

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        getRefreshLayout(PlatformActivity.this).setRefreshing(false);
                    }

                });


    }

    /**
     * Type 1 sends the opposite of the bean's current isEnabled: 1 becomes 0 and any other value
     * becomes 1, so 0 becomes 1. Other types send only the terminate flag. Both success and
     * non-success codes reload the list, so switches resync to the server state; only the
     * non-success branch also shows the message.
     */
    public void updatePlatStatus(int type, PlatListBean platListBean) {
        PlatStatusApi api = new PlatStatusApi();
        api.setId(platListBean.getId());
        if (type == 1) {
            api.setIsEnabled(platListBean.getIsEnabled() == 1 ? 0 : 1);
        } else {
            api.setIsTerminateTheContract(1);

        }

        EasyHttp.put(this)
                .api(api)
                .request(new HttpCallback<ModifyAddressApi.Bean>(this) {

                    @Override
                    public void onSucceed(ModifyAddressApi.Bean result) {
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            loadPlatforms();
                        } else {
                            loadPlatforms();
                            toast(result.getMsg());
                        }
                    }

                });

    }

    @Override
    public void initData() {

        // The list is created before the adapter so that both share one instance, which
        // loadPlatforms later refills.
        platforms = new ArrayList<>();
        listAdapter = new PlatformAuthAdapter(getContext(), platforms);
        // Routes row switch taps back to onSwitchClick.
        listAdapter.listener = this;
        menuListView.setAdapter(listAdapter);
        menuListView.setSwipeDirection(1);

        // Gives each row one red, white-titled 解约 button, so the menu click handler only acts on
        // index 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));

                // The width is given as 70 dp and converted to pixels for the menu item.
                openItem.setWidth(DensityUtils.dp2px(70));

                openItem.setTitle("解约");

                openItem.setTitleSize(16);

                openItem.setTitleColor(0xFFFFFFFF);

                menu.addMenuItem(openItem);
            }
        };

        // set creator
        menuListView.setMenuCreator(creator);

        // listener item click event
        menuListView
                .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                        // The row position maps straight into platforms. Confirming the warning
                        // sends type 2, which terminates the contract, and cancelling only closes
                        // the dialog.
                        if (index == 0) {
                            final PlatListBean platListBean = platforms.get(position);
                            new DialogBuilder.Builder(getActivity())
                                    .setTitle("提示")
                                    .setMessage("请谨慎操作，一旦解约，将无法在该平台接单！")
                                    .setConfirm(getActivity().getString(R.string.common_confirm))
                                    .setCancel(getActivity().getString(R.string.common_cancel))
                                    .setListener(new DialogBuilder.DialogClickListener() {
                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            dialog.dismiss();
                                            updatePlatStatus(2, platListBean);
                                        }
                                    })
                                    .show();
                        }

                        return false;
                    }
                });

        menuListView
                .setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
                    @Override
                    public void onSwipeStart(int position) {

                    }

                    @Override
                    public void onSwipeEnd(int position) {

                    }
                });

        // The share switch starts from the cached user info's agreeShare value.
        UserInfoBean bean = UserManager.getInstance().getUserInfo();
        shareSwitch.setChecked(bean.getAgreeShare(), false);
        shareSwitch.setEnableEffect(true);

        // Each toggle posts SharedStatusApi, and the request carries no value taken from checked.
        // On a success code, a toast reports the new state and the switch is set to checked again.
        // On any other code, only the server message is shown.
        shareSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean checked) {
                EasyHttp.post(PlatformActivity.this)
                        .api(new SharedStatusApi())
                        .request(new HttpCallback<HttpData<Boolean>>(PlatformActivity.this) {
                            @Override
                            public void onSucceed(HttpData<Boolean> data) {
                                if (data.getCode() == HttpData.CODE_SUCCESS) {
                                    toast(checked ? "共享已开启" : "共享已关闭");
                                    getShareSwitch(PlatformActivity.this).setChecked(checked,false);

                                } else {
                                    toast(data.getMessage());
                                }
                            }


                        });


            }
        });

        // The initial load runs last, after the adapter and swipe menu are attached to the list
        // view.
        loadPlatforms();
    }




}

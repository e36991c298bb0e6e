/*
 * Lets the user set, per platform, a free-car distance for a day period and a night period, or
 * switch the offer off. initData builds two radio groups of six distance buttons and wires their
 * listeners, then calls handleChangePlatform, which refreshes the platform header and calls
 * loadFreeCar. loadFreeCar resets dayDistance and nightDistance from the server and checks the
 * matching buttons. save sends whichever of the two fields are non-empty to the server, then
 * reloads. The groups must exist before loadFreeCar's callback runs, because it clears and checks
 * them.
 */
package com.weltezo.app.module.mine.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.fastjson.JSON;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.home.manger.CustomRadioGroupFlowLayout;
import com.weltezo.app.module.mine.http.api.GetFreeCarApi;
import com.weltezo.app.module.mine.http.api.UpdateFreeCarApi;
import com.weltezo.app.module.mine.http.api.UserModifyDataApi;
import com.weltezo.app.view.FlowLayout;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;

import app.dialog.PlatformManager;
import app.home.launch.PlatformFloatBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 免费赠车
 */
public class FreeCarActivity extends PlatformFloatBase {

    private static final String PREPARE_TIME_KEY = "prepare_time";
    private String prepareTime;
    /**
     * Distance strings for the day and night periods; an empty string means that period is left
     * out of the saved list. They are written by the radio listeners, by loadFreeCar and by the
     * switch handlers.
     */
    private String dayDistance, nightDistance;
    private CustomRadioGroupFlowLayout dayDistanceGroup, nightDistanceGroup;
    // 流式布局
    private FlowLayout dayFlowLayout, nightFlowLayout;
    private AppCompatButton saveButton;
    private TextView platformSelText, closeText;
    private SwitchCompat closeSwitch;
    /**
     * Each entry is both a button's tag and the number in its label, so "10" becomes a button
     * tagged "10" and labelled "10公里".
     */
    private ArrayList distanceOptions = new ArrayList<>(Arrays.asList("1", "3", "5", "10", "20", "30"));


    @Override
    public void initView() {
        dayFlowLayout = findViewById(R.id.com_tag_flow);
        nightFlowLayout = findViewById(R.id.com_tag_flow2);
        saveButton = findViewById(R.id.btn_save);
        platformSelText = findViewById(R.id.platform_sel);
        closeText = findViewById(R.id.colse_tv);
        closeSwitch = findViewById(R.id.close_sw);
        bindClick(saveButton);
    }


    @Override
    public void handleChangePlatform() {
        super.handleChangePlatform();
        // The arrow icon is shown only when there is more than one platform to choose from;
        // otherwise it is removed.
        if (PlatformManager.getInstance().platformList.size() > 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.more_white);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            platformSelText.setCompoundDrawables(null, null, drawable, null);
            showView(R.id.ll_select_time);
        } else {
            platformSelText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (selectedPlatform != null) {
            ImageView platIcon = (ImageView) findViewById(R.id.iv_platform);
            GlideUtils.loadCircleImage(getContext(), selectedPlatform.getPlatformIcon(),
                platIcon);
            platformSelText.setText(selectedPlatform.getDeptName());
        }
        // 加载布局中的免费赠车信息
        loadFreeCar(FreeCarActivity.this.selectedPlatformId);
    }


    private void loadFreeCar(int platId) {

        GetFreeCarApi api = new GetFreeCarApi();
        api.setPlatformId(platId);

        EasyHttp.get(this)
            .api(api)
            .request(new HttpCallback<HttpData<ArrayList<GetFreeCarApi.Bean>>>(this) {

                @Override
                public void onSucceed(HttpData<ArrayList<GetFreeCarApi.Bean>> result) {

                    ArrayList<GetFreeCarApi.Bean> data = result.getData();
                    // Both groups and both distances are reset first, so a period missing from the
                    // response ends up unchecked and empty.
                    dayDistanceGroup.clearCheck();
                    nightDistanceGroup.clearCheck();
                    dayDistance = "";
                    nightDistance = "";
                    if (data != null && data.size() > 0) {

                        for (int i = 0; i < data.size(); i++) {
                            GetFreeCarApi.Bean bean = data.get(i);
                            // Any type other than 0 is treated as night. If the list holds several
                            // entries of one type, the last one wins.
                            if (bean.getType() == 0) { // 白天
                                // The server value is stored even when no button matches it, so a
                                // later save sends it back unchanged.
                                dayDistance = bean.getDistance();
                                int childCount = dayDistanceGroup.getChildCount();
                                for (int index = 0; index < childCount; index++) {
                                    RadioButton button = (RadioButton) dayDistanceGroup.getChildAt(index);
                                    // Tags and server values are compared as numbers, not as text,
                                    // so a tag "5" matches a server value "5.0". An unparsable
                                    // value on either side throws NumberFormatException.
                                    if (Double.valueOf((String) button.getTag()).doubleValue() == Double.valueOf(bean.getDistance()).doubleValue()) {
                                        dayDistanceGroup.check(button.getId());
                                    }
                                }
                            } else {
                                nightDistance = bean.getDistance();

                                int childCount = nightDistanceGroup.getChildCount();
                                for (int index = 0; index < childCount; index++) {
                                    RadioButton button = (RadioButton) nightDistanceGroup.getChildAt(index);
                                    if (Double.valueOf((String) button.getTag()).doubleValue() == Double.valueOf(bean.getDistance()).doubleValue()) {
                                        nightDistanceGroup.check(button.getId());
                                    }
                                }

                            }
                        }
                        closeSwitch.setVisibility(View.VISIBLE);
                        closeText.setText("");
                        // A programmatic setChecked does not mark the switch as pressed, so the
                        // switch listener skips save here.
                        closeSwitch.setChecked(true);
                    } else {

                        // An empty list means free cars are off for this platform, so the switch
                        // is hidden and the closed label is shown.
                        closeText.setText("已关闭");
                        closeSwitch.setVisibility(View.GONE);
                    }
                }
            });

    }

    private void save() {
        // A non-positive id means no platform is selected, and nothing is sent.
        if (this.selectedPlatformId <= 0) {
            showToast("请选择平台!");
            return;
        }
        UpdateFreeCarApi api = new UpdateFreeCarApi();
        api.setPlatformId(FreeCarActivity.this.selectedPlatformId);
        ArrayList<HashMap<String, String>> carArray = new ArrayList<>();

        if (!TextUtils.isEmpty(dayDistance)) {
            HashMap<String, String> car = new HashMap<>();
            car.put("distance", dayDistance);
            // Type 0 is the day period, 07:30 to 19:30. Each time is sent both as
            // startTime/endTime and as a string field.
            car.put("type", "0");
            car.put("startTime", "07:30:00");
            car.put("endTime", "19:30:00");
            car.put("startTimeString", "07:30:00");
            car.put("endTimeString", "19:30:00");
            carArray.add(car);
        }

        if (!TextUtils.isEmpty(nightDistance)) {
            HashMap<String, String> car = new HashMap<>();
            car.put("distance", nightDistance);
            // Type 1 is the night period, 20:00 to 07:00, which runs past midnight.
            car.put("type", "1");
            car.put("startTime", "20:00:00");
            car.put("endTime", "07:00:00");
            car.put("startTimeString", "20:00:00");
            car.put("endTimeString", "07:00:00");
            carArray.add(car);
        }
        // With both distances empty, freeFare is an empty string rather than "[]". For example,
        // day "5" with night empty sends a one-element JSON array with distance "5" and type "0".
        if (carArray.size() == 0) {
            api.setFreeFare("");
        } else {
            api.setFreeFare(JSON.toJSONString(carArray));
        }

        EasyHttp.post(this)
            .api(api)
            .request(new HttpCallback<UserModifyDataApi.Bean>(this) {
                @Override
                public void onSucceed(UserModifyDataApi.Bean beanHttpData) {
                    if (beanHttpData.getCode() == HttpData.CODE_SUCCESS) {
                        showToast("修改成功");
                        // After a successful update, reloading redraws the groups and the switch
                        // from the server's stored state.
                        loadFreeCar(FreeCarActivity.this.selectedPlatformId);
                    } else {
                        showToast(beanHttpData.getMsg());
                    }
                }
            });
    }


    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            save();
        } else if (v.getId() == R.id.ll_select_time) {
            // The picker opens only when there is more than one platform.
            if (PlatformManager.getInstance().getPlatforms().size() > 1) {
                PlatformManager.getInstance().showPlatformPicker(this);
            }
        } else if (v == closeSwitch) {
            // Clearing both distances first makes save send an empty freeFare.
            this.dayDistance = "";
            this.nightDistance = "";
            save();
        }
    }


    @Override
    public void initData() {
        // Sets the switch to on before any data arrives, which is also the state loadFreeCar uses
        // when a free car exists.
        this.closeText.setText("");
        this.closeSwitch.setChecked(true);
        // 白天
        dayDistanceGroup = new CustomRadioGroupFlowLayout(this);
        dayDistanceGroup.setOrientation(RadioGroup.HORIZONTAL);
        // 设置内容居左
        dayDistanceGroup.setGravity(Gravity.START);

        dayDistanceGroup.removeAllViews();
        dayDistanceGroup.clearCheck();
        // 注意 RadioGroup 组中，只有一项有效被使用

        dayDistanceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck reports a checkedId of -1, and findViewById returns null for that, so
                // the null check keeps a reset from touching the field.
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton != null) {
                    dayDistance = (String) radioButton.getTag();
                }
            }
        });
        dayFlowLayout.addView(dayDistanceGroup);

        // 夜间
        nightDistanceGroup = new CustomRadioGroupFlowLayout(this);
        nightDistanceGroup.setOrientation(RadioGroup.HORIZONTAL);
        // 设置内容居左
        nightDistanceGroup.setGravity(Gravity.START);
        nightDistanceGroup.removeAllViews();
        nightDistanceGroup.clearCheck();
        // 注意 RadioGroup 组中，只有一项有效被使用
        nightDistanceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton != null) {
                    nightDistance = (String) radioButton.getTag();
                }
            }
        });
        nightFlowLayout.addView(nightDistanceGroup);

        for (int i = 0; i < distanceOptions.size(); i++) {
            String distance = (String) distanceOptions.get(i);
            // Each group needs its own inflated button, since a view can have only one parent.
            RadioButton radioButton = (RadioButton) View.inflate(getContext(), R.layout.item_distance_button, null);
            radioButton.setTag(distance);
            radioButton.setText(distance + "公里");
            dayDistanceGroup.addView(radioButton);

            RadioButton nightButton = (RadioButton) View.inflate(getContext(), R.layout.item_distance_button, null);
            nightButton.setText(distance + "公里");
            nightButton.setTag(distance);
            nightDistanceGroup.addView(nightButton);
        }

        closeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a user touch, so programmatic changes never save.
                // Turning the switch off clears both distances, so save sends an empty freeFare,
                // while turning it on saves the current distances.
                if (buttonView.isPressed()) {
                    if (!isChecked) {
                        dayDistance = "";
                        nightDistance = "";
                    }
                    save();
                }
            }
        });
        // Called last, because loadFreeCar's callback needs both groups to be built.
        handleChangePlatform();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_free_car;
    }


    public interface StringCallback {

        void onResult(String data);
    }


}

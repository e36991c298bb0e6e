/*
 * Edits one prepare-time value and passes the saved value back to the caller. start launches the
 * screen with the current value as an extra and registers a result callback. That callback hands
 * the value to the listener only when the result is RESULT_OK. initData fills the input from that
 * extra. The save button posts the input text to the modify-data API and, on a success code, sets
 * the result, posts the "user_info_refresh" bus event and finishes.
 */
package com.weltezo.app.module.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.UserModifyDataApi;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.ABaseActivity;
import com.weltezo.core.http.model.HttpData;
import common.kit.base.manager.InputGroup;
import com.weltezo.core.base.BaseActivity;

import com.blankj.utilcode.util.BusUtils;

public class PreTimeActivity extends BaseActivity {

    public interface OnPrepareTimeListener {
        void onPrepareTime(String prepareTime);
    }

    private final static String PREPARE_TIME_KEY = "prepare_time";
    private String prepareTime;
    private EditText timeInput;
    private AppCompatButton saveButton;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_time;
    }

    @LogMethod
    public static void start(ABaseActivity activity, String prepareTime, OnPrepareTimeListener listener) {
        Intent intent = new Intent(activity, PreTimeActivity.class);
        intent.putExtra(PREPARE_TIME_KEY, prepareTime);
        // With a null listener the screen still opens but its result is ignored. Any result other
        // than RESULT_OK, such as leaving with back, produces no listener call.
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) return;
            if (resultCode == RESULT_OK) {
                listener.onPrepareTime(data.getStringExtra(PREPARE_TIME_KEY));
            }
        });
    }

    @Override
    public void initView() {
        timeInput = findViewById(R.id.et_prepare_time);
        saveButton = findViewById(R.id.btn_save);
        InputGroup.with(this).addView(timeInput)
                .setMain(saveButton).build();
        setOnClickListener(saveButton);
    }

    @Override
    public void onClick(View view) {
        if (view == saveButton) {
            EasyHttp.post(this)
                    .api(new UserModifyDataApi().setWorkPreTimes(timeInput.getText().toString()))
                    .request(new HttpCallback<UserModifyDataApi.Bean>(this) {
                        @Override
                        public void onSucceed(UserModifyDataApi.Bean result) {
                            // A non-success code leaves the screen open and sets no result. The
                            // text is read again here, so the returned value is whatever the field
                            // holds when the response arrives.
                            if (result.getCode() == HttpData.CODE_SUCCESS) {
                                toast("修改成功");
                                setResult(RESULT_OK, new Intent().putExtra(PREPARE_TIME_KEY, timeInput.getText().toString()));
                                BusUtils.post("user_info_refresh");
                                finish();
                            }
                        }
                    });
        }
    }

    @Override
    public void initData() {
        prepareTime = getString(PREPARE_TIME_KEY);
        // A null or empty extra leaves the field as the layout created it.
        if (!TextUtils.isEmpty(prepareTime)) {
            timeInput.setText(prepareTime);
        }
    }
}

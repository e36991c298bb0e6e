/*
 * Screen for editing a consignee name, phone number and detailed address. start puts the current
 * values into the launching Intent, and initData copies any non-empty ones into the three fields.
 * The save button returns the edited text under the same three keys, and start's result callback
 * hands it to an OnEditAddressListener. initViews must run before initData, because initData
 * writes into the views that initViews looks up.
 */
package com.weltezo.app.module.shopping.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.weltezo.app.R;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.ABaseActivity;
import common.kit.base.manager.InputGroup;

public class ShopEditAddressActivity extends BaseActivity {

    private AppCompatButton saveButton;

    private EditText consigneeEdit, telEdit, detailEdit;

    private static final String ADDRESS_KEY = "address";

    private static final String PHONE_KEY = "phone";

    private static final String NICKNAME_KEY = "nickname";

    private String nickname;

    private String phone;

    private String address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_edit_adress;
    }

    @Override
    public void initViews() {
        consigneeEdit = findViewById(R.id.edit_consignee);
        telEdit = findViewById(R.id.edit_tel);
        detailEdit = findViewById(R.id.edit_detail);
        saveButton = findViewById(R.id.button_save);
        // Ties the three inputs to the save button through InputGroup, with the save button as the
        // main view.
        setOnClickListener(saveButton);
        InputGroup.with(this)
                .addView(consigneeEdit)
                .addView(telEdit)
                .addView(detailEdit)
                .setMain(saveButton)
                .build();
    }

    @Override
    public void onClick(View view) {

        if (view == saveButton) {
            // The result uses the same keys start reads back, so the listener receives consignee,
            // phone and address in that order.
            setResult(RESULT_OK, new Intent()
                    .putExtra(ADDRESS_KEY, detailEdit.getText().toString())
                    .putExtra(PHONE_KEY, telEdit.getText().toString())
                    .putExtra(NICKNAME_KEY, consigneeEdit.getText().toString()));
            finish();
        }

    }

    @Override
    public void initData() {

        address = getString(ADDRESS_KEY);
        phone = getString(PHONE_KEY);
        nickname = getString(NICKNAME_KEY);

        // A null or empty value leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(this.nickname)) {
            consigneeEdit.setText(this.nickname);
        }

        if (!TextUtils.isEmpty(this.phone)) {
            telEdit.setText(this.phone);
        }

        if (!TextUtils.isEmpty(this.address)) {
            detailEdit.setText(this.address);
        }

    }

    public interface OnEditAddressListener {

        void onAddressEdited(String userName, String mobilePhone, String address);

        void onCancel();

    }

    @LogMethod
    public static void start(ABaseActivity activity, String userName, String phone, String address, OnEditAddressListener listener) {
        Intent intent = new Intent(activity, ShopEditAddressActivity.class);

        intent.putExtra(PHONE_KEY, phone);
        intent.putExtra(ADDRESS_KEY, address);
        intent.putExtra(NICKNAME_KEY, userName);

        // When the caller is not an Activity, NEW_TASK is needed to start an Activity from it.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        activity.startActivityForResult(intent, (resultCode, data) -> {
            // When data is null, neither callback runs. So onCancel fires only for a non-OK result
            // that still carries an Intent.
            if (listener == null || data == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                listener.onAddressEdited(data.getStringExtra(NICKNAME_KEY), data.getStringExtra(PHONE_KEY), data.getStringExtra(ADDRESS_KEY));
            } else {
                listener.onCancel();
            }
        });

    }

}

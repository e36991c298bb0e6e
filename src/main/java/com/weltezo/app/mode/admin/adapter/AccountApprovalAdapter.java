/*
 * Binds each CheckModel in the list to one row of the item_account_approval layout. Code values
 * are turned into display names through the StatusEnums lookups, and plain values are written as
 * text.
 */
package com.weltezo.app.mode.admin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.mode.admin.http.bean.CheckModel;

import app.common.dialog.StatusEnums;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AccountApprovalAdapter extends BaseQuickAdapter<CheckModel, BaseViewHolder> {


    public AccountApprovalAdapter(List<CheckModel> data) {
        super(R.layout.item_account_approval, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CheckModel item) {
        baseViewHolder.setText(R.id.item_account_createTime, item.getCreateTime());

        baseViewHolder.setText(R.id.item_account_qmdApprovalStatus, StatusEnums.ApprovalProgress.getNameByCode(item.getQmdApprovalStatus()));

        baseViewHolder.setText(R.id.item_account_accountType, StatusEnums.BillDirection.getNameByCode(item.getAccountType()));

        baseViewHolder.setText(R.id.item_account_businessType, StatusEnums.BillKind.getNameByCode(item.getBusinessType()));

        // A null sub-type is shown as an empty string and is never passed to the FinanceItemType
        // lookup; the pay type below uses the same guard.
        baseViewHolder.setText(R.id.item_account_businessTypeSub, item.getBusinessTypeSub() != null ? StatusEnums.FinanceItemType.getNameByCode(item.getBusinessTypeSub()) : "");

        baseViewHolder.setText(R.id.item_account_payType, item.getAccountPayType() != null ?
                StatusEnums.PayType.getNameByCode(item.getAccountPayType()) : "");

        // Appending "" makes the balance a String, so setText takes the CharSequence overload and
        // shows the value itself. A null wrapper value would show as the text "null".
        baseViewHolder.setText(R.id.item_account_qmdUserBalance, item.getQmdUserBalance() + "");
        baseViewHolder.setText(R.id.item_account_accountTime, item.getAccountTime());

        baseViewHolder.setText(R.id.item_account_recordType, StatusEnums.RecordType.getNameByCode(item.getRecordType()));

        // The same conversion is applied to the amount. For example, a value of 12.5 is shown as
        // "12.5".
        baseViewHolder.setText(R.id.item_account_accountMoney, item.getAccountMoney() + "");

    }
}

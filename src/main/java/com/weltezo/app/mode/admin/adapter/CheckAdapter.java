/*
 * Renders selectable approval rows for CheckAppModel items and reports whether every row is
 * selected. Each row's selected flag decides its check icon. The rest of the row uses the same
 * StatusEnums lookups as the read-only approval list. Callers change the selected flags on the
 * models and must refresh the adapter before the icons change.
 */
package com.weltezo.app.mode.admin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.mode.admin.http.bean.CheckAppModel;

import app.common.dialog.StatusEnums;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CheckAdapter extends BaseQuickAdapter<CheckAppModel, BaseViewHolder> {

    public CheckAdapter(List<CheckAppModel> data) {
        super(R.layout.item_account_approval_sel, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, CheckAppModel item) {


        ImageView sel = helper.getView(R.id.sel_cb);

        // The checked or unchecked mipmap is set as the view's background, not its image source.
        if (item.isSelected()) {
            sel.setBackgroundResource(R.mipmap.icon_check);
        } else {
            sel.setBackgroundResource(R.mipmap.icon_un_check);
        }

        helper.setText(R.id.item_account_createTime, item.getCreateTime());

        helper.setText(R.id.item_account_accountType, StatusEnums.BillDirection.getNameByCode(item.getAccountType()));

        helper.setText(R.id.item_account_businessType, StatusEnums.BillKind.getNameByCode(item.getBusinessType()));

        helper.setText(R.id.item_account_businessTypeSub, item.getBusinessTypeSub() != null ? StatusEnums.FinanceItemType.getNameByCode(item.getBusinessTypeSub()) : "");

        // The pay type is turned into a string and parsed back to an int, for example 3 becomes
        // "3" and then 3. A value whose text is not a plain integer makes parseInt throw
        // NumberFormatException.
        helper.setText(R.id.item_account_payType, item.getAccountPayType() != null ?
                StatusEnums.PayType.getNameByCode(Integer.parseInt(item.getAccountPayType() + "")) : "");

        helper.setText(R.id.item_account_qmdUserBalance, item.getQmdUserBalance()+"");

        helper.setText(R.id.item_account_accountTime, item.getAccountTime());

        helper.setText(R.id.item_account_recordType, StatusEnums.RecordType.getNameByCode(item.getRecordType()));

        helper.setText(R.id.item_account_accountMoney, item.getAccountMoney()+"");

    }


    /**
     * Counts the rows whose selected flag is set and compares that count with the list size. An
     * empty list gives 0 == 0, so it returns true.
     */
    public boolean isAllSelected() {

        int count = 0;
        for (CheckAppModel jiShiBean : getData()) {
            if (jiShiBean.isSelected()) {
                count += 1;
            }
        }

        return count == getData().size() ? true : false;
    }


}

/*
 * Shows selectable users as item_user_select rows, each with a circular avatar loaded through
 * GlideUtils and the user's true name. Taps on the select button go to whoever listens for child
 * clicks on this adapter. A UserOperator callback is stored separately through its own setter.
 */
package com.weltezo.app.mode.admin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.mode.admin.http.bean.JiShiManageModel;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserAdapter extends BaseQuickAdapter<JiShiManageModel, BaseViewHolder> {
    public UserAdapter(List<JiShiManageModel> data) {
        super(R.layout.item_user_select, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, JiShiManageModel item) {
        GlideUtils.loadCircleImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.item_user_avatar));
        // Registering the button id makes its taps arrive as child clicks that carry the row
        // position, rather than as clicks on the whole row.
        helper.setText(R.id.item_user_name, item.getTrueName()).addOnClickListener(R.id.item_user_sel_bt);
    }

    public void setUserOperator(UserOperator userOperator) {
        this.userOperator = userOperator;
    }

    private UserOperator userOperator;

    public interface UserOperator {
        void onOperate(int position, JiShiManageModel item);
    }
}

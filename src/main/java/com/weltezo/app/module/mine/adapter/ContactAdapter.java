/*
 * Shows a list of platforms with their department name, an authorised or not-authorised icon, and
 * a circular platform logo loaded through GlideUtils. Each row is filled independently in convert.
 */
package com.weltezo.app.module.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContactAdapter extends BaseQuickAdapter<PlatListBean, BaseViewHolder> {


    public ContactAdapter(List<PlatListBean> data) {
        super(R.layout.item_isauthpaltform_layout,data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, PlatListBean item) {

        helper.setText(R.id.platformNameTv,item.getDeptName());
        // 是否授权  1 - 是 0-否
        if(item.getIsAuth().equals("1")){
            // Only the exact string "1" picks the pressed authorisation icon, and every other
            // value falls to the not-authorised icon.
            helper.setImageResource(R.id.authStateIv,R.mipmap.icon_auth_press);
        }else{
            helper.setImageResource(R.id.authStateIv,R.mipmap.icon_auth_no);
        }

        // The logo is loaded on every bind, so a recycled row's image view gets the current item's
        // icon.
        ImageView iv_plat_image = helper.getView(R.id.iv_plat_image);
        GlideUtils.loadCircleImage(mContext, item.getPlatformIcon(),
                iv_plat_image);
    }
}

/*
 * Lists platforms with name, authorisation icon and logo like a plain platform list, and also
 * forwards taps on each row's sb_switch to an external OnSwitchClickListener. convert registers
 * the switch as a clickable child and makes the adapter its own child-click handler.
 * onItemChildClick then looks up the tapped row's bean by position and passes it, with the clicked
 * view, to switchListener.
 */
package com.weltezo.app.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.core.aop.SingleClick;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlatformAdapter extends BaseQuickAdapter<PlatListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {


    public PlatformAdapter(List<PlatListBean> data) {
        super(R.layout.item_isauthpaltform_layout,data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, PlatListBean item) {

        helper.setText(R.id.platformNameTv,item.getDeptName());
        // 是否授权  1 - 是 0-否
        if(item.getIsAuth().equals("1")){
            helper.setImageResource(R.id.authStateIv,R.mipmap.icon_auth_press);
        }else{
            helper.setImageResource(R.id.authStateIv,R.mipmap.icon_auth_no);
        }
        // Without registering sb_switch as a child click target, taps on it would never reach
        // onItemChildClick.
        helper.addOnClickListener(R.id.sb_switch);
        // Setting the listener on every bind just re-assigns the same adapter instance, so the
        // handler stays this class.
        setOnItemChildClickListener(this);
        ImageView iv_plat_image = helper.getView(R.id.iv_plat_image);
        GlideUtils.loadCircleImage(mContext, item.getPlatformIcon(),
                iv_plat_image);
    }

    /**
     * Public and null until a caller assigns it. While null, switch taps are ignored.
     */
    public PlatformAdapter.OnSwitchClickListener switchListener;

    //添加方法切片
    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The view id check filters child clicks to the switch. Position indexes getData(), so the
        // bean passed on is the one currently bound at that row.
        if(view.getId()==R.id.sb_switch){
            if(switchListener!=null){
                PlatListBean mListBean = null;
                mListBean = getData().get(position);
                switchListener.onSwitchClick(mListBean,view);
            }
        }
    }

    /**
     * Receives the tapped row's PlatListBean and the switch view that was clicked.
     */
    public interface OnSwitchClickListener{
        void onSwitchClick(PlatListBean mListBean, View view);
    }
}

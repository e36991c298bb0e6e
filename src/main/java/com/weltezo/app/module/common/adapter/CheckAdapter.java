/*
 * Binds each AuthBean to an item_check_auth row, showing its title and description and styling the
 * row by its open flag: 1 for authorized, 0 for not authorized, and any other value as a third
 * state. Each open value sets the dot icon, the name color and whether statusTv is shown and
 * clickable. The ProgressResultView update goes through a single-thread task so that it is applied
 * later, in onSuccess. Clicks on statusTv go to the adapter's child-click listener.
 */
package com.weltezo.app.module.common.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.bean.AuthBean;
import com.weltezo.app.view.ProgressResultView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CheckAdapter extends BaseQuickAdapter<AuthBean, BaseViewHolder> {


    public CheckAdapter(List<AuthBean> data) {
        super(R.layout.item_check_auth, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, final AuthBean item) {
        helper.setText(R.id.nameTv, item.getTitle());
        // Holders are reused, so resultTv is reset for every row and then turned back on only in
        // the authorized branch below.
        helper.setGone(R.id.resultTv, false);
        helper.setText(R.id.descTv, item.getDesc());
        ProgressResultView stateView = helper.getView(R.id.authStateIv);
        // The background step does nothing and returns null, so this task only delays the state
        // view update until onSuccess runs.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (item.getOpen() == 1) {
                    stateView.setState(ProgressResultView.State.LoadSuccess);
                    stateView.showResult();
                } else if (item.getOpen() == 0) {
                    stateView.setState(ProgressResultView.State.LoadFail);
                    stateView.hideProgress();
                }

            }
        });

        if (item.getOpen() == 1) {
            //已授权
            helper.setImageResource(R.id.iv_dot, R.mipmap.ic_dian);
            helper.setTextColor(R.id.nameTv, Color.parseColor("#00A25E"));
            // Only the authorized item at adapter position 0 shows its result text; authorized
            // items at other positions keep resultTv hidden.
            if (helper.getPosition() == 0) {
                helper.setGone(R.id.resultTv, true);
                helper.setText(R.id.resultTv, item.getResult());
            }
            helper.setGone(R.id.statusTv, false);
        } else if (item.getOpen() == 0) {
            //未授权
            helper.setGone(R.id.statusTv, true);
            helper.setTextColor(R.id.nameTv, Color.parseColor("#E51C1C"));
            // Registers statusTv as a child-click target, so tapping it reaches the adapter's
            // child-click listener.
            helper.addOnClickListener(R.id.statusTv);
            helper.setImageResource(R.id.iv_dot, R.mipmap.ic_dian1);
        }else {
            helper.setImageResource(R.id.iv_dot, R.mipmap.ic_dian2);
        }
        // This match on the permission name overrides the open branches above: statusTv is shown
        // and clickable even when open is 1.
        if ("麦克风".equals(item.getPermissionName())) {
            helper.setGone(R.id.statusTv, true);
            helper.addOnClickListener(R.id.statusTv);
        }
    }

}

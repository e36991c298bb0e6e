// MeOnSelectLimitTipsListener: The tip shown when the user picks more images than allowed.
package com.weltezo.app.other.photo;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

public class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

    @Override
    public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
        // Only the max-count limit gets this tip, which names config.maxSelectNum: for example, 3
        // gives 最多只能选择3张图片. Returning true marks the tip as handled, and every other limit type
        // returns false so PictureSelector handles it.
        if (limitType == SelectLimitType.SELECT_MAX_SELECT_LIMIT) {
            ToastUtils.show("最多只能选择" + config.maxSelectNum + "张图片");
            return true;
        }
        return false;
    }
}

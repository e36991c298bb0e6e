/*
 * Passes an address picked on the map screen to the fragment as its new work address. A null
 * result is ignored, so nothing changes when no address comes back.
 */
package app.technician.mine;

import com.weltezo.app.module.mine.activity.ChooseMap2Activity;
import com.weltezo.app.module.mine.http.bean.SearchAddressInfo;

public class SettingsAddressSelectListener implements ChooseMap2Activity.OnModifyListener {

    public final MineFragment fragment;

    public SettingsAddressSelectListener(final MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModify(SearchAddressInfo info) {
        if (info != null) {
            fragment.updateWorkAddress(info);
        }
    }
}

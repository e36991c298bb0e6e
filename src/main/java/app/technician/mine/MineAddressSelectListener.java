/*
 * Passes an address picked on the map screen to the owning fragment, which updates its work
 * address.
 */
package app.technician.mine;

import com.weltezo.app.module.mine.activity.ChooseMap2Activity;
import com.weltezo.app.module.mine.http.bean.SearchAddressInfo;

public class MineAddressSelectListener implements ChooseMap2Activity.OnModifyListener {

    public final MineFragment2 fragment;

    public MineAddressSelectListener(final MineFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModify(SearchAddressInfo info) {
        // A null info is dropped, so no update runs.
        if (info != null) {
            MineFragment2.accessUpdateWorkAddress(fragment, info);
        }
    }
}

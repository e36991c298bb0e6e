/*
 * Swipe-to-refresh listener that, on each onRefresh, has the PlatformNoticeActivity it wraps call
 * loadNotices with true.
 */
package app.mine.invoke;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltezo.app.module.mine.activity.PlatformNoticeActivity;

public final class PlatformNoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlatformNoticeActivity activity;

    @Override
    public final void onRefresh() {
        // This path always passes true.
        activity.loadNotices(true);
    }

    public PlatformNoticeRefreshListener(PlatformNoticeActivity activity) {
        this.activity = activity;
    }
}

/*
 * Reloads the admin history list when the user pulls to refresh, passing true to the activity's
 * refreshList.
 */
package app.ui.admin.dispatch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltezo.app.mode.admin.activity.AdminHistoryActivity;

public final class AdminHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AdminHistoryActivity activity;
    public AdminHistoryRefreshListener(AdminHistoryActivity adminHistoryActivity) {
        this.activity = adminHistoryActivity;
    }

    @Override
    public final void onRefresh() {
        activity.refreshList(true);
    }
}

/*
 * Forwards each popup menu click to the approval list's menu handler and returns true, which tells
 * PopupMenu the click was consumed.
 */
package app.ui.admin.dispatch;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.weltezo.app.mode.admin.activity.ApprovalListActivity;

public final class ApprovalMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ApprovalListActivity.ApprovalMenuHandler handler;

    public ApprovalMenuListener(ApprovalListActivity.ApprovalMenuHandler approvalMenuHandler) {
        this.handler = approvalMenuHandler;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.handler.handleMenuItem(menuItem);
        return true;
    }
}

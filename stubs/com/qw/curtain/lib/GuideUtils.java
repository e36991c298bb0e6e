// Stand-in for the Curtain helper this app's copy has: finds a list row to highlight.
package com.qw.curtain.lib;

import android.view.View;
import android.widget.AbsListView;

public final class GuideUtils {
    private GuideUtils() {
    }

    /** The row view of adapter position, or null when it is not on screen. */
    public static View findItemView(AbsListView listView, int position) {
        return listView.getChildAt(position - listView.getFirstVisiblePosition());
    }
}

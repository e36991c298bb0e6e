// Stand-in for Curtain's ViewGetter: finds a list row to highlight.
package com.qw.curtain.lib;

import android.view.View;
import android.widget.AdapterView;

public final class ViewGetter {
    private ViewGetter() {
    }

    /** The row view of adapter position, or null when it is not on screen. */
    public static View getFromAdapterView(AdapterView<?> listView, int position) {
        return listView.getChildAt(position - listView.getFirstVisiblePosition());
    }
}

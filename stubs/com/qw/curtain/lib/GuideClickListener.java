// Stand-in for Curtain's OnViewInTopClickListener, under the name this app's copy uses.
package com.qw.curtain.lib;

import android.view.View;

public interface GuideClickListener<T> {
    void onClick(View current, T currentHost);
}

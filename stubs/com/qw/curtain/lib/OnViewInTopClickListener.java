// Stand-in for Curtain's OnViewInTopClickListener.
package com.qw.curtain.lib;

import android.view.View;

public interface OnViewInTopClickListener<T> {
    void onClick(View current, T currentHost);
}

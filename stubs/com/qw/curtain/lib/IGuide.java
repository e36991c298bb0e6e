// Stand-in for Curtain's IGuide (com.qw.curtain.lib): the shown guide.
package com.qw.curtain.lib;

import android.view.View;

public interface IGuide {
    void dismissGuide();

    View findViewByIdInTopView(int id);
}

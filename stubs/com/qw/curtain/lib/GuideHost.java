// Stand-in for Curtain's IGuide (com.qw.curtain.lib), under the name this app's copy uses: the shown guide.
package com.qw.curtain.lib;

import android.view.View;

public interface GuideHost {
    void dismissGuide();

    View findTopViewById(int id);
}

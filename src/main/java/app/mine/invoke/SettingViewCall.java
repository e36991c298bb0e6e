package app.mine.invoke;

import android.view.View;

import com.weltezo.app.module.mine.activity.SettingActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class SettingViewCall extends a_2 {
    public SettingViewCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        SettingActivity.onViewClick((SettingActivity) state[0], (View) state[1], (c_2) state[2]);
        return null;
    }
}

package app.mine.invoke;

import com.weltezo.app.module.mine.activity.SettingActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class SettingCall extends a_2 {
    public SettingCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        SettingActivity.cancelDownload((SettingActivity) state[0], (c_2) state[1]);
        return null;
    }
}

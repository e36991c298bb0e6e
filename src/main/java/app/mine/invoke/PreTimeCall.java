package app.mine.invoke;

import com.weltezo.app.module.mine.activity.PreTimeActivity;

import core.base.ActivityHost;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class PreTimeCall extends a_2 {
    public PreTimeCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        PreTimeActivity.launchForResult((ActivityHost) state[0], (String) state[1], (PreTimeActivity.OnPrepareTimeListener) state[2], (c_2) state[3]);
        return null;
    }
}

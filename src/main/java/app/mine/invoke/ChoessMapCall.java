package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ChoessMapActivity;

import core.base.ActivityHost;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class ChoessMapCall extends a_2 {
    public ChoessMapCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        ChoessMapActivity.launch((ActivityHost) state[0], (String) state[1], (ChoessMapActivity.OnAddressSelectedListener) state[2], (c_2) state[3]);
        return null;
    }
}

package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ChooseMap2Activity;

import core.base.ActivityHost;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class ChooseMap2Call extends a_2 {
    public ChooseMap2Call(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        ChooseMap2Activity.launchForResult((ActivityHost) state[0], (String) state[1], (ChooseMap2Activity.OnModifyListener) state[2], (c_2) state[3]);
        return null;
    }
}

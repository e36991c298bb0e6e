package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.ModifyPlatfromActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;
import o.b.c.b.e_2;

public class ModifyPlatfromCallWithContext extends a_2 {
    public ModifyPlatfromCallWithContext(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        ModifyPlatfromActivity.launch((Context) state[0], (String) state[1], (String) state[2], e_2.l(state[3]), (c_2) state[4]);
        return null;
    }
}

package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.PayPasswordActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class PayPasswordCall extends a_2 {
    public PayPasswordCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        PayPasswordActivity.startInternal((Context) state[0], (String) state[1], (String) state[2], (c_2) state[3]);
        return null;
    }
}

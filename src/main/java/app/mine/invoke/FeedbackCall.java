package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.FeedbackActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;
import o.b.c.b.e_2;

public class FeedbackCall extends a_2 {
    public FeedbackCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        FeedbackActivity.startShopMainActivity((Context) state[0], e_2.l(state[1]), (c_2) state[2]);
        return null;
    }
}

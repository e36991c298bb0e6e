package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.WithdrawActivity;
import com.weltezo.app.module.mine.http.bean.WithdrawRecordBean;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class WithdrawRecordCall extends a_2 {
    public WithdrawRecordCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        WithdrawActivity.launchActivity((Context) state[0], (String) state[1], (String) state[2], (WithdrawRecordBean) state[3], (c_2) state[4]);
        return null;
    }
}

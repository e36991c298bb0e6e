/*
 * AspectJ closure that calls the static WithdrawActivity.start with the Context in state slot 0,
 * Strings in slots 1 and 2, and the WithdrawRecordBean in slot 3.
 */
package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.WithdrawActivity;
import com.weltezo.app.module.mine.http.bean.WithdrawRecordBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithdrawRecordCall extends AroundClosure {
    public WithdrawRecordCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A slot holding the wrong type fails here with ClassCastException; null slots pass
        // through the casts unchanged.
        WithdrawActivity.start((Context) state[0], (String) state[1], (String) state[2], (WithdrawRecordBean) state[3]);
        return null;
    }
}

/*
 * AspectJ closure that calls the static WithdrawDetailActivity.start with the Context from state
 * slot 0 and the String from slot 1.
 */
package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.WithdrawDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithdrawDetailCall extends AroundClosure {
    public WithdrawDetailCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WithdrawDetailActivity.start((Context) state[0], (String) state[1]);
        // Always returns null to the advice running it.
        return null;
    }
}

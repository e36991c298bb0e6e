/*
 * AspectJ closure that calls the static PayPasswordActivity.start with the Context in state slot 0
 * and the Strings in slots 1 and 2.
 */
package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.PayPasswordActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayPasswordCall extends AroundClosure {
    public PayPasswordCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayPasswordActivity.start((Context) state[0], (String) state[1], (String) state[2]);
        // Always returns null to the advice.
        return null;
    }
}

/*
 * AspectJ closure that calls the static FeedbackActivity.start with the Context from state slot 0
 * and the int unboxed from slot 1.
 */
package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.FeedbackActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedbackCall extends AroundClosure {
    public FeedbackCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FeedbackActivity.start((Context) state[0], Conversions.intValue(state[1]));
        // The closure always yields null to the advice that runs it.
        return null;
    }
}

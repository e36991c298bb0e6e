/*
 * AspectJ closure that calls selForPhotos on the FeedbackActivity in state slot 0, passing slots 1
 * and 2 unboxed to ints in that order.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.FeedbackActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedbackTwoValueCall extends AroundClosure {
    public FeedbackTwoValueCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // args is unused; all inputs come from the state array given at construction.
        Object[] state = this.state;
        ((FeedbackActivity) state[0]).selForPhotos(Conversions.intValue(state[1]), Conversions.intValue(state[2]));
        return null;
    }
}

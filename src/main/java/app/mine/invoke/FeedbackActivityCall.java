/*
 * AspectJ closure that calls takeForPicture on the FeedbackActivity in state slot 0, with slot 1
 * unboxed to an int by Conversions.intValue.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.FeedbackActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedbackActivityCall extends AroundClosure {
    public FeedbackActivityCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // Only the constructor's state is read; the args given to run are ignored.
        Object[] state = this.state;
        ((FeedbackActivity) state[0]).takeForPicture(Conversions.intValue(state[1]));
        return null;
    }
}

/*
 * An AspectJ around-closure whose run() calls CoachCommentActivity.start with the captured state:
 * a Context, two Strings and a boxed int at index 3.
 */
package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.CoachCommentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>教练点评</p>
 */
public class CoachCommentInvoker extends AroundClosure {
    public CoachCommentInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the last argument; run's own args are ignored.
        CoachCommentActivity.start((Context) state[0],(String) state[1],(String) state[2],Conversions.intValue(state[3]));
        // Null is returned since start has no result.
        return null;
    }
}

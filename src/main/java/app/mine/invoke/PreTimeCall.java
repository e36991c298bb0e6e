/*
 * AspectJ closure that calls the static PreTimeActivity.start with the ActivityHost in state slot
 * 0, the String in slot 1 and the OnPrepareTimeListener in slot 2.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.PreTimeActivity;

import com.weltezo.core.base.ActivityHost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreTimeCall extends AroundClosure {
    public PreTimeCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreTimeActivity.start((ActivityHost) state[0], (String) state[1], (PreTimeActivity.OnPrepareTimeListener) state[2]);
        // Always returns null.
        return null;
    }
}

/*
 * AspectJ closure that forwards its captured state to the static ChoessMapActivity.start: slot 0
 * as the ActivityHost, slot 1 as a String and slot 2 as the OnModifyListener.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ChoessMapActivity;

import com.weltezo.core.base.ActivityHost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChoessMapCall extends AroundClosure {
    public ChoessMapCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // The args given to run are never read.
        Object[] state = this.state;
        ChoessMapActivity.start((ActivityHost) state[0], (String) state[1], (ChoessMapActivity.OnModifyListener) state[2]);
        return null;
    }
}

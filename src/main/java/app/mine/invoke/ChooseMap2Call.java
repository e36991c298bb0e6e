/*
 * AspectJ closure that calls the static ChooseMap2Activity.launchForResult with its four state
 * slots: the ActivityHost, a String, the OnModifyListener and the JoinPoint in slot 3.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ChooseMap2Activity;

import com.weltezo.core.base.ActivityHost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChooseMap2Call extends AroundClosure {
    public ChooseMap2Call(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A non-null slot of the wrong type fails here with ClassCastException.
        ChooseMap2Activity.launchForResult((ActivityHost) state[0], (String) state[1], (ChooseMap2Activity.OnModifyListener) state[2], (JoinPoint) state[3]);
        return null;
    }
}

/*
 * AspectJ closure that calls the static PhoneCodeActivity.start with the Context from state slot 0
 * and the two Strings from slots 1 and 2.
 */
package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.PhoneCodeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneCodeCall extends AroundClosure {
    public PhoneCodeCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneCodeActivity.start((Context) state[0], (String) state[1], (String) state[2]);
        // Returns null whatever start does.
        return null;
    }
}

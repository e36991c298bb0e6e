/*
 * AspectJ closure whose run calls takeForPicture on the ChangePersonDataActivity in state slot 0,
 * passing slot 1 unboxed to an int by Conversions.intValue.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ChangePersonDataActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChangePersonDataCall extends AroundClosure {
    public ChangePersonDataCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored; only the state array given at construction is read.
        Object[] state = this.state;
        ((ChangePersonDataActivity) state[0]).takeForPicture(Conversions.intValue(state[1]));
        return null;
    }
}

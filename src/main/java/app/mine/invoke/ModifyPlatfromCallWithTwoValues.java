/*
 * AspectJ closure that calls the static ModifyPlatfromActivity.callSelForPhotos with the activity
 * in state slot 0 and two ints unboxed from slots 1 and 2.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ModifyPlatfromActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ModifyPlatfromCallWithTwoValues extends AroundClosure {
    public ModifyPlatfromCallWithTwoValues(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // args is ignored; the activity and both ints come from the state fixed at construction.
        Object[] state = this.state;
        ModifyPlatfromActivity.callSelForPhotos((ModifyPlatfromActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]));
        return null;
    }
}

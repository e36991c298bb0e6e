/*
 * AspectJ closure that calls the static ModifyPlatfromActivity.start with the Context in state
 * slot 0, Strings in slots 1 and 2, and the int unboxed from slot 3.
 */
package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.ModifyPlatfromActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ModifyPlatfromCallWithContext extends AroundClosure {
    public ModifyPlatfromCallWithContext(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // Slot order must match the start parameters; a non-null slot of the wrong type fails its
        // cast.
        Object[] state = this.state;
        ModifyPlatfromActivity.start((Context) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]));
        return null;
    }
}

/*
 * AspectJ closure that passes the ModifyPlatfromActivity in state slot 0 and the int unboxed from
 * slot 1 to the static ModifyPlatfromActivity.callTakeForPicture.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ModifyPlatfromActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ModifyPlatfromCallWithActivity extends AroundClosure {
    public ModifyPlatfromCallWithActivity(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyPlatfromActivity.callTakeForPicture((ModifyPlatfromActivity) state[0], Conversions.intValue(state[1]));
        // Returns null regardless of what callTakeForPicture does.
        return null;
    }
}

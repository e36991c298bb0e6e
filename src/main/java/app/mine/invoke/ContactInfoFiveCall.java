/*
 * AspectJ closure that calls the static ContactInfoActivity.start with the Context, two Strings
 * and two ints taken from state slots 0 to 4.
 */
package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.ContactInfoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContactInfoFiveCall extends AroundClosure {
    public ContactInfoFiveCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slots 3 and 4, which hold the int arguments as boxed
        // objects.
        ContactInfoActivity.start((Context) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]));
        return null;
    }
}

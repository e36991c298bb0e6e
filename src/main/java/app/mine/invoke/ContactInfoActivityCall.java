/*
 * AspectJ closure that runs submitContactInfo on the ContactInfoActivity in state slot 0; no other
 * slot is used.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ContactInfoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactInfoActivityCall extends AroundClosure {
    public ContactInfoActivityCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // args is ignored; the target comes only from the constructor's state.
        Object[] state = this.state;
        ((ContactInfoActivity) state[0]).submitContactInfo();
        return null;
    }
}

/*
 * AspectJ closure that calls the static ContactInfoActivity.startEdit with the Context in state
 * slot 0, the String in slot 1 and the JoinPoint in slot 2.
 */
package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.ContactInfoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactInfoStringCall extends AroundClosure {
    public ContactInfoStringCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactInfoActivity.startEdit((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        // Returns null whatever startEdit does.
        return null;
    }
}

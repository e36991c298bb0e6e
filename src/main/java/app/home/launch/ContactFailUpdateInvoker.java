/*
 * An AspectJ around-closure whose run() calls takeForPicture on the ContactFailActivity stored at
 * state[0]; no other state is read.
 */
package app.home.launch;

import com.weltezo.app.module.home.activity.ContactFailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactFailUpdateInvoker extends AroundClosure {
    public ContactFailUpdateInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ContactFailActivity)state[0]).takeForPicture();
        // Null is returned because the call produces no value.
        return null;
    }
}

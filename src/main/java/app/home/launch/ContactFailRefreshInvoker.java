/*
 * An AspectJ around-closure that, when run, calls selForPhotos on the ContactFailActivity held at
 * state[0], passing state[1] unboxed to an int.
 */
package app.home.launch;

import com.weltezo.app.module.home.activity.ContactFailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContactFailRefreshInvoker extends AroundClosure {
    public ContactFailRefreshInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The captured state is read instead of run's args.
        Object[] state = this.state;
        ((ContactFailActivity)state[0]).selForPhotos(Conversions.intValue(state[1]));
        // The call yields nothing, so null is returned.
        return null;
    }
}

/*
 * An AspectJ around-closure that passes the ServicesAppraiseActivity at state[0] and the JoinPoint
 * at state[1] to the static startAmapLocation.
 */
package app.home.launch;

import com.weltezo.app.module.home.activity.ServicesAppraiseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServicesAppraiseInvoker extends AroundClosure {
    public ServicesAppraiseInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point travels along with the instance; run's own args are not read.
        ServicesAppraiseActivity.startAmapLocation((ServicesAppraiseActivity) state[0], (JoinPoint)state[1]);
        // Null is returned since the call has no result.
        return null;
    }
}

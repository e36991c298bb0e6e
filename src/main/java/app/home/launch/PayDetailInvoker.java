/*
 * An AspectJ around-closure that passes seven captured values to PayDetailActivity.start: a
 * Context, four Strings at indexes 1 to 4, a boxed int at index 5 and a Double at index 6.
 */
package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.PayDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>Runs the woven launch body of PayDetailActivity with the stored arguments.</p>
 */
public class PayDetailInvoker extends AroundClosure {
    public PayDetailInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 5 goes through Conversions.intValue while slot 6 is cast to Double directly; run's
        // args are ignored.
        PayDetailActivity.start((Context)state[0],(String)state[1],(String)state[2],(String)state[3],(String)state[4],
                Conversions.intValue(state[5]),(Double)state[6]);
        // Null is returned because start yields nothing.
        return null;
    }
}

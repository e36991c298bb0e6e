/*
 * An AspectJ around-closure that passes three captured values to GoodsDetailActivity.start: the
 * Context at index 0, the String at index 1 and a boxed Boolean at index 2.
 */
package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.GoodsDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>Runs the woven start body of GoodsDetailActivity with the stored arguments.</p>
 */
public class GoodsDetailInvoker extends AroundClosure {
    public GoodsDetailInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes the flag, and run's own args are not used.
        GoodsDetailActivity.start((Context)state[0],(String)state[1],Conversions.booleanValue(state[2]));
        // Null is returned because start has no result.
        return null;
    }
}

/*
 * An AspectJ around-closure that unpacks four captured values, a Context, a String and two boxed
 * Booleans at indexes 2 and 3, and passes them to the four-argument GoodsDetailActivity.start.
 */
package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.GoodsDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>Runs the woven start body of GoodsDetailActivity with two flags.</p>
 */
public class GoodsDetailExtraInvoker extends AroundClosure {
    public GoodsDetailExtraInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes each flag; the array order must match the parameter
        // order of start.
        GoodsDetailActivity.start((Context)state[0],(String)state[1],Conversions.booleanValue(state[2]),Conversions.booleanValue(state[3]));
        // Null is returned since start yields nothing.
        return null;
    }
}

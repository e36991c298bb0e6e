/*
 * An AspectJ around-closure that reads a Context at index 0 and two Strings at indexes 1 and 2
 * from its state and passes them to WxMiniDetailActivity.start.
 */
package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.WxMiniDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Runs the woven launch body of WxMiniDetailActivity with the stored arguments.</p>
 */
public class WxMiniDetailInvoker extends AroundClosure {
    public WxMiniDetailInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The captured state is used and the args parameter is ignored; the two Strings keep their
        // array order.
        WxMiniDetailActivity.start((Context)state[0],(String)state[1],(String)state[2]);
        // Null is returned because start has no result.
        return null;
    }
}

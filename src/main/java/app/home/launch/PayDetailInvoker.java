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
    public PayDetailInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        PayDetailActivity.start((Context)args[0],(String)args[1],(String)args[2],(String)args[3],(String)args[4],
                Conversions.intValue(args[5]),(Double)args[6]);
        return null;
    }
}

package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.PayDetailActivity;

import o.b.b.JoinPoint;
import o.b.c.b.AroundClosure;
import o.b.c.b.Conversions;

/**
 * <p>Runs the woven launch body of PayDetailActivity with the stored arguments.</p>
 */
public class PayDetailInvoker extends AroundClosure {
    public PayDetailInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.a;
        PayDetailActivity.launch((Context)args[0],(String)args[1],(String)args[2],(String)args[3],(String)args[4],
                Conversions.l(args[5]),(Double)args[6],(JoinPoint)args[7]);
        return null;
    }
}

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
    public GoodsDetailExtraInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        GoodsDetailActivity.start((Context)args[0],(String)args[1],Conversions.booleanValue(args[2]),Conversions.booleanValue(args[3]));
        return null;
    }
}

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
    public GoodsDetailInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        GoodsDetailActivity.start((Context)args[0],(String)args[1],Conversions.booleanValue(args[2]));
        return null;
    }
}

package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.GoodsDetailActivity;

import o.b.b.JoinPoint;
import o.b.c.b.AroundClosure;
import o.b.c.b.Conversions;

/**
 * <p>Runs the woven start body of GoodsDetailActivity with two flags.</p>
 */
public class GoodsDetailExtraInvoker extends AroundClosure {
    public GoodsDetailExtraInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.a;
        GoodsDetailActivity.doStart((Context)args[0],(String)args[1],Conversions.b(args[2]),Conversions.b(args[3]),(JoinPoint)args[4]);
        return null;
    }
}

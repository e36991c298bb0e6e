package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.GoodsDetailActivity;

import o.b.b.JoinPoint;
import o.b.c.b.AroundClosure;
import o.b.c.b.Conversions;

/**
 * <p>Runs the woven start body of GoodsDetailActivity with the stored arguments.</p>
 */
public class GoodsDetailInvoker extends AroundClosure {
    public GoodsDetailInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.a;
        GoodsDetailActivity.startWithPolice((Context)args[0],(String)args[1],Conversions.b(args[2]),(JoinPoint)args[3]);
        return null;
    }
}

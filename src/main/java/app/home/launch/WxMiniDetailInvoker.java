package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.WxMiniDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Runs the woven launch body of WxMiniDetailActivity with the stored arguments.</p>
 */
public class WxMiniDetailInvoker extends AroundClosure {
    public WxMiniDetailInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        WxMiniDetailActivity.start((Context)args[0],(String)args[1],(String)args[2]);
        return null;
    }
}

package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.ContactFailActivity;

import o.b.b.JoinPoint;
import o.b.c.b.AroundClosure;

/**
 * <p>Runs the woven launch body of ContactFailActivity with the stored arguments.</p>
 */
public class ContactFailStartInvoker extends AroundClosure {
    public ContactFailStartInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.a;
        ContactFailActivity.launchWithOrderId((Context)args[0],(String)args[1], (JoinPoint)args[2]);
        return null;
    }
}

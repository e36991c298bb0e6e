package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.ContactFailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Runs the woven launch body of ContactFailActivity with the stored arguments.</p>
 */
public class ContactFailStartInvoker extends AroundClosure {
    public ContactFailStartInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        ContactFailActivity.start((Context)args[0],(String)args[1]);
        return null;
    }
}

package app.home.launch;

import com.weltezo.app.module.home.activity.ContactFailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactFailUpdateInvoker extends AroundClosure {
    public ContactFailUpdateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        ContactFailActivity.openCamera3((ContactFailActivity)args[0],(JoinPoint)args[1]);
        return null;
    }
}

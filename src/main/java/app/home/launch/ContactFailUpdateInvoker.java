package app.home.launch;

import com.weltezo.app.module.home.activity.ContactFailActivity;

import o.b.b.JoinPoint;
import o.b.c.b.AroundClosure;

public class ContactFailUpdateInvoker extends AroundClosure {
    public ContactFailUpdateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.a;
        ContactFailActivity.openCamera3((ContactFailActivity)args[0],(JoinPoint)args[1]);
        return null;
    }
}

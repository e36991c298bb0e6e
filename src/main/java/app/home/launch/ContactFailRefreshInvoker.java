package app.home.launch;

import com.weltezo.app.module.home.activity.ContactFailActivity;

import o.b.b.JoinPoint;
import o.b.c.b.AroundClosure;
import o.b.c.b.Conversions;

public class ContactFailRefreshInvoker extends AroundClosure {
    public ContactFailRefreshInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.a;
        ContactFailActivity.openAlbum((ContactFailActivity)args[0],Conversions.l(args[1]),(JoinPoint)args[2]);
        return null;
    }
}

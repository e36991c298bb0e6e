package app.home.launch;

import com.weltezo.app.module.home.activity.ContactFailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContactFailRefreshInvoker extends AroundClosure {
    public ContactFailRefreshInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        ((ContactFailActivity)args[0]).selForPhotos(Conversions.intValue(args[1]));
        return null;
    }
}

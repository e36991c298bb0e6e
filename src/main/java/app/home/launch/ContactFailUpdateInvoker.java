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
        ((ContactFailActivity)args[0]).takeForPicture();
        return null;
    }
}

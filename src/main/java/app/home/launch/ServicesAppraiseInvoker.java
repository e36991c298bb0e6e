package app.home.launch;

import com.weltezo.app.module.home.activity.ServicesAppraiseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServicesAppraiseInvoker extends AroundClosure {
    public ServicesAppraiseInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        ServicesAppraiseActivity.startAmapLocation((ServicesAppraiseActivity) args[0], (JoinPoint)args[1]);
        return null;
    }
}

/*
 * AspectJ closure that lets an around advice proceed with RegisterActivity.start, passing the
 * host, two strings and a callback taken from its state array.
 */
package app.login.action;

import com.weltezo.app.module.login.activity.RegisterActivity;

import com.weltezo.core.base.ActivityHost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *    desc   :  调用 静态方法 start
 */
public class RegisterInvoker extends AroundClosure {

    public RegisterInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Needs four slots in this order: host, two strings, then the callback; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        RegisterActivity.start((ActivityHost) state[0], (String) state[1], (String) state[2], (RegisterActivity.Callback) state[3]);
        return null;
    }
}

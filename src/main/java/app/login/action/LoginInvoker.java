/*
 * AspectJ closure that lets an around advice proceed with LoginActivity.start using the context
 * and two strings captured in its state array.
 */
package app.login.action;

import android.content.Context;

import com.weltezo.app.module.login.activity.LoginActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *    desc   : 调用 静态方法 login
 */
public class LoginInvoker extends AroundClosure {

    public LoginInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 go in order as the two String arguments; args passed to run are ignored.
        LoginActivity.start((Context) state[0], (String) state[1], (String) state[2]);
        return null;
    }
}

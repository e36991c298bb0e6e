/*
 * AspectJ closure that lets an around advice proceed with PasswordResetActivity.start using the
 * context and two strings held in its state array.
 */
package app.login.action;

import android.content.Context;

import com.weltezo.app.module.login.activity.PasswordResetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *    desc   :  调用 静态方法 start
 */
public class PasswordResetInvoker extends AroundClosure {

    public PasswordResetInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are passed in order as the two String arguments; the args given to run
        // play no part.
        PasswordResetActivity.start((Context) state[0], (String) state[1], (String) state[2]);
        return null;
    }
}

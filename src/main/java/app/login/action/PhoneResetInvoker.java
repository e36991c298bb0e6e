/*
 * AspectJ closure that lets an around advice proceed with PhoneResetActivity.start using the
 * context and single string held in its state array.
 */
package app.login.action;

import android.content.Context;

import com.weltezo.app.module.login.activity.PhoneResetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *    desc   : 调用 start
 */
public class PhoneResetInvoker extends AroundClosure {

    public PhoneResetInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only slots 0 and 1 are read; the args handed to run are ignored.
        PhoneResetActivity.start((Context) state[0], (String) state[1]);
        return null;
    }
}

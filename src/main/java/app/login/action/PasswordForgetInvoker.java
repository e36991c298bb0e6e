/*
 * AspectJ closure that lets an around advice proceed with a click on PasswordForgetActivity by
 * calling its onClick with the captured view.
 */
package app.login.action;

import android.view.View;

import com.weltezo.app.module.login.activity.PasswordForgetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *    desc   : 调用 静态方法 onNextClick
 */
public class PasswordForgetInvoker extends AroundClosure {

    public PasswordForgetInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 must hold the activity and slot 1 the view; anything else fails the casts.
        Object[] state = this.state;
        ((PasswordForgetActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}

/*
 * AspectJ closure that lets an around advice proceed with a click on RegisterActivity by passing
 * the captured view to its onClick.
 */
package app.login.action;

import android.view.View;

import com.weltezo.app.module.login.activity.RegisterActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *    desc   : 调用 静态方法 onNextClick
 */
public class RegisterViewInvoker extends AroundClosure {

    public RegisterViewInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 must hold the activity and slot 1 the view; other types fail the casts.
        Object[] state = this.state;
        ((RegisterActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}

/*
 * AspectJ closure that lets an around advice proceed with a click on PasswordResetActivity by
 * passing the captured view to its onClick.
 */
package app.login.action;

import android.view.View;

import com.weltezo.app.module.login.activity.PasswordResetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *    desc   : 调用 switchView
 */
public class PasswordResetViewInvoker extends AroundClosure {

    public PasswordResetViewInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 must hold the activity and slot 1 the view; other types fail the casts.
        Object[] state = this.state;
        ((PasswordResetActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}

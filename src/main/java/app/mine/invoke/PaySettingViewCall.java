/*
 * AspectJ closure that dispatches a click: it calls onClick on the PaySettingActivity in state
 * slot 0 with the View in slot 1.
 */
package app.mine.invoke;

import android.view.View;

import com.weltezo.app.module.mine.activity.PaySettingActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaySettingViewCall extends AroundClosure {
    public PaySettingViewCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // The args passed to run are not used.
        Object[] state = this.state;
        ((PaySettingActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}

/*
 * AspectJ closure that dispatches a click by calling onClick on the SettingActivity in state slot
 * 0 with the View in slot 1.
 */
package app.mine.invoke;

import android.view.View;

import com.weltezo.app.module.mine.activity.SettingActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingViewCall extends AroundClosure {
    public SettingViewCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // Only the constructor's state is read; args is ignored.
        Object[] state = this.state;
        ((SettingActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}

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
        Object[] state = this.state;
        PaySettingActivity.handleClick((PaySettingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

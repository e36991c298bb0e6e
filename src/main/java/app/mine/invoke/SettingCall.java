/*
 * AspectJ closure that runs downloadApk on the SettingActivity held in state slot 0.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.SettingActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingCall extends AroundClosure {
    public SettingCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SettingActivity) state[0]).downloadApk();
        // Returns null whatever downloadApk does; args is never read.
        return null;
    }
}

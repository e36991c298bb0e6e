/*
 * Wraps a call to AdminMainActivity.forwardDownloadApk as an AspectJ around-closure, so that when
 * advice proceeds, the call runs on the activity captured in state[0].
 */
package app.ui.admin;

import com.weltezo.app.mode.admin.AdminMainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdminMainInvoker extends AroundClosure {
    public AdminMainInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdminMainActivity.forwardDownloadApk((AdminMainActivity) state[0]);
        return null;
    }
}

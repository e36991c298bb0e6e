/*
 * An AspectJ around-closure that, when run, passes its captured activity and join point to
 * MainActivity.cancelDownloadTask and returns null.
 */
package app.technician.action;

import com.weltezo.app.mode.technician.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicianInfoAction extends AroundClosure {
    public TechnicianInfoAction(Object[] state) {
        super(state);
    }

    // 以闭包保存的参数执行原方法体
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state[0] to be the MainActivity and state[1] the JoinPoint, and ignores the args
        // passed to run; other types in those slots throw ClassCastException.
        MainActivity.cancelDownloadTask((MainActivity)state[0],(JoinPoint)state[1]);
        return null;
    }
}

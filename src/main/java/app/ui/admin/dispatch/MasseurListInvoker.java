/*
 * Lets around advice proceed into MasseurListActivity.start, rebuilding its five arguments from
 * the values captured in state.
 */
package app.ui.admin.dispatch;

import com.weltezo.app.mode.admin.activity.MasseurListActivity;

import com.weltezo.core.base.ActivityHost;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MasseurListInvoker extends AroundClosure {
    public MasseurListInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int argument comes back boxed in state[3], so Conversions.intValue unboxes it; the
        // other slots are cast in place.
        MasseurListActivity.start((ActivityHost) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), (MasseurListActivity.OnMasseurInfoListener) state[4]);
        return null;
    }
}

/*
 * Lets around advice proceed into MapJishiConvertActivity.start, which receives a host, a string
 * and a transfer-order listener captured in state.
 */
package app.ui.admin.dispatch;

import com.weltezo.app.mode.admin.activity.MapJishiConvertActivity;

import com.weltezo.core.base.ActivityHost;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapJishiConvertInvoker extends AroundClosure {
    public MapJishiConvertInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three slots are read in this fixed order: ActivityHost, String, then
        // OnTransferOrderListener; each cast must match.
        MapJishiConvertActivity.start((ActivityHost) state[0], (String) state[1], (MapJishiConvertActivity.OnTransferOrderListener) state[2]);
        return null;
    }
}

/*
 * Carries a context and an order bean captured for around advice, and starts AMapActivity with
 * them when the advice proceeds.
 */
package app.ui.admin.dispatch;

import android.content.Context;

import com.weltezo.app.mode.admin.activity.AMapActivity;
import com.weltezo.app.mode.admin.http.bean.AdminOrderBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AMapInvoker extends AroundClosure {
    public AMapInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order matters: index 0 must be the Context and index 1 the AdminOrderBean, or the
        // casts throw ClassCastException.
        AMapActivity.start((Context) state[0], (AdminOrderBean) state[1]);
        return null;
    }
}

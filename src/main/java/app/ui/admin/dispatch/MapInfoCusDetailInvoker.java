/*
 * Lets around advice proceed into MapInfoCusDetailActivity.start with the context and string
 * captured in state.
 */
package app.ui.admin.dispatch;

import android.content.Context;

import com.weltezo.app.mode.admin.activity.MapInfoCusDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapInfoCusDetailInvoker extends AroundClosure {
    public MapInfoCusDetailInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The string must sit at index 1 after the Context at index 0; a mismatch throws
        // ClassCastException.
        MapInfoCusDetailActivity.start((Context) state[0], (String) state[1]);
        return null;
    }
}

/*
 * Wraps a PlatformAdapter child click in an AspectJ around closure, so advice can go on into the
 * real handler later.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltezo.app.module.mine.adapter.PlatformAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the woven item-click body of PlatformAdapter with the captured arguments.
public class PlatformAdapterCall extends AroundClosure {
    public PlatformAdapterCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((PlatformAdapter) this.state[0]).onItemChildClick((BaseQuickAdapter) this.state[1], (View) this.state[2], Conversions.intValue(this.state[3]));
        return null;
    }
}

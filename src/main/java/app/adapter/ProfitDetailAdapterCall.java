/*
 * Wraps a ProfitDetailAdapter child click in an AspectJ around closure, so advice can go on into
 * the real handler later.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltezo.app.module.mine.adapter.ProfitDetailAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the woven item-click body of ProfitDetailAdapter with the captured arguments.
public class ProfitDetailAdapterCall extends AroundClosure {
    public ProfitDetailAdapterCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((ProfitDetailAdapter) this.state[0]).onItemChildClick((BaseQuickAdapter) this.state[1], (View) this.state[2], Conversions.intValue(this.state[3]));
        return null;
    }
}

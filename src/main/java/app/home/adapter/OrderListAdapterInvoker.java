/*
 * An AspectJ around-closure that, when run, passes its captured state to
 * OrderListAdapter.handleChildClick: the adapter instance, the clicked BaseQuickAdapter, the child
 * View, the position and the join point.
 */
package app.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltezo.app.module.home.adapter.OrderListAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderListAdapterInvoker extends AroundClosure {
    public OrderListAdapterInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 3 holds a boxed int that Conversions.intValue unboxes; the args parameter of run
        // is ignored.
        OrderListAdapter.handleChildClick((OrderListAdapter) state[0],(BaseQuickAdapter) state[1],(View) state[2],Conversions.intValue(state[3]), (JoinPoint)state[4]);
        // Null is returned because handleChildClick produces no value.
        return null;
    }
}

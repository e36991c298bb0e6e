package app.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltezo.app.module.home.adapter.OrderListAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderListAdapterInvoker extends AroundClosure {
    public OrderListAdapterInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        OrderListAdapter.handleChildClick((OrderListAdapter) args[0],(BaseQuickAdapter) args[1],(View) args[2],Conversions.intValue(args[3]), (JoinPoint)args[4]);
        return null;
    }
}

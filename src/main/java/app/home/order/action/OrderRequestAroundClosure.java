/*
 * AspectJ closure that unpacks a five-slot state array and forwards it to the fragment's order
 * request body when around advice proceeds.
 */
package app.home.order.action;

import com.weltezo.app.module.home.http.bean.OrderBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.countdown.LoadMoreListener;

/**
 * Runs the woven order request of {@link HomeFragment}.
 */
public class OrderRequestAroundClosure extends AroundClosure {
    public OrderRequestAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must be fragment, order, string, load-more listener and join point, in that order;
        // the closure always returns null.
        HomeFragment.orderRequestAroundBody((HomeFragment) state[0], (OrderBean) state[1], (String) state[2],
            (LoadMoreListener) state[3], (JoinPoint) state[4]);
        return null;
    }
}

package app.home.order.action;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs a woven method of {@link HomeFragment} that takes no arguments.
 */
public class NoArgAroundClosure extends AroundClosure {
    public NoArgAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.noArgAroundBody((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}

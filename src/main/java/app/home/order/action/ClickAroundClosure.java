/*
 * AspectJ closure that, when around advice proceeds, unpacks its state array and calls the
 * fragment's click body.
 */
package app.home.order.action;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the woven view handler of {@link HomeFragment}.
 */
public class ClickAroundClosure extends AroundClosure {
    public ClickAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must be fragment, clicked view, join point, in that order; any other layout fails
        // the casts.
        HomeFragment.clickAroundBody((HomeFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

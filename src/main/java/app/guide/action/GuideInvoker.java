/*
 * AspectJ closure that lets an around advice proceed with a guide-screen click by calling the
 * captured GuideActivity's onClick with the captured view.
 */
package app.guide.action;

import android.view.View;

import com.weltezo.app.module.main.activity.GuideActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *    desc   :  调用 静态方法 handleCompleteClick
 */
public class GuideInvoker extends AroundClosure {

    public GuideInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores args; slot 0 must be the activity and slot 1 the view, or the casts throw.
        Object[] state = this.state;
        ((GuideActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}

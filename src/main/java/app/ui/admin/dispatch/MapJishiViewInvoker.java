/*
 * AspectJ around-closure that resumes an intercepted click: run ignores its arguments, casts
 * state[0] to the activity and state[1] to the clicked view, calls onClick and returns null.
 */
package app.ui.admin.dispatch;

import android.view.View;

import com.weltezo.app.mode.admin.activity.MapJishiConvertActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapJishiViewInvoker extends AroundClosure {
    public MapJishiViewInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((MapJishiConvertActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}

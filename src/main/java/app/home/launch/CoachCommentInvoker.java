package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.CoachCommentActivity;

import o.b.b.JoinPoint;
import o.b.c.b.AroundClosure;
import o.b.c.b.Conversions;

/**
 * <p>教练点评</p>
 */
public class CoachCommentInvoker extends AroundClosure {
    public CoachCommentInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.a;
        CoachCommentActivity.launchActivity((Context) args[0],(String) args[1],(String) args[2],Conversions.l(args[3]),(JoinPoint)args[4]);
        return null;
    }
}

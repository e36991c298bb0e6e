package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.CoachCommentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>教练点评</p>
 */
public class CoachCommentInvoker extends AroundClosure {
    public CoachCommentInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args1) {
        Object[] args = this.state;
        CoachCommentActivity.start((Context) args[0],(String) args[1],(String) args[2],Conversions.intValue(args[3]));
        return null;
    }
}

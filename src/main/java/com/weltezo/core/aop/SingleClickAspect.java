// SingleClickAspect: The woven @SingleClick advice, called by hand; drops a click on the same method and view repeated within the interval.
package com.weltezo.core.aop;

import android.os.SystemClock;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

/**
 * One shared instance holds only the most recent tag and time for the whole app, so a click on a
 * different method, or the same handler with a different view, resets the window instead of being
 * tracked separately.
 */
public final class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private long mLastTime;
    private String mLastTag;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) {
        Signature signature = joinPoint.getSignature();
        StringBuilder builder = new StringBuilder();
        // The tag is the declaring type, method name and each argument's class plus identity hash,
        // so one handler bound to two view objects gets two distinct tags.
        builder.append(signature.getDeclaringTypeName()).append('.').append(signature.getName()).append('(');
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(args[i] == null ? "null" : args[i].getClass().getName() + "@" + System.identityHashCode(args[i]));
        }
        String tag = builder.append(')').toString();
        long now = SystemClock.elapsedRealtime();
        long interval = singleClick == null ? 1000 : singleClick.value();
        // Example with interval 1000: last pass at 5000, same tag at 5600 gives 600 < 1000 and is
        // dropped without moving mLastTime; at 6000 the gap is exactly 1000 and the click
        // proceeds.
        if (tag.equals(mLastTag) && now - mLastTime < interval) {
            return;
        }
        // State is updated before proceeding, so a click re-entered from inside the handler is
        // already filtered.
        mLastTime = now;
        mLastTag = tag;
        AspectSupport.proceed(joinPoint);
    }
}

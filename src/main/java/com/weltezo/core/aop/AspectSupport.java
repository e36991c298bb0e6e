// Helper of the hand-called aspects: runs the join point, rethrowing what it throws unchanged.
package com.weltezo.core.aop;

import org.aspectj.lang.ProceedingJoinPoint;

final class AspectSupport {

    private AspectSupport() {
    }

    static void proceed(ProceedingJoinPoint joinPoint) {
        try {
            joinPoint.proceed();
        } catch (Throwable throwable) {
            AspectSupport.<RuntimeException>sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

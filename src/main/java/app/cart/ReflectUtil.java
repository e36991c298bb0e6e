package app.cart;

import java.lang.reflect.Method;

/** Calls a (hidden) method by name through reflection. */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    /** Invokes {@code methodName} on {@code target}; null when the method is missing or fails. */
    public static <T> T invoke(String methodName, Object target, Class<T> returnType, Class<?>[] paramTypes, Object[] args) {
        try {
            Method method = target.getClass().getMethod(methodName, paramTypes == null ? new Class<?>[0] : paramTypes);
            return returnType.cast(method.invoke(target, args == null ? new Object[0] : args));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

// Stand-in for EasyHttp's EasyUtils: main-thread posting, API fields as parameters, the listener's generic type.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.annotation.HttpIgnore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EasyUtils {

    private EasyUtils() {
    }

    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public static void dispatch(LifecycleOwner owner, Runnable runnable) {
        post(() -> {
            if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    public static Map<String, Object> getFields(Object api) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.isAnnotationPresent(HttpIgnore.class) || params.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(api);
                    if (value != null) {
                        params.put(field.getName(), value);
                    }
                } catch (IllegalAccessException | RuntimeException ignored) {
                    // a field that can't be read is not sent
                }
            }
        }
        return params;
    }

    public static Type getGenericType(Object listener, Class<?> target) {
        if (listener == null) {
            return Void.class;
        }
        Type type = resolve(listener.getClass(), target, new HashMap<>());
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    private static Type resolve(Type type, Class<?> target, Map<TypeVariable<?>, Type> outer) {
        Class<?> raw;
        Map<TypeVariable<?>, Type> env = new HashMap<>();
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            raw = (Class<?>) p.getRawType();
            TypeVariable<?>[] vars = raw.getTypeParameters();
            Type[] args = p.getActualTypeArguments();
            for (int i = 0; i < vars.length && i < args.length; i++) {
                Type arg = args[i];
                env.put(vars[i], arg instanceof TypeVariable && outer.containsKey(arg) ? outer.get(arg) : arg);
            }
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else {
            return null;
        }
        if (raw == target) {
            TypeVariable<?>[] vars = target.getTypeParameters();
            return vars.length == 0 ? null : env.getOrDefault(vars[0], Object.class);
        }
        for (Type i : raw.getGenericInterfaces()) {
            Type found = resolve(i, target, env);
            if (found != null) {
                return found;
            }
        }
        Type sup = raw.getGenericSuperclass();
        return sup == null ? null : resolve(sup, target, env);
    }
}

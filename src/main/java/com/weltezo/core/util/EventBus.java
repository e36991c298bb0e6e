package com.weltezo.core.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 *    desc   : 按标签分发的事件总线：register 的对象里用 @Subscribe / @EventSubscribe 标注的方法
 *             （无参数或一个参数）在主线程收到同标签的 post
 */
public final class EventBus {

    /** 订阅方法：tag 为事件标签，sticky 为注册时是否接收最近一次 postSticky 的事件 */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Subscribe {

        String tag();

        boolean sticky() default false;
    }

    /** 订阅方法（只有标签） */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface EventSubscribe {

        String tag();
    }

    private static final Object NO_ARG = new Object();

    private static final Map<Object, List<Method>> SUBSCRIBERS = new WeakHashMap<>();
    private static final Map<String, Object> STICKY = new HashMap<>();

    private EventBus() {
    }

    /** 注册订阅者（没有订阅方法的对象不会被记录） */
    public static void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (tagOf(method) != null && method.getParameterTypes().length <= 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        if (methods.isEmpty()) {
            return;
        }
        Map<String, Object> sticky;
        synchronized (SUBSCRIBERS) {
            SUBSCRIBERS.put(subscriber, methods);
            sticky = new HashMap<>(STICKY);
        }
        for (Method method : methods) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe != null && subscribe.sticky() && sticky.containsKey(subscribe.tag())) {
                Object arg = sticky.get(subscribe.tag());
                runOnMain(() -> invoke(subscriber, method, arg));
            }
        }
    }

    public static void unregister(Object subscriber) {
        synchronized (SUBSCRIBERS) {
            SUBSCRIBERS.remove(subscriber);
        }
    }

    public static void post(String tag) {
        dispatch(tag, NO_ARG);
    }

    public static void post(String tag, Object arg) {
        dispatch(tag, arg);
    }

    /** 发送粘性事件：之后注册的 sticky 订阅方法也会收到 */
    public static void postSticky(String tag, Object arg) {
        synchronized (SUBSCRIBERS) {
            STICKY.put(tag, arg);
        }
        dispatch(tag, arg);
    }

    private static void dispatch(String tag, Object arg) {
        runOnMain(() -> {
            List<Object> subscribers = new ArrayList<>();
            List<List<Method>> methods = new ArrayList<>();
            synchronized (SUBSCRIBERS) {
                for (Map.Entry<Object, List<Method>> entry : SUBSCRIBERS.entrySet()) {
                    Object subscriber = entry.getKey();
                    if (subscriber != null) {
                        subscribers.add(subscriber);
                        methods.add(entry.getValue());
                    }
                }
            }
            for (int i = 0; i < subscribers.size(); i++) {
                for (Method method : methods.get(i)) {
                    if (tag.equals(tagOf(method))) {
                        invoke(subscribers.get(i), method, arg);
                    }
                }
            }
        });
    }

    private static String tagOf(Method method) {
        Subscribe subscribe = method.getAnnotation(Subscribe.class);
        if (subscribe != null) {
            return subscribe.tag();
        }
        EventSubscribe eventSubscribe = method.getAnnotation(EventSubscribe.class);
        return eventSubscribe != null ? eventSubscribe.tag() : null;
    }

    private static void invoke(Object subscriber, Method method, Object arg) {
        Class<?>[] types = method.getParameterTypes();
        try {
            if (types.length == 0) {
                method.invoke(subscriber);
            } else if (arg == NO_ARG || arg == null) {
                if (!types[0].isPrimitive()) {
                    method.invoke(subscriber, (Object) null);
                }
            } else if (types[0].isInstance(arg)) {
                method.invoke(subscriber, arg);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}

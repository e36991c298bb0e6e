package com.weltezo.core.util;

import com.blankj.utilcode.util.BusUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 *    desc   : 按标签分发的事件总线，即 utilcodex 的 BusUtils：register 的对象里用 @Subscribe / @EventSubscribe /
 *             @BusUtils.Bus 标注的方法（无参数或一个参数）收到同标签的 post（BusUtils.post 与 EventBus.post 相同）。
 *             BusUtils 的订阅表本由它的 Gradle 插件在编译时生成，这里在第一次 register 某个类时登记
 */
public final class EventBus {

    /** 订阅方法：tag 为事件标签，sticky 为注册时是否接收最近一次 postSticky 的事件；在主线程执行 */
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

    private static final Set<Class<?>> KNOWN = new HashSet<>();

    private EventBus() {
    }

    /** 注册订阅者 */
    public static void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (KNOWN) {
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                if (KNOWN.add(c)) {
                    for (Method method : c.getDeclaredMethods()) {
                        registerBus(c, method);
                    }
                }
            }
        }
        BusUtils.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        BusUtils.unregister(subscriber);
    }

    public static void post(String tag) {
        BusUtils.post(tag);
    }

    public static void post(String tag, Object arg) {
        BusUtils.post(tag, arg);
    }

    /** 发送粘性事件：之后注册的 sticky 订阅方法也会收到 */
    public static void postSticky(String tag, Object arg) {
        BusUtils.postSticky(tag, arg);
    }

    /** 登记一个订阅方法（BusUtils 插件生成的 registerBus 调用） */
    private static void registerBus(Class<?> c, Method method) {
        Subscribe subscribe = method.getAnnotation(Subscribe.class);
        EventSubscribe eventSubscribe = method.getAnnotation(EventSubscribe.class);
        BusUtils.Bus bus = method.getAnnotation(BusUtils.Bus.class);
        Class<?>[] types = method.getParameterTypes();
        if (subscribe == null && eventSubscribe == null && bus == null || types.length > 1) {
            return;
        }
        String tag = subscribe != null ? subscribe.tag() : eventSubscribe != null ? eventSubscribe.tag() : bus.tag();
        boolean sticky = subscribe != null ? subscribe.sticky() : bus != null && bus.sticky();
        String threadMode = bus != null ? bus.threadMode().name() : "MAIN";
        try {
            Method register = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class, int.class);
            register.setAccessible(true);
            register.invoke(null, tag, c.getName(), method.getName(), types.length == 0 ? "" : types[0].getName(),
                    "arg", sticky, threadMode, bus != null ? bus.priority() : 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

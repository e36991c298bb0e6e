/*
 * Wraps BusUtils so that methods carrying this file's Subscribe or EventSubscribe annotations are
 * entered into BusPlugin's table, once per class, the first time an instance of that class
 * registers. register scans the class chain, records the subscriber weakly, then hands it to
 * BusUtils; posts go straight to BusUtils. Sticky tags posted here are remembered so clear can
 * remove them along with every tracked subscriber.
 */
package com.weltezo.core.util;

import com.blankj.utilcode.util.BusPlugin;
import com.blankj.utilcode.util.BusUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 *    desc   : 按标签分发的事件总线，即 utilcodex 的 BusUtils：register 的对象里用 @Subscribe / @EventSubscribe /
 *             @BusUtils.Bus 标注的方法（无参数或一个参数）收到同标签的 post（BusUtils.post 与 EventBus.post 相同）。
 *             @BusUtils.Bus 方法的订阅表在 BusPlugin 里；@Subscribe 方法在第一次 register 某个类时登记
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

    /**
     * Classes already scanned, guarded by locking on this set. clear never empties it, so each
     * class is scanned at most once per process.
     */
    private static final Set<Class<?>> KNOWN = new HashSet<>();
    /**
     * Weak keys let subscribers that were never unregistered still be garbage collected; clear
     * walks this set.
     */
    private static final Set<Object> SUBSCRIBERS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /**
     * Holds only tags sticky-posted through this class; BusUtils.postSticky calls made elsewhere
     * are not recorded.
     */
    private static final Set<String> STICKY = Collections.synchronizedSet(new HashSet<>());

    private EventBus() {
    }

    /** 注册订阅者 */
    public static void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        BusPlugin.init();
        synchronized (KNOWN) {
            // Walks superclasses up to Object, so inherited subscriber methods are entered under
            // their declaring class; a parent already scanned is skipped.
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                if (KNOWN.add(c)) {
                    for (Method method : c.getDeclaredMethods()) {
                        registerBus(c, method);
                    }
                }
            }
        }
        SUBSCRIBERS.add(subscriber);
        BusUtils.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        SUBSCRIBERS.remove(subscriber);
        BusUtils.unregister(subscriber);
    }

    /** 注销所有订阅者并清除粘性事件（进程结束时） */
    public static void clear() {
        // Iterates a copy because unregister removes from the set.
        for (Object subscriber : new ArrayList<>(SUBSCRIBERS)) {
            unregister(subscriber);
        }
        for (String tag : new ArrayList<>(STICKY)) {
            BusUtils.removeSticky(tag);
        }
        STICKY.clear();
    }

    public static void post(String tag) {
        BusUtils.post(tag);
    }

    public static void post(String tag, Object arg) {
        BusUtils.post(tag, arg);
    }

    /** 发送粘性事件：之后注册的 sticky 订阅方法也会收到 */
    public static void postSticky(String tag, Object arg) {
        STICKY.add(tag);
        BusUtils.postSticky(tag, arg);
    }

    /** 登记一个 @Subscribe / @EventSubscribe 订阅方法 */
    private static void registerBus(Class<?> c, Method method) {
        Subscribe subscribe = method.getAnnotation(Subscribe.class);
        EventSubscribe eventSubscribe = method.getAnnotation(EventSubscribe.class);
        Class<?>[] types = method.getParameterTypes();
        // Methods with neither annotation, or with more than one parameter, are skipped silently;
        // if both annotations are present, Subscribe wins.
        if (subscribe == null && eventSubscribe == null || types.length > 1) {
            return;
        }
        // A no-argument method registers an empty parameter type; EventSubscribe methods are never
        // sticky, and every method runs on the main thread.
        BusPlugin.register(subscribe != null ? subscribe.tag() : eventSubscribe.tag(), c.getName(), method.getName(),
                types.length == 0 ? "" : types[0].getName(), subscribe != null && subscribe.sticky(), "MAIN");
    }
}

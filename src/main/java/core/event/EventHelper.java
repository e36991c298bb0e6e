/*
 * Forwards tag-only and tag-with-argument posts straight to the core EventBus, adding nothing of
 * its own.
 */
package core.event;

import com.weltezo.core.util.EventBus;

/**
 *    desc   : 发送事件总线消息（EventBus 的简写入口）
 */
public final class EventHelper {

    private EventHelper() {
    }

    public static void post(String tag) {
        EventBus.post(tag);
    }

    public static void post(String tag, Object arg) {
        EventBus.post(tag, arg);
    }
}

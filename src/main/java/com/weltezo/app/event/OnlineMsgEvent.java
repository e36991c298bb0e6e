package com.weltezo.app.event;

/**
 * 上线下线
 */
public class OnlineMsgEvent {
    /**
     * 用户上线
     */
    public static final String USER_ONLINE = "user_online";

    /**
     * 用户下线
     */
    public static final String USER_OFF_ONLINE = "user_off_online";
}

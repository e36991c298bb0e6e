// Stand-in for the keep-alive library's NotificationConfig: title, text, small icon and click listener of the notification.
package com.daemon.keep.config;

public class NotificationConfig {

    private final String mTitle;
    private final String mContent;
    private final int mSmallIcon;
    private final NotificationClickListener mClickListener;

    public NotificationConfig(String title, String content, int smallIcon, NotificationClickListener clickListener) {
        mTitle = title;
        mContent = content;
        mSmallIcon = smallIcon;
        mClickListener = clickListener;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public int getSmallIcon() {
        return mSmallIcon;
    }

    public NotificationClickListener getClickListener() {
        return mClickListener;
    }
}

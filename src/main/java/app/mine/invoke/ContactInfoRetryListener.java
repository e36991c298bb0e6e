/*
 * Retry listener for a StatusLayout: each onRetry reloads contact info for the activity held by
 * the given LoadHandler.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ContactInfoActivity;
import com.weltezo.core.widget.StatusLayout;

public final class ContactInfoRetryListener implements StatusLayout.OnRetryListener {
    public final ContactInfoActivity.LoadHandler handler;

    @Override
    public final void onRetry(StatusLayout statusLayout) {
        // handler.activity is read when the retry fires, not when the listener is built.
        ContactInfoActivity.loadContactInfo(handler.activity);
    }

    public ContactInfoRetryListener(ContactInfoActivity.LoadHandler handler) {
        this.handler = handler;
    }
}

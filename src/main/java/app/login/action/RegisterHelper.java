/*
 * Static hook taking a register callback; its body is empty, so calls have no effect.
 */
package app.login.action;

import com.weltezo.app.module.login.activity.RegisterActivity;

public final class RegisterHelper {

    public static void handleRegisterCallback(RegisterActivity.Callback callback) {
    }
}

/*
 * Receives a verification outcome: success, a next mode with message, or one of three failure
 * kinds.
 */
package face.api.callback;

public interface VerifyCallback {
    void onSuccess();

    void onNextVerify(final int mode, final String msg);

    void onError(final String msg, final String code);

    void onValidateFail(final String code, final String message, final String extra);

    void onServerError(final String code, final String message);
}

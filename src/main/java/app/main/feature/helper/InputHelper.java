// InputHelper: Named by ApprovalSubmitActivity as the type of a field it never sets or reads; nothing else is asked of it.
package app.main.feature.helper;

/**
 * Has no members, so it carries no state and needs no setup before use.
 */
public final class InputHelper {
}

/*
 * Gives no close action for any page item: getCloseAction returns null.
 */
package SelvoFen.PasswordReset2;

public final class PresenterUtil {
    @org.jetbrains.annotations.Nullable
    public static Runnable getCloseAction(PageItemView pageItem) {
        return null;
    }
}

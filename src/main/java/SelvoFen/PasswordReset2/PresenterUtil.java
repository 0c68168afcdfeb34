package SelvoFen.PasswordReset2;

public final class PresenterUtil {
    /**
     * Returns null for every page, so callers must handle the absence of a close action.
     */
    @SelvoFen.gM.m
    public static Runnable getCloseAction(PageItemView pageItem) {
        return null;
    }
}

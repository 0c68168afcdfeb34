package SelvoFen.preferences;

import SelvoFen.preferences4.AppPreferences;

/**
 * One-time notices the app keeps track of, stored with the app's preferences.
 */
public final class NoticePreferences {

    /** Key of the flag set once the mobile-deposit notice was shown. */
    public static final String DEPOSIT_NOTICE_SEEN = "DEPOSIT_NOTICE_SEEN";

    private NoticePreferences() {
    }

    /** Whether the mobile-deposit notice was shown already. */
    public static boolean hasSeenDepositNotice() {
        return AppPreferences.getPreferences().getBoolean(DEPOSIT_NOTICE_SEEN, false);
    }

    /** Marks the mobile-deposit notice as shown (or, with false, to be shown again). */
    public static void setDepositNoticeSeen(boolean seen) {
        AppPreferences.putBoolean(DEPOSIT_NOTICE_SEEN, seen);
    }
}

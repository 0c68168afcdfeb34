package SelvoFen.appstate;

import SelvoFen.preferences4.FtuTermsSettings;
import SelvoFen.preferences4.OptInSettings;

/**
 * Before sign-in, a session that can still time out: the first-use terms are accepted or the
 * user has opted in.
 */
public final class PreAuthState {
    public static boolean isActive() {
        return FtuTermsSettings.isAccepted() || OptInSettings.isEnabled();
    }
}

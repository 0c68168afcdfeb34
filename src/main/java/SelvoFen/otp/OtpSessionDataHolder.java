package SelvoFen.otp;

import SelvoFen.FI.n;
import org.jetbrains.annotations.NotNull;

/** Static accessor for the global {@link OtpSessionData}. */
public final class OtpSessionDataHolder {

    /**
     * Static accessor that returns the same shared object as
     * OtpSessionData.COMPANION.getInstance().
     */
    @n
    public static @NotNull OtpSessionData getInstance() {
        return OtpSessionData.COMPANION.getInstance();
    }
}

package SelvoFen.otp;

import SelvoFen.FI.n;
import SelvoFen.gM.l;

/** Static accessor for the global {@link OtpSessionData}. */
public final class OtpSessionDataHolder {

    /**
     * Static accessor that returns the same shared object as
     * OtpSessionData.COMPANION.getInstance().
     */
    @n
    public static @l OtpSessionData getInstance() {
        return OtpSessionData.COMPANION.getInstance();
    }
}

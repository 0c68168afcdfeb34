package SelvoFen.otp;

import kotlin.jvm.JvmStatic;
import SelvoFen.gM.l;

/** Static accessor for the global {@link OtpSessionData}. */
public final class OtpSessionDataHolder {

    /**
     * Static accessor that returns the same shared object as
     * OtpSessionData.COMPANION.getInstance().
     */
    @JvmStatic
    public static @l OtpSessionData getInstance() {
        return OtpSessionData.COMPANION.getInstance();
    }
}

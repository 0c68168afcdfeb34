package SelvoFen.otp;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

/** Static accessor for the global {@link OtpSessionData}. */
public final class OtpSessionDataHolder {

    /**
     * Static accessor that returns the same shared object as
     * OtpSessionData.COMPANION.getInstance().
     */
    @JvmStatic
    public static @NotNull OtpSessionData getInstance() {
        return OtpSessionData.COMPANION.getInstance();
    }
}

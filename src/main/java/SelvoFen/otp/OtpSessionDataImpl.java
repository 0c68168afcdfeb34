/*
 * Keeps the OTP session flag in a static field, so INSTANCE and any other instance read and write
 * one shared value.
 */
package SelvoFen.otp;

import org.jetbrains.annotations.NotNull;

public final class OtpSessionDataImpl implements OtpSessionData {
    public static boolean sessionActive;
    @NotNull
    public static final OtpSessionDataImpl INSTANCE = new OtpSessionDataImpl();

    @Override
    public void setSessionActive(boolean data) {
        sessionActive = data;
    }

    @Override
    public boolean isSessionActive() {
        return sessionActive;
    }
}

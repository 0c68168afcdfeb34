package SelvoFen.otp;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/**
 * Holds one flag that records whether an OTP session is active.
 */
public interface OtpSessionData {
    void setSessionActive(boolean active);
    boolean isSessionActive();

    /**
     * Within an active OTP session the passcode is requested from the OTP service directly;
     * otherwise the sign-on (ping) service sends it.
     */
    default boolean useDirectOtpRequest() {
        return isSessionActive();
    }

    /**
     * Provides access to a global OtpSessionData.
     */
    @SourceDebugExtension("SMAP\nOTPSessionData.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OTPSessionData.kt\ncom/pnc/mbl/android/module/otp/OTPSessionData$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,18:1\n1#2:19\n*E\n")
    final class OtpSessionDataCompanion {
        /**
         * Neither synchronized nor volatile. Threads racing on the first call all store
         * OtpSessionDataImpl.INSTANCE, so every caller still receives the same object.
         */
        public static OtpSessionData cachedInstance;
        public static final OtpSessionDataCompanion INSTANCE = new OtpSessionDataCompanion();

        @JvmStatic
        @NotNull
        public final OtpSessionData getInstance() {
            OtpSessionData instance = cachedInstance;
            if (instance == null) {
                // created lazily on first access
                instance = OtpSessionDataImpl.INSTANCE;
                cachedInstance = instance;
            }
            return instance;
        }
    }

    /**
     * Interface fields are implicitly static, so this single companion is shared by all users.
     */
    @NotNull
    OtpSessionDataCompanion COMPANION = OtpSessionDataCompanion.INSTANCE;

    /** The shared session data; Kotlin callers reach it as OtpSessionData.getInstance(). */
    @NotNull
    static OtpSessionData getInstance() {
        return COMPANION.getInstance();
    }



}

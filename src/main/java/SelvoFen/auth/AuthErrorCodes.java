/*
 * Holds the string error codes seen in sign-on and biometric flows, plus retry and lockout limits,
 * and offers static predicates that sort a code into a group by exact string match. Each predicate
 * checks membership in a small list of constants, so a code can belong to no group at all, and
 * moving a code between groups means editing those lists. handlePncError reads the code from a
 * PncError and, for six codes, sends one analytics event through AdobeAnalytics; any other code
 * sends nothing.
 */
package SelvoFen.auth;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.BiometricEvent;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.component.network.error.PncError;

public final class AuthErrorCodes {

    @NotNull
    public static final String AUTH_0053 = "mbl.auth.0053";

    @NotNull
    public static final String AUTH_9999 = "mbl.auth.9999";

    @NotNull
    public static final String AUTH_5555 = "mbl.auth.5555";

    @NotNull
    public static final String AUTH_9986 = "mbl.auth.9986";

    @NotNull
    public static final String AUTH_9985 = "mbl.auth.9985";

    @NotNull
    public static final String AUTH_9995 = "mbl.auth.9995";

    @NotNull
    public static final String AUTH_9996 = "mbl.auth.9996";

    @NotNull
    public static final String AUTH_9994 = "mbl.auth.9994";

    @NotNull
    public static final String AUTH_9993 = "mbl.auth.9993";

    @NotNull
    public static final String AUTH_9992 = "mbl.auth.9992";

    @NotNull
    public static final String AUTH_9990 = "mbl.auth.9990";

    @NotNull
    public static final String AUTH_9991 = "mbl.auth.9991";

    @NotNull
    public static final String AUTH_9989 = "mbl.auth.9989";

    @NotNull
    public static final String AUTH_9988 = "mbl.auth.9988";

    @NotNull
    public static final String AUTH_9987 = "mbl.auth.9987";

    /**
     * Compared inclusively by meetsLockoutThreshold, so a count of 5 gives false and 6 gives true.
     */
    public static final int LOCKOUT_THRESHOLD = 6;

    /**
     * Same value as LOCKOUT_THRESHOLD, so meetsMaxRetryCount and meetsLockoutThreshold agree for
     * every input while both stay 6; changing one makes them differ.
     */
    public static final int MAX_RETRY_COUNT = 6;

    /**
     * Lower bound for meetsMinRetryCount: 0 or any negative count gives false, and 1 or more gives
     * true.
     */
    public static final int MIN_RETRY_COUNT = 1;

    @NotNull
    public static final String AUTHENTICATION_0051 = "mbl.authentication.0051";

    @NotNull
    public static final String AUTHENTICATION_0052 = "mbl.authentication.0052";

    /**
     * The strings mbl.authentication.0053 and mbl.auth.0053 differ, so every predicate and the
     * switch in handlePncError treat them as unrelated codes.
     */
    @NotNull
    public static final String AUTHENTICATION_0053 = "mbl.authentication.0053";

    @NotNull
    public static final String AUTHENTICATION_0029 = "mbl.authentication.0029";

    @NotNull
    public static final String AUTHENTICATION_0002 = "mbl.authentication.0002";

    @NotNull
    public static final String TOUCHID_0011 = "mbl.touchid.0011";

    @NotNull
    public static final String TOUCHID_0015 = "mbl.touchid.0015";

    @NotNull
    public static final String TOUCHID_0013 = "mbl.touchid.0013";

    @NotNull
    public static final String TOUCHID_0014 = "mbl.touchid.0014";

    @NotNull
    public static final String TOUCHID_0012 = "mbl.touchid.0012";

    @NotNull
    public static final String BIOMETRICS_0013 = "mbl.biometrics.0013";

    @NotNull
    public static final String BIOMETRICS_0014 = "mbl.biometrics.0014";

    @NotNull
    public static final String BIOMETRICS_0018 = "mbl.biometrics.0018";

    @NotNull
    public static final String BIOMETRICS_0012 = "mbl.biometrics.0012";

    @NotNull
    public static final String AUTHENTICATION_0003 = "mbl.authentication.0003";

    @NotNull
    public static final String AUTHENTICATION_0000 = "mbl.authentication.0000";

    @NotNull
    public static final String AUTH_0019 = "mbl.auth.0019";

    @NotNull
    public static final String AUTH_0043 = "mbl.auth.0043";

    @NotNull
    public static final String AUTH_0002 = "mbl.auth.0002";

    @NotNull
    public static final String AUTH_0003 = "mbl.auth.0003";

    @NotNull
    public static final String AUTH_0028 = "mbl.auth.0028";

    @NotNull
    public static final String AUTH_0052 = "mbl.auth.0052";

    /**
     * Every field and method here is static, so this object holds no state and only gives callers
     * an instance to reach members through.
     */
    @NotNull
    public static final AuthErrorCodes INSTANCE = new AuthErrorCodes();

    @JvmStatic
    public static final boolean meetsLockoutThreshold(final int value) {
        return value >= LOCKOUT_THRESHOLD;
    }

    @JvmStatic
    public static final boolean meetsMinRetryCount(final int value) {
        return value >= MIN_RETRY_COUNT;
    }

    @JvmStatic
    public static final boolean meetsMaxRetryCount(final int value) {
        return value >= MAX_RETRY_COUNT;
    }

    @JvmStatic
    public static final boolean isTouchIdDisabledCode(@NotNull final String errorCode) {
        // Builds a fresh list on each call and matches with equals, so matching is exact and
        // case-sensitive: "MBL.TOUCHID.0011" does not match.
        return CollectionsKt.listOf(AUTHENTICATION_0002, TOUCHID_0011, TOUCHID_0015).contains(errorCode);
    }

    @JvmStatic
    public static final boolean isAccountLockedCode(@NotNull final String errorCode) {
        // AUTH_9999 is the only member here; handlePncError maps the same code to the
        // service-unavailable event, so one code answers both.
        return CollectionsKt.listOf(AUTH_9999).contains(errorCode);
    }

    @JvmStatic
    public static final boolean isBiometricsNotEnrolledCode(@NotNull final String errorCode) {
        return CollectionsKt.listOf(BIOMETRICS_0018).contains(errorCode);
    }

    @JvmStatic
    public static final boolean isAuthenticationFailureCode(@NotNull final String errorCode) {
        return CollectionsKt.listOf(AUTHENTICATION_0051, AUTHENTICATION_0052, AUTHENTICATION_0053).contains(errorCode);
    }

    @JvmStatic
    public static final boolean isSessionExpiredCode(@NotNull final String errorCode) {
        // Intrinsics.areEqual returns false for a null errorCode instead of throwing.
        return Intrinsics.areEqual(errorCode, AUTH_0052);
    }

    @JvmStatic
    public static final boolean isBiometricLockedCode(@NotNull final String errorCode) {
        return CollectionsKt.listOf(TOUCHID_0013, TOUCHID_0014, BIOMETRICS_0013, BIOMETRICS_0014).contains(errorCode);
    }

    @JvmStatic
    public static final boolean isBiometricUnavailableCode(@NotNull final String errorCode) {
        return CollectionsKt.listOf(TOUCHID_0012, BIOMETRICS_0012).contains(errorCode);
    }

    @JvmStatic
    public static final boolean isCredentialInvalidCode(@NotNull final String errorCode) {
        // Accepts both the authentication and auth forms of 0003; AUTH_0003 also selects the
        // reset-password event in handlePncError.
        return CollectionsKt.listOf(AUTHENTICATION_0003, AUTH_0003).contains(errorCode);
    }

    @JvmStatic
    public static final boolean isDeviceRevokedCode(@NotNull final String errorCode) {
        return Intrinsics.areEqual(errorCode, AUTH_5555);
    }

    @JvmStatic
    public static final boolean isServerErrorCode(@NotNull final String errorCode) {
        // Twelve codes; AUTH_9999 is not among them, so it returns false here and is matched by
        // isAccountLockedCode instead.
        return CollectionsKt.listOf(
            AUTH_9986, AUTH_9985, AUTH_9995, AUTH_9996, AUTH_9994,
            AUTH_9993, AUTH_9992, AUTH_9990, AUTH_9991, AUTH_9989,
            AUTH_9988, AUTH_9987
        ).contains(errorCode);
    }

    // Tracks a sign-on error event for the known error codes; any other code is ignored.
    @JvmStatic
    public static final void handlePncError(@NotNull final PncError pncError) {
        final String code = pncError.getCode();
        // Needed because a Java switch on a null String throws NullPointerException; a PncError
        // without a code is dropped with no event.
        if (code == null) {
            return;
        }
        final BiometricEvent event;
        // Case labels must be compile-time constants, which the static final literals above are;
        // making one non-final would stop this switch compiling. Each case passes null to a
        // BiometricEvent.FACTORY method.
        switch (code) {
            case AUTH_0053: {
                event = BiometricEvent.FACTORY.signOnErrorIncompleteEnrollSecurity(null);
                break;
            }
            case AUTH_0052: {
                event = BiometricEvent.FACTORY.signOnErrorIncompleteEnrollService(null);
                break;
            }
            case AUTH_0003: {
                event = BiometricEvent.FACTORY.signOnErrorResetPwd(null);
                break;
            }
            case AUTH_0002: {
                event = BiometricEvent.FACTORY.signOnErrorCallBank(null);
                break;
            }
            case AUTH_9999: {
                event = BiometricEvent.FACTORY.signOnErrorServiceUnavailable(null);
                break;
            }
            case AUTH_0028: {
                event = BiometricEvent.FACTORY.signOnErrorInvalidCredRevoked(null);
                break;
            }
            default: {
                // Returning here means event is always assigned before trackAction, which the
                // final local requires.
                return;
            }
        }
        AdobeAnalytics.trackAction(event);
    }
}

/*
 * Static helpers for the ping auth flow: building an AuthResponse from a flow step, encrypting a
 * device id, and holding the two error codes that ErrorCodeMap and isKnownErrorCode both read. The
 * codes live in mutable static fields of ErrorCodeValues, reached through the ErrorCodes.codes
 * constant, so a setter call changes every later lookup in the process. createErrorCodeMap builds
 * a fresh ErrorCodeMap on each call, so a map built before a code change keeps the old keys.
 */
package SelvoFen.authflow;

import SelvoFen.Helpers.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.security2.RsaEncryptor;

import android.content.Context;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PingAuthUtils {
    @NotNull
    public static final PingAuthUtils INSTANCE;

    @JvmStatic
    @NotNull
    public static final AuthResponse createAuthResponse(@Nullable final AuthenticationFlow.Step step, final boolean otpRequired, final boolean passwordRequired, @Nullable final String expMessage, @Nullable final List<PingPhoneNumberData> phoneNumbers) {
        // Only OTP_TARGET_SELECTION_REQUIRED yields "CHALLENGE". Any other step, including a null
        // step, yields "AUTHENTICATED"; the other four arguments are passed through unchanged.
        final AuthResponse createAuthResponseFromPingData = AuthResponse.createAuthResponseFromPingData((step == AuthenticationFlow.Step.OTP_TARGET_SELECTION_REQUIRED) ? "CHALLENGE" : "AUTHENTICATED", otpRequired, passwordRequired, expMessage, phoneNumbers);

        Intrinsics.checkNotNullExpressionValue(createAuthResponseFromPingData, "createAuthResponseFromPingData(...)");
        return createAuthResponseFromPingData;
    }

    @JvmStatic
    @NotNull
    public static final String getDeviceId(@NotNull final Context context, @NotNull final String deviceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // The caller's deviceId is never returned as given. The result is either the encrypted
        // value or an empty string when TextFormatter.isBlank reports the encrypted value blank.
        final String encryptSafely = RsaEncryptor.encryptSafely(context, deviceId);
        if (TextFormatter.isBlank(encryptSafely)) {
            return "";
        }

        // A non-blank result must also be non-null here, or this check throws.
        Intrinsics.checkNotNull(encryptSafely);
        return encryptSafely;
    }

    static {
        INSTANCE = new PingAuthUtils();
    }

    @NotNull
    public final Map<String, Integer> createErrorCodeMap() {
        return new ErrorCodeMap();
    }

    public final boolean isKnownErrorCode(@Nullable final String errorCode) {
        // The list is rebuilt on each call, so it reflects any setter change. A null code, or any
        // code other than the two current values, gives false.
        return Arrays.asList(new String[] { ErrorCodes.codes.getFirstCode(), ErrorCodes.codes.getSecondCode() }).contains(errorCode);
    }

    /**
     * As an annotation member, codes is implicitly a static final constant that points at the
     * single ErrorCodeValues object.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ErrorCodes
    {
        @NotNull
        ErrorCodeValues codes = ErrorCodeValues.INSTANCE;

        /**
         * Both codes are static fields, so INSTANCE and any other instance of this class read and
         * write the same two values.
         */
        final class ErrorCodeValues
        {
            public static final ErrorCodeValues INSTANCE;
            @NotNull
            public static String firstCode = "mbl.auth.0029";
            @NotNull
            public static String secondCode = "mbl.auth.0030";

            @NotNull
            public final String getSecondCode() {
                return PingAuthUtils.ErrorCodes.ErrorCodeValues.secondCode;
            }

            @NotNull
            public final String getFirstCode() {
                return PingAuthUtils.ErrorCodes.ErrorCodeValues.firstCode;
            }

            public final void setSecondCode(@NotNull final String value) {
                // Null is rejected here by throwing, so the getters never return null.
                Intrinsics.checkNotNullParameter(value,  "<set-?>");
                PingAuthUtils.ErrorCodes.ErrorCodeValues.secondCode = value;
            }

            public final void setFirstCode(@NotNull final String value) {
                Intrinsics.checkNotNullParameter(value,  "<set-?>");
                PingAuthUtils.ErrorCodes.ErrorCodeValues.firstCode = value;
            }

            static {
                INSTANCE = new PingAuthUtils.ErrorCodes.ErrorCodeValues();
            }
        }
    }
}

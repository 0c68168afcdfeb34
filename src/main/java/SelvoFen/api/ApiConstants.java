/*
 * Gathers fixed gateway path strings for the auth, device, session and biometric endpoints, plus
 * one header value, as compile-time constants.
 */
package SelvoFen.api;

import org.jetbrains.annotations.NotNull;

public final class ApiConstants {
    @NotNull
    public static final ApiConstants INSTANCE = new ApiConstants();
    @NotNull
    public static final String DAD_AUTH_PATH = "/gw/api/mbl/dad-auth/v1";
    @NotNull
    public static final String DAD_DEVICE_PATH = "/gw/api/mbl/dad-device/v1";
    @NotNull
    public static final String DAD_SESSION_PATH = "/gw/api/mbl/dad-session/v1";
    @NotNull
    public static final String FIDO_BIOMETRICS_PATH = "/gw/api/mbl/fido/biometrics/v1";
    /**
     * Holds header name and value as one colon-joined line, not as two separate parts.
     */
    @NotNull
    public static final String API_KEY_HEADER = "apikey: YOUR_API_KEY";
}

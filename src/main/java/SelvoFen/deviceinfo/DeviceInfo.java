package SelvoFen.deviceinfo;

import javax.annotation.Nonnull;

public interface DeviceInfo {
    @Nonnull
    public static final String PLATFORM_NAME = "ExampleBank-App-Android";
    @Nonnull
    public static final String OS_NAME = "Android";
    /**
     * Platform name, then base version, for example "ExampleBank-App-Android-1.2.3".
     */
    @Nonnull
    public static final String USER_AGENT_FORMAT = "%s-%s";
    /**
     * The first %s is the base version and the second is the timezone offset. The other pm_
     * parameters stay empty.
     */
    @Nonnull
    public static final String FINGERPRINT_FORMAT = "Android-%s&pm_fpsc=&pm_fpsw=&pm_fptz=%s&pm_fpln=&pm_fpjv=&pm_fpco=";
    /**
     * At most two decimals, with trailing zeros dropped, so 5 prints as "5".
     */
    @Nonnull
    public static final String TIMEZONE_FORMAT = "0.##";
    @Nonnull
    public static final Constants INSTANCE = Constants.INSTANCE;

    /**
     * Repeats the interface constants. AndroidDeviceInfo reads its formats from here.
     */
    public static final class Constants {
        @Nonnull
        public static final String FINGERPRINT_FORMAT = "Android-%s&pm_fpsc=&pm_fpsw=&pm_fptz=%s&pm_fpln=&pm_fpjv=&pm_fpco=";
        public static final Constants INSTANCE = new Constants();
        @Nonnull
        public static final String OS_NAME = "Android";
        @Nonnull
        public static final String PLATFORM_NAME = "ExampleBank-App-Android";
        @Nonnull
        public static final String USER_AGENT_FORMAT = "%s-%s";
        @Nonnull
        public static final String TIMEZONE_FORMAT = "0.##";
    }

    @Nonnull
    String getAppId();

    @Nonnull
    String getBaseVersion();

    @Nonnull
    String getFingerprint();

    @Nonnull
    String getOsUserAgent();

    @Nonnull
    String getUserAgent();

    @Nonnull
    String getVersionName();

    /** The version the server is told (the base version, as in the user agent). */
    @Nonnull
    default String getVersion() {
        return getBaseVersion();
    }

    @Nonnull
    default String getAppVersion() {
        return getBaseVersion();
    }

    /** The device print the requests carry for the bank's risk checks: this device's fingerprint. */
    @Nonnull
    default String devicePrint() {
        return getFingerprint();
    }

    /** The signed-in customer's id (the session's user id), as the card-free ATM requests carry it. */
    default String getCustomerId() {
        return SelvoFen.session.SessionStorageKt.getSessionStorage().getUserId();
    }
}

package SelvoFen.deviceinfo;

import SelvoFen.qualifiers.NonNull2;

public interface DeviceInfo {
    @NonNull2
    public static final String PLATFORM_NAME = "ExampleBank-App-Android";
    @NonNull2
    public static final String OS_NAME = "Android";
    /**
     * Platform name, then base version, for example "ExampleBank-App-Android-1.2.3".
     */
    @NonNull2
    public static final String USER_AGENT_FORMAT = "%s-%s";
    /**
     * The first %s is the base version and the second is the timezone offset. The other pm_
     * parameters stay empty.
     */
    @NonNull2
    public static final String FINGERPRINT_FORMAT = "Android-%s&pm_fpsc=&pm_fpsw=&pm_fptz=%s&pm_fpln=&pm_fpjv=&pm_fpco=";
    /**
     * At most two decimals, with trailing zeros dropped, so 5 prints as "5".
     */
    @NonNull2
    public static final String TIMEZONE_FORMAT = "0.##";
    @NonNull2
    public static final Constants INSTANCE = Constants.INSTANCE;

    /**
     * Repeats the interface constants. AndroidDeviceInfo reads its formats from here.
     */
    public static final class Constants {
        @NonNull2
        public static final String FINGERPRINT_FORMAT = "Android-%s&pm_fpsc=&pm_fpsw=&pm_fptz=%s&pm_fpln=&pm_fpjv=&pm_fpco=";
        public static final Constants INSTANCE = new Constants();
        @NonNull2
        public static final String OS_NAME = "Android";
        @NonNull2
        public static final String PLATFORM_NAME = "ExampleBank-App-Android";
        @NonNull2
        public static final String USER_AGENT_FORMAT = "%s-%s";
        @NonNull2
        public static final String TIMEZONE_FORMAT = "0.##";
    }

    @NonNull2
    String getAppId();

    @NonNull2
    String getBaseVersion();

    @NonNull2
    String getFingerprint();

    @NonNull2
    String getOsUserAgent();

    @NonNull2
    String getUserAgent();

    @NonNull2
    String getVersionName();
}

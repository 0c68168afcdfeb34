package SelvoFen.BuildInfo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.evdedex.messaging.sdk";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 5170;
    public static final String VERSION_NAME = "5.17.0";
}

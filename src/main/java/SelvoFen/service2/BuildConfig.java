package SelvoFen.service2;

public final class BuildConfig {
    public static final String BUILD_DATE = "20200814";
    public static final String APPLICATION_ID = "com.usdk.apiservice.limited";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.0";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
}

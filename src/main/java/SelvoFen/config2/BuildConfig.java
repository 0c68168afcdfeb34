package SelvoFen.config2;

public final class BuildConfig {
    public static final boolean DEBUG;
    public static final String APPLICATION_ID = "com.sytarix.mbl.android.feature.mobileaccept.tempuslib";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "examplebank";

    static {
        DEBUG = true;
    }
}

package SelvoFen.config4;

/**
 * AppConfig contains the build type and other config-related fields.
 */
public final class AppConfig {

    //Package name of the app
    public static final String PACKAGE_NAME = "com.sytarix.android.ui";

    //Flag to decide if the app is run in debug mode or release mode
    public static final boolean IS_DEBUG = false;

    //Flag to decide the build type.
    public static final String BUILD_TYPE = "release";

}

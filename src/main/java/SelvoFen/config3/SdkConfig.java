package SelvoFen.config3;

/**
 * Build configuration for the embedded SDK.
 */
public final class SdkConfig {
    /**
     * The field {@code DEBUG} indicates whether the SDK is compiled with the debug mode on or off.
     */
    public static final boolean DEBUG = false;

    /**
     * The field {@code PACKAGE_NAME} indicates the package name of the embedded SDK.
     */
    public static final String PACKAGE_NAME = "com.sunmi.paylib";

    /**
     * The field {@code BUILD_TYPE} indicates the build type of the embedded SDK.
     */
    public static final String BUILD_TYPE = "release";
}

/*
 * Build-time constants for the authentication module: a debug flag, application id, build type and
 * flavor.
 */
package SelvoFen.authentication4;

public final class AuthBuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.sytarix.mbl.android.feature.authentication.module";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "pnc";
}

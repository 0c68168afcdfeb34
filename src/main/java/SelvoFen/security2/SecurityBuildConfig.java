/*
 * Build-time constants for the security component: debug flag, application id, build type and
 * flavor.
 */
package SelvoFen.security2;

public final class SecurityBuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.sytarix.mbl.android.component.security";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "pnc";
}

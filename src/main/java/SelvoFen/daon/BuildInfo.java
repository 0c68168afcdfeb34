/*
 * Holds fixed build constants: a debug flag, application id, build type and flavor, each inlined
 * by callers.
 */
package SelvoFen.daon;

public final class BuildInfo {

    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.sytarix.mbl.android.feature.authentication.daonlib";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "acme";
}

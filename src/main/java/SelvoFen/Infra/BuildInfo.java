/*
 * Holds compile-time constants for a release build: debug flag, package name, build type and
 * version identifiers.
 */
package SelvoFen.Infra;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String PACKAGE = "com.evdedex.infra";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 5170;
    public static final String VERSION_NAME = "5.17.0";
}

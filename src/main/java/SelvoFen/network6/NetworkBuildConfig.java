/*
 * Compile-time build constants for the network component: build type, flavor, package name and a
 * DEBUG flag set to false.
 */
package SelvoFen.network6;

public final class NetworkBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "acme";
    public static final String PACKAGE_NAME = "com.sytarix.mbl.android.component.network";
}

/*
 * Compile-time constants for the storage module: release build type, debug and test off, flavor
 * and package name.
 */
package SelvoFen.storage3;

public final class StorageBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "examplebank";
    public static final boolean IS_TEST = false;
    public static final String PACKAGE_NAME = "com.examplebank.mbl.android.component.storage";
}

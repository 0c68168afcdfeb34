/*
 * Compile-time constants for this module's build: its build type, debug flag, flavor and package
 * name.
 */
package SelvoFen.common;

public final class ModuleConfig {
    public static final String buildType = "release";
    public static final boolean debugEnabled = true;
    public static final String flavor = "example";
    public static final String packageName = "com.example.mbl.android.feature.mobileaccept.module";
}

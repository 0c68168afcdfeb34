/*
 * Compile-time constants for this library's build: build type, debug flag, package name, version
 * code and version name.
 */
package SelvoFen.datepicker;

public final class DatePickerBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.evdedex.lpdatepicker";
    public static final int VERSION_CODE = 210;
    public static final String VERSION_NAME = "2.1.0";
}

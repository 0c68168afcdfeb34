package SelvoFen.logging4;

/**
 * Build configuration constants of the timber library.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String LIBRARY_PACKAGE = "com.sytarix.mbl.android.lib.timber";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "example";
}

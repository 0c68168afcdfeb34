/*
 * Holds fixed build settings for a release build of one product flavor, with debugging switched
 * off.
 */
package SelvoFen.mortgage8;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.sytarix.mbl.android.module.mortgage";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "examplebank";
    public static final boolean DEBUG = false;
}

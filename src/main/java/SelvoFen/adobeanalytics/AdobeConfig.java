/*
 * Fixed settings for the analytics wrapper; ENABLED is assigned in a static block and controls SDK
 * debug logging and the "qa" key prefix in AdobeAnalytics.
 */
package SelvoFen.adobeanalytics;

public final class AdobeConfig {

    public static final boolean ENABLED;
    public static final String LIBRARY_PACKAGE = "com.sytarix.mbl.android.lib.adobeanalytics";
    public static final String BUILD_TYPE = "release";
    public static final String BRAND = "examplebank";
    public static final String LAUNCH_PROPERTY_ID = "YOUR_LAUNCH_APP_ID";
    public static final String ENVIRONMENT = "prod";

    static {
        ENABLED = true;
    }
}

package SelvoFen.pncpay.util;

/**
 * Utility class to perform geographic calculations.
 */
public class GeoUtil {
    public static final double EARTH_RADIUS_METERS = 6371009;

    /**
     * Round double values to two decimal places
     *
     * @return the value rounded to two decimal places
     */
    public static double roundToTwoDecimals(double value) {
        // Math.round rounds halves up, so 3.14159 becomes 3.14.
        return Math.round(value * 100) / 100D;
    }
}

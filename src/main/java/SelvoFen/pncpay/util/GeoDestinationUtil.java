/*
 * Computes the point reached by moving a given distance at a compass bearing from a start
 * coordinate, along a great circle on a spherical earth.
 */
package SelvoFen.pncpay.util;

import com.google.android.gms.maps.model.LatLng;

public class GeoDestinationUtil {
    public static LatLng offsetLatLng(LatLng start, double distanceMeters, double bearingDegrees) {

        double distRad = distanceMeters / GeoUtil.EARTH_RADIUS_METERS; // earth’s radius in meters
        double bearRad = Math.toRadians(bearingDegrees);

        double lat1 = Math.toRadians(start.latitude);
        double lon1 = Math.toRadians(start.longitude);

        // Bearing 0 points north. Example: 1000 m at bearing 0 is about 1.57e-4 rad, which raises
        // latitude about 0.009 degrees and leaves longitude unchanged.
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(distRad) +
                Math.cos(lat1) * Math.sin(distRad) * Math.cos(bearRad));

        double lon2 = lon1 + Math.atan2(Math.sin(bearRad) * Math.sin(distRad) * Math.cos(lat1),
                Math.cos(distRad) - Math.sin(lat1) * Math.sin(lat2));

        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lon2));
    }
}

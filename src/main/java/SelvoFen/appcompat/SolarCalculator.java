/*
 * Computes sunrise, sunset and a day/night state for a moment and a latitude/longitude, using a
 * compact solar-position approximation measured from J2000_MILLIS. calculate derives the days
 * since that epoch, the sun's anomaly and longitude, the local solar noon and the declination,
 * then the cosine of the hour angle at the civil twilight angle. Results go into the public fields
 * sunrise, sunset and state of one shared instance, so each call overwrites the previous results
 * and callers must read them before calling again.
 */
package SelvoFen.appcompat;

public class SolarCalculator {
    public static SolarCalculator instance;
    public long sunrise;
    public long sunset;
    public int state;
    public static final int STATE_DAY = 0;
    public static final int STATE_NIGHT = 1;
    public static final float DEG_TO_RAD = 0.017453292f;
    public static final float TRANSIT_OFFSET = 9.0E-4f;
    public static final float CIVIL_TWILIGHT_ANGLE_RAD = -0.10471976f;
    public static final float ECCENTRICITY_TERM = 0.0334196f;
    public static final float ECCENTRICITY_TERM_2 = 3.49066E-4f;
    public static final float ECCENTRICITY_TERM_3 = 5.236E-6f;
    public static final float OBLIQUITY = 0.4092797f;
    public static final long J2000_MILLIS = 946728000000L;

    public static SolarCalculator getInstance() {
        if (instance == null) {
            instance = new SolarCalculator();
        }
        return instance;
    }

    public void calculate(long timeMillis, double latitude, double longitude) {
        // Milliseconds are divided by 86,400,000 per day; for example, a time exactly one day
        // after J2000_MILLIS gives 1.0.
        float daysSinceJ2000 = (timeMillis - J2000_MILLIS) / 8.64E7f;
        float meanAnomaly = 0.01720197f * daysSinceJ2000 + 6.24006f;
        double trueLongitude = meanAnomaly +
                ECCENTRICITY_TERM * Math.sin(meanAnomaly) +
                ECCENTRICITY_TERM_2 * Math.sin(2 * meanAnomaly) +
                ECCENTRICITY_TERM_3 * Math.sin(3 * meanAnomaly) +
                1.796593063 + 3.141592653589793;
        double solarNoon = Math.round(daysSinceJ2000 - TRANSIT_OFFSET + longitude / 360.0)
                + TRANSIT_OFFSET + longitude / -360.0
                + 0.0053 * Math.sin(meanAnomaly)
                + -0.0069 * Math.sin(2 * trueLongitude);
        double declination = Math.asin(Math.sin(trueLongitude) * Math.sin(OBLIQUITY));
        double latitudeRad = latitude * DEG_TO_RAD;
        // This is the cosine of the hour angle; values outside -1..1 mean there is no sunrise or
        // sunset, handled below with both times set to -1.
        double hourAngle = (Math.sin(CIVIL_TWILIGHT_ANGLE_RAD)
                - Math.sin(latitudeRad) * Math.sin(declination))
                / (Math.cos(latitudeRad) * Math.cos(declination));
        // The sun stays below the twilight angle all day.
        if (hourAngle >= 1.0) {
            this.state = STATE_NIGHT;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        // The sun stays above the twilight angle all day.
        if (hourAngle <= -1.0) {
            this.state = STATE_DAY;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        // acos gives the hour angle in radians, and dividing by 2π turns it into a fraction of a
        // day; for example, a cosine of 0 gives π/2, a quarter day, so sunrise and sunset fall six
        // hours either side of solar noon.
        float hourAngleConverted = (float) (Math.acos(hourAngle) / 6.283185307179586);
        this.sunset = Math.round((solarNoon + hourAngleConverted) * 8.64E7) + J2000_MILLIS;
        this.sunrise = Math.round((solarNoon - hourAngleConverted) * 8.64E7) + J2000_MILLIS;
        if (this.sunrise < timeMillis && this.sunset > timeMillis) {
            this.state = STATE_DAY;
        } else {
            this.state = STATE_NIGHT;
        }
    }
}

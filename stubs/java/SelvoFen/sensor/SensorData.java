// Stand-in for the bot-manager SDK's sensor collector (its class under a shrunk package name): after
// initialize, getSensorData gives the header value sent with monitored requests, built from the device and
// the time since start; no sensors are read.
package SelvoFen.sensor;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;

public final class SensorData {
    private static String packageName;
    private static long startedAt;

    private SensorData() {
    }

    public static synchronized void initialize(Application application) {
        packageName = application.getPackageName();
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Empty until initialize has run. */
    public static synchronized String getSensorData() {
        if (packageName == null) {
            return "";
        }
        return packageName + ";" + Build.MODEL + ";" + (SystemClock.elapsedRealtime() - startedAt);
    }
}

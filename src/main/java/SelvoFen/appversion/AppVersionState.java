package SelvoFen.appversion;

import com.sytarix.mbl.android.module.models.app.model.version.AppVersionInfo;

import java.util.concurrent.TimeUnit;

public class AppVersionState {
    public static long cachedTime;
    public static AppVersionInfo versionInfo;
    public static int cachedVersion = -1;

    // The cached value counts for five minutes after cachedTime, unless it is unset (-1) or 509.
    public static boolean isCacheValid() {
        // Example: with cachedTime at 1,000,000 ms, the cache stays valid until just before
        // 1,300,000 ms.
        return cachedVersion != -1 && System.currentTimeMillis() < TimeUnit.MINUTES.toMillis(5L) + cachedTime && cachedVersion != 509;
    }

    /** The app version was checked recently: the cached answer still holds (isCacheValid). */
    public static boolean isVersionFresh() {
        return isCacheValid();
    }
}

/*
 * Measures free space on the device's data partition and decides whether it is low enough to stop
 * writes, caching the figure so most calls skip the filesystem query. isDiskCapacityAlmostFull
 * reads the value via getAvailableInternalMemoryInMB, then logEventIfNecessary keeps a persisted
 * SharedPreferences flag so the low-space analytics event is sent once per low-space episode. The
 * check counter is static and shared by all instances, while the cached MB value and preferences
 * belong to each instance.
 */
package com.mitetia.sdk.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.events2.EventLogger;
import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent;
import com.mitetia.sdk.common.constants.LogTags;

public class Storage {

    private Context context;
    /**
     * The cached MB value is remeasured at least once per this many checks.
     */
    private static final int NUM_OF_DISK_CHECKS_BEFORE_RESET_CACHE = 100;
    private static final String PREFS_KEY = "com.mitetia.sdk.core.Storage";
    private static final int MIN_DISK_SPACE_LIMIT_IN_MB = 10;
    private static final String KEY_EVENT_LOGGED_DISK_SPACE_LIMIT_APPROACHING =
            "DiskSpaceApproachingLimitEventLogged";
    /**
     * Below 20 MB every check remeasures; at or below 15 MB the event is recorded; the flag is
     * cleared only at 50 MB or more, so values between 15 and 50 leave it unchanged.
     */
    private static final int MB_THRESHOLD_FOR_CHECKING_REAL_VALUE = 20;
    private static final int MB_THRESHOLD_FOR_LOGGING_EVENT = 15;
    private static final int MB_THRESHOLD_TO_RESET_LOGGING_EVENT = 50;
    private SharedPreferences sharedPreferencesCache;
    /**
     * -1 means not measured; it is below the 20 MB threshold, so the next check measures.
     */
    private float availableInternalMemoryInMBCache = -1;
    private static int countOfDiskCapacityChecks = 0;

    public Storage(Context context) {
        this.context = context;
    }

    /**
     * Free bytes are available blocks times block size; e.g. 2,560 blocks of 4,096 bytes are
     * 10,485,760 bytes, or 10.0 MB, which isDiskCapacityAlmostFull treats as almost full.
     */
    private float calculateAvailableInternalMemoryInMB() {
        StatFs external = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = external.getBlockSizeLong();
        long bytesAvailable = external.getAvailableBlocksLong() * blockSize;
        return bytesAvailable / 1024f / 1024f;
    }

    private boolean checkShouldReadFromCache() {
        boolean shouldReadFromCache = true;
        // Trace: after a remeasure the counter becomes 1, cached reads continue while it is 1 to
        // 99, and the call that finds it at 100 remeasures, as long as the cached value stays
        // above 20 MB.
        if (availableInternalMemoryInMBCache <= MB_THRESHOLD_FOR_CHECKING_REAL_VALUE
                || countOfDiskCapacityChecks >= NUM_OF_DISK_CHECKS_BEFORE_RESET_CACHE) {
            shouldReadFromCache = false;
            countOfDiskCapacityChecks = 0;
        }
        countOfDiskCapacityChecks++;
        return shouldReadFromCache;
    }

    private void clearCache() {
        sharedPreferencesCache = null;
        availableInternalMemoryInMBCache = -1;
    }

    private SharedPreferences getSharedPreferences(boolean shouldReadFromCache) {
        if (sharedPreferencesCache == null || !shouldReadFromCache) {
            if (context != null) {
                sharedPreferencesCache = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
            }
        }
        return sharedPreferencesCache;
    }

    private boolean isEventAlreadyLogged(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(KEY_EVENT_LOGGED_DISK_SPACE_LIMIT_APPROACHING, false);
    }

    /**
     * Example: 12 MB logs the event once, a later 30 MB changes nothing, and 60 MB clears the flag
     * so a new drop to 15 MB logs again.
     */
    private void logEventIfNecessary(float remainingDiskSpace) {
        if (remainingDiskSpace <= MB_THRESHOLD_FOR_LOGGING_EVENT) {
            registerInsufficientStorageRemaining();
        }
        if (remainingDiskSpace >= MB_THRESHOLD_TO_RESET_LOGGING_EVENT) {
            resetStorageRegister();
        }
    }

    private void registerInsufficientStorageRemaining() {
        SharedPreferences sharedPreferences = getSharedPreferences(true);
        if (isEventAlreadyLogged(sharedPreferences)) {
            return;
        }
        EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.ApproachingDiskSpaceLimit));
        setStorageEventLogged(true);
    }

    private void resetStorageRegister() {
        SharedPreferences sharedPreferences = getSharedPreferences(true);
        if (isEventAlreadyLogged(sharedPreferences)) {
            setStorageEventLogged(false);
        }
    }

    private void setStorageEventLogged(boolean logged) {
        // Passing false reloads preferences from the context before editing.
        SharedPreferences sharedPreferences = getSharedPreferences(false);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                editor.putBoolean(KEY_EVENT_LOGGED_DISK_SPACE_LIMIT_APPROACHING, logged).apply();
                // Dropping both caches makes the next check remeasure disk space and reload
                // preferences.
                clearCache();
            }
        }
    }

    public float getAvailableInternalMemoryInMB() {
        if (checkShouldReadFromCache()) {
            return availableInternalMemoryInMBCache;
        }
        availableInternalMemoryInMBCache = calculateAvailableInternalMemoryInMB();
        return availableInternalMemoryInMBCache;
    }

    public boolean isDiskCapacityAlmostFull() {
        float remainingDiskSpace = getAvailableInternalMemoryInMB();
        logEventIfNecessary(remainingDiskSpace);

        Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.STORAGE, String.format("Remaining Disk Space in MB: %s", remainingDiskSpace));
        // The 10 MB limit is inclusive: exactly 10.0 MB counts as almost full.
        return remainingDiskSpace <= MIN_DISK_SPACE_LIMIT_IN_MB;
    }
}

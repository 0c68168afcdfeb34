package com.mitetia.sdk.common.eventLogging.publishing;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.mitetia.sdk.common.CoreContext;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;

/**
 * This holds retry parameters: the time of the last failure and an exponential backoff interval that control the
 * next retry. They are stored persistently in a preferences file selected by {@link #getPrefsKey()}.
 */
public abstract class RetryParameters {
    private static final String LAST_FAILURE_ATTEMPT_TIME_KEY = "LAST_FAILURE_ATTEMPT_TIME";
    private static final String NEXT_RETRY_INTERVAL_KEY = "NEXT_RETRY_INTERVAL_KEY";
    private long lastFailureAttemptTime = 0;
    private long nextRetryInterval = 0; // Initialize to a blank interval so it's next retry of 30s

    /**
     * @return The retry interval in milliseconds until the next retry
     */
    public long getNextRetryInterval() {
        return this.nextRetryInterval;
    }

    /**
     * @return This is not an instance key! This is a key to select the preferences file differentiating this from other
     *         RetryParameters persistent values.
     */
    public abstract String getPrefsKey();

    /**
     * This adds delta in nextRetryInterval to the last failure time (NOT current time) and if that time has passed, returns true
     *
     * @return True if we should submit if there's anything to submit, false if an error has recently occurred and data
     *         should not be submitted due to the retry setting.
     */
    public boolean isTimeToSubmit() {
        // Example: a failure at 1,000,000 ms with a 30,000 ms interval allows a submit once the
        // clock passes 1,030,000. A zero failure time means no failure is pending.
        long currentTime = System.currentTimeMillis();
        // If lastFailureAttemptTime > currentTime, the system clock may have been edited.
        // If there was a failure before a clock change, we can retry.
        return this.lastFailureAttemptTime == 0 ||
                currentTime > this.lastFailureAttemptTime + this.nextRetryInterval ||
                this.lastFailureAttemptTime > currentTime
                ;
    }

    /**
     * Load the RetryParameters
     *
     * @param application Application to get a SharedPreferences
     */
    public void loadFromPersistentStore(final Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences(this.getPrefsKey(), Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            // Missing keys read as 0, which means no recorded failure and no backoff.
            this.lastFailureAttemptTime = sharedPreferences.getLong(LAST_FAILURE_ATTEMPT_TIME_KEY, 0);
            this.nextRetryInterval = sharedPreferences.getLong(NEXT_RETRY_INTERVAL_KEY, 0);
        } else {
            Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, "Unable to load retry parameters");
        }
    }

    /**
     * Saves the RetryParameters
     *
     * @param application Application
     */
    public void saveToPersistentStore(final Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences(this.getPrefsKey(), Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(NEXT_RETRY_INTERVAL_KEY, this.nextRetryInterval);
            editor.putLong(LAST_FAILURE_ATTEMPT_TIME_KEY, this.lastFailureAttemptTime);
            // apply writes asynchronously, so the values may not be on disk yet when this returns.
            editor.apply();
        } else {
            Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, "Unable to load retry parameters");
        }
    }

    /**
     * @param transmitStatus If true, the interval and lastFailureAttemptTime are reset to zero. Otherwise the interval
     *        starts at 30 seconds and doubles on each failure up to 24 hours, and lastFailureAttemptTime is set to now.
     */
    public void updateForTransmitStatus(final boolean transmitStatus) {
        if (transmitStatus) {
            this.nextRetryInterval = 0;
            this.lastFailureAttemptTime = 0;
        } else {
            // The interval for the k-th consecutive failure is 30,000 × 2^(k−1) ms. The 13th would
            // be 122,880,000, so it is capped at 86,400,000 from then on.
            if (this.nextRetryInterval == 0) {
                this.nextRetryInterval = 30000L; // 30 seconds
            } else {
                this.nextRetryInterval *= 2;
                // At most 24 hours
                this.nextRetryInterval = this.nextRetryInterval > 86400000L ? 86400000L : this.nextRetryInterval;
            }
            this.lastFailureAttemptTime = System.currentTimeMillis();
        }
        // Every outcome is persisted, so the backoff survives a restart of the process.
        this.saveToPersistentStore(CoreContext.getInstance().getApplication());
    }
}

/*
 * Singleton that holds one tracking, one recording and one feedback provider, each set through its
 * own setter. A setter logs and replaces whatever was stored before. A getter returns the stored
 * provider, or null after logging an error when none has been set. ContextServiceProviders reads
 * from here and substitutes a default when it gets null.
 */
package com.mitetia.sdk.common.provider;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;

public class ContextProviderRegistry {

    /**
     * Null until setTrackingContextServiceProvider is called; passing null to that setter clears
     * it again.
     */
    private TrackingContextServiceProvider trackingProvider;

    private RecordingContextServiceProvider recordingProvider;

    private FeedbackContextServiceProvider feedbackProvider;

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * registry.
     */
    private static volatile ContextProviderRegistry instance;
    private static final Object mutex = new Object();

    public void setRecordingContextServiceProvider(RecordingContextServiceProvider provider) {
        Logging.verintLog(Logging.LogLevel.INFO, LogTags.SDK_LIB, "RecordingContextServiceProvider is set.");
        recordingProvider = provider;
    }

    public void setFeedbackContextServiceProvider(FeedbackContextServiceProvider provider) {
        Logging.verintLog(Logging.LogLevel.INFO, LogTags.SDK_LIB, "FeedbackContextServiceProvider is set.");
        feedbackProvider = provider;
    }

    public void setTrackingContextServiceProvider(TrackingContextServiceProvider provider) {
        Logging.verintLog(Logging.LogLevel.INFO, LogTags.SDK_LIB, "TrackingContextProvider is set.");
        trackingProvider = provider;
    }

    public static ContextProviderRegistry getInstance() {
        // Double check locking pattern
        if (instance == null) {
            synchronized (mutex) {
                if (instance == null) {
                    instance = new ContextProviderRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null instead of throwing when nothing is set; callers that need a non-null provider
     * go through ContextServiceProviders.
     */
    public RecordingContextServiceProvider getRecordingContextServiceProvider() {
        if (recordingProvider == null) {
            Logging.verintLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB,
                    "RecordingContextServiceProvider isn't set. Please call setRecordingContextProvider first.");
        }
        return recordingProvider;
    }

    public FeedbackContextServiceProvider getFeedbackContextServiceProvider() {
        if (feedbackProvider == null) {
            Logging.verintLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB,
                    "FeedbackContextServiceProvider isn't set. Please call setFeedbackContextServiceProvider first.");
        }
        return feedbackProvider;
    }

    public TrackingContextServiceProvider getTrackingContextServiceProvider() {
        if (trackingProvider == null) {
            Logging.verintLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB,
                    "TrackingContextServiceProvider isn't set. Please call setTrackingContextProvider first.");
        }
        return trackingProvider;
    }
}

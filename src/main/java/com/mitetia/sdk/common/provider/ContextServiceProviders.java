/*
 * Static lookup that never returns null. Each getter asks the ContextProviderRegistry singleton
 * for its provider and falls back to a shared default whose isActive returns false.
 */
package com.mitetia.sdk.common.provider;

public class ContextServiceProviders {

    /**
     * Each default is built once, when the class loads, and is shared by all callers.
     */
    private static TrackingContextServiceProvider defaultTrackingProvider = new DefaultTrackingContextServiceProvider();
    private static RecordingContextServiceProvider defaultRecordingProvider = new DefaultRecordingContextServiceProvider();
    private static FeedbackContextServiceProvider defaultFeedbackProvider = new DefaultFeedbackContextServiceProvider();

    public static RecordingContextServiceProvider getRecordingContextServiceProvider() {
        RecordingContextServiceProvider provider = ContextProviderRegistry.getInstance().getRecordingContextServiceProvider();

        // When the registry holds no provider, it has already logged an error before this fallback
        // is chosen.
        return provider != null ? provider : defaultRecordingProvider;
    }

    public static FeedbackContextServiceProvider getFeedbackContextServiceProvider() {
        FeedbackContextServiceProvider provider = ContextProviderRegistry.getInstance().getFeedbackContextServiceProvider();

        return provider != null ? provider : defaultFeedbackProvider;
    }

    public static TrackingContextServiceProvider getTrackingContextServiceProvider() {
        TrackingContextServiceProvider provider = ContextProviderRegistry.getInstance().getTrackingContextServiceProvider();

        return provider != null ? provider : defaultTrackingProvider;
    }
}

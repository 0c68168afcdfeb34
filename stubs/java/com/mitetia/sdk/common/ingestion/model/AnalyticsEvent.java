package com.mitetia.sdk.common.ingestion.model;

/** Stand-in for the feedback-survey SDK's diagnostic event: what happened in the SDK (its kind) and its properties. */
public class AnalyticsEvent extends Event {

    public enum DiagnosticKind {
        ApproachingDiskSpaceLimit, CustomCPPAppended, CustomCPPSetFromArray, CustomInviteDeclined, DatabaseOverflow,
        FeedbackSurveyAbandoned, FeedbackSurveyInitiated, FeedbackSurveyNotPresented, FeedbackSurveyShown,
        FeedbackSurveySubmitted, InviteStyle, RemovedIndecipherableEvents, SDKNotStarted, SDKStarted,
        SetContactDetails, SkipPoolingCheck, StartWithCachedConfig, StartWithRemoteConfig,
        StartWithRemoteConfigFailure, TrackerReset
    }

    public AnalyticsEvent(DiagnosticKind kind) {
        super(kind.name());
    }

    public AnalyticsEvent addProperty(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public AnalyticsEvent addProperty(String key, Object value) {
        attributes.put(key, value);
        return this;
    }
}

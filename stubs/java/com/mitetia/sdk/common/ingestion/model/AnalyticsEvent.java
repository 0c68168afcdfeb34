package com.mitetia.sdk.common.ingestion.model;

/**
 * Stand-in for the survey SDK's diagnostic event (com.mitetia.sdk.common.ingestion.model
 * .AnalyticsEvent), which no served package gives: a kind of SDK occurrence with named properties.
 */
public class AnalyticsEvent extends Event {

    /** The SDK occurrences the app reports. */
    public enum DiagnosticKind {
        ApproachingDiskSpaceLimit,
        CustomCPPAppended,
        CustomCPPSetFromArray,
        CustomInviteDeclined,
        DatabaseOverflow,
        FeedbackSurveyAbandoned,
        FeedbackSurveyInitiated,
        FeedbackSurveyNotPresented,
        FeedbackSurveyShown,
        FeedbackSurveySubmitted,
        InviteStyle,
        RemovedIndecipherableEvents,
        SDKNotStarted,
        SDKStarted,
        SetContactDetails,
        SkipPoolingCheck,
        StartWithCachedConfig,
        StartWithRemoteConfig,
        StartWithRemoteConfigFailure,
        TrackerReset
    }

    private final DiagnosticKind kind;

    public AnalyticsEvent(DiagnosticKind kind) {
        this.kind = kind;
    }

    public DiagnosticKind getKind() {
        return kind;
    }

    @Override
    public AnalyticsEvent addProperty(String name, Object value) {
        super.addProperty(name, value);
        return this;
    }

    @Override
    public AnalyticsEvent withAttribute(String name, Object value) {
        return addProperty(name, value);
    }

    @Override
    public String getDescription() {
        return "AnalyticsEvent(" + kind + ")";
    }
}

package com.mitetia.sdk.common.ingestion.model;

import java.util.LinkedHashMap;
import java.util.Map;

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
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public AnalyticsEvent(DiagnosticKind kind) {
        this.kind = kind;
    }

    public DiagnosticKind getKind() {
        return kind;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public AnalyticsEvent addProperty(String name, Object value) {
        properties.put(name, value);
        return this;
    }

    public AnalyticsEvent withAttribute(String name, double value) {
        return addProperty(name, value);
    }

    @Override
    public String getDescription() {
        return "AnalyticsEvent(" + kind + ")";
    }
}

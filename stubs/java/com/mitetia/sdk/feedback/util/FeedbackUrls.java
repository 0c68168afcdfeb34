package com.mitetia.sdk.feedback.util;

import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.EnvironmentSource;

/** Stand-in for the feedback-survey SDK's feedback addresses, from its environment: a survey's status and its page, by feedback id. */
public final class FeedbackUrls {
    private FeedbackUrls() {
    }

    public static String getModuleName() {
        return "feedback";
    }

    /** A format taking the feedback id. */
    public static String getFeedbackStatusUrl() {
        return Environment.getAsString(EnvironmentSource.ConfigKey.FORESEE_SDK_FEEDBACK_SERVICE_URL_BASE) + "%s/status";
    }

    public static String getFeedbackSurveyUrl(String feedbackId) {
        return Environment.getAsString(EnvironmentSource.ConfigKey.FORESEE_SDK_FEEDBACK_SURVEY_URL_BASE) + feedbackId;
    }
}

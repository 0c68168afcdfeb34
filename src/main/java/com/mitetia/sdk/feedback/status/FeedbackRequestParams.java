/*
 * Diagnostic analytics event for feedback: besides its kind, it carries the feedback id and the
 * respondent id read from the FeedbackManager singleton at construction time.
 */
package com.mitetia.sdk.feedback.status;

import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent;
import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.feedback.FeedbackManager;

public class FeedbackRequestParams extends AnalyticsEvent {

    public FeedbackRequestParams(DiagnosticKind kind, String feedbackId) {
        super(kind);
        addProperty("fs_feedbackId", (Object) feedbackId);
        addProperty("fs_respondentId", FeedbackManager.getInstance().getRespondentId());
    }
}

/*
 * Base for each state of one feedback flow. It holds the feedback service as context plus the
 * feedback name and id, logs entry and exit, and builds and logs diagnostic survey events tagged
 * with the feedback id. Subclasses call super.enterState or super.exitState first and then act on
 * the triggering StateEvent.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.events2.EventLogger;
import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.common.ingestion.model.Event;
import com.mitetia.sdk.feedback.FeedbackService;
import com.mitetia.sdk.feedback.status.FeedbackRequestParams;

import java.util.Locale;

public abstract class FeedbackState {
    private String feedbackId;
    private String feedbackName;
    /**
     * Protected so subclasses can reach it directly; getContext returns the same object.
     */
    protected FeedbackService feedbackContext;

    public FeedbackState(FeedbackService feedbackService) {
        this.feedbackContext = feedbackService;
    }

    public void enterState(StateEvent event) {
        Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK",
                String.format(Locale.CANADA, "Entering %s state for event %s. Feedback Name & Id: [%s, %s].",
                        getName(), event, getFeedbackName(), getFeedbackId()));
    }

    public void exitState(StateEvent event) {
        Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK",
                String.format(Locale.CANADA, "Exiting %s state for event %s.",
                        getName(), event));
    }

    public String getName() {
        return getStateType().getName();
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    /**
     * Both fields start null, and StateMachine.createState doesn't set them, so a new state
     * reports a null name and id until this is called.
     */
    public void setFeedbackNameAndId(String feedbackName, String feedbackId) {
        this.feedbackName = feedbackName;
        this.feedbackId = feedbackId;
    }

    public FeedbackService getContext() {
        return feedbackContext;
    }

    /**
     * Returns Unknown unless overridden; NotPresentedState and NotSubmittedState don't override
     * it, so on their own they report Unknown and getName yields "Unknown".
     */
    public StateType getStateType() {
        return StateType.Unknown;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    /**
     * The event carries fs_feedbackId from this state's id, so that property is null if
     * setFeedbackNameAndId was never called.
     */
    public Event createSurveyEvent(DiagnosticKind diagnosticKind) {
        return new FeedbackRequestParams(diagnosticKind, getFeedbackId());
    }

    public void logEvent(Event event) {
        EventLogger.logEvent(event);
    }

}

/*
 * Ends a presented survey that failed because of network or server problems. It logs a
 * survey-abandoned event with the reason, notifies the listener with
 * FeedbackNotSubmittedWithNetworkError, and then fires DecayTransition back to Idle. Unlike its
 * not-presented counterpart, it logs before notifying in both handled cases.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.feedback.FeedbackService;
import com.mitetia.sdk.feedback.event.FeedbackEventType;
import com.mitetia.sdk.feedback.event.ListenerEvent;

public class NotSubmittedNetworkErrorState extends NotSubmittedState {
    public NotSubmittedNetworkErrorState(FeedbackService feedbackService) {
        super(feedbackService);
    }

    @Override
    public void enterState(StateEvent event) {
        super.enterState(event);
        switch (event) {
            case NetworkUnavailable:
                handleNoNetwork();
                break;
            case ServerResponseFailure:
                handleServerError();
                break;
            default:
                break;
        }
    }

    @Override
    public void exitState(StateEvent event) {
        super.exitState(event);
    }

    private void handleServerError() {
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyAbandoned)
                .addProperty("fs_reason", (Object) ("Server error code: " + getContext().getSampleRateText())));
        getContext().notifyListener(new ListenerEvent(FeedbackEventType.FeedbackNotSubmittedWithNetworkError, getFeedbackName()));
        getContext().handleStateEvent(StateEvent.DecayTransition);
    }

    private void handleNoNetwork() {
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyAbandoned)
                .addProperty("fs_reason", (Object) "No network"));
        getContext().notifyListener(new ListenerEvent(FeedbackEventType.FeedbackNotSubmittedWithNetworkError, getFeedbackName()));
        // Fired after the log and the notification; from this state the table allows only
        // DecayTransition or SdkRestarted, and both lead to Idle.
        getContext().handleStateEvent(StateEvent.DecayTransition);
    }

    @Override
    public StateType getStateType() {
        return StateType.NotSubmittedWithNetworkError;
    }
}

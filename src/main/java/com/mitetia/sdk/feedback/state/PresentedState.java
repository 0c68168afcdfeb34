/*
 * Survey on screen: entering via FeedbackPresented logs a survey-shown event and notifies the
 * listener with FeedbackPresented. It fires no transition itself and waits for
 * ThankYouPagePresented, UserAbort, a network or server failure, or SdkRestarted. Leaving on
 * SdkRestarted logs the survey as abandoned.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.feedback.FeedbackService;
import com.mitetia.sdk.feedback.event.FeedbackEventType;
import com.mitetia.sdk.feedback.event.ListenerEvent;

public class PresentedState extends FeedbackState {
    public PresentedState(FeedbackService feedbackService) {
        super(feedbackService);
    }

    @Override
    public void enterState(StateEvent event) {
        super.enterState(event);
        switch (event) {
            case FeedbackPresented:
                handlePresented();
                break;
        }
    }

    @Override
    public void exitState(StateEvent event) {
        super.exitState(event);
        switch (event) {
            case SdkRestarted:
                reportRestart();
                break;
            default:
                break;
        }
    }

    private void handlePresented() {
        // Logged before the notification, so the shown event is already recorded if notifying
        // throws.
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyShown));
        getContext().notifyListener(new ListenerEvent(FeedbackEventType.FeedbackPresented, getFeedbackName()));
    }

    private void reportRestart() {
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyAbandoned)
                .addProperty("fs_reason", (Object) "SDK restarted"));
    }

    @Override
    public StateType getStateType() {
        return StateType.Presented;
    }
}

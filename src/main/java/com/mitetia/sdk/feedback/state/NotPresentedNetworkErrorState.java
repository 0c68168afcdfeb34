/*
 * Handles failure to present feedback and is reached from Initiated or Loading on
 * NetworkUnavailable, NetworkDisconnected or ServerResponseFailure. Each handled case notifies the
 * listener with FeedbackNotPresentedWithNetworkError, logs a not-presented survey event with its
 * reason, and then fires DecayTransition back to Idle.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.feedback.FeedbackService;
import com.mitetia.sdk.feedback.event.FeedbackEventType;
import com.mitetia.sdk.feedback.event.ListenerEvent;

public class NotPresentedNetworkErrorState extends NotPresentedState {
    public NotPresentedNetworkErrorState(FeedbackService feedbackService) {
        super(feedbackService);
    }

    @Override
    public void enterState(StateEvent event) {
        super.enterState(event);
        switch (event) {
            // Both network events share the "No network" reason, and the listener receives the
            // same event type for either, so it can't tell them apart.
            case NetworkUnavailable:
            case NetworkDisconnected:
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
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyNotPresented)
                .addProperty("fs_reason", (Object) ("Server error code: " + getContext().getSampleRateText())));
        getContext().notifyListener(new ListenerEvent(FeedbackEventType.FeedbackNotPresentedWithNetworkError, getFeedbackName()));
        getContext().handleStateEvent(StateEvent.DecayTransition);
    }

    private void handleNoNetwork() {
        getContext().notifyListener(new ListenerEvent(FeedbackEventType.FeedbackNotPresentedWithNetworkError, getFeedbackName()));
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyNotPresented)
                .addProperty("fs_reason", (Object) "No network"));
        getContext().handleStateEvent(StateEvent.DecayTransition);
    }

    @Override
    public StateType getStateType() {
        return StateType.NotPresentedWithNetworkError;
    }
}

/*
 * Final success state: entered from Presented on ThankYouPagePresented, it logs a survey-submitted
 * event, notifies the listener with FeedbackSubmitted, and then fires DecayTransition, which the
 * table maps to Idle.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.feedback.FeedbackService;
import com.mitetia.sdk.feedback.event.FeedbackEventType;
import com.mitetia.sdk.feedback.event.ListenerEvent;

public class SubmittedState extends FeedbackState {
    public SubmittedState(FeedbackService feedbackService) {
        super(feedbackService);
    }

    @Override
    public void enterState(StateEvent event) {
        super.enterState(event);
        // Other entry events get only the base log; ThankYouPagePresented is the table's single
        // way into this state.
        switch (event) {
            case ThankYouPagePresented:
                handleSubmitted();
                break;
            default:
                break;
        }
    }

    @Override
    public void exitState(StateEvent event) {
        super.exitState(event);
    }

    private void handleSubmitted() {
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveySubmitted));
        getContext().notifyListener(new ListenerEvent(FeedbackEventType.FeedbackSubmitted, getFeedbackName()));
        getContext().handleStateEvent(StateEvent.DecayTransition);
    }

    @Override
    public StateType getStateType() {
        return StateType.Submitted;
    }
}

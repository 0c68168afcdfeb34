/*
 * Reached from Presented when the user aborts: on entry via UserAbort it notifies the listener
 * with FeedbackNotSubmittedWithAbort, logs a survey-abandoned event with reason "User aborted",
 * and then fires DecayTransition, which the table maps to Idle.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.feedback.FeedbackService;
import com.mitetia.sdk.feedback.event.FeedbackEventType;
import com.mitetia.sdk.feedback.event.ListenerEvent;

public class NotSubmittedAbortState extends NotSubmittedState {
    public NotSubmittedAbortState(FeedbackService feedbackService) {
        super(feedbackService);
    }

    @Override
    public void enterState(StateEvent event) {
        super.enterState(event);
        // Other events get only the base entry log; in the transition table, UserAbort is the one
        // way into this state.
        switch (event) {
            case UserAbort:
                handleUserAbort();
                break;
            default:
                break;
        }
    }

    @Override
    public void exitState(StateEvent event) {
        super.exitState(event);
    }

   private void handleUserAbort() {
        getContext().notifyListener(new ListenerEvent(FeedbackEventType.FeedbackNotSubmittedWithAbort, getFeedbackName()));
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyAbandoned)
                .addProperty("fs_reason", (Object) "User aborted"));
        getContext().handleStateEvent(StateEvent.DecayTransition);
    }

    @Override
    public StateType getStateType() {
        return StateType.NotSubmittedWithAbort;
    }
}

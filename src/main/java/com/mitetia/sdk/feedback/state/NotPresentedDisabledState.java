/*
 * Terminal state for feedback found disabled: on entry via FoundFeedbackDisabled it tells the
 * listener, logs a not-presented survey event with reason "Disabled", and then fires
 * DecayTransition, which the table maps back to Idle.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.feedback.FeedbackService;
import com.mitetia.sdk.feedback.event.FeedbackEventType;
import com.mitetia.sdk.feedback.event.ListenerEvent;

public class NotPresentedDisabledState extends NotPresentedState {
    public NotPresentedDisabledState(FeedbackService feedbackService) {
        super(feedbackService);
    }

    @Override
    public void enterState(StateEvent event) {
        super.enterState(event);
        switch (event) {
            case FoundFeedbackDisabled:
                handleDisabled();
                break;
            default:
                break;
        }
    }

    @Override
    public void exitState(StateEvent event) {
        super.exitState(event);
    }

    private void handleDisabled() {
        getContext().notifyListener(new ListenerEvent(FeedbackEventType.FeedbackNotPresentedWithDisabled, getFeedbackName()));
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyNotPresented)
                .addProperty("fs_reason", (Object) "Disabled"));
        // Fired after the notification and the log; besides SdkRestarted, DecayTransition is this
        // state's only exit in the transition table.
        getContext().handleStateEvent(StateEvent.DecayTransition);
    }

    @Override
    public StateType getStateType() {
        return StateType.NotPresentedWithDisabled;
    }
}

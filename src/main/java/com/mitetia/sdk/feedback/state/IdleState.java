/*
 * Resting state of the flow: entering or leaving it only logs, and the transition table lets it
 * move on only on InitiatedFeedback, or stay on SdkRestarted.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.feedback.FeedbackService;

public class IdleState extends FeedbackState {
    public IdleState(FeedbackService feedbackService) {
        super(feedbackService);
    }

    @Override
    public void enterState(StateEvent event) {
        super.enterState(event);
    }

    @Override
    public void exitState(StateEvent event) {
        super.exitState(event);
    }

    @Override
    public StateType getStateType() {
        return StateType.Idle;
    }
}

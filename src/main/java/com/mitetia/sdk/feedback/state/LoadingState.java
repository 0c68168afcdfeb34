package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.feedback.FeedbackService;

/**
 * Shows the feedback once it has been found enabled. Moves on to Presented when the feedback is shown,
 * or to NotPresentedWithNetworkError on network or server failures.
 */
public class LoadingState extends FeedbackState {
    public LoadingState(FeedbackService feedbackService) {
        super(feedbackService);
    }

    @Override
    public void enterState(StateEvent event) {
        super.enterState(event);
        switch (event) {
            case FoundFeedbackEnabled:
                // Only FoundFeedbackEnabled shows the feedback. The state is left on
                // FeedbackPresented, a network or server event, or a restart.
                getContext().showFeedback();
                break;
            default:
                break;
        }
    }

    @Override
    public void exitState(StateEvent event) {
        super.exitState(event);
        // A restart while loading means the feedback was never shown, so it counts as not
        // presented.
        switch (event) {
            case SdkRestarted:
                reportRestart();
                break;
            default:
                break;
        }
    }

    private void reportRestart() {
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyNotPresented)
                .addProperty("fs_reason", (Object) "SDK restarted"));
    }

    @Override
    public StateType getStateType() {
        return StateType.Loading;
    }
}

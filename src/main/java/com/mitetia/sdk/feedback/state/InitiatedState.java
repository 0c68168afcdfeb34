/*
 * Starts a feedback check: on entry through InitiatedFeedback it logs a survey-initiated event and
 * asks the service for the feedback's current status. Each of the status listener's outcomes is
 * turned into a StateEvent and handed back to the service through handleStateEvent. The transition
 * table maps those events to Loading, NotPresentedWithDisabled or NotPresentedWithNetworkError.
 * Leaving on SdkRestarted logs the survey as not presented.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent.DiagnosticKind;
import com.mitetia.sdk.feedback.FeedbackService;
import com.mitetia.sdk.feedback.status.StatusListener2;

public class InitiatedState extends FeedbackState {
    public InitiatedState(FeedbackService feedbackService) {
        super(feedbackService);
    }

    @Override
    public void enterState(StateEvent event) {
        super.enterState(event);
        // Other events entering this state get only the base entry log.
        switch (event) {
            case InitiatedFeedback:
                beginInitiation();
                break;
            case SdkRestarted:
                reportRestart();
                break;
            default:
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

    private void beginInitiation() {
        // Logged before the status request, so the initiated event comes ahead of any event logged
        // by the transition that the callback triggers.
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyInitiated));
        requestStatus();
    }

    private void requestStatus() {
        getContext().checkCurrentFeedbackStatus(new StatusListener2() {
            @Override
            public void statusRetrieved(boolean published) {
                Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK",
                        "statusRetrieved: " + published);
                // StatusChecker reports a 404, a blank feedback id or a failed fetch start as
                // false too, so those cases also lead to FoundFeedbackDisabled.
                if (published) {
                    notifyFoundEnabled(InitiatedState.this);
                } else {
                    notifyFoundDisabled(InitiatedState.this);
                }
            }

            @Override
            public void networkUnavailable() {
                Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK",
                        "networkUnavailable");
                notifyNetworkUnavailable(InitiatedState.this);
            }

            @Override
            public void statusUnavailable(int errorCode) {
                Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK",
                        "statusUnavailable. errorCode: " + errorCode);
                notifyServerFailure(InitiatedState.this, errorCode);
            }
        });
    }

    private void fireFoundEnabled() {
        getContext().handleStateEvent(StateEvent.FoundFeedbackEnabled);
    }

    private void fireFoundDisabled() {
        getContext().handleStateEvent(StateEvent.FoundFeedbackDisabled);
    }

    private void fireNetworkUnavailable() {
        getContext().handleStateEvent(StateEvent.NetworkUnavailable);
    }

    private void fireServerFailure(int errorCode) {
        // The code is stored on the service before the event fires, so
        // NotPresentedNetworkErrorState can read it back through getSampleRateText for its
        // fs_reason. For example, statusUnavailable(500) stores 500, and ServerResponseFailure
        // then moves Initiated to NotPresentedWithNetworkError.
        getContext().setSampleRate(errorCode);
        getContext().handleStateEvent(StateEvent.ServerResponseFailure);
    }

    private void reportRestart() {
        logEvent(createSurveyEvent(DiagnosticKind.FeedbackSurveyNotPresented)
                .addProperty("fs_reason", (Object) "SDK restarted"));
    }

    @Override
    public StateType getStateType() {
        return StateType.Initiated;
    }

    /**
     * Each static helper forwards to the matching private fire method of the given state; the
     * listener above passes InitiatedState.this.
     */
    public static void notifyFoundEnabled(final InitiatedState state) {
        state.fireFoundEnabled();
    }

    public static void notifyFoundDisabled(final InitiatedState state) {
        state.fireFoundDisabled();
    }

    public static void notifyNetworkUnavailable(final InitiatedState state) {
        state.fireNetworkUnavailable();
    }

    public static void notifyServerFailure(final InitiatedState state, final int errorCode) {
        state.fireServerFailure(errorCode);
    }
}

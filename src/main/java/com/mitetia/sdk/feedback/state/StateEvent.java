package com.mitetia.sdk.feedback.state;

/**
 * Inputs to the feedback state machine; StateMachine's table decides which of these each state
 * accepts.
 */
public enum StateEvent {
    InitiatedFeedback,
    FoundFeedbackEnabled,
    FoundFeedbackDisabled,
    FeedbackPresented,
    NetworkUnavailable,
    ServerResponseFailure,
    ThankYouPagePresented,
    UserAbort,
    SdkRestarted,
    NetworkDisconnected,
    DecayTransition,
}

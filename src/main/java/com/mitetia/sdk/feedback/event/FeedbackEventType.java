package com.mitetia.sdk.feedback.event;

/**
 * Outcomes reported to feedback listeners. Each not-presented or not-submitted constant matches
 * the terminal StateType with the same suffix.
 */
public enum FeedbackEventType {
    /**
     * This event should be triggered when Feedback Survey has been presented to the user
     */
    FeedbackPresented,

    /**
     * This event should be triggered when Feedback has NOT been presented with errors
     */
    FeedbackNotPresentedWithNetworkError,

    /**
     * This event should be triggered when Feedback has NOT been presented because the Feedback was disabled
     */
    FeedbackNotPresentedWithDisabled,

    /**
     * This event should be triggered when Feedback has been submitted by user.
     */
    FeedbackSubmitted,

    /**
     * This event should be triggered when Feedback was not submitted with user abort
     */
    FeedbackNotSubmittedWithAbort,

    /**
     * This event should be triggered when Feedback was not submitted due to network errors
     */
    FeedbackNotSubmittedWithNetworkError,

    FeedbackStatusRetrieved
}

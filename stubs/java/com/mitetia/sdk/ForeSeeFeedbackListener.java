package com.mitetia.sdk;

/** Stand-in for the feedback-survey SDK's listener of a feedback survey's progress, as FeedbackManager reports it. */
public interface ForeSeeFeedbackListener {
    void onFeedbackPresented(String feedbackName);

    void onFeedbackNotPresentedWithNetworkError(String feedbackName);

    void onFeedbackNotPresentedWithDisabled(String feedbackName);

    void onFeedbackSubmitted(String feedbackName);

    void onFeedbackNotSubmittedWithAbort(String feedbackName);

    void onFeedbackNotSubmittedWithNetworkError(String feedbackName);

    void onFeedbackStatusRetrieved(String feedbackName, Boolean enabled);
}

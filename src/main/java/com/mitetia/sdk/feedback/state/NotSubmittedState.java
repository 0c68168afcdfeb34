/*
 * Common parent of the two not-submitted states; it adds nothing to FeedbackState.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.feedback.FeedbackService;

public class NotSubmittedState extends FeedbackState {
    public NotSubmittedState(FeedbackService feedbackService) {
        super(feedbackService);
    }
}

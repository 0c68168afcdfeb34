/*
 * Common parent of the two not-presented states; it adds nothing to FeedbackState.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.feedback.FeedbackService;

public class NotPresentedState extends FeedbackState {
    public NotPresentedState(FeedbackService feedbackService) {
        super(feedbackService);
    }
}

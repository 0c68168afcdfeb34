package SelvoFen.conversation2;

/**
 * The feedback screen as its toolbar sees it (BaseToolbar.bindContent): the toolbar's buttons close
 * the screen or skip the feedback.
 */
public interface FeedbackStateListener {

    /** Closes the feedback screen. */
    void closeFeedBackScreen();

    /** Leaves the feedback screen without a rating. */
    void skipFeedBackScreen();
}

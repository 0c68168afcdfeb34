// Stand-in for the vendor messaging SDK's internals: what the CSAT feedback page (FeedbackFragment)
// tells the screen that holds it: the stars and yes/no answer given (-1 each when skipped), the
// rating to save for the conversation, and the end of its slide-out. EmptyFeedbackHost is used when
// its parent is no host.
package SelvoFen.conversation2;

public interface FeedbackHost {
    void onFeedbackSubmitted(int stars, int yesNoValue);

    void saveRating(String conversationId, int stars);

    void onSlideOutFinished();

    class EmptyFeedbackHost implements FeedbackHost {
        @Override
        public void onFeedbackSubmitted(int stars, int yesNoValue) {
        }

        @Override
        public void saveRating(String conversationId, int stars) {
        }

        @Override
        public void onSlideOutFinished() {
        }
    }
}

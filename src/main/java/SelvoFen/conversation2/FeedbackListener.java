package SelvoFen.conversation2;

/**
 * Callbacks for the feedback screen, covering star visibility, saved or skipped ratings, loading,
 * errors, submit enablement, screen changes, restored state, closing and agent details.
 */
public interface FeedbackListener {

    void onStarsVisible(boolean visible);
    void onRatingSaved(boolean isSkipped, String conversationId);
    void onLoadingChanged(boolean show);
    void onErrorShown(boolean isError, String message);
    void onSubmitEnabled(boolean enabled);
    void onScreenChanged(FeedbackStateListener screenState);
    void onMessageShown(String message);
    void onStateRestored(boolean hasData, FeedbackStateListener screenState);
    void onFinished(boolean shouldClose);
    void onAgentUpdated(String name, String avatarUrl);

    /**
     * A no-op implementation, so a caller can hold a non-null listener and override only the
     * callbacks it uses.
     */
    class EmptyFeedbackListener implements FeedbackListener {
        @Override
        public void onStarsVisible(boolean visible) { }
        @Override
        public void onRatingSaved(boolean isSkipped, String conversationId) { }

        @Override
        public void onLoadingChanged(boolean show) { }

        @Override
        public void onErrorShown(boolean isError, String message) { }

        @Override
        public void onSubmitEnabled(boolean enabled) { }

        @Override
        public void onScreenChanged(FeedbackStateListener screenState) { }

        @Override
        public void onMessageShown(String message) { }

        @Override
        public void onStateRestored(boolean hasData, FeedbackStateListener screenState) { }

        @Override
        public void onFinished(boolean shouldClose) { }

        @Override
        public void onAgentUpdated(String name, String avatarUrl) { }
    }
}

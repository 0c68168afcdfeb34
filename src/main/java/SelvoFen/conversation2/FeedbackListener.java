package SelvoFen.conversation2;

/**
 * What the conversation screen tells its activity: a child page shown or closed, the post-survey,
 * the agent typing, the chat continuation, the active state, the feedback page shown or updated,
 * the agent's id and details, and the appointment scheduler opened or closed.
 */
public interface FeedbackListener {

    void onChildFragmentVisibilityChanged(boolean isActive);
    void onPostSurveyStateChanged(boolean isActive, String postSurveySkillNickname);
    void onAgentTyping(boolean isTyping);
    void onChatContinuationChanged(boolean isActive, String chatContinuationContent);
    void onActiveStateChanged(boolean isActive);
    void onFeedbackFragmentUpdated(FeedbackStateListener feedbackFragment);
    void onAgentIdChanged(String agentId);
    void onFeedbackFragmentStateChanged(boolean isShown, FeedbackStateListener feedbackFragment);
    void onAppointmentSchedulerStateChanged(boolean isShown);
    void onAgentDetailsChanged(String nickname, String avatarUrl);

    /**
     * A no-op implementation, so a caller can hold a non-null listener and override only the
     * callbacks it uses.
     */
    class EmptyFeedbackListener implements FeedbackListener {
        @Override
        public void onChildFragmentVisibilityChanged(boolean isActive) { }
        @Override
        public void onPostSurveyStateChanged(boolean isActive, String postSurveySkillNickname) { }

        @Override
        public void onAgentTyping(boolean isTyping) { }

        @Override
        public void onChatContinuationChanged(boolean isActive, String chatContinuationContent) { }

        @Override
        public void onActiveStateChanged(boolean isActive) { }

        @Override
        public void onFeedbackFragmentUpdated(FeedbackStateListener feedbackFragment) { }

        @Override
        public void onAgentIdChanged(String agentId) { }

        @Override
        public void onFeedbackFragmentStateChanged(boolean isShown, FeedbackStateListener feedbackFragment) { }

        @Override
        public void onAppointmentSchedulerStateChanged(boolean isShown) { }

        @Override
        public void onAgentDetailsChanged(String nickname, String avatarUrl) { }
    }
}

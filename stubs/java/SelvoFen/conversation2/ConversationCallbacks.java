// Stand-in for the vendor messaging SDK's internals: what the chat's message list and child pages
// tell the conversation screen: a child page closed or shown, a message read, the feedback
// cancelled, the continuation, active and post-survey states, a reconnect asked for, the appointment
// scheduler closed, history loaded, a rating given in a message, and an empty conversation.
package SelvoFen.conversation2;

public interface ConversationCallbacks {
    void onChildFragmentClosed();

    void onMessageRead(String readMessageSequence, int unreadMessageCount);

    void onFeedbackCancelled();

    void onChildFragmentVisibilityChanged(boolean isActive);

    void onChatContinuationChanged(boolean isActive, String chatContinuationContent);

    void onActiveStateChanged(boolean isActive);

    void onPostSurveyStateChanged(boolean isActive, String postSurveySkillNickname);

    void connect();

    void onAppointmentClosed();

    void onHistoryLoaded();

    void onRatingChanged(int newRating, int dialogElementIndex);

    void showEmptyState();
}

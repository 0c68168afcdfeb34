package SelvoFen.Conversation;

/**
 * Stand-in for the vendor messaging SDK's agent details (SelvoFen.Conversation.ConversationInfo): the
 * names and avatar that the chat page puts in its toolbar.
 */
public class ConversationInfo {
    public String displayName;
    public String nickname;
    public String agentName;
    public String avatarUrl;
}

package SelvoFen.Conversation;

/**
 * Stand-in for the vendor messaging SDK's agent result (SelvoFen.Conversation.ConversationList), which
 * the SDK's callbacks hand to the chat page as its agent details.
 */
public class ConversationList extends ConversationInfo {
}

// Stand-in for the vendor messaging SDK's internals: a brand's conversation with the messaging
// service (its state, priority, assigned agent and times), from which Conversation.Dialog builds
// its dialogs.
package SelvoFen.Conversation;

import SelvoFen.Chat.ChatPriority;
import SelvoFen.Chat.CloseReason;

public class Conversation {
    public String targetId;
    public String brandId;
    public String conversationId;
    /** The main dialog's id, where a command names it. */
    public String dialogId;
    public String state;
    public long requestId;
    public ChatPriority ttrType = ChatPriority.NORMAL;
    public String assignedAgentId;
    public int unreadMsgCount;
    public long startTimestamp;
    public long endTimestamp = -1L;
    public CloseReason closeReason;

    public String getConversationId() {
        return conversationId;
    }

    public String getAssignedAgentId() {
        return assignedAgentId;
    }
}

// Stand-in for the vendor messaging SDK's internals: a brand's conversation as the SDK's store gives
// it to its commands: its ids and its state (queued, pending, open, closed).
package SelvoFen.Conversation;

import SelvoFen.Chat.ChatState;

public class ConversationDialog {

    public final String brandId;
    public final String conversationId;
    public final ChatState state;
    public final String targetId;

    public ConversationDialog(Conversation conversation) {
        this.brandId = conversation.brandId;
        this.conversationId = conversation.conversationId;
        this.state = ChatState.parse(conversation.state);
        this.targetId = conversation.targetId;
        this.closeReason = conversation.closeReason;
        this.timestamp = conversation.startTimestamp;
        this.lastQueryTime = conversation.lastQueryTime;
    }

    public String getId() {
        return conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getBrandId() {
        return brandId;
    }

    public ChatState getState() {
        return state;
    }

    public String getTargetId() {
        return targetId;
    }

    // the conversation-change handler's (conv-handler): why it closed, when it started and when its
    // messages were last asked for
    public final SelvoFen.Chat.CloseReason closeReason;
    public final long timestamp;
    public final long lastQueryTime;

    public ChatState getChatState() {
        return state;
    }

    public SelvoFen.Chat.CloseReason getCloseReason() {
        return closeReason;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getLastQueryTime() {
        return lastQueryTime;
    }
}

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
}

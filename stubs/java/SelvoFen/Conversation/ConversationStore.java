// Stand-in for the vendor messaging SDK's internals: each brand's current conversation with the
// messaging service, kept in memory for the app's run.
package SelvoFen.Conversation;

import SelvoFen.Chat.ChatState;
import SelvoFen.Database.DatabaseCommand;
import SelvoFen.Infra.Executable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConversationStore {

    public final Map<String, Conversation> conversations = new ConcurrentHashMap<>();

    public Conversation getConversation(String brandId) {
        return conversations.get(brandId);
    }

    /** The brand's conversation, started (with a new id, now) when it has none. */
    public Conversation getOrStart(String brandId, String targetId) {
        Conversation conversation = conversations.get(brandId);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.brandId = brandId;
            conversation.targetId = targetId;
            conversation.conversationId = java.util.UUID.randomUUID().toString();
            conversation.startTimestamp = System.currentTimeMillis();
            conversations.put(brandId, conversation);
        }
        return conversation;
    }

    /** The conversation of a target (a brand's endpoint), or null. */
    public Conversation findConversation(String targetId) {
        for (Conversation conversation : conversations.values()) {
            if (targetId != null && targetId.equals(conversation.targetId)) {
                return conversation;
            }
        }
        return null;
    }

    /** Keeps the conversation's state as the brand's conversation when executed. */
    public Executable updateConversation(Conversation conversation, boolean notify) {
        return () -> conversations.put(conversation.brandId, conversation);
    }

    public void clearConversation(String brandId) {
        conversations.remove(brandId);
    }

    /** The message commands' state of the brand's conversation (queued, pending, open, closed). */
    public void updateConversationState(String brandId, String conversationId, ChatState state) {
        Conversation conversation = conversations.get(brandId);
        if (conversation != null) {
            conversation.state = state.name();
        }
    }

    /** The brand's conversation, queued until the service is asked for it. */
    public void createPendingConversation(String brandId, String targetId, long requestId) {
        Conversation conversation = getOrStart(brandId, targetId);
        conversation.state = ChatState.QUEUED.name();
        conversation.requestId = requestId;
    }

    /** The brand's conversation as the commands read it, or null. */
    public ConversationDialog getCurrentConversation(String brandId) {
        Conversation conversation = conversations.get(brandId);
        return conversation == null ? null : new ConversationDialog(conversation);
    }

    /** Closes the brand's conversation (the commands' temporary one included). */
    public DatabaseCommand<Void> updateClosedConversation(Conversation closed, boolean notify) {
        return DatabaseCommand.create(() -> {
            Conversation conversation = conversations.get(closed.targetId);
            if (conversation != null) {
                conversation.state = ChatState.CLOSE.name();
                conversation.closeReason = closed.closeReason;
                conversation.endTimestamp = System.currentTimeMillis();
            }
            return null;
        });
    }
}

// Stand-in for the vendor messaging SDK's internals: each brand's current conversation with the
// messaging service, kept in memory for the app's run.
package SelvoFen.Conversation;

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

    public void clearConversation(String brandId) {
        conversations.remove(brandId);
    }
}

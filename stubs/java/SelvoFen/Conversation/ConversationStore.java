// Stand-in for the vendor messaging SDK's internals: each brand's current conversation with the
// messaging service, kept in memory for the app's run, and the events that come in a dialog: the
// agent's messages are kept with the brand's messages and acknowledged as accepted.
package SelvoFen.Conversation;

import SelvoFen.Chat.MessageEvent;
import SelvoFen.Infra.Executable;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.notifications.ConversationEvent;
import SelvoFen.protocol.PublishEvent.EventType;
import SelvoFen.request.DeliveryStatusUpdateRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConversationStore {

    public final Map<String, Conversation> conversations = new ConcurrentHashMap<>();
    public final ConversationManager core;

    public ConversationStore(ConversationManager core) {
        this.core = core;
    }

    /**
     * The events of a dialog: each message of the other side (not the consumer's own, which are kept
     * as sent) is kept with the brand's messages, and they are acknowledged as accepted; the callback
     * hears the dialog, or an error when the dialog is unknown.
     */
    public void handleEvents(String dialogId, List<ConversationEvent> events, boolean viewable, boolean active,
            ResultCallback2<Dialog, Exception> callback) {
        Dialog dialog = core.dialogStore.dialogs.get(dialogId);
        if (dialog == null) {
            callback.onError(new IllegalStateException("no dialog " + dialogId));
            return;
        }
        List<Integer> accepted = new ArrayList<>();
        for (ConversationEvent event : events) {
            boolean fromConsumer = event.originatorMetadata != null && "CONSUMER".equals(event.originatorMetadata.role);
            if (event.event != null && event.event.type == EventType.ContentEvent && !fromConsumer) {
                MessageStore.Message message = new MessageStore.Message(dialog.getBrandId(), event.event.message, null, true);
                message.dialogId = dialogId;
                core.messageStore.add(dialog.getBrandId(), message);
                accepted.add(event.sequence);
            }
        }
        if (!accepted.isEmpty()) {
            Dispatcher.getInstance().send(new DeliveryStatusUpdateRequest(dialog.getBrandId(), dialog.getConversationId(),
                    dialogId, MessageEvent.ACCEPT, accepted));
        }
        callback.onSuccess(dialog);
    }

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
}

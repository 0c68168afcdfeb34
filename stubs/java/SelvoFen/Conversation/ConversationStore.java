// Stand-in for the vendor messaging SDK's internals: each brand's current conversation with the
// messaging service, kept in memory for the app's run, and the events that come in a dialog: the
// agent's messages are kept with the brand's messages and acknowledged as accepted.
package SelvoFen.Conversation;

import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.MessageEvent;
import SelvoFen.Database.DatabaseCommand;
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

public class ConversationStore implements ConversationService {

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

    @Override
    public boolean hasOpenConversation(String targetId) {
        Conversation conversation = findConversation(targetId);
        return conversation != null && "OPEN".equals(conversation.state);
    }

    @Override
    public ConversationDialog getConversationDialog(String targetId) {
        Conversation conversation = findConversation(targetId);
        return conversation == null ? null : new ConversationDialog(conversation);
    }

    @Override
    public DatabaseCommand<ConversationDialog> closeConversation(Conversation closed, boolean notify) {
        return DatabaseCommand.create(() -> {
            Conversation conversation = findConversation(closed.targetId);
            if (conversation == null) {
                return null;
            }
            conversation.state = ChatState.CLOSE.name();
            conversation.closeReason = closed.closeReason;
            conversation.endTimestamp = closed.endTimestamp;
            return new ConversationDialog(conversation);
        });
    }

    // ConversationUtils2's members (conv-utils): a brand's conversation made for its welcome message,
    // the conversation's events (their times and sequences, each under the id that it is given) and
    // its time-to-respond (its priority, with the event under which it came), and a dialog's conversation.
    public final List<Object[]> events = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final Map<String, Long> ttrEvents = new ConcurrentHashMap<>();

    /** The brand's conversation under this id, closed, unless the brand has one already. */
    public void createConversation(String brandId, String conversationId, long timestamp) {
        Conversation conversation = new Conversation();
        conversation.brandId = brandId;
        conversation.targetId = brandId;
        conversation.conversationId = conversationId;
        conversation.state = ChatState.CLOSE.name();
        conversation.startTimestamp = timestamp;
        conversations.putIfAbsent(brandId, conversation);
    }

    /** Keeps the conversation's event; its id, counted from 1, is returned. */
    public synchronized long insertEvent(String conversationId, long timestamp, long clientSequence, long localSequence,
            long serverSequence) {
        events.add(new Object[]{conversationId, timestamp, clientSequence, localSequence, serverSequence});
        return events.size();
    }

    /** The brand's conversation takes the service's time-to-respond priority. */
    public void updateTtr(String brandId, SelvoFen.Chat.ChatPriority ttrType, long eventId) {
        Conversation conversation = conversations.get(brandId);
        if (conversation != null) {
            conversation.ttrType = ttrType;
            ttrEvents.put(brandId, eventId);
        }
    }

    /** The conversation of the dialog (or of this conversation id), as the store gives it; null when unknown. */
    public DatabaseCommand<ConversationDialog> loadConversationForDialog(String dialogId) {
        return DatabaseCommand.create(() -> {
            Dialog dialog = core.dialogStore.dialogs.get(dialogId);
            String conversationId = dialog == null ? dialogId : dialog.getConversationId();
            for (Conversation conversation : conversations.values()) {
                if (conversation.conversationId.equals(conversationId)) {
                    return new ConversationDialog(conversation);
                }
            }
            return null;
        });
    }
}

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
     * as sent, unless they come with the dialog's history) is kept with the brand's messages, and they are acknowledged as accepted; the callback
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
        // the dialog's history (the first events after its subscription, history) brings the consumer's
        // own messages too, those after the dialog's last sequence held here
        boolean history = Boolean.TRUE.equals(core.getMessagesController().subscriptions.activeSubscriptions.get(dialogId));
        int lastSequence = dialog.lastServerSequence;
        for (ConversationEvent event : events) {
            boolean fromConsumer = event.originatorMetadata != null && "CONSUMER".equals(event.originatorMetadata.role);
            // an event at or before the dialog's last sequence is held already (a query's answer may repeat the live events)
            if (event.event != null && event.event.type == EventType.ContentEvent && event.sequence > lastSequence && (history || !fromConsumer)) {
                MessageStore.Message message = new MessageStore.Message(dialog.getBrandId(), event.event.message, null, !fromConsumer);
                message.dialogId = dialogId;
                core.messageStore.add(dialog.getBrandId(), message);
                if (fromConsumer) {
                    core.messageStore.setState(message, SelvoFen.chat.ChatMessage.MessageDirection.SENT);
                } else {
                    accepted.add(event.sequence);
                }
            }
            dialog.setLastServerSequence(event.sequence);
        }
        if (history) {
            core.getMessagesController().subscriptions.consumeDialogEvent(dialogId);
        }
        if (!accepted.isEmpty()) {
            Dispatcher.getInstance().send(new DeliveryStatusUpdateRequest(dialog.getBrandId(), dialog.getConversationId(),
                    dialogId, MessageEvent.ACCEPT, accepted));
        }
        callback.onSuccess(dialog);
    }

    /** The connection's tasks' name for the core's active dialog (conversationUtils). */
    public Dialog getActiveDialog() {
        return core.conversationUtils.getActiveDialog();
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

    // the conversation-change handler's (conv-handler): the service's conversation saved as the brand's,
    // the brand's conversation that waits for the service's ids given them, a new conversation with
    // its dialog, a closed one refreshed, and the brands whose conversations are being fetched
    public final java.util.Set<String> fetchInProgress = ConcurrentHashMap.newKeySet();
    public final java.util.concurrent.atomic.AtomicLong nextLocalId = new java.util.concurrent.atomic.AtomicLong(1);

    public boolean isFetchInProgress(String brandId) {
        return brandId != null && fetchInProgress.contains(brandId);
    }

    public void setFetchDone(String brandId) {
        fetchInProgress.remove(brandId);
    }

    /** The brands' fetches that waited for their conversations end. */
    public DatabaseCommand<Void> resetPendingUpdates() {
        return DatabaseCommand.create(() -> {
            fetchInProgress.clear();
            return null;
        });
    }

    /** The service's conversation becomes the brand's (keeping the brand's target and start). */
    public void saveConversation(Conversation conversation) {
        Conversation stored = conversations.get(conversation.brandId);
        if (stored != null && stored != conversation) {
            conversation.targetId = stored.targetId;
            if (conversation.startTimestamp == 0) {
                conversation.startTimestamp = stored.startTimestamp;
            }
        }
        conversations.put(conversation.brandId, conversation);
    }

    /** Null while a brand's conversation waits for its ids from the service (it takes them, not a new row), else the next row. */
    public Long nextLocalId() {
        for (Conversation conversation : conversations.values()) {
            if (isWaiting(conversation)) {
                return null;
            }
        }
        return nextLocalId.getAndIncrement();
    }

    static boolean isWaiting(Conversation conversation) {
        return conversation.state == null || ChatState.QUEUED.name().equals(conversation.state) || ChatState.PENDING.name().equals(conversation.state);
    }

    /**
     * The brand's conversation that waited for the service takes the service's ids: its dialog and
     * messages move to the service's dialog, it is open with the service's agent and response time.
     */
    public ConversationDialog getCurrentDialog(Conversation service) {
        Conversation conversation = conversations.get(service.brandId);
        if (conversation == null) {
            conversation = getOrStart(service.brandId, service.targetId);
        }
        Dialog latest = ConversationUtils.getLatestDialog(ConversationUtils.getDialogList(service));
        String dialogId = latest == null ? service.conversationId : latest.getDialogId();
        Dialog opened = core.dialogStore.dialogs.remove(conversation.conversationId);
        core.messageStore.moveToDialog(service.brandId, conversation.conversationId, dialogId);
        if (opened != null) {
            opened.setConversationId(service.conversationId);
            opened.setDialogId(dialogId);
            core.dialogStore.dialogs.put(dialogId, opened);
        }
        conversation.conversationId = service.conversationId;
        conversation.state = service.state;
        conversation.chatState = service.chatState;
        conversation.assignedAgentId = service.assignedAgentId;
        conversation.ttrType = service.ttrType;
        return new ConversationDialog(conversation);
    }

    /** The brand's conversation as the handler reads it, or null. */
    public ConversationDialog getCurrentDialog(String brandId) {
        return getCurrentConversation(brandId);
    }

    /** A new conversation of the brand with its main dialog (in the state that the handler gives it as chatState). */
    public DatabaseCommand<ConversationDialog> createDialog(Conversation conversation) {
        return DatabaseCommand.create(() -> {
            conversation.state = conversation.chatState == null ? conversation.state : conversation.chatState.name();
            saveConversation(conversation);
            core.dialogStore.saveDialog(new Dialog(conversation));
            return new ConversationDialog(conversation);
        });
    }

    /** The brand's conversation if it is this one, else null. */
    public DatabaseCommand<ConversationDialog> getDialog(String brandId, String conversationId) {
        return DatabaseCommand.create(() -> {
            Conversation conversation = brandId == null ? null : conversations.get(brandId);
            return conversation != null && conversation.conversationId.equals(conversationId) ? new ConversationDialog(conversation) : null;
        });
    }

    /** The brand's stored conversation takes the service's state, agent, close reason and end; null when the brand has no such conversation. */
    public DatabaseCommand<ConversationDialog> refreshDialog(Conversation service, boolean fetchMessages) {
        return DatabaseCommand.create(() -> {
            Conversation conversation = conversations.get(service.brandId);
            if (conversation == null || !conversation.conversationId.equals(service.conversationId)) {
                return null;
            }
            conversation.state = service.state;
            conversation.chatState = service.chatState;
            conversation.assignedAgentId = service.assignedAgentId;
            conversation.closeReason = service.closeReason;
            conversation.endTimestamp = service.endTimestamp > 0 ? service.endTimestamp : System.currentTimeMillis();
            return new ConversationDialog(conversation);
        });
    }

    /** The conversation whose messages were asked for last is the brand's latest open one. */
    public void setCurrentConversation(String brandId, String conversationId) {
        SelvoFen.consumer.PreferenceManager.getInstance().putString(SelvoFen.consumer.PreferenceManager.LATEST_OPEN_CONVERSATION_ID_KEY, brandId, conversationId);
        Conversation conversation = conversations.get(brandId);
        if (conversation != null && conversation.conversationId.equals(conversationId)) {
            conversation.lastQueryTime = System.currentTimeMillis();
        }
    }
}

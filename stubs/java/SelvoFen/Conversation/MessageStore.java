// Stand-in for the vendor messaging SDK's internals: each brand's messages, kept in memory for the
// app's run. A message the consumer sends waits (pending) until the socket is connected and the
// messaging service takes it; when the connection is lost, waiting messages are marked failed.
// The consumer waits for an agent while a message of theirs has no agent's answer after it. The
// listeners (the chat list's messages controller) hear of each message added or changed.
// The SDK's message commands (SelvoFen/command) keep theirs by row id and event id: a message is
// stored queued, pending while it is published, received once the service takes it, or failed.
package SelvoFen.Conversation;

import SelvoFen.Database.DatabaseCommand;

import SelvoFen.chat.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class MessageStore {

    public final Map<String, List<Message>> messages = new ConcurrentHashMap<>();
    public final PendingMessages pendingMessages = new PendingMessages();
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    public static final AtomicLong NEXT_ROW_ID = new AtomicLong(1);

    public static class Message {
        public final String targetId;
        public final String text;
        public final Object metadata;
        public final boolean fromAgent;
        public final long timestamp = System.currentTimeMillis();
        public boolean pending;
        public boolean failed;
        public String dialogId;
        public final long rowId = NEXT_ROW_ID.getAndIncrement();
        /** The SDK's stored message (a command's), with its event id; null for the others. */
        public SelvoFen.Conversation.ChatMessage chatMessage;
        public long fileRowId = -1;

        public Message(String targetId, String text, Object metadata, boolean fromAgent) {
            this.targetId = targetId;
            this.text = text;
            this.metadata = metadata;
            this.fromAgent = fromAgent;
            this.pending = !fromAgent;
        }
    }

    public class PendingMessages {
        public void onConnectionLost() {
            for (List<Message> list : messages.values()) {
                synchronized (list) {
                    for (Message message : list) {
                        if (message.pending) {
                            message.pending = false;
                            message.failed = true;
                        }
                    }
                }
            }
        }
    }

    public List<Message> getMessages(String brandId) {
        return messages.computeIfAbsent(brandId, key -> new ArrayList<>());
    }

    /** Keeps the message; one that no command stored gets its stored form here, with an event id of its own. */
    public void add(String brandId, Message message) {
        if (message.chatMessage == null) {
            message.chatMessage = new SelvoFen.Conversation.ChatMessage(message.targetId, message.text, message.timestamp,
                    message.dialogId, SelvoFen.auth3.MessageKeyGenerator.generate(),
                    message.fromAgent ? SelvoFen.Conversation.ChatMessage.DocumentType.AGENT : SelvoFen.Conversation.ChatMessage.DocumentType.CONSUMER,
                    message.fromAgent ? ChatMessage.MessageDirection.RECEIVED : ChatMessage.MessageDirection.PENDING,
                    SelvoFen.auth3.ApiVersion.NONE);
        }
        List<Message> list = getMessages(brandId);
        synchronized (list) {
            list.add(message);
        }
        notifyChanged();
    }

    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public boolean hasMessages(String brandId) {
        List<Message> list = messages.get(brandId);
        return list != null && !list.isEmpty();
    }

    public boolean hasPendingMessages(String brandId) {
        List<Message> list = messages.get(brandId);
        if (list != null) {
            synchronized (list) {
                for (Message message : list) {
                    if (message.pending) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isWaitingForAgent(String brandId) {
        List<Message> list = messages.get(brandId);
        if (list == null) {
            return false;
        }
        synchronized (list) {
            return !list.isEmpty() && !list.get(list.size() - 1).fromAgent;
        }
    }

    /** Marks the dialog's messages: ERROR fails those still waiting. */
    public void updateMessagesState(String dialogId, ChatMessage.MessageDirection direction) {
        for (List<Message> list : messages.values()) {
            synchronized (list) {
                for (Message message : list) {
                    if (message.pending && direction == ChatMessage.MessageDirection.ERROR && dialogId != null && dialogId.equals(message.dialogId)) {
                        message.pending = false;
                        message.failed = true;
                    }
                }
            }
        }
    }

    /** The brand's messages of one dialog now belong to another (the id the messaging service gave it). */
    public void moveToDialog(String brandId, String fromDialogId, String toDialogId) {
        List<Message> list = getMessages(brandId);
        synchronized (list) {
            for (Message message : list) {
                if (fromDialogId.equals(message.dialogId)) {
                    message.dialogId = toDialogId;
                }
            }
        }
    }

    public void clearMessages(String brandId) {
        messages.remove(brandId);
    }

    /** Stores a command's message under its brand (its target); -1 when its event id was stored already. */
    public DatabaseCommand<Long> addMessage(SelvoFen.Conversation.ChatMessage chatMessage, boolean notify) {
        return DatabaseCommand.create(() -> {
            Message known = find(chatMessage.getEventId());
            if (known != null) {
                setState(known, chatMessage.getMessageState());
                return -1L;
            }
            Message message = new Message(chatMessage.getTargetId(), chatMessage.getMessage(), null, false);
            message.chatMessage = chatMessage;
            message.dialogId = chatMessage.getDialogId();
            setState(message, chatMessage.getMessageState());
            add(chatMessage.getTargetId(), message);
            return message.rowId;
        });
    }

    public Message find(String eventId) {
        return find(message -> message.chatMessage != null && message.chatMessage.getEventId().equals(eventId));
    }

    public Message find(long rowId) {
        return find(message -> message.rowId == rowId);
    }

    /** The first of the brands' messages that the test takes, or null. */
    public Message find(java.util.function.Predicate<Message> test) {
        for (List<Message> list : messages.values()) {
            synchronized (list) {
                for (Message message : list) {
                    if (test.test(message)) {
                        return message;
                    }
                }
            }
        }
        return null;
    }

    public SelvoFen.Conversation.ChatMessage getMessage(String eventId) {
        Message message = find(eventId);
        return message == null ? null : message.chatMessage;
    }

    public void setState(Message message, ChatMessage.MessageDirection direction) {
        message.pending = direction == ChatMessage.MessageDirection.QUEUED || direction == ChatMessage.MessageDirection.PENDING;
        message.failed = direction == ChatMessage.MessageDirection.ERROR;
        if (message.chatMessage != null) {
            message.chatMessage.direction = direction;
        }
        notifyChanged();
    }

    public void updateMessageState(long rowId, ChatMessage.MessageDirection direction) {
        Message message = find(rowId);
        if (message != null) {
            setState(message, direction);
        }
    }

    public void updateMessageState(String eventId, ChatMessage.MessageDirection direction) {
        Message message = find(eventId);
        if (message != null) {
            setState(message, direction);
        }
    }

    public DatabaseCommand<Long> getRowIdByMessageId(String eventId) {
        return DatabaseCommand.create(() -> {
            Message message = find(eventId);
            return message == null ? -1L : message.rowId;
        });
    }

    public DatabaseCommand<Void> updateFileRowId(long rowId, long fileRowId) {
        return DatabaseCommand.create(() -> {
            Message message = find(rowId);
            if (message != null) {
                message.fileRowId = fileRowId;
            }
            return null;
        });
    }

    public DatabaseCommand<Void> updateDialogId(long rowId, String dialogId) {
        return DatabaseCommand.create(() -> {
            Message message = find(rowId);
            if (message != null) {
                message.dialogId = dialogId;
                message.chatMessage.setDialogId(dialogId);
            }
            return null;
        });
    }

    /** Takes a stored message out (a resend stores it again as the newest). */
    public void removeMessage(String eventId) {
        Message message = find(eventId);
        if (message != null) {
            List<Message> list = getMessages(message.targetId);
            synchronized (list) {
                list.remove(message);
            }
            notifyChanged();
        }
    }

    // ConversationUtils2's members (conv-utils): the chat's welcome message (server sequence -4) and an
    // outbound campaign's message shown as the welcome (-5), each kept as a received message; the
    // newest message's time; and a participant added to the conversation, which the list hears of.
    public static final int WELCOME_SEQUENCE = -4;
    public static final int OUTBOUND_WELCOME_SEQUENCE = -5;

    /** The stored welcome message of that kind, or null. */
    public Message findWelcome(int sequence) {
        return find(message -> message.chatMessage != null && message.chatMessage.getServerSequence() == sequence);
    }

    /** Whether any message other than a welcome one is stored. */
    public DatabaseCommand<Boolean> hasMessages() {
        return DatabaseCommand.create(() -> find(message -> message.chatMessage == null
                || message.chatMessage.getServerSequence() != WELCOME_SEQUENCE
                && message.chatMessage.getServerSequence() != OUTBOUND_WELCOME_SEQUENCE) != null);
    }

    /** The stored welcome message's text (either kind), or null. */
    public DatabaseCommand<String> getWelcomeMessageText() {
        return DatabaseCommand.create(() -> {
            Message welcome = findWelcome(WELCOME_SEQUENCE);
            welcome = welcome != null ? welcome : findWelcome(OUTBOUND_WELCOME_SEQUENCE);
            return welcome == null ? null : welcome.text;
        });
    }

    public DatabaseCommand<Void> removeWelcomeMessage() {
        return removeWelcome(WELCOME_SEQUENCE);
    }

    public DatabaseCommand<Void> removeOutboundWelcomeMessage() {
        return removeWelcome(OUTBOUND_WELCOME_SEQUENCE);
    }

    /** Both kinds of welcome message go. */
    public DatabaseCommand<Void> clearWelcomeMessage() {
        return DatabaseCommand.create(() -> {
            removeWelcome(WELCOME_SEQUENCE).loadData();
            return removeWelcome(OUTBOUND_WELCOME_SEQUENCE).loadData();
        });
    }

    public DatabaseCommand<Void> removeWelcome(int sequence) {
        return DatabaseCommand.create(() -> {
            Message welcome = findWelcome(sequence);
            if (welcome != null) {
                removeMessage(welcome.chatMessage.getEventId());
            }
            return null;
        });
    }

    /** With messages stored, the stored welcome message stays as it is; it is stored only when none is. */
    public DatabaseCommand<Long> loadExistingWelcomeMessage(SelvoFen.Conversation.ChatMessage welcomeMessage) {
        return DatabaseCommand.create(() -> findWelcome(welcomeMessage.getServerSequence()) != null ? -1L
                : addMessage(welcomeMessage, true).loadData());
    }

    /** The stored outbound welcome message gives way to the new one. */
    public DatabaseCommand<Long> updateWelcomeMessage(SelvoFen.Conversation.ChatMessage welcomeMessage) {
        return DatabaseCommand.create(() -> {
            removeWelcome(welcomeMessage.getServerSequence()).loadData();
            return addMessage(welcomeMessage, true).loadData();
        });
    }

    /** The brand's welcome message again, as its newest message. */
    public DatabaseCommand<Void> insertWelcomeMessage(String brandId, SelvoFen.Conversation.ChatMessage welcomeMessage) {
        return DatabaseCommand.create(() -> {
            removeWelcome(welcomeMessage.getServerSequence()).loadData();
            Message message = new Message(brandId, welcomeMessage.getMessage(), null, true);
            message.chatMessage = welcomeMessage;
            message.dialogId = welcomeMessage.getDialogId();
            add(brandId, message);
            return null;
        });
    }

    /** The newest stored message's time, or 0 when none is stored. */
    public long getLastMessageTimestamp() {
        long last = 0;
        for (List<Message> list : messages.values()) {
            synchronized (list) {
                for (Message message : list) {
                    last = Math.max(last, message.chatMessage != null ? message.chatMessage.getTimestamp() : message.timestamp);
                }
            }
        }
        return last;
    }

    public void onParticipantAdded(Participant participant) {
        notifyChanged();
    }

    // the conversation-change handler's (conv-handler): a dialog's messages dropped before the
    // service's copies are stored again, the publish timeouts (a message still pending when its timer
    // fires fails) and whether the brand's conversations are all fetched
    public volatile boolean fetchComplete;
    public final SelvoFen.Pd.MessageTimeoutQueue timeoutQueue = new SelvoFen.Pd.MessageTimeoutQueue(new SelvoFen.Qd.MessageStatusCallback() {
        @Override
        public void onPublishTimeout(String brandId, String payload, String dialogId) {
            Message message = null;
            try {
                message = find(new org.json.JSONObject(payload).optString("eventId"));
            } catch (org.json.JSONException e) {
                SelvoFen.logging.Logger2.instance.warn("MessageStore", "a timed-out message can't be read", e);
            }
            if (message != null && message.pending) {
                setState(message, ChatMessage.MessageDirection.ERROR);
            }
        }

        @Override
        public void onTimeout(String brandId) {
            SelvoFen.logging.Logger2.instance.debug("MessageStore", "a request of " + brandId + " timed out");
        }
    });

    public DatabaseCommand<Void> deleteMessagesForDialog(String dialogId) {
        return DatabaseCommand.create(() -> {
            for (List<Message> list : messages.values()) {
                synchronized (list) {
                    list.removeIf(message -> dialogId != null && dialogId.equals(message.dialogId));
                }
            }
            notifyChanged();
            return null;
        });
    }

    public void setFetchComplete(boolean complete) {
        fetchComplete = complete;
    }
}

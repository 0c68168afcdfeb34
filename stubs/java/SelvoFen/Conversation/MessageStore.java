// Stand-in for the vendor messaging SDK's internals: each brand's messages, kept in memory for the
// app's run. A message the consumer sends waits (pending) until the socket is connected and the
// messaging service takes it; when the connection is lost, waiting messages are marked failed.
// The consumer waits for an agent while a message of theirs has no agent's answer after it. The
// listeners (the chat list's messages controller) hear of each message added or changed.
package SelvoFen.Conversation;

import SelvoFen.chat.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageStore {

    public final Map<String, List<Message>> messages = new ConcurrentHashMap<>();
    public final PendingMessages pendingMessages = new PendingMessages();
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static class Message {
        public final String targetId;
        public final String text;
        public final Object metadata;
        public final boolean fromAgent;
        public final long timestamp = System.currentTimeMillis();
        public boolean pending;
        public boolean failed;
        public String dialogId;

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

    public void add(String brandId, Message message) {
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
}

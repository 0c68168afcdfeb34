// Stand-in for the vendor messaging SDK's internals: the chat list's messages controller, the bridge
// between the list's adapter and the core's messages. It keeps the brand's rows (the core's
// MessageStore messages as the SDK's stored ChatMessage: the consumer's and the agent's, text or file,
// each with its state) and, as the store gets, changes or takes out a message, adds, redraws or
// replaces the rows on the main thread and tells the adapter (MessagesListener). It sends the
// consumer's text through the core.
package SelvoFen.messaging;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.FileMessageInfo;
import SelvoFen.Conversation.MessageStore;
import SelvoFen.Conversation.Participant;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.conversation2.SlideOutListener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VirtualWalletSpendBinding {

    /** What the list hears of its rows. */
    public interface MessagesListener extends CancelOption {
        void onItemRemoved(int position);

        void onItemMoved(int fromPosition, int toPosition);

        void onItemAdded(int position);

        void onMessageUpdated(int position, Bundle bundle);

        void onClearAllMessages(int startPosition, int totalClearedMessages);

        void onHistoryLoaded(int position, int itemCount, boolean firstTimeLoading);

        void onNewUnreadMessages(int positionStart, int itemCount);

        void onNewMessagesLoaded(int startPosition, int itemCount, int unreadCount);

        void onNewAgentMessage(int startPosition, FileMessageInfo messageInfo);

        void onNewSystemMessage(FileMessageInfo messageInfo);

        void onNewSystemMessageAdded(int startPosition, FileMessageInfo messageInfo);

        void onNewUserMessageAdded(int position);

        void notifyUnreadMessagesChanged(int unreadCount, String text, int unreadIndex);

        void announceMessages();
    }

    public final ChatMessageListRecyclerView recyclerView;
    public final MessagesListener listener;
    public String brandId;
    public SlideOutListener slideOutListener;
    public final List<FileMessageInfo> rows = new ArrayList<>();
    public final List<MessageStore.Message> shown = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable storeChanged = () -> handler.post(this::sync);
    public int unreadPosition = -1;
    public int firstVisible;
    public boolean indicatorVisible;
    public boolean indicatorReset;

    public VirtualWalletSpendBinding(ChatMessageListRecyclerView recyclerView, MessagesListener listener, String brandId) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.brandId = brandId;
        for (MessageStore.Message message : snapshot()) {
            shown.add(message);
            rows.add(toRow(message));
        }
        core().messageStore.listeners.add(storeChanged);
    }

    public ConversationManager core() {
        return SdkManager.getInstance().getDelegate();
    }

    public List<MessageStore.Message> snapshot() {
        List<MessageStore.Message> list = core().messageStore.getMessages(brandId);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    public static ChatMessage.MessageDirection stateOf(MessageStore.Message message) {
        if (message.failed) {
            return ChatMessage.MessageDirection.ERROR;
        }
        if (message.pending) {
            return ChatMessage.MessageDirection.PENDING;
        }
        return message.fromAgent ? ChatMessage.MessageDirection.RECEIVED : ChatMessage.MessageDirection.SENT;
    }

    /** A stored message as a row: the store's SDK message, in its current state, with its writer if an agent. */
    public FileMessageInfo toRow(MessageStore.Message message) {
        ChatMessage chatMessage = message.chatMessage;
        chatMessage.direction = stateOf(message);
        chatMessage.setLocalId(message.rowId);
        FileMessageInfo row = new FileMessageInfo(chatMessage);
        Conversation conversation = core().conversationStore.getConversation(brandId);
        String agentId = conversation == null ? null : conversation.assignedAgentId;
        Participant agent = agentId == null ? null : core().participantStore.participants.get(agentId);
        if (message.fromAgent && agent != null) {
            row.agentName = agent.nickname;
            row.agentAvatar = agent.avatar;
        }
        return row;
    }

    /**
     * New messages of the store become rows; a shown message whose state changed is redrawn; when a
     * shown message has gone (a resend stores it again as the newest), the rows from it on are drawn again.
     */
    public void sync() {
        List<MessageStore.Message> messages = snapshot();
        int kept = 0;
        while (kept < shown.size() && kept < messages.size() && shown.get(kept) == messages.get(kept)) {
            kept++;
        }
        if (kept < shown.size()) {
            int gone = shown.size() - kept;
            shown.subList(kept, shown.size()).clear();
            rows.subList(kept, rows.size()).clear();
            listener.onClearAllMessages(kept, gone);
        }
        for (int position = 0; position < kept; position++) {
            ChatMessage chatMessage = rows.get(position).getMessage();
            ChatMessage.MessageDirection state = stateOf(messages.get(position));
            if (chatMessage.direction != state) {
                chatMessage.direction = state;
                listener.onMessageUpdated(position, null);
            }
        }
        for (int position = shown.size(); position < messages.size(); position++) {
            MessageStore.Message message = messages.get(position);
            FileMessageInfo row = toRow(message);
            shown.add(message);
            rows.add(row);
            if (message.fromAgent) {
                listener.onNewAgentMessage(position, row);
            } else {
                listener.onNewUserMessageAdded(position);
            }
        }
    }

    public int getMessageCount() {
        return rows.size();
    }

    public FileMessageInfo getMessage(int position) {
        return position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    public FileMessageInfo getQuickRepliesMessage() {
        for (int position = rows.size() - 1; position >= 0; position--) {
            if (rows.get(position).getMessage().getType() == ChatMessage.DocumentType.AGENT_QUICK_REPLIES) {
                return rows.get(position);
            }
        }
        return null;
    }

    public void dismissQuickReplies() {
        FileMessageInfo quickReplies = getQuickRepliesMessage();
        if (quickReplies != null) {
            int position = rows.indexOf(quickReplies);
            removeMessage(position, "dismissQuickReplies");
            listener.onItemRemoved(position);
        }
    }

    public void sendText(String text) {
        core().sendMessage(brandId, brandId, text, null);
    }

    public void sendPostback(String postback) {
        core().sendMessage(brandId, brandId, postback, null);
    }

    public String getMessageText(String eventId) {
        for (FileMessageInfo row : rows) {
            if (eventId != null && eventId.equals(row.getMessage().getEventId())) {
                return row.getMessage().getText();
            }
        }
        return null;
    }

    public void removeMessage(int position, String reason) {
        rows.remove(position);
        shown.remove(position);
    }

    public boolean isUnreadIndicatorShown() {
        return unreadPosition != -1;
    }

    public boolean isMessageUnread(int position) {
        return unreadPosition != -1 && position >= unreadPosition;
    }

    public int getUnreadPosition() {
        return unreadPosition;
    }

    public void markAllRead() {
        unreadPosition = -1;
    }

    public void resetUnreadCount() {
        unreadPosition = -1;
    }

    /** All of the brand's messages are loaded, so there is nothing further below. */
    public boolean hasMoreBelow() {
        return false;
    }

    public boolean isBottomReached() {
        return true;
    }

    public int getPositionAt(int index) {
        return Math.min(index, rows.size() - 1);
    }

    public void setFirstVisible(int position) {
        firstVisible = position;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
    }

    public void setIndicatorReset(boolean reset) {
        indicatorReset = reset;
    }

    public void setListener(SlideOutListener listener) {
        slideOutListener = listener;
    }

    public void setConversationBrand(String brandId) {
        this.brandId = brandId;
    }

    public void clear() {
        int count = rows.size();
        rows.clear();
        shown.clear();
        listener.onClearAllMessages(0, count);
    }

    public void onBackground() {
        core().messageStore.listeners.remove(storeChanged);
    }

    public void onForeground() {
        core().messageStore.listeners.add(storeChanged);
        sync();
    }
}

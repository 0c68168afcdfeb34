// Stand-in for the vendor messaging SDK's internals: a brand's conversation with the messaging
// service (its state, priority, assigned agent and times), from which Conversation.Dialog builds
// its dialogs. A conversation's change from the service (Conversation.ConversationChangeNotificationHandler)
// gives one with its dialogs (cobrowseEvents), its participants by role and its times; conversations
// sort by their start.
package SelvoFen.Conversation;

import SelvoFen.Chat.ChatPriority;
import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.CloseReason;
import SelvoFen.Model.CobrowseEvent;
import SelvoFen.protocol.ConversationEvent;
import SelvoFen.protocol.ConversationPayload;
import SelvoFen.protocol.IncaConversation;

public class Conversation implements Comparable<Conversation> {
    public String targetId;
    public String brandId;
    public String conversationId;
    /** The main dialog's id, where a command names it. */
    public String dialogId;
    public String state;
    public long requestId;
    public ChatPriority ttrType = ChatPriority.NORMAL;
    public String assignedAgentId;
    public int unreadMsgCount;
    public long startTimestamp;
    public long endTimestamp = -1L;
    public CloseReason closeReason;

    /** The dialogs of the conversation, as a command loaded them. */
    public java.util.List<Dialog> dialogs = new java.util.ArrayList<>();

    /** The conversation's change: its state, dialogs, participants by role and times, and the store's row. */
    public ChatState chatState;
    public CobrowseEvent[] cobrowseEvents = {};
    public ConversationPayload.Participants participants = new ConversationPayload.Participants();
    public String sessionKey;
    public long firstEventTime;
    public long lastEventTime;
    public long currentTime;
    public long timestamp;
    public Long localId;
    /** Where the conversation was reported from: its change (UMS) or the history's list (INCA). */
    public SelvoFen.broadcast.ConversationFetchManager.FetchSource fetchSource = SelvoFen.broadcast.ConversationFetchManager.FetchSource.UMS;
    /** When the conversation's messages were last asked for (its open dialog's unread ones). */
    public long lastQueryTime;

    public Conversation() {
    }

    /** The brand's conversation as the service's change reports it (the state given, LOCKED read as CLOSE). */
    public Conversation(ChatState state, ConversationEvent event, String brandId) {
        this(state, event.conversationId, event.payload, brandId);
    }

    /** A conversation of the brand's history, as INCA lists it. */
    public Conversation(IncaConversation conversation, String brandId) {
        this(conversation.payload.getChatState() == null ? ChatState.CLOSE : conversation.payload.getChatState(),
                conversation.id, conversation.payload, brandId);
        this.fetchSource = SelvoFen.broadcast.ConversationFetchManager.FetchSource.INCA;
    }

    public Conversation(ChatState state, String conversationId, ConversationPayload payload, String brandId) {
        this.brandId = brandId;
        this.targetId = brandId;
        this.conversationId = conversationId;
        this.chatState = state;
        this.state = state.name();
        this.ttrType = payload.ttrType;
        this.closeReason = payload.closeReason;
        this.startTimestamp = payload.startTimestamp;
        this.timestamp = payload.startTimestamp;
        this.endTimestamp = payload.endTimestamp;
        this.sessionKey = payload.sessionKey;
        this.firstEventTime = payload.firstEventTime;
        this.lastEventTime = payload.lastEventTime;
        this.currentTime = payload.currentTime;
        this.participants = payload.participants;
        this.assignedAgentId = payload.participants.assignedAgentId;
        this.cobrowseEvents = payload.dialogs;
    }

    @Override
    public int compareTo(Conversation other) {
        return Long.compare(timestamp, other.timestamp);
    }

    /** A target's conversation as the store gave it (its id, brand and state). */
    public Conversation(String targetId, ConversationDialog dialog) {
        this.targetId = targetId;
        this.brandId = dialog.getBrandId();
        this.conversationId = dialog.getConversationId();
        this.state = dialog.getState().name();
    }

    public void setDialogs(java.util.List<Dialog> dialogs) {
        this.dialogs = dialogs;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getAssignedAgentId() {
        return assignedAgentId;
    }
}

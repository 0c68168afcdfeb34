/*
 * Holds one dialog's state: ids, open or closed state, type, channel, timestamps, last server
 * sequence, unread count, CSAT status and close reason. A dialog can be built from a target and
 * brand, from a cobrowse event plus its conversation, from a legacy conversation, or from a
 * database cursor row. Equality and hashing follow the dialog id once it is set and fall back to
 * identity before that. Most setters just store the value. setLastServerSequence only moves
 * forward, and setState logs actual changes.
 */
package SelvoFen.Conversation;

import SelvoFen.Model.CobrowseEvent;
import SelvoFen.Model.ChannelTypes;
import SelvoFen.Model.ParticipantInfo;
import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.DialogType;
import SelvoFen.Chat.CloseReason;
import SelvoFen.Chat.ChatPriority;
import SelvoFen.Chat.CsatSurvey;
import SelvoFen.logging.LogCategory;
import SelvoFen.logging.Logger2;
import SelvoFen.errors.ErrorCode;

import android.database.Cursor;

public class Dialog {

    public static final String TAG = "Dialog";
    public static final String TEMP_DIALOG_VALUE = "TEMP_DIALOG";

    /**
     * Replaced wholesale by the event's info in the cobrowse constructor.
     */
    public ParticipantInfo info = new ParticipantInfo();
    public StatusInfo statusInfo;
    public ExtraInfo extraInfo;
    public ChatState state;
    public DialogType type;
    public String conversationId;
    public String dialogId;
    public ChannelTypes.ChannelType channelType;
    public long requestId;
    public ChatPriority ttrType = ChatPriority.NORMAL;
    public long startTimestamp;
    /**
     * -1 marks no end time until one is set or read.
     */
    public long endTimestamp = -1L;
    public int unreadMsgCount;
    /**
     * -1 means no sequence has been recorded yet; setLastServerSequence only raises it.
     */
    public int lastServerSequence = -1;
    public CsatSurvey.CsatState csatStatus = CsatSurvey.CsatState.NO_VALUE;
    public String assignedAgentId;
    public String brandId;
    public String targetId;
    public int concurrentRequestsCounter = 0;
    /**
     * Null until a close reason is known; the cursor constructor keeps null when the column holds
     * -1.
     */
    public CloseReason closeReason = null;

    /**
     * Every other constructor chains here. It defaults the channel to MESSAGING and builds the
     * status info for the target id.
     */
    public Dialog(String targetId, String brandId) {
        extraInfo = new ExtraInfo();
        this.targetId = targetId;
        this.brandId = brandId;
        this.statusInfo = new StatusInfo(targetId);
        this.channelType = ChannelTypes.ChannelType.MESSAGING;
    }

    public Dialog(CobrowseEvent cobrowseEvent, Conversation conversation) {
        // Target and brand come from the conversation, while ids, type, channel, timestamps and
        // close reason come from the event.
        this(conversation.targetId, conversation.brandId);
        this.state = cobrowseEvent.open ? ChatState.OPEN : ChatState.CLOSE;
        this.info = cobrowseEvent.info;
        this.conversationId = cobrowseEvent.conversationId;
        this.dialogId = cobrowseEvent.dialogId;
        this.type = cobrowseEvent.type;
        this.channelType = cobrowseEvent.channelType;
        this.closeReason = cobrowseEvent.closeReason;
        this.state = cobrowseEvent.state;
        this.requestId = conversation.requestId;
        this.ttrType = conversation.ttrType;
        this.assignedAgentId = conversation.getAssignedAgentId();
        this.startTimestamp = cobrowseEvent.startTimestamp;
        this.endTimestamp = cobrowseEvent.endTimestamp;
        this.unreadMsgCount = conversation.unreadMsgCount;
    }

    @Deprecated
    public Dialog(Conversation conversation) {
        this(conversation.targetId, conversation.brandId);
        Logger2.INSTANCE.warn("Dialog", ErrorCode.ERR_00000063, "The new UMS is not with us, we're communicating with a legacy UMS");
        this.conversationId = conversation.conversationId;
        this.dialogId = CobrowseEvent.getDialogId(conversation);
        this.type = DialogType.MAIN;
        this.channelType = ChannelTypes.ChannelType.MESSAGING;
        this.requestId = conversation.requestId;
        this.state = ChatState.parse(conversation.state);
        this.ttrType = conversation.ttrType;
        this.assignedAgentId = conversation.getAssignedAgentId();
        this.startTimestamp = conversation.startTimestamp;
        this.unreadMsgCount = conversation.unreadMsgCount;
        this.closeReason = conversation.closeReason;
        this.endTimestamp = conversation.endTimestamp;
    }

    /**
     * Reads one row by column name. State, TTR type and close reason are stored as enum ordinals.
     */
    public Dialog(Cursor cursor) {
        this(cursor.getString(cursor.getColumnIndex("target_id")),
                cursor.getString(cursor.getColumnIndex("brand_id")));
        this.conversationId = cursor.getString(cursor.getColumnIndex("conversation_id"));
        this.dialogId = cursor.getString(cursor.getColumnIndex("dialog_id"));
        this.type = DialogType.parse(cursor.getString(cursor.getColumnIndex("dialog_type")));
        this.channelType = ChannelTypes.ChannelType.parse(cursor.getString(cursor.getColumnIndex("channel_type")));
        int stateValue = cursor.getInt(cursor.getColumnIndex("state"));
        // The stored int is used as an index into values(), so 0 is the first ChatState constant,
        // and a value outside the range throws ArrayIndexOutOfBoundsException.
        this.state = ChatState.values()[stateValue];
        this.requestId = cursor.getLong(cursor.getColumnIndex("request_id"));
        this.lastServerSequence =
                cursor.getInt(cursor.getColumnIndex("last_server_sequence"));
        this.assignedAgentId =
                cursor.getString(cursor.getColumnIndex("assigned_agent_id"));
        int ttl_type = cursor.getInt(cursor.getColumnIndex("ttr_type"));
        // -1 keeps the NORMAL default; any other value indexes ChatPriority.values(), so 0 maps to
        // the first constant.
        if (ttl_type != -1) {
            this.ttrType = ChatPriority.values()[ttl_type];
        }

        this.csatStatus = CsatSurvey.CsatState.parse(cursor.getInt(cursor.getColumnIndex("csat_status")));
        this.endTimestamp = cursor.getLong(cursor.getColumnIndex("end_timestamp"));
        int closeReason = cursor.getInt(cursor.getColumnIndex("close_reason"));
        // -1 leaves closeReason null; other values index CloseReason.values().
        if (closeReason != -1) {
            this.closeReason = CloseReason.values()[closeReason];
        }
        this.unreadMsgCount =
                cursor.getInt(cursor.getColumnIndex("unread_msg_count"));
        this.startTimestamp = cursor.getLong(cursor.getColumnIndex("start_timestamp"));
        this.concurrentRequestsCounter = cursor.getInt(cursor.getColumnIndex("concurrent_requests_counter"));
    }

    @Override
    public boolean equals(Object o) {
        // Dialogs are equal when their dialog ids match and are non-null.
        // Otherwise equality falls back to identity.
        return (o instanceof Dialog && ((Dialog) o).getDialogId() != null
                && ((Dialog) o).getDialogId().equals(getDialogId()))
                || super.equals(o);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: dialogs with the same id hash alike, and a dialog without
        // an id uses its identity hash.
        return getDialogId() != null ? getDialogId().hashCode() : super.hashCode();
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getDialogId() {
        return this.dialogId;
    }

    public DialogType getType() {
        return this.type;
    }

    public void setType(DialogType dialogType) {
        this.type = dialogType;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public long getEndTimestamp() {
        return this.endTimestamp;
    }

    public void setLastServerSequence(int sequenceNumber) {
        // Only moves forward: with 10 stored, passing 7 keeps 10 and passing 12 stores 12.
        if (sequenceNumber > this.lastServerSequence) {
            this.lastServerSequence = sequenceNumber;
        }
    }

    public int getLastServerSequence() {
        return this.lastServerSequence;
    }

    public ParticipantInfo getInfo() {
        return this.info;
    }

    public ExtraInfo getExtraInfo() {
        return this.extraInfo;
    }

    public long getRequestId() {
        return this.requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setCsatStatus(CsatSurvey.CsatState status) {
        Logger2.INSTANCE.d("Dialog", "setShowedCSAT:" + status);
        this.csatStatus = status;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getStartTimestamp() {
        return this.startTimestamp;
    }

    public ChatState getState() {
        return this.state;
    }

    public void setState(ChatState chatState) {
        // The change is logged only when the state differs, but the assignment always happens.
        if (this.state != chatState) {
            Logger2.INSTANCE.debugCategory("Dialog", LogCategory.DIALOGS,
                    "Changing state from '" + this.state + "' to '" + chatState + "' of dialog: " + this.dialogId);
        }
        this.state = chatState;
    }

    public StatusInfo getStatusInfo() {
        return this.statusInfo;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public int getUnreadMsgCount() {
        return this.unreadMsgCount;
    }

    public void setUnreadMsgCount(int count) {
        this.unreadMsgCount = count;
    }

    public void setConcurrentRequestsCounter(int counter) {
        this.concurrentRequestsCounter = counter;
    }

    public int getConcurrentRequestsCounter() {
        return this.concurrentRequestsCounter;
    }

    public boolean isClosed() {
        return this.state == ChatState.CLOSE;
    }

    public void setAssignedAgentId(String assignedAgentId) {
        this.assignedAgentId = assignedAgentId;
    }

    public String getAssignedAgentId() {
        return this.assignedAgentId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public ChannelTypes.ChannelType getChannelType() {
        return this.channelType;
    }

    public void setChannelType(ChannelTypes.ChannelType channelType) {
        this.channelType = channelType;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCloseReason(CloseReason closeReason) {
        this.closeReason = closeReason;
    }

    public CloseReason getCloseReason() {
        return this.closeReason;
    }

    @Override
    public String toString() {
        return "Dialog: {conversationId: " +
                this.conversationId +
                ", dialogId: " +
                this.dialogId +
                ", state: " +
                this.state +
                ", type: " +
                this.type +
                "}";
    }

    public void setTtrType(ChatPriority chatPriority) {
        Logger2.INSTANCE.d("Dialog", "Setting conversation ttr type: " + chatPriority);
        this.ttrType = chatPriority;
    }

    public ChatPriority getTtrType() {
        return this.ttrType;
    }

    public boolean isOpen() {
        return this.state == ChatState.OPEN;
    }

    public boolean isActive() {
        // Unlike isOpen, this also counts PENDING as active.
        return this.state == ChatState.OPEN || this.state == ChatState.PENDING;
    }

    public CsatSurvey.CsatState getCsatStatus() {
        // Every read logs the current CSAT status.
        Logger2.INSTANCE.d("Dialog", "isShowedCSAT:" + this.csatStatus);
        return this.csatStatus;
    }
}

// Stand-in for the vendor messaging SDK's internals: a dialog of a conversation as the messaging
// service's conversation change reports it (Conversation.Dialog is built from one). A legacy
// conversation has one dialog, whose id is the conversation's. The change lists each dialog as
// {"dialogId","state","type","channelType","closeReason","startTs","endTs","participants":[ids]}.
package SelvoFen.Model;

import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.CloseReason;
import SelvoFen.Chat.DialogType;
import SelvoFen.Conversation.Conversation;

import org.json.JSONArray;
import org.json.JSONObject;

public class CobrowseEvent {
    public boolean open;
    public ParticipantInfo info = new ParticipantInfo();
    public String conversationId;
    public String dialogId;
    public DialogType type;
    public ChannelTypes.ChannelType channelType = ChannelTypes.ChannelType.MESSAGING;
    public CloseReason closeReason;
    public ChatState state;
    public long startTimestamp;
    public long endTimestamp = -1L;

    public CobrowseEvent() {
    }

    /** A dialog of the conversation as its change lists it; one without a state is closed, one without an end hasn't ended. */
    public CobrowseEvent(String conversationId, JSONObject json) {
        this.conversationId = conversationId;
        dialogId = json.optString("dialogId", conversationId);
        state = ChatState.parse(json.optString("state"));
        open = state == ChatState.OPEN;
        type = DialogType.parse(json.optString("type"));
        channelType = ChannelTypes.ChannelType.parse(json.optString("channelType"));
        closeReason = json.has("closeReason") ? CloseReason.parse(json.optString("closeReason")) : null;
        startTimestamp = json.optLong("startTs");
        endTimestamp = json.optLong("endTs", -1L);
        JSONArray participants = json.optJSONArray("participants");
        for (int i = 0; participants != null && i < participants.length(); i++) {
            info.participantIds.add(participants.optString(i));
        }
    }

    public static String getDialogId(Conversation conversation) {
        return conversation.conversationId;
    }
}

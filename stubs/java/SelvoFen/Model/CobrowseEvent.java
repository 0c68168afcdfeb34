// Stand-in for the vendor messaging SDK's internals: a dialog of a conversation as the messaging
// service's conversation change reports it (Conversation.Dialog is built from one). A legacy
// conversation has one dialog, whose id is the conversation's.
package SelvoFen.Model;

import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.CloseReason;
import SelvoFen.Chat.DialogType;
import SelvoFen.Conversation.Conversation;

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

    public static String getDialogId(Conversation conversation) {
        return conversation.conversationId;
    }
}

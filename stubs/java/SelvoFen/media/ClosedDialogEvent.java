package SelvoFen.media;

import SelvoFen.Chat.CloseReason;

/**
 * Stand-in for the vendor messaging SDK's event that a conversation was closed
 * (SelvoFen.media.ClosedDialogEvent): the conversation it names and why it closed (null when no
 * event closed it).
 */
public class ClosedDialogEvent {
    public final String conversationId;
    public CloseReason closeReason;

    public ClosedDialogEvent(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCloseReason(CloseReason closeReason) {
        this.closeReason = closeReason;
    }

    public CloseReason getCloseReason() {
        return closeReason;
    }
}

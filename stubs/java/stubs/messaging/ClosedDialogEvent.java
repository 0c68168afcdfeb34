package SelvoFen.media;

/**
 * Stand-in for the vendor messaging SDK's event that a conversation was closed
 * (SelvoFen.media.ClosedDialogEvent): the conversation it names.
 */
public class ClosedDialogEvent {
    public final String conversationId;

    public ClosedDialogEvent(String conversationId) {
        this.conversationId = conversationId;
    }
}

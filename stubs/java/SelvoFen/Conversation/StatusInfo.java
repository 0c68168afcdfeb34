// Stand-in for the vendor messaging SDK's internals: the status of a dialog's target (the brand's
// conversation it belongs to), as Conversation.Dialog.getStatusInfo hands it on.
package SelvoFen.Conversation;

public class StatusInfo {
    public final String targetId;

    public StatusInfo(String targetId) {
        this.targetId = targetId;
    }
}

// Stand-in for the vendor messaging SDK's internals: the co-browse support that a conversation's
// change hands its co-browse dialogs to: each becomes the dialog's invitation (InvitationStatusesManager),
// invited while the dialog is open and closed once it is not.
package SelvoFen.cobrowse;

import SelvoFen.Conversation.CobrowseInvitation;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Model.CobrowseEvent;
import SelvoFen.protocol.ConversationEvent;

public class CobrowseSupport {

    public static class CobrowseMessageHandler {

        public static void handle(String brandId, ConversationManager core, CobrowseEvent dialog, ConversationEvent change, String agentId) {
            CobrowseInvitation invitation = InvitationStatusesManager.INSTANCE.invitations.get(dialog.dialogId);
            if (invitation == null) {
                invitation = new CobrowseInvitation();
                invitation.dialogId = dialog.dialogId;
                InvitationStatusesManager.INSTANCE.invitations.put(dialog.dialogId, invitation);
            }
            invitation.sessionState = dialog.open ? "INVITED" : "CLOSED";
        }
    }
}

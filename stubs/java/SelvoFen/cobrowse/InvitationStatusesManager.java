// Stand-in for the vendor messaging SDK's internals: the co-browse invitations of the conversations,
// by dialog, as the messaging service's notifications bring them (none comes from the stand-in's
// chat service, which starts no co-browse).
package SelvoFen.cobrowse;

import SelvoFen.Conversation.CobrowseInvitation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InvitationStatusesManager {
    public static final InvitationStatusesManager INSTANCE = new InvitationStatusesManager();
    public final Map<String, CobrowseInvitation> invitations = new ConcurrentHashMap<>();

    public CobrowseInvitation findInvitation(String conversationId, String dialogId) {
        return dialogId == null ? null : invitations.get(dialogId);
    }
}

// Stand-in for the vendor messaging SDK's internals: the participants of a dialog as the messaging
// service lists them (Conversation.Dialog holds one); the ids of the dialog's participants.
package SelvoFen.Model;

import java.util.ArrayList;
import java.util.List;

public class ParticipantInfo {
    public final List<String> participantIds = new ArrayList<>();
}

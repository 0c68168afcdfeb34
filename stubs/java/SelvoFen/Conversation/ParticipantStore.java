// Stand-in for the vendor messaging SDK's internals: the participants known to the chat (agents
// that the messaging service has named, and those whose profile it gave: request.GetUserProfileRequest),
// kept in memory for the app's run; a look-up runs as a
// DatabaseCommand, as the SDK's stores do, and finds null for an unknown id.
package SelvoFen.Conversation;

import SelvoFen.Database.DatabaseCommand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ParticipantStore {

    public final Map<String, Participant> participants = new ConcurrentHashMap<>();

    public void onParticipantUpdated(Participant participant) {
        participants.put(participant.participantId, participant);
    }

    public DatabaseCommand<Participant> getParticipant(String participantId) {
        return DatabaseCommand.create(() -> participantId == null ? null : participants.get(participantId));
    }

    // ConversationUtils2's members (conv-utils)
    public void cacheParticipant(Participant participant) {
        participants.put(participant.participantId, participant);
    }

    public DatabaseCommand<Participant> loadParticipant(String participantId) {
        return getParticipant(participantId);
    }
}

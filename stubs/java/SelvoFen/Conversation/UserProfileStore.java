// Stand-in for the vendor messaging SDK's internals: the users known to the chat, the consumer's
// id with the messaging service per brand, kept in memory for the app's run (the messaging service,
// which assigns it, stands nowhere, so it is unknown until set); handed to the connection state
// machine (AmsConnection.createSocketDependencies) and read by the pusher. The consumer's profile
// (request.GetUserProfileRequest) sets it, and the store tells the connection's task that waits for
// it (broadcast.ConsumerUserTask: BROADCAST_CONSUMER_ID_ACTION with the brand).
package SelvoFen.Conversation;

import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.model.UserProfile;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserProfileStore {

    public final Map<String, String> consumerIds = new ConcurrentHashMap<>();

    public void saveParticipant(Participant participant) {
        if (participant.userType == UserProfile.ParticipantCallback.CONSUMER) {
            consumerIds.put(participant.brandId, participant.participantId);
            Bundle brand = new Bundle();
            brand.putString("BRAND_ID_EXTRA", participant.brandId);
            BroadcastUtils.sendBroadcast("BROADCAST_CONSUMER_ID_ACTION", brand);
        }
    }

    public String getConsumerId(String brandId) {
        return consumerIds.get(brandId);
    }
}

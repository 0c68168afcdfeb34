// Stand-in for the vendor messaging SDK's internals: the users known to the chat, the consumer's
// id with the messaging service per brand, kept in memory for the app's run (the messaging service,
// which assigns it, stands nowhere, so it is unknown until set); handed to the connection state
// machine (AmsConnection.createSocketDependencies) and read by the pusher.
package SelvoFen.Conversation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserProfileStore {

    public final Map<String, String> consumerIds = new ConcurrentHashMap<>();

    public String getConsumerId(String brandId) {
        return consumerIds.get(brandId);
    }
}

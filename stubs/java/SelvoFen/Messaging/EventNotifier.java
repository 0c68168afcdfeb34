// Stand-in for the vendor messaging SDK's internals: tells the host app of a brand's connection:
// connected or not, a connection error with its stage, a failure, an expired token or user, the
// agent's details (request.GetUserProfileRequest) and a conversation's update. The
// last of each is kept, and each is logged; the SDK's public listener that the host app
// registers stands nowhere.
package SelvoFen.Messaging;

import SelvoFen.Conversation.Participant;
import SelvoFen.logging.Logger2;

public class EventNotifier {

    public static final String TAG = "EventNotifier";
    public volatile boolean connected;
    public volatile String lastError;
    public volatile boolean tokenExpired;
    public volatile boolean userExpired;
    public volatile Participant agentDetails;
    public volatile String updatedConversationId;

    public void notifyConnectionUpdated(boolean connected) {
        this.connected = connected;
        Logger2.instance.debug(TAG, "connection updated: " + connected);
    }

    public void notifyConnectionError(ConnectionStage stage, String message) {
        lastError = stage + ": " + message;
        Logger2.instance.debug(TAG, "connection error " + lastError);
    }

    public void notifyFailure(FailureType type, String message) {
        lastError = type + ": " + message;
        Logger2.instance.debug(TAG, "failure " + lastError);
    }

    public void notifyTokenExpired() {
        tokenExpired = true;
        Logger2.instance.debug(TAG, "token expired");
    }

    public void notifyAgentDetailsChanged(Participant agent, boolean dialogOpen) {
        agentDetails = agent;
        Logger2.instance.debug(TAG, "agent details: " + agent.getNickname() + ", dialog open: " + dialogOpen);
    }

    public void notifyConversationUpdated(String conversationId) {
        updatedConversationId = conversationId;
        Logger2.instance.debug(TAG, "conversation updated: " + conversationId);
    }

    public void notifyUserExpired() {
        userExpired = true;
        Logger2.instance.debug(TAG, "user expired");
    }
}

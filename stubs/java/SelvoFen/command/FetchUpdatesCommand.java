// Stand-in for the vendor messaging SDK's internals: fetches a brand's updates over its open socket
// once the socket opens (AmsConnection.fetchUpdates). Without an open socket (the connection
// connected, or connecting: its tasks after the socket's still run) it fails; with one, the brand's
// conversation is the update.
package SelvoFen.command;

import SelvoFen.Conversation.AmsConnection;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;

public class FetchUpdatesCommand {

    public final ConversationManager host;
    public final String brandId;
    public final ResultCallback2<Object, Throwable> callback;

    public FetchUpdatesCommand(ConversationManager host, String brandId, ResultCallback2<Object, Throwable> callback) {
        this.host = host;
        this.brandId = brandId;
        this.callback = callback;
    }

    public void execute() {
        AmsConnection connection = host.connections.get(brandId);
        if (connection == null || !(connection.isConnected() || connection.isFetching())) {
            callback.onError(new IllegalStateException("not connected"));
        } else {
            callback.onSuccess(host.conversationStore.getConversation(brandId));
        }
    }
}

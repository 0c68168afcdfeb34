// Stand-in for the vendor messaging SDK's internals: fetches a brand's updates over its open socket
// once the socket opens (AmsConnection.fetchUpdates). Without an open socket (the connection
// connected, or connecting: its tasks after the socket's still run) it fails; with one, the brand's
// conversation is the update, and the socket subscribes to the consumer's conversations
// (cqm.SubscribeExConversations, in turn on the request queue): the new socket holds no dialog's
// subscription yet (the subscription book is cleared), the answer's subscription id is kept with the
// brand (ClockSyncStore.setSubscription), and the conversations' changes that carry it follow.
package SelvoFen.command;

import SelvoFen.Conversation.AmsConnection;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.protocol.Session;
import SelvoFen.socket.SocketResponseParser;

import org.json.JSONObject;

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
            host.getMessagesController().subscriptions.clearSubscriptions();
            Dispatcher.getInstance().send(new SubscribeConversations());
            callback.onSuccess(host.conversationStore.getConversation(brandId));
        }
    }

    /** The socket's subscription to the consumer's conversations' changes. */
    public class SubscribeConversations extends Session<JSONObject, SubscribeConversations> {

        public SubscribeConversations() {
            super(brandId);
        }

        @Override
        public String getData() {
            return frame("cqm.SubscribeExConversations", getRequestId(), new JSONObject());
        }

        @Override
        public String getRequestName() {
            return "SubscribeExConversations";
        }

        @Override
        public SocketResponseParser<JSONObject, SubscribeConversations> getResponseHandler() {
            return new SocketResponseParser<JSONObject, SubscribeConversations>() {
                @Override
                public String getName() {
                    return "cqm.SubscribeExConversationsResponse";
                }

                @Override
                public JSONObject parse(JSONObject frame) {
                    return frame.optJSONObject("body");
                }

                @Override
                public boolean handle(JSONObject body) {
                    host.clockSyncStore.setSubscription(body.optString("subscriptionId"), brandId);
                    return true;
                }
            };
        }
    }
}

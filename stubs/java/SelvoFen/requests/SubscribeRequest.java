// Stand-in for the vendor messaging SDK's internals: the subscription to a dialog's messaging events
// from a sequence on (the history's query: SubscriptionManager2.subscribe sends it over the brand's
// socket). The messaging service answers with the number of the dialog's messages from that sequence,
// then sends them as one messaging event notification, whose first event the subscription book
// hears; with none to send, the answer itself ends the subscription's wait. An answer with an
// error, or a socket that can't be reached, ends the wait with that error (the book's broadcast for
// the dialog).
package SelvoFen.requests;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.broadcast.SubscriptionManager2;
import SelvoFen.protocol.Session;
import SelvoFen.protocol.StringResponse;
import SelvoFen.socket.SocketResponseParser;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeRequest extends Session<JSONObject, SubscribeRequest> {

    public final String conversationId;
    public final String dialogId;
    public final Integer fromSeq;

    public SubscribeRequest(String connectionUrl, String conversationId, String dialogId, Integer fromSeq) {
        super(connectionUrl);
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.fromSeq = fromSeq;
    }

    @Override
    public String getData() {
        try {
            return frame("ms.SubscribeMessagingEvents", getRequestId(),
                    new JSONObject().put("conversationId", conversationId).put("dialogId", dialogId).put("fromSeq", fromSeq));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getRequestName() {
        return "SubscribeRequest";
    }

    /** The dialog's subscription ends with the error: success false and its message. */
    public void fail(String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SubscriptionManager2.getSuccessKey(), false);
        bundle.putString(SubscriptionManager2.getErrorMessageKey(), errorMessage);
        BroadcastUtils.sendBroadcast(SubscriptionManager2.getCompletedEventKey() + dialogId, bundle);
    }

    @Override
    public SocketResponseParser<JSONObject, SubscribeRequest> getResponseHandler() {
        return new SocketResponseParser<JSONObject, SubscribeRequest>() {
            @Override
            public String getName() {
                return null;
            }

            @Override
            public JSONObject parse(JSONObject frame) {
                return frame;
            }

            @Override
            public boolean handle(JSONObject frame) {
                int code = frame.optInt("code");
                JSONObject body = frame.optJSONObject("body");
                if (code < 200 || code >= 300) {
                    fail(new StringResponse.Response(frame).toString());
                } else if (body != null && body.optInt("events") == 0) {
                    SdkManager.getInstance().getDelegate().getMessagesController().subscriptions.consumeDialogEvent(dialogId);
                }
                return true;
            }

            @Override
            public void onRequestLost() {
                super.onRequestLost();
                fail("the messaging service can't be reached");
            }
        };
    }
}

/*
 * Publishes an accept-status event that reports a delivery status for a set of messages in a
 * conversation. The constructor stores the conversation, a message id, a MessageEvent status and a
 * list of integer ids. getData copies that list into an int array and builds a PublishEvent with
 * the status's enum constant name and the optional callback. The response parser only wraps the
 * reply as a PublishEvent.Response.
 */
package SelvoFen.request;

import SelvoFen.model.PublishEventCallback;
import SelvoFen.protocol.PublishEvent;
import SelvoFen.protocol.Session;
import SelvoFen.socket.SocketResponseParser;
import SelvoFen.Chat.MessageEvent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryStatusUpdateRequest extends Session<PublishEvent.Response, DeliveryStatusUpdateRequest> {

    public static final String REQUEST_NAME = "DeliveryStatusUpdateRequest";
    public String conversationId;
    public String messageId;
    public PublishEvent.EventType statusEvent = PublishEvent.EventType.AcceptStatusEvent;
    public MessageEvent deliveryStatus;
    public List<Integer> messageIds;
    /**
     * Null by default. It is handed to the PublishEvent as is when getData runs, so setCallback
     * has to be called before the payload is built for it to take effect.
     */
    public PublishEventCallback callback = null;

    public DeliveryStatusUpdateRequest(String brandId, String conversationId, String messageId, MessageEvent deliveryStatus, List<Integer> messageIds) {
        super(brandId);
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.deliveryStatus = deliveryStatus;
        this.messageIds = messageIds;
    }

    @Override
    public String getData() {
        // Unboxes the list in iteration order, so [3, 7] becomes {3, 7} and an empty list gives an
        // empty array. A null element throws NullPointerException when it is unboxed.
        int[] messageIds = new int[this.messageIds.size()];
        int i = 0;
        for (Integer id : this.messageIds) {
            messageIds[i] = id;
            i++;
        }
        // deliveryStatus.name() sends the enum constant's name, so deliveryStatus must not be null
        // when getData runs.
        return new PublishEvent(conversationId, messageId, statusEvent, deliveryStatus.name(), messageIds, callback).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return REQUEST_NAME;
    }

    @Override
    public SocketResponseParser<PublishEvent.Response, DeliveryStatusUpdateRequest> getResponseHandler() {
        return new SocketResponseParser<PublishEvent.Response, DeliveryStatusUpdateRequest>() {
            @Override
            public String getName() {
                return "ms.PublishEventResponse";
            }

            @Override
            public boolean handle(PublishEvent.Response response) {
                return true;
            }

            @Override
            public PublishEvent.Response parse(JSONObject jsonData) throws JSONException {
                return new PublishEvent.Response(jsonData);
            }
        };
    }

    public void setCallback(PublishEventCallback callback) {
        this.callback = callback;
    }
}

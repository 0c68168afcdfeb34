/*
 * Publishes a chat-state event for one participant in a conversation. The constructor stores the
 * conversation, the participant and the ChatState to report. getData wraps them in a PublishEvent
 * whose type is taken from chatStateEvent and serializes it with the request id. The response
 * parser only turns the reply into a PublishEvent.Response and reports it handled.
 */
package SelvoFen.request;

import SelvoFen.Chat.ChatState;
import SelvoFen.protocol.PublishEvent;
import SelvoFen.protocol.Session;
import SelvoFen.socket.SocketResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatStateChangeRequest extends Session<PublishEvent.Response, ChatStateChangeRequest> {
    public static final String REQUEST_NAME = "ChatStateChangeRequest";
    /**
     * Defaults to ChatStateEvent so the payload is published as a chat-state event. The field is
     * public and is read when getData runs, so a caller could still replace it before then.
     */
    public PublishEvent.EventType chatStateEvent = PublishEvent.EventType.ChatStateEvent;
    public String participantId;
    public String conversationId;
    public ChatState sender;

    public ChatStateChangeRequest(String brandId, String conversationId, String participantId, ChatState sender) {
        super(brandId);
        this.conversationId = conversationId;
        this.participantId = participantId;
        this.sender = sender;
    }

    @Override
    public String getData() {
        return new PublishEvent(this.conversationId, this.participantId, this.chatStateEvent, this.sender).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return REQUEST_NAME;
    }

    @Override
    public SocketResponseParser<PublishEvent.Response, ChatStateChangeRequest> getResponseHandler() {
        return new SocketResponseParser<PublishEvent.Response, ChatStateChangeRequest>() {
            @Override
            public String getName() {
                return "ms.PublishEventResponse";
            }

            @Override
            public boolean handle(PublishEvent.Response response) {
                // The parsed reply is not inspected; returning true only marks it as handled.
                return true;
            }

            @Override
            public PublishEvent.Response parse(JSONObject jsonData) throws JSONException {
                return new PublishEvent.Response(jsonData);
            }
        };
    }
}

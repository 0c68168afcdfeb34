/*
 * Sends a request that changes the TTR setting of one conversation and logs the string reply. The
 * constructor stores the brand, the conversation id, a ChatPriority type and an integer value.
 * getData packs them into an UpdateConversationField tagged "TTRField", serialized with the
 * session's request id. getResponseHandler supplies a parser that wraps the reply as a
 * StringResponse and does nothing else with it but log it.
 */
package SelvoFen.request;

import SelvoFen.logging.Logger2;
import SelvoFen.protocol.Session;
import SelvoFen.protocol.StringResponse;
import SelvoFen.protocol.UpdateConversationField;
import SelvoFen.socket.SocketResponseParser;
import SelvoFen.Chat.ChatPriority;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeConversationTtrRequest extends Session<StringResponse.Response, ChangeConversationTtrRequest> {
    public static final String REQUEST_NAME = "ChangeConversationTTRRequest";
    public String conversationId;
    public ChatPriority ttrType;
    public int ttrValue;

    public ChangeConversationTtrRequest(String brandId, String conversationId, ChatPriority ttrType, int ttrValue) {
        super(brandId);
        this.conversationId = conversationId;
        this.ttrType = ttrType;
        this.ttrValue = ttrValue;
    }

    @Override
    public String getData() {
        // The fields are public and are read only here, so a change made after construction but
        // before sending ends up in the payload.
        return new UpdateConversationField(this.conversationId, "TTRField", this.ttrType, this.ttrValue).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return REQUEST_NAME;
    }

    @Override
    public SocketResponseParser<StringResponse.Response, ChangeConversationTtrRequest> getResponseHandler() {
        return new SocketResponseParser<StringResponse.Response, ChangeConversationTtrRequest>() {
            @Override
            public String getName() {
                return "StringResponse";
            }

            @Override
            public boolean handle(StringResponse.Response response) {
                // The reply's code is never checked: every reply is logged at debug level and
                // reported as handled by returning true.
                Logger2.INSTANCE.debug(REQUEST_NAME, "Got change ttr response: " + response.getBody());
                return true;
            }

            @Override
            public StringResponse.Response parse(JSONObject jsonData) throws JSONException {
                return new StringResponse.Response(jsonData);
            }
        };
    }
}

/*
 * Submits a satisfaction rating for a conversation as a "CSATRate" field update. The constructor
 * takes two integer ratings and derives a CsatStatus from them. getData sends both ratings with
 * that status and the request id. The response parser wraps the reply as a StringResponse and only
 * logs its body.
 */
package SelvoFen.request;

import SelvoFen.logging.Logger2;
import SelvoFen.protocol.Session;
import SelvoFen.protocol.StringResponse;
import SelvoFen.protocol.UpdateConversationField;
import SelvoFen.socket.SocketResponseParser;
import SelvoFen.Chat.CsatStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class CsatRequest extends Session<StringResponse.Response, CsatRequest> {

    public static final String REQUEST_NAME = "CsatRequest";
    public int firstRating;
    public int secondRating;
    public String conversationId;
    public CsatStatus ratingState;

    public CsatRequest(String brandId, String conversationId, int firstRating, int secondRating) {
        super(brandId);
        this.conversationId = conversationId;
        this.firstRating = firstRating;
        this.secondRating = secondRating;
        // Both ratings above zero give FILLED, for example 5 and 4. Both exactly -1 give SKIPPED.
        // Every other pair gives PARTIALLY_FILLED, including 5 and 0, 5 and -1, and 0 and 0.
        this.ratingState = (firstRating > 0 && secondRating > 0)
                ? CsatStatus.FILLED
                : (firstRating == -1 && secondRating == -1)
                ? CsatStatus.SKIPPED
                : CsatStatus.PARTIALLY_FILLED;
    }

    @Override
    public String getData() {
        return new UpdateConversationField(conversationId, "CSATRate", firstRating, secondRating, ratingState).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return REQUEST_NAME;
    }

    @Override
    public SocketResponseParser<StringResponse.Response, CsatRequest> getResponseHandler() {
        return new SocketResponseParser<StringResponse.Response, CsatRequest>() {
            @Override
            public String getName() {
                return "StringResponse";
            }

            @Override
            public boolean handle(StringResponse.Response response) {
                // The body is logged whatever its code, and the reply is always reported handled.
                Logger2.INSTANCE.debug(REQUEST_NAME, "Got resolve response: " + response.getBody());
                return true;
            }

            @Override
            public StringResponse.Response parse(JSONObject jsonData) throws JSONException {
                return new StringResponse.Response(jsonData);
            }
        };
    }
}

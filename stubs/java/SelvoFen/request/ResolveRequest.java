// Stand-in for the vendor messaging SDK's internals: the request that resolves (closes) a
// conversation at the messaging service (its main dialog's change to CLOSE); the callback hears the
// service's answer, or an error with its code.
package SelvoFen.request;

import SelvoFen.Chat.ChatStatus;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.protocol.Session;
import SelvoFen.protocol.StringResponse;
import SelvoFen.protocol.UpdateConversationField;
import SelvoFen.socket.SocketResponseParser;

import org.json.JSONObject;

public class ResolveRequest extends Session<StringResponse.Response, ResolveRequest> {

    public final String conversationId;
    public ResultCallback2<String, Throwable> callback;

    public ResolveRequest(String brandId, String conversationId) {
        super(brandId);
        this.conversationId = conversationId;
    }

    public void setCallback(ResultCallback2<String, Throwable> callback) {
        this.callback = callback;
    }

    @Override
    public String getData() {
        return new UpdateConversationField(conversationId, conversationId, "DialogChange", null, ChatStatus.CLOSE).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return "ResolveRequest";
    }

    @Override
    public SocketResponseParser<StringResponse.Response, ResolveRequest> getResponseHandler() {
        return new SocketResponseParser<StringResponse.Response, ResolveRequest>() {
            @Override
            public String getName() {
                return null;
            }

            @Override
            public boolean handle(StringResponse.Response response) {
                if (callback != null) {
                    if (response.code >= 200 && response.code < 300) {
                        callback.onSuccess(response.getBody());
                    } else {
                        callback.onError(new IllegalStateException(String.valueOf(response.code)));
                    }
                }
                return true;
            }

            @Override
            public StringResponse.Response parse(JSONObject frame) {
                return new StringResponse.Response(frame);
            }

            @Override
            public void onRequestLost() {
                super.onRequestLost();
                if (callback != null) {
                    callback.onError(new IllegalStateException("request lost"));
                }
            }
        };
    }
}

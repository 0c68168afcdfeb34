/*
 * Base for requests that ask the server to generate a file URL. Subclasses supply the payload and
 * the request name. This class owns the callback and the response handling. A reply named
 * "StringResponse" is routed to an alternative parser that reports an error. Any other reply is
 * parsed as a BaseGenerateUrl.Response, and its body goes to onSuccess if it has a relative path,
 * otherwise to onError. A lost request also ends in onError, so each path that is reached reports
 * to the same callback.
 */
package SelvoFen.request;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.callbacks.GetUrlCallback;
import SelvoFen.logging.Logger2;
import SelvoFen.protocol.BaseGenerateUrl;
import SelvoFen.protocol.Session;
import SelvoFen.protocol.StringResponse;
import SelvoFen.socket.SocketResponseParser;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GetUrlRequest extends Session<BaseGenerateUrl.Response, GetUrlRequest> {
    public static final String REQUEST_NAME = "BaseGetUrlRequest";
    /**
     * Every outcome path dereferences this without a null check, so it must be set for any reply
     * or lost request to be reported.
     */
    public GetUrlCallback callback;

    public GetUrlRequest(ConversationManager conversationManager, String brandId, GetUrlCallback callback) {
        // The session is built from the brand's connection URL, looked up through the manager's
        // accounts controller.
        super(conversationManager.accountsController.getConnectionUrl(brandId));
        this.callback = callback;
    }


    @Override
    public String getRequestName() {
        return REQUEST_NAME;
    }

    @Override
    public SocketResponseParser<BaseGenerateUrl.Response, GetUrlRequest> getResponseHandler() {
        return new SocketResponseParser<BaseGenerateUrl.Response, GetUrlRequest>() {

            @Override
            public String getName() {
                return ".ams.ms.BaseGenerateURL$Response";
            }

            // Falls back to this parser when no alternative handler matches the response name.
            @Override
            public SocketResponseParser resolveHandler(String responseName) {
                SocketResponseParser responseParser = getAlternativeHandler(responseName);
                return responseParser != null ? responseParser : this;
            }

            @Override
            public SocketResponseParser getAlternativeHandler(String stringResponseName) {
                // A plain string reply is taken as a failure. For a reply with code 500, for
                // example, the callback gets "response code: 500 error: " followed by the body.
                if (TextUtils.equals(stringResponseName, "StringResponse")) {
                    return new SocketResponseParser<StringResponse.Response, NewConversationRequest>() {
                        @Override
                        public String getName() {
                            return "StringResponse";
                        }

                        @Override
                        public boolean handle(StringResponse.Response response) {
                            Logger2.INSTANCE.debug(REQUEST_NAME, "Received String response (" + response.code + ").");
                            GetUrlRequest.this.callback.onError("response code: " + response.code + " error: " + response.getBody());
                            return true;
                        }

                        @Override
                        public StringResponse.Response parse(JSONObject jsonData) throws JSONException {
                            return new StringResponse.Response(jsonData);
                        }
                    };
                }
                return super.getAlternativeHandler(stringResponseName);
            }

            @Override
            public void onRequestLost() {
                super.onRequestLost();
                // The request id is put at the start of the message so the lost request can be
                // told apart in the log and in the callback's error text.
                String logMessage = GetUrlRequest.this.getRequestId() + ": Request lost (socket closed) for get url.";
                GetUrlRequest.this.callback.onError(logMessage);
                Logger2.INSTANCE.warn(REQUEST_NAME, logMessage);
            }

            @Override
            public boolean handle(BaseGenerateUrl.Response response) {
                // A body without a relative path is reported as an error, so onSuccess is called
                // only with a body whose relativePath is non-null.
                if (response.getBody().relativePath == null) {
                    GetUrlRequest.this.callback.onError("No relative path returned!!");
                } else {
                    GetUrlRequest.this.callback.onSuccess(response.getBody());
                }
                return true;
            }

            @Override
            public BaseGenerateUrl.Response parse(JSONObject jsonData) throws JSONException {
                return new BaseGenerateUrl.Response(jsonData);
            }
        };
    }
}

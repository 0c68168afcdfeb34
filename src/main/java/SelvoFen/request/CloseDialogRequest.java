/*
 * Closes one dialog of a conversation by sending a "DialogChange" field update with status CLOSE,
 * and reports the outcome through an optional callback. The constructor takes the conversation,
 * dialog and session ids, and getData serializes them with the request id. The response handler
 * sorts the reply's numeric code into success or error, logs it, and forwards it to the callback
 * if one was set. setCallback must run before the reply arrives, or the outcome is only logged.
 */
package SelvoFen.request;

import androidx.annotation.Nullable;
import SelvoFen.errors.ErrorCode;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.logging.Logger2;
import SelvoFen.protocol.Session;
import SelvoFen.protocol.StringResponse;
import SelvoFen.protocol.UpdateConversationField;
import SelvoFen.socket.SocketResponseParser;
import SelvoFen.Chat.ChatStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseDialogRequest extends Session<StringResponse.Response, CloseDialogRequest> {

    public static final String CLOSE_DIALOG_NAME = "CloseDialogRequest";
    public final String dialogId;
    public final String conversationId;
    public final String sessionId;
    /**
     * Null unless setCallback was called. Both outcome branches check it, so a request sent
     * without a callback still has its reply logged.
     */
    @Nullable public ResultCallback2<Integer, Exception> callback;

    public CloseDialogRequest(String brandId, String conversationId, String dialogId, String sessionId) {
        super(brandId);
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.sessionId = sessionId;
    }

    @Override
    public String getData() {
        // The dialog id and session id go into the same update as the conversation id, so the
        // close targets one dialog rather than the whole conversation.
        return new UpdateConversationField(this.conversationId, this.dialogId, "DialogChange", this.sessionId, ChatStatus.CLOSE).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return CLOSE_DIALOG_NAME;
    }

    @Override
    public SocketResponseParser<StringResponse.Response, CloseDialogRequest> getResponseHandler() {
        return new SocketResponseParser<StringResponse.Response, CloseDialogRequest>() {
            @Override
            public String getName() {
                return null;
            }

            @Override
            public boolean handle(StringResponse.Response response) {
                int responseCode = response.code;
                // Only 200 to 299 counts as success. For example, 204 calls onSuccess(204), while
                // 404 or 199 calls onError with an Exception whose message is the bare code,
                // "404".
                if (responseCode < 200 || responseCode >= 300) {
                    Logger2.INSTANCE.error(CLOSE_DIALOG_NAME, ErrorCode.ERR_000000C2, "Error, close dialog response code: " + response.code);
                    if (callback != null) {
                        callback.onError(new Exception(String.valueOf(response.code)));
                    }
                } else {
                    Logger2.INSTANCE.debug(CLOSE_DIALOG_NAME, "Succeeded, close dialog response code: " + response.code);
                    if (callback != null) {
                        callback.onSuccess(response.code);
                    }
                }
                // Returns true on both paths, so an error code is still reported as a handled
                // reply.
                return true;
            }

            @Override
            public StringResponse.Response parse(JSONObject jsonData) throws JSONException {
                return new StringResponse.Response(jsonData);
            }
        };
    }

    public void setCallback(@Nullable ResultCallback2<Integer, Exception> callback) {
        this.callback = callback;
    }
}

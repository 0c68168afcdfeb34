/*
 * Sends one conversation's read acknowledgement to the pusher service as a PUT with a JSON body
 * and a bearer token. execute first returns when the dialog's closed state disagrees with the
 * displayed history state, or when the account is not registered with ForegroundManager. It then
 * checks a static set of already acknowledged conversation ids shared by every instance. A new id
 * is added to that set, the read-ack URL is built from the account's pusher domain, and
 * sendRequest runs either directly or from a background task. Response and error handlers turn the
 * server's JSON into callback calls, and unhandled errors remove the id from the set again.
 */
package SelvoFen.pusher;

import SelvoFen.Conversation.AsyncTask2;
import SelvoFen.Http.PutRequest;
import SelvoFen.Infra.ConnectivityMonitor;
import SelvoFen.Infra.ConversationStatus;
import SelvoFen.Infra.Executable;
import SelvoFen.Infra.ForegroundManager;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import androidx.annotation.NonNull;
import SelvoFen.body.JsonObjectBody;
import SelvoFen.errors.ErrorCode;
import SelvoFen.http2.HttpHandler;
import SelvoFen.logging.Logger2;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a read acknowledgement for one conversation to the pusher service. Each conversation id is
 * sent at most once until clearAcknowledgedCache empties the shared set or its request fails.
 */
public class SendReadAcknowledgementCommand implements Executable {
    public static final String CONSUMER_ID_FIELD = "consumerId";
    public static final String CONVERSATION_IDS_FIELD = "conversationIds";
    public static final String READ_ACK_URL_FORMAT = "https://%s/api/account/%s/device/read-ack";
    public static final String TAG = "SendReadAcknowledgementCommand";

    /**
     * Receives a conversation id on success, "" when a 404 or internal code 23 is treated as done,
     * or the original exception on failure. It must be non-null wherever those paths run.
     */
    public ResultCallback2<String, Exception> callback;
    /**
     * Used as the key for the accounts controller's token and service domain, for the users
     * controller's consumer id lookup, and as the account segment of the URL.
     */
    public String consumerId;
    public String conversationId;
    public String dialogId;
    public final ConversationManager messagingController;
    /**
     * Static and lazily created by execute; BrandConsumerInfo.Companion.clearCaches also empties
     * it. Nothing shown synchronizes access to it.
     */
    public static HashSet<String> acknowledgedConversationIds = null;

    public SendReadAcknowledgementCommand(ConversationManager messagingController, String consumerId, String dialogId, String conversationId, ResultCallback2<String, Exception> callback) {
        this.messagingController = messagingController;
        this.consumerId = consumerId;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.callback = callback;
    }

    /**
     * Only empties the set and leaves a null set as null, so afterwards every conversation can be
     * acknowledged again.
     */
    public static void clearAcknowledgedCache() {
        HashSet<String> hashSet = acknowledgedConversationIds;
        if (hashSet != null) {
            Logger2.log.debug(TAG, "Removing all cached conversation ids");
            hashSet.clear();
        }
    }

    // Drops anything in front of the first '{'.
    private String extractJsonBody(String message) {
        // A message with no '{' makes indexOf return -1 and substring throw, which the caller's
        // catch turns into an error callback.
        return message.substring(message.indexOf(123));
    }

    private void sendRequest(String url) {
        String token = this.messagingController.accountsController.getToken(this.consumerId);
        JSONObject buildBody = buildBody();
        PutRequest putRequest = new PutRequest(url);
        putRequest.setPayload(new JsonObjectBody(buildBody));
        // The token is read each time a request is built and sent as a lowercase "bearer"
        // authorization header.
        putRequest.addHeader("authorization", "bearer " + token);
        putRequest.setCallback(new ResultCallback2<String, Exception>() {
            @Override // SelvoFen.Infra.ResultCallback2
            public void onError(Exception exception) {
                // A null exception produces no callback at all and leaves the id in the set.
                if (exception != null) {
                    boolean handled = false;
                    try {
                        // The error message is expected to hold JSON whose "error" field is itself
                        // a JSON string. Status 404 or internal code 23 is reported as success
                        // with an empty id. Other codes are logged and reported to the callback
                        // as an error.
                        String error = new JSONObject(SendReadAcknowledgementCommand.this.extractJsonBody(exception.getMessage())).getString("error");
                        if (!TextUtils.isEmpty(error)) {
                            JSONObject jSONObject = new JSONObject(error);
                            String string = jSONObject.getString("statusCode");
                            String string2 = jSONObject.getString("internalCode");
                            // Either condition is enough: statusCode "500" with internalCode "23"
                            // still counts as done.
                            if (string.equals("404") || string2.equals("23")) {
                                handled = true;
                                SendReadAcknowledgementCommand.this.callback.onSuccess("");
                            } else {
                                Logger2.log.errorWithException(SendReadAcknowledgementCommand.TAG, ErrorCode.ERR_000000E0, "Failed to send read acknowledgement to pusher. (http status: " + string + ", internal: " + string2 + ")", exception);
                            }
                        }
                    } catch (Exception parseException) {
                        // Any parse failure, including a null message or missing fields, is logged
                        // and reported to the callback as an error.
                        Logger2.log.errorWithException(SendReadAcknowledgementCommand.TAG, ErrorCode.ERR_000000E1, "Failed to parse unread message count exception from pusher.", parseException);
                    }
                    // Removing the id lets a later execute try the same conversation again, while
                    // handled cases keep it marked as acknowledged.
                    if (!handled) {
                        acknowledgedConversationIds.remove(SendReadAcknowledgementCommand.this.conversationId);
                        SendReadAcknowledgementCommand.this.callback.onError(exception);
                    }
                }
            }

            @Override // SelvoFen.Infra.ResultCallback2
            public void onSuccess(String response) {
                try {
                    if (!TextUtils.isEmpty(response)) {
                        Logger2.log.debug(SendReadAcknowledgementCommand.TAG, "onSuccess: " + response);
                        // The body must be a JSON array of objects, each with a conversationId.
                        // The callback fires once per element, so a two-element array yields two
                        // onSuccess calls and an empty array none.
                        JSONArray jSONArray = new JSONArray(response);
                        for (int i = 0; i < jSONArray.length(); i++) {
                            SendReadAcknowledgementCommand.this.callback.onSuccess(jSONArray.getJSONObject(i).getString("conversationId"));
                        }
                        return;
                    }
                    // An empty body, like a parse failure below, is only logged: the callback is
                    // not called and the id stays in the set.
                    Logger2.log.error(SendReadAcknowledgementCommand.TAG, ErrorCode.ERR_000000DE, "Received empty response from pusher for read ack request");
                } catch (JSONException exception) {
                    Logger2.log.errorWithException(SendReadAcknowledgementCommand.TAG, ErrorCode.ERR_000000DF, "Failed to parse read-ack response: ", exception);
                }
            }
        });
        Logger2.log.debug(TAG, "Sending read ack to pusher for: " + this.conversationId);
        HttpHandler.enqueue2(putRequest);
    }

    private void sendWhenOnline(String url) {
        // When the network is available the request is enqueued from the calling thread. Otherwise
        // the same send is handed to an AsyncTask2 that runs sendRequestNow.
        if (ConnectivityMonitor.isNetworkAvailable()) {
            sendRequest(url);
        } else {
            new AsyncTask2(() -> sendRequestNow(url)).execute();
        }
    }

    @NonNull
    public JSONObject buildBody() {
        JSONObject jSONObject = new JSONObject();
        try {
            // The resulting body has the shape {"consumerId": id, "conversationIds":
            // [conversationId]}, with the id looked up from the users controller.
            jSONObject.put(CONSUMER_ID_FIELD, this.messagingController.usersController.getConsumerId(this.consumerId));
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(0, this.conversationId);
            jSONObject.put(CONVERSATION_IDS_FIELD, jSONArray);
        } catch (Exception exception) {
            Logger2.log.errorWithException(TAG, ErrorCode.ERR_000000E2, "getBody: ", exception);
        }
        return jSONObject;
    }

    @Override // SelvoFen.Infra.Executable
    public void execute() {
        String format;
        if (acknowledgedConversationIds == null) {
            acknowledgedConversationIds = new HashSet<>();
        }
        ConversationStatus historyState = this.messagingController.getConversationViewParams().getStateToDisplay();
        boolean dialogClosed = this.messagingController.isDialogClosed(this.dialogId);
        Logger2.log.debug(TAG, "isDialog " + this.dialogId + " Closed: " + dialogClosed + " historyStateToDisplay: " + historyState);
        // Proceeds unless the dialog is closed while history shows OPEN, or open while history
        // shows CLOSE. A closed dialog with CLOSE history continues, as does an open dialog with
        // OPEN history or any null history state.
        if ((!dialogClosed || historyState != ConversationStatus.OPEN) && (dialogClosed || historyState != ConversationStatus.CLOSE)) {
            String accountId = this.consumerId;
            // An unregistered account returns without any callback call.
            if (!ForegroundManager.getInstance().isBrandRegistered(accountId)) {
                return;
            }
            if (!acknowledgedConversationIds.contains(this.conversationId)) {
                // The id is added before the request goes out, so later calls for it are answered
                // from the set until the cache is cleared or the request fails.
                acknowledgedConversationIds.add(this.conversationId);
                String pusherDomain = this.messagingController.accountsController.getServiceDomain(this.consumerId, "pusher");
                format = String.format(READ_ACK_URL_FORMAT, pusherDomain, this.consumerId);
                sendWhenOnline(format);
                return;
            }
            // A repeat request is answered with success and the conversation id at once, and
            // nothing is sent.
            Logger2.log.debug(TAG, "Already acknowledged conversation: " + this.conversationId);
            this.callback.onSuccess(this.conversationId);
        }
    }

    /**
     * Entry point used by the background task in sendWhenOnline.
     */
    public final void sendRequestNow(String url) {
        sendRequest(url);
    }
}

/*
 * Opens a new conversation for a brand over the socket, then logs and tracks the result. getData
 * builds the payload from the campaign, the conversation type and the manager's campaign info. As
 * it does so it records the conversation id the payload generated, and it tracks a "conversation
 * requested" analytics event. The reply goes either to the main parser, which logs success for
 * codes 200 to 299 and failure otherwise, or, for "StringResponse", to an alternative parser. That
 * parser marks the conversation's stored state as errored for codes 400 and above. A lost request
 * also marks the error, but only while isConversationOpen holds.
 */
package SelvoFen.request;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.chat.ChatMessage;
import SelvoFen.Conversation.Conversation;
import SelvoFen.analytics.Analytics;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.auth3.LocaleManager;
import SelvoFen.errors.ErrorCode;
import SelvoFen.events2.EventType;
import SelvoFen.Infra.CampaignInfo;
import SelvoFen.Infra.InfraController;
import SelvoFen.logging.Logger2;
import SelvoFen.protocol.NewConversationDataLP;
import SelvoFen.protocol.RequestConversation;
import SelvoFen.protocol.Session;
import SelvoFen.protocol.StringResponse;
import SelvoFen.socket.SocketResponseParser;
import SelvoFen.Chat.ChatPriority;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NewConversationRequest extends Session<RequestConversation.Response, NewConversationRequest> {

    public static final String REQUEST_NAME = "NewConversationRequest";
    public final ConversationManager conversationManager;
    public final String brandId;
    /**
     * Empty unless setCampaign is called, and passed to the payload as is.
     */
    public String campaign = "";

    /**
     * NORMAL unless setConversationType replaces it before getData runs.
     */
    public ChatPriority conversationType = ChatPriority.NORMAL;
    public final String endpointId;
    public String conversationId;
    public String visitorName;
    public String visitorEmail;

    public NewConversationRequest(ConversationManager conversationManager, String endpointId,
                                  String brandId, String visitorName, String visitorEmail) {
        super(conversationManager.accountsController.getConnectionUrl(brandId));
        this.conversationManager = conversationManager;
        this.brandId = brandId;
        this.endpointId = endpointId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
    }

    /**
     * Both setters return this so they can be chained after the constructor.
     */
    public NewConversationRequest setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public NewConversationRequest setConversationType(ChatPriority conversationType) {
        this.conversationType = conversationType;
        return this;
    }

    @Override
    public String getData() {
        // Campaign info is read when the payload is built, not when the request is constructed.
        CampaignInfo campaignInfo = conversationManager.getConversationParams().getCampaignInfo();
        Logger2.INSTANCE.debug(REQUEST_NAME, "getData: campaignInfo = "
                + campaignInfo);

        NewConversationDataLP newConversationPayload = new NewConversationDataLP(campaign, conversationType, brandId, "", campaignInfo);
        String jsonData = newConversationPayload.toJsonString(getRequestId());
        // Stores the id generated inside the payload. getData has to run before any reply is
        // handled, because logNewConversationEvent reads this field.
        conversationId = newConversationPayload.conversationId;

        AuthenticationParams authenticationParams = this.conversationManager.accountsController.getAuthenticationParams(brandId);
        // Without authentication params, the "requested" analytics event is skipped and only a
        // debug line is written. The payload is still returned.
        if (authenticationParams != null) {
            Analytics.EventTracker.instance.trackConversationRequested(authenticationParams.getAuthType(), LocaleManager.getInstance().getLocaleTag(), newConversationPayload.campaignId, newConversationPayload.engagementId, conversationId);
        } else {
            Logger2.INSTANCE.debug(REQUEST_NAME, "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + brandId);
        }
        return jsonData;
    }

    @Override
    public String getRequestName() {
        return REQUEST_NAME;
    }

    @Override
    public SocketResponseParser<RequestConversation.Response, NewConversationRequest> getResponseHandler() {
        return new SocketResponseParser<RequestConversation.Response, NewConversationRequest>() {

            @Override
            public String getName() {
                return "cm.RequestConversationResponse";
            }

            // Falls back to this parser when no alternative handler matches the response name.
            @Override
            public SocketResponseParser resolveHandler(String responseName) {
                SocketResponseParser responseParser = getAlternativeHandler(responseName);
                return responseParser != null ? responseParser : this;
            }

            @Override
            public SocketResponseParser getAlternativeHandler(String stringResponseName) {
                if (TextUtils.equals(stringResponseName, "StringResponse")) {
                    return new SocketResponseParser<StringResponse.Response, NewConversationRequest>() {
                        @Override
                        public String getName() {
                            return "StringResponse";
                        }

                        @Override
                        public boolean handle(StringResponse.Response response) {
                            Logger2.INSTANCE.warn(REQUEST_NAME, "Received String response (" + response.code + ").");
                            // A code of 400 or higher marks the conversation, its dialogs and its
                            // messages as errored, and reports the reply handled. Lower codes,
                            // such as 200 or 302, are only logged.
                            if (response.code >= 400) {
                                Logger2.INSTANCE.error(
                                        REQUEST_NAME,
                                        ErrorCode.ERR_000000AD,
                                        "Bad response (" + response.code + ") for newConversationRequest, Changing all messages of this conversation to error state\nString response: "
                                                + Logger2.INSTANCE.hide(response)
                                );
                                markConversationError();
                                return true;
                            }
                            // Returns false for codes below 400, so no error state is written.
                            return false;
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
                // The error state is written only when isConversationOpen holds. Otherwise the
                // lost request leaves stored data alone.
                if (isConversationOpen()) {
                    Logger2.INSTANCE.error(REQUEST_NAME,
                            ErrorCode.ERR_000000AC,
                            NewConversationRequest.this.getRequestId() + ": Request lost (socket closed) for newConversationRequest, Changing all messages of this conversation to error state");
                    markConversationError();
                }
            }

            @Override
            public boolean handle(RequestConversation.Response response) {
                String responseId = response.getBody().conversationId;
                int responseCode = response.code;
                // Any code outside 200 to 299 counts as failure. For example, 201 logs success
                // with a null code and a null body string, while 409 logs failure with "409" and
                // the body's toString().
                if (responseCode < 200 || responseCode >= 300) {
                    Logger2.INSTANCE.error(REQUEST_NAME, ErrorCode.ERR_000000AB, "Error, create conversation response code: " + response.code);
                    logNewConversationEvent(responseId, false, response.code, response.getBody().toString());
                } else {
                    Logger2.INSTANCE.debug(REQUEST_NAME, "Succeeded, create conversation response code: " + response.code);
                    logNewConversationEvent(responseId, true, null, null);
                }
                return true;
            }

            @Override
            public RequestConversation.Response parse(JSONObject jsonData) throws JSONException {
                return new RequestConversation.Response(jsonData);
            }
        };
    }

    /**
     * Builds a fresh Conversation that carries this request's id, the brand and the endpoint. It
     * writes that object to the conversation and dialog stores with false, then sets the matching
     * messages' state to ERROR. The two store updates run through execute().
     */
    public final void markConversationError() {
        Conversation conversation = new Conversation();
        conversation.requestId = getRequestId();
        conversation.conversationId = visitorName;
        conversation.brandId = brandId;
        conversation.targetId = endpointId;
        conversationManager.conversations.updateConversation(conversation, false).execute();
        conversationManager.dialogs.updateDialogs(conversation, false).execute();
        conversationManager.messages.updateMessagesState(visitorEmail, ChatMessage.MessageDirection.ERROR);
    }

    /**
     * Looks up the endpoint's conversation twice. The second lookup is reached only when the first
     * returns non-null.
     */
    public final boolean isConversationOpen() {
        return conversationManager.conversations.findConversation(endpointId) != null && conversationManager.conversations.findConversation(endpointId).getConversationId().equals(visitorName);
    }

    /**
     * Sends the result to the event manager and, when authentication params exist, to analytics.
     * responseCode and responseString are null on success.
     */
    public final void logNewConversationEvent(String responseId, boolean success, Integer responseCode, String responseString) {
        // Any exception from either logging path is caught and logged as a warning, so a logging
        // failure never reaches the response handler that called this method.
        try {
            // A null code stays null rather than becoming the string "null".
            String responseCodeString = responseCode != null ? String.valueOf(responseCode) : null;
            InfraController.instance.getEventManagerService().setConversationId(responseId).logEvent(brandId, conversationId, success,
                    EventType.CONVERSATION,
                    responseCodeString, responseString,
                    conversationManager.getEventSource());

            AuthenticationParams authenticationParams = this.conversationManager.accountsController.getAuthenticationParams(brandId);
            if (authenticationParams != null) {
                Analytics.EventTracker.instance.trackConversationResult(authenticationParams.getAuthType(), LocaleManager.getInstance().getLocaleTag(), success, responseId, conversationId, responseString);
            } else {
                Logger2.INSTANCE.warn(REQUEST_NAME, "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + brandId);
            }
        } catch (Exception ex) {
            Logger2.INSTANCE.warn(REQUEST_NAME, "Failed to log new conversation event: " + ex);
        }
    }
}

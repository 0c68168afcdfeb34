/*
 * Coordinates welcome messages, outbound campaign messages, participant lookups and TTR updates by
 * chaining database commands on the wrapped ConversationManager. Most entry points build a query
 * command, pass its result to a handler through then(...), and call execute(). The handler then
 * decides whether to add, update, reload or remove a stored message. Every welcome message comes
 * from createWelcomeMessage, which also creates a placeholder conversation and dialog under fixed
 * ids. Plain welcome messages use server sequence -4 and outbound campaign ones use -5. Outbound
 * campaign text is read from a JSON string that a push message carries as its session id.
 */
package SelvoFen.Conversation;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.protocol.PublishEvent;
import SelvoFen.protocol.ParticipantRole;
import SelvoFen.Chat.ChatPriority;
import SelvoFen.chat.WelcomeMessage;
import SelvoFen.chat.PushMessage;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Reporting.CampaignReporter;
import androidx.annotation.NonNull;
import SelvoFen.auth3.ApiVersion;
import SelvoFen.auth3.LocaleManager;
import SelvoFen.Database.DatabaseCommand;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.config.FeatureFlags;
import SelvoFen.Config.Configuration;
import SelvoFen.logging.Logger2;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logstore.ConversationSession;
import SelvoFen.Chat.MessageEvent;
import SelvoFen.upload2.UpdateUserRequest;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationUtils2 {
    public static final String TAG = "ConversationUtils";

    /**
     * Every instance method reads and writes the conversations, dialogs, messages, participants
     * and sequence stores through this manager, which is set once in the constructor.
     */
    public final ConversationManager session;

    public ConversationUtils2(ConversationManager conversationManager) {
        session = conversationManager;
    }

    /**
     * Static, so a caller can clear a brand's conversation through any manager without building an
     * instance.
     */
    public static void clearConversation(ConversationManager lpSession, String brandId) {
        lpSession.conversations.clearConversation(brandId);
    }

    /**
     * The query tells whether any messages exist, and that boolean goes to displayWelcomeMessage,
     * which either adds a new welcome message or reloads the stored one.
     */
    public void loadWelcomeMessage(String brandID, String text) {
        session.messages
               .hasMessages()
               .then(result -> displayWelcomeMessage(brandID, text, result))
               .execute();
    }

    public final ChatMessage createWelcomeMessage(
            String brandId,
            long utcTimestamp,
            String text,
            int serverSequence,
            ChatMessage.DocumentType documentType
    ) {
        // The event id joins timestamp and sequence with an underscore, so timestamp 1000 and
        // sequence -4 give "1000_-4".
        String eventID = utcTimestamp + "_" + serverSequence;
        // The conversation and dialog use fixed ids, so every welcome message shares one
        // placeholder conversation and dialog. The message built below points at that same dialog
        // id.
        session.conversations.createConversation(brandId, "WELCOME_CONVERSATION_ID", utcTimestamp);

        session.dialogs
               .createDialog(brandId, "WELCOME_CONVERSATION_ID", "KEY_WELCOME_DIALOG_ID", serverSequence,
                       utcTimestamp);

        ChatMessage welcomeChatMessage =
                new ChatMessage(
                        "",
                        text,
                        utcTimestamp,
                        "KEY_WELCOME_DIALOG_ID",
                        eventID,
                        documentType,
                        ChatMessage.MessageDirection.RECEIVED,
                        ApiVersion.NONE
                );
        // The sequence is stored on the message as well as on the placeholder dialog; callers pass
        // -4 for plain welcome messages and -5 for outbound campaign ones.
        welcomeChatMessage.setServerSequence(serverSequence);
        return welcomeChatMessage;
    }

    public long insertEvent(String conversationId, long utcTimestamp, long clientSequence, long localSequence) {
        // The caller does not supply the server sequence; it is the sequence store's last value
        // for this conversation, read just before the insert.
        long serverSequence = session.sequenceStore.getLastSequence(conversationId);
        return session.conversations.insertEvent(conversationId, utcTimestamp, clientSequence, localSequence,
                serverSequence);
    }

    public final void newOutboundMessage(String conversationId, String sessionId) {
        // With an empty session id no cached push message is looked up, so the text, the type and
        // the later expiry checks all take the no-push path.
        PushMessage pushMessage = !TextUtils.isEmpty(sessionId)
                ? ConversationSession.INSTANCE.getCachedPushMessage(sessionId, conversationId)
                : null;
        // When the cached push carries its own session id, the text is parsed out of that JSON;
        // otherwise the session's stored message for this id is used.
        String message = (pushMessage != null && !TextUtils.isEmpty(pushMessage.getSessionId()))
                ? getMessageContent(pushMessage.getSessionId(), pushMessage)
                : ConversationSession.INSTANCE.getMessage(sessionId, conversationId);
        // Only a push whose session-id JSON has type RichContentEvent becomes structured content;
        // every other case is a brand message.
        ChatMessage.DocumentType msgType = (pushMessage != null && isRichContentEvent(pushMessage.getSessionId()))
                ? ChatMessage.DocumentType.AGENT_STRUCTURED_CONTENT
                : ChatMessage.DocumentType.BRAND;
        // This value reaches displayOutboundCampaignMessage as its participantId argument, while
        // conversationId becomes its brandId argument.
        String brandId = ConversationSession.INSTANCE.getTransactionId(sessionId, conversationId);

        Logger2.INSTANCE.d("ConversationUtils", "newOutboundMessage: " + message + "\nmsgType: " + msgType.name());

        DatabaseCommand command;
        // With text, the stored welcome text is fetched first so the handler can compare it with
        // the new text. With no text, any outbound welcome message is removed instead.
        if (!TextUtils.isEmpty(message)) {
            command = session.messages.getWelcomeMessageText().then(existingWelcomeMessage -> displayOutboundCampaignMessage(conversationId, message, msgType, pushMessage, brandId, existingWelcomeMessage));
        } else {
            Logger2.INSTANCE.d("ConversationUtils", "displayOutboundCampaignMessage: Removing existing outbound welcome message");
            command = session.messages.removeOutboundWelcomeMessage();
        }
        command.execute();
    }

    /**
     * The sessionId argument is parsed as a JSON string; empty input gives "", and a parse failure
     * is logged and also gives "".
     */
    public final String getMessageContent(String sessionId, PushMessage pushMessage) {
        if (TextUtils.isEmpty(sessionId)) {
            return "";
        }

        try {
            JSONObject notificationData = new JSONObject(sessionId);
            // A "content" key wins outright. Without it, the type must equal ContentEvent ignoring
            // case, or "" is returned.
            if (notificationData.has("content")) {
                return notificationData.optString("content");
            } else if (!notificationData.has("type")
                    || !notificationData.optString("type")
                                        .equalsIgnoreCase(PublishEvent.EventType.ContentEvent.name())) {
                return "";
            }
            String message = notificationData.optString("message");
            // An empty or missing "message" field falls back to the push message's own text, so
            // {"type":"ContentEvent"} returns pushMessage.getMessage().
            return TextUtils.isEmpty(message) ? pushMessage.getMessage() : message;
        } catch (JSONException exception) {
            Logger2.INSTANCE.error("ConversationUtils", ErrorCode.ERR_00000161, "Exception while parsing json.", exception);
        }

        return "";
    }

    /**
     * Returns true only when the string parses and its type equals RichContentEvent ignoring case;
     * empty input or bad JSON gives false.
     */
    public final boolean isRichContentEvent(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        try {
            JSONObject notificationData = new JSONObject(sessionId);
            return notificationData.has("type")
                    && notificationData.optString("type")
                                       .equalsIgnoreCase(PublishEvent.EventType.RichContentEvent.name());
        } catch (JSONException e) {
            Logger2.INSTANCE.error("ConversationUtils", ErrorCode.ERR_00000161, "Exception while parsing json.", e);
        }

        return false;
    }

    /**
     * The message is added only when no welcome text is stored yet (null or empty result), so
     * repeated calls do not stack welcome messages.
     */
    public final void addWelcomeMessage(ChatMessage welcomeChatMessage, String result) {
        if (TextUtils.isEmpty(result)) {
            Logger2.INSTANCE.d("ConversationUtils", "addWelcomeMessage: Adding welcome message");
            session.messages.addMessage(welcomeChatMessage, true).execute();
        }
    }

    /**
     * Reached when there is no participant id: agent-details listeners get a null agent for the
     * dialog's target id.
     */
    public final void onAgentDetailsResult(ConversationDialog conversationDialog) {
        Logger2.INSTANCE.d("ConversationUtils", "onResult: Calling agent details callback with null agent");
        session.notifyAgentDetails(null, conversationDialog.getTargetId());
    }

    /**
     * result tells whether any messages exist. With none, the welcome message is added only if no
     * welcome text is stored. With some, the stored welcome message is loaded using the fresh one.
     */
    public final void displayWelcomeMessage(String brandId, String text, Boolean result) {
        long currentTimeMillis = System.currentTimeMillis();
        // Built on every call, even when only the stored message is reloaded, so
        // createConversation and createDialog run each time.
        ChatMessage welcomeChatMessage = createWelcomeMessage(brandId, currentTimeMillis, text, -4, ChatMessage.DocumentType.BRAND);
        DatabaseCommand command;
        if (!result) {
            command = session.messages.getWelcomeMessageText().then(existingWelcomeMessage -> addWelcomeMessage(welcomeChatMessage, existingWelcomeMessage));
        } else {
            Logger2.INSTANCE.d("ConversationUtils", "addWelcomeMessage: Loading existing welcome message");
            command = session.messages.loadExistingWelcomeMessage(welcomeChatMessage);
        }
        command.execute();
    }

    /**
     * result is the stored welcome text, and brandId receives a conversation id from
     * newOutboundMessage. There are three cases: nothing is stored, the stored text differs, or
     * the text is the same, in which case nothing happens.
     */
    public final void displayOutboundCampaignMessage(
            String brandId,
            String message,
            ChatMessage.DocumentType msgType,
            PushMessage pushMessage,
            String participantId,
            String result
    ) {
        long currentTimeMillis;
        ChatMessage outboundChatMessage;

        // With nothing stored, both the plain and outbound welcome messages are removed first. The
        // new one is added, and READ status is sent, only if the push exists and has not expired.
        if (TextUtils.isEmpty(result)) {
            currentTimeMillis = System.currentTimeMillis();
            outboundChatMessage = createWelcomeMessage(brandId, currentTimeMillis, message, -5, msgType);
            session.messages.removeWelcomeMessage().execute();
            session.messages.removeOutboundWelcomeMessage().execute();
            if (pushMessage != null && !pushMessage.isExpired()) {
                Logger2.INSTANCE.d("ConversationUtils", "displayOutboundCampaignMessage: Adding new outbound campaign welcome message.");
                session.messages.addMessage(outboundChatMessage, true).execute();
                session.getStatusController().sendStatus(brandId, participantId, true, MessageEvent.READ, null, null, session.getStatusCallback());
            } else {
                Logger2.INSTANCE.d("ConversationUtils", "displayOutboundCampaignMessage: message expired, skipped");
            }
        } else if (!message.equals(result)) {
            currentTimeMillis = System.currentTimeMillis();
            outboundChatMessage = createWelcomeMessage(brandId, currentTimeMillis, message, -5, msgType);
            // In this branch READ status goes out before the expiry check, so it is sent even when
            // the push has expired and the old message is removed.
            session.getStatusController().sendStatus(brandId, participantId, true, MessageEvent.READ, null, null, session.getStatusCallback());
            if (pushMessage != null && !pushMessage.isExpired()) {
                Logger2.INSTANCE.d("ConversationUtils", "displayOutboundCampaignMessage: Updating existing outbound campaign welcome message with new one.");
                session.messages.updateWelcomeMessage(outboundChatMessage).execute();
                // Campaign display is reported only when an existing outbound message is replaced,
                // not when the first one is added in the branch above.
                sendAuthenticationParams(brandId, participantId, msgType);
            } else {
                Logger2.INSTANCE.d("ConversationUtils", "displayOutboundCampaignMessage: Removing existing outbound welcome message");
                session.messages.removeOutboundWelcomeMessage().execute();
            }
        }
    }

    /**
     * result is the stored participant or null. Null caches a placeholder with this id and then
     * requests details. An existing participant that needs no update, with no lib-sent agent id,
     * goes straight to the callback and no request is made.
     */
    public final void handleParticipantInfo(ParticipantRole.ParticipantCallback role, String participantId, String ownerId, String dialogID, boolean isAgreedToRestoreParticipant, ResultCallback2 resultCallback, boolean isAssignedAgentIdParamSentFromLib, Participant result) {
        if (result == null) {
            Participant participant = new Participant("", "", role);
            participant.setId(participantId);
            session.participants.cacheParticipant(participant);
            session.messages.onParticipantAdded(participant);
            Logger2.INSTANCE.info("ConversationUtils", "First time bringing information for another participant that joined conversation " + ownerId);
        } else if (!result.shouldUpdate() && !isAssignedAgentIdParamSentFromLib) {
            if (resultCallback != null) {
                resultCallback.onSuccess(result);
            }
            return;
        }
        sendUpdateUserRequest(dialogID, participantId, ownerId, isAgreedToRestoreParticipant, resultCallback);
    }

    public final void handleConversationStart(WelcomeMessage welcomeMessage, String brandId, Boolean result) {
        // Runs only when messages already exist. FIRST_TIME_CONVERSATION mode clears the welcome
        // message, and every other mode inserts it again.
        if (result) {
            DatabaseCommand<Void> command;
            if (welcomeMessage.getShowMode() == WelcomeMessage.ShowMode.FIRST_TIME_CONVERSATION) {
                command = session.messages.clearWelcomeMessage();
            } else {
                // The timestamp is one past the last message, so a last timestamp of 5000 gives
                // 5001 and the welcome message sorts after the existing ones.
                ChatMessage chatMessage = createWelcomeMessage(brandId, session.messages.getLastMessageTimestamp() + 1L, welcomeMessage.getMessage(), -4, ChatMessage.DocumentType.BRAND);
                command = session.messages.insertWelcomeMessage(brandId, chatMessage);
            }
            command.execute();
        }
    }

    public final void sendUpdateUserRequest(String dialogID, String participantId, String ownerId, boolean isAgreedToRestoreParticipant, ResultCallback2<Participant, Exception> resultCallback) {
        // A non-empty participant id sends the update request. Otherwise ownerId is used as the
        // dialog id to load the conversation and report a null agent, and when both are empty
        // nothing happens.
        if (!TextUtils.isEmpty(participantId)) {
            new UpdateUserRequest(session, dialogID, participantId, ownerId, isAgreedToRestoreParticipant).setCallback(resultCallback).execute();
        } else {
            if (TextUtils.isEmpty(ownerId)) {
                Logger2.INSTANCE.d("ConversationUtils", "sendUpdateUserRequest: no dialog id");
                return;
            }
            session.conversations.loadConversationForDialog(ownerId).then(conversationDialog -> onAgentDetailsResult(conversationDialog)).execute();
        }
    }

    public final void sendAuthenticationParams(@NonNull String brandId, @NonNull String participantId, @NonNull ChatMessage.DocumentType msgType) {
        // The report carries the auth code, the current locale, whether the message is structured
        // content, and the participant id.
        AuthenticationParams authenticationParams = session.accounts.getAuthenticationParams(brandId);
        if (authenticationParams != null) {
            // The reporter is a static field, reached here through a typed null reference
            ((CampaignReporter.Holder) null).instance.reportDisplayed(authenticationParams.getAuthCode(), LocaleManager.getInstance().getLocale(), msgType == ChatMessage.DocumentType.AGENT_STRUCTURED_CONTENT, participantId);
        } else {
            Logger2.INSTANCE.d("ConversationUtils",
                    "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + brandId);
        }
    }

    public void updateOutboundCampaignMessage(String brandId) {
        String sessionId;
        // A clicked push takes priority and uses the clicked notification id. Otherwise the
        // outbound-campaign flag must be on; the brand's latest message id is used, and with the
        // flag off the outbound message is removed.
        if (!ConversationSession.INSTANCE.isPushNotificationClicked()) {
            if (!FeatureFlags.isEnabled(Configuration.Feature.OUTBOUND_CAMPAIGN)) {
                Logger2.INSTANCE.d("ConversationUtils", "updateOutboundCampaignMessage: Removing existing outbound welcome message");
                session.messages.removeOutboundWelcomeMessage().execute();
                return;
            }
            sessionId = ConversationSession.INSTANCE.getLatestMessageId(brandId);
        } else {
            sessionId = ConversationSession.INSTANCE.getClickedNotificationId();
        }
        newOutboundMessage(brandId, sessionId);
    }

    public void loadParticipants(String dialogID, String[] participantIds, ParticipantRole.ParticipantCallback role, String ownerId, boolean isAgreedToRestoreParticipant, boolean isAssignedAgentIdParamSentFromLib) {
        // Same as loadParticipantsWithCallback, with no callback.
        loadParticipantsWithCallback(dialogID, participantIds, role, ownerId, isAgreedToRestoreParticipant, isAssignedAgentIdParamSentFromLib, null);
    }

    public void loadParticipantsWithCallback(String dialogID, String[] participantIds, ParticipantRole.ParticipantCallback role, String ownerId, boolean isAgreedToRestoreParticipant, boolean isAssignedAgentIdParamSentFromLib, ResultCallback2<Participant, Exception> callback) {
        // Each non-empty id gets its own load-then-handle command, and empty ids are skipped.
        for (String participantId : participantIds) {
            if (!TextUtils.isEmpty(participantId)) {
                session.participants.loadParticipant(participantId).then(participant -> handleParticipantInfo(role, participantId, ownerId, dialogID, isAgreedToRestoreParticipant, callback, isAssignedAgentIdParamSentFromLib, participant)).execute();
            }
        }
    }

    public void updateTtrType(ChatPriority ttrType, long effectiveTtr, String brandId) {
        Logger2.INSTANCE.d("ConversationUtils", (new StringBuilder()).append("update TTR type to - ").append(ttrType).append(". EffectiveTTR = ").append(effectiveTtr).toString());
        // Only logs and forwards; the conversations store performs the update.
        session.conversations.updateTtr(brandId, ttrType, effectiveTtr);
    }

    public void startConversation(String ownerId, WelcomeMessage welcomeMessage) {
        // ownerId is passed to handleConversationStart as its brand id.
        session.messages.hasMessages().then(result -> handleConversationStart(welcomeMessage, ownerId, result)).execute();
    }
}

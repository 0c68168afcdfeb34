/*
 * Builds the outgoing Message2 for a resend by unwrapping JSON stored in the callback's text.
 * Everything else is inherited from ResendCommand.
 */
package SelvoFen.command;

import SelvoFen.Messaging.ConversationManager;
import javax.annotation.Nonnull;
import SelvoFen.errors.ErrorCode;
import SelvoFen.auth3.MaskedMessage;
import SelvoFen.logging.Logger2;
import SelvoFen.request.Message2;

import org.json.JSONObject;

/**
 * Resends a message whose stored text is a JSON payload holding a URL message.
 * The text sent is the original message extracted from that payload.
 */


public class ResendUrlMessageCommand extends ResendCommand {

    public static final String TAG = "ResendURLMessageCommand";
    public static final String MESSAGE_WITH_URL = "message_with_url";
    public static final String ORIGINAL_MESSAGE = "original_message";

    public ResendUrlMessageCommand(ConversationManager conversationManager, String messageId, String conversationId,
                                   String dialogId, MaskedMessage callback) {
        super(conversationManager, messageId, conversationId, dialogId, callback);
    }

    @Nonnull
    @Override
    public Message2 createMessage(ConversationManager conversationManager, String store, String messageId,
                                  String conversationId, String dialogId, String message) {
        Message2 messageModel = new Message2(conversationManager, store, messageId, conversationId, dialogId, message);

        // The text comes from callback.getText(), not from the message parameter, so the
        // constructor's message text is replaced.
        messageModel.setMessageText(extractOriginalMessage(callback.getText()));
        return messageModel;
    }

    /**
     * Example: {"message_with_url":{"original_message":"hi"}} yields "hi". If the input is not
     * JSON, lacks either key, or is null, the exception is logged with the input masked and the
     * input is returned unchanged, so plain text passes through as is.
     */
    public final String extractOriginalMessage(String oJson) {
        try {
            JSONObject jsonObject = new JSONObject(oJson);
            jsonObject = jsonObject.getJSONObject(MESSAGE_WITH_URL);
            oJson = jsonObject.getString(ORIGINAL_MESSAGE);
        } catch (Exception e) {
            Logger2.INSTANCE.error(TAG, ErrorCode.ERR_000000D5, " cannot parse json " + Logger2.INSTANCE.mask(oJson), e);
        }
        return oJson;
    }

}

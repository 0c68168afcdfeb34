/*
 * Sends a consumer form. The stored message is a CONSUMER_FORM entry that starts PENDING, and the
 * outgoing request is a SendFormRequest carrying the form's original name and file name. Routing
 * and dispatch come from SendCommand; this class supplies only the message and the request.
 */
package SelvoFen.command;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Conversation.FormInvitation;
import SelvoFen.Messaging.ConversationManager;
import javax.annotation.Nonnull;
import SelvoFen.auth3.ApiVersion;
import SelvoFen.auth3.MaskedMessage;
import SelvoFen.request.SendFormRequest;

public class SendConsumerFormCommand extends SendCommand {

    public String fileName;
    public String originalName;

    public SendConsumerFormCommand(FormInvitation formInvitation, MaskedMessage maskedMessage, ConversationManager conversationManager) {
        // The invitation's dialog id serves as both the conversation id and the dialog id; it is
        // passed to the superclass and assigned again here.
        super(conversationManager, formInvitation.getDialogId(), formInvitation.getDialogId(), maskedMessage);
        this.dialogId = formInvitation.getDialogId();
        this.conversationId = formInvitation.getDialogId();
        this.maskedMessage = maskedMessage;
        this.fileName = formInvitation.getFileName();
        this.originalName = formInvitation.getOriginalName();
    }



    @Nonnull
    @Override
    public ChatMessage buildMessage(String dlgId, MaskedMessage maskedMessage) {
        // Uses accountKey as the target id, so the value is whatever accountKey holds when this
        // runs. messageKey likewise comes from the superclass.
        ChatMessage message = new ChatMessage(
                accountKey,
                maskedMessage.getDbMessage(),
                System.currentTimeMillis(),
                dlgId,
                messageKey,
                ChatMessage.DocumentType.CONSUMER_FORM,
                ChatMessage.MessageDirection.PENDING, ApiVersion.NONE);
        return message;
    }


    @Nonnull
    @Override
    public SendFormRequest createRequest(ConversationManager conversationManager, String accountKey, String accountId, String visitorId, String conversationId, String clientId) {
        return new SendFormRequest(conversationManager,accountKey,accountId,visitorId,conversationId,clientId,originalName,fileName);
    }


}

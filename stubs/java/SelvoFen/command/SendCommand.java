// Stand-in for the vendor messaging SDK's internals: the base of the commands that send the
// consumer's messages (text, file, form; a failed one sent again). It finds the brand's dialog (a new
// conversation is asked for when there is none), stores the message (queued) and, in its turn on the
// request queue, publishes it into the dialog's conversation; the service's answer marks it received,
// or failed. A resend (messageId set) takes the stored message out and sends it again as the newest.
package SelvoFen.command;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.Dialog;
import SelvoFen.Infra.Executable;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.auth3.ApiVersion;
import SelvoFen.auth3.MaskedMessage;
import SelvoFen.auth3.MessageKeyGenerator;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.dispatch.HandlerCallback;
import SelvoFen.logging.Logger2;
import SelvoFen.request.Message2;
import SelvoFen.request.NewConversationRequest;

public abstract class SendCommand implements Executable {

    public static final String TAG = "SendCommand";
    public final ConversationManager conversationManager;
    /** The SDK's store of conversations, dialogs, messages and files. */
    public final ConversationManager database;
    /** The brand whose conversation the message goes to. */
    public String conversationId;
    public String dialogId;
    public MaskedMessage maskedMessage;
    /** The event id of the stored message that a resend sends again. */
    public String messageId;
    public String messageKey;
    public String accountKey;
    public ChatMessage.DocumentType messageType;
    public ResultCallback2 resultCallback;
    /** The stored message that a resend sends again. */
    public ChatMessage callback;

    public SendCommand(ConversationManager conversationManager, String conversationId, String dialogId, MaskedMessage maskedMessage) {
        this.conversationManager = conversationManager;
        this.database = conversationManager;
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.maskedMessage = maskedMessage;
    }

    /** Finds (or asks for) the brand's dialog, then completes the message in it. */
    @Override
    public void execute() {
        accountKey = database.accounts.getAccountKey(conversationId);
        if (messageId != null) {
            callback = database.messages.getMessage(messageId);
            if (callback == null) {
                Logger2.INSTANCE.warn(TAG, "no stored message " + messageId + " to send again");
                return;
            }
            maskedMessage = new MaskedMessage(callback.getMessage(), callback.getMessage(), false, null);
        }
        Dialog open = database.dialogs.getOpenDialog(conversationId);
        String dialog = open != null ? open.getDialogId() : openTempConversation(currentRequestId());
        onComplete(dialog, maskedMessage);
        finishCommand();
    }

    /** A new message is stored; a resend's stored message is taken out and stored again. */
    public void onComplete(String dialogId, MaskedMessage maskedMessage) {
        createAndSend(dialogId, maskedMessage);
    }

    public void onRemoveMsgItem() {
        database.messages.removeMessage(messageId);
        Dialog open = database.dialogs.getOpenDialog(conversationId);
        createAndSend(open == null ? callback.getDialogId() : open.getDialogId(), maskedMessage);
    }

    /** Stores the message, queued until it is published. */
    public void createAndSend(String dialogId, MaskedMessage maskedMessage) {
        messageKey = messageId != null ? messageId : MessageKeyGenerator.generate();
        database.messages.addMessage(buildMessage(dialogId, maskedMessage), true).executeSync();
    }

    public ChatMessage buildMessage(String dialogId, MaskedMessage maskedMessage) {
        return new ChatMessage(accountKey, maskedMessage.getDbMessage(), System.currentTimeMillis(), dialogId, messageKey,
                maskedMessage.isMasked() ? ChatMessage.DocumentType.CONSUMER_MASKED : ChatMessage.DocumentType.CONSUMER,
                ChatMessage.MessageDirection.QUEUED, ApiVersion.NONE);
    }

    /** Publishes the message, in its turn on the request queue, into the brand's open dialog. */
    public void finishCommand() {
        Dispatcher.getInstance().executor.execute(() -> {
            Dialog open = database.dialogs.getOpenDialog(conversationId);
            if (open == null) {
                database.messages.updateMessageState(messageKey, ChatMessage.MessageDirection.ERROR);
                return;
            }
            String text = maskedMessage == null ? null : maskedMessage.getServerMessage();
            dispatchRequest(open.getDialogId(), createRequest(conversationManager, conversationId, messageKey,
                    open.getConversationId(), open.getDialogId(), text));
        });
    }

    public Message2 createRequest(ConversationManager conversationManager, String brandId, String eventId,
                                  String conversationId, String dialogId, String text) {
        return createMessage(conversationManager, brandId, eventId, conversationId, dialogId, text);
    }

    public Message2 createMessage(ConversationManager conversationManager, String brandId, String eventId,
                                  String conversationId, String dialogId, String text) {
        return new Message2(conversationManager, brandId, eventId, conversationId, dialogId, text);
    }

    /** Runs on the request queue: sends the request over the brand's socket. */
    public void dispatchRequest(String dialogId, Message2 request) {
        database.messages.updateMessageState(messageKey, ChatMessage.MessageDirection.PENDING);
        SelvoFen.socket.Dispatcher.getInstance().send(request);
    }

    public long currentRequestId() {
        return HandlerCallback.nextRequestId();
    }

    /** Opens a dialog for the brand and asks the messaging service for its conversation. */
    public String openTempConversation(long requestId) {
        Conversation conversation = database.conversationStore.getOrStart(conversationId, database.getTargetId(conversationId));
        conversation.requestId = requestId;
        Dialog dialog = database.dialogStore.open(conversation);
        dialog.setRequestId(requestId);
        Dispatcher.getInstance().send(buildConversationRequest(conversation.conversationId, dialog.getDialogId(), requestId));
        notifyDialogQueued(dialog.getDialogId());
        return dialog.getDialogId();
    }

    public NewConversationRequest buildConversationRequest(String conversationId, String dialogId, long requestId) {
        return new NewConversationRequest(conversationManager, database.getTargetId(this.conversationId), this.conversationId, conversationId, dialogId);
    }

    public void notifyDialogQueued(String dialogId) {
        Logger2.INSTANCE.debug(TAG, "dialog " + dialogId + " waits for the messaging service's conversation");
    }
}

/*
 * Stores an outgoing file message and sets its state from the open dialog. addMessageToDatabase
 * resolves a dialog and calls createAndSend, which inserts a QUEUED ChatMessage asynchronously.
 * onRowInserted then adds the file row, links it to the message row and reports both ids to the
 * Listener. execute sets the stored message's state from the open dialog's state. rowId is shared
 * by the state-update methods and stays -1 until the insert callback runs. setFileData must come
 * before createRequest, and setUploadMode decides whether dispatchRequest uses the upload service
 * or the normal dispatcher.
 */
package SelvoFen.command;

import SelvoFen.Chat.ChatState;
import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.ConversationDialog;
import SelvoFen.Conversation.Dialog;
import SelvoFen.Conversation.MessageItem;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import javax.annotation.Nonnull;
import SelvoFen.auth3.ApiVersion;
import SelvoFen.auth3.MaskedMessage;
import SelvoFen.auth3.MessageKeyGenerator;
import SelvoFen.content.MessageContentType;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.dispatch.HandlerCallback;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger;
import SelvoFen.request.Message2;
import SelvoFen.request.NewConversationRequest;
import SelvoFen.request.SendFileRequest;
import SelvoFen.rest.FileUploadRequest;
import SelvoFen.upload2.SendFileRequestRest;

/**
 * Base command for sending a file message: stores the message and its file entry in the database
 * and sends it according to the state of the current dialog. Subclasses define the message type.
 * <p>
 * The file data is sent as a data URI: data:&lt;content type&gt;;base64,&lt;encoded data&gt;
 */
public abstract class BaseSendFileCommand extends SendCommand {
    public static final String LOG_TAG = "SendFileCommand";

    /**
     * Callbacks to the command's owner: onRowsAdded fires from onRowInserted once both the message
     * row and its file row exist, and onFinished fires after updateDialogId has rewritten the
     * message's dialog id.
     */
    public interface Listener {
        void onRowsAdded(long textRowId, long fileRowId);

        void onFinished();
    }

    public String fileName;
    public String mimeType;
    public String dataUri;
    /**
     * Database row of the message; it stays -1 until onRowInserted receives a real insert id, and
     * failMessage skips the state update while it is still -1.
     */
    public long rowId = -1;
    public String accountId;
    /**
     * Content type given at construction; it is set on the stored ChatMessage and used as the
     * media type inside dataUri, not mimeType.
     */
    public final String contentType;
    public String thumbnailPath;
    public String localFilePath;
    public final String originalName;
    public BaseSendFileCommand.Listener listener;
    /**
     * Both are set by setUploadMode; when viaUploadService is true, dispatchRequest hands
     * uploadRequest to SendFileRequestRest instead of the regular dispatcher.
     */
    public boolean viaUploadService;
    public FileUploadRequest uploadRequest;

    /**
     * accountId is taken from the masked message's server message, so maskedMessage must not be
     * null here.
     */
    public BaseSendFileCommand(ConversationManager conversationManager, String conversationId, String dialogId, String contentType, String thumbPath, String localSrcPath, String originalName, MaskedMessage maskedMessage) {
        super(conversationManager, conversationId, dialogId, maskedMessage);
        this.contentType = contentType;
        this.thumbnailPath = thumbPath;
        this.localFilePath = localSrcPath;
        this.maskedMessage = maskedMessage;
        this.accountId = maskedMessage.getServerMessage();
        this.originalName = originalName;
    }

    /**
     * Post-insert callback of createAndSend, run on a background thread. A rowId of -1 means the
     * message already existed and was updated, so no file row is added. Otherwise it adds the file
     * row synchronously with the thumbnail, name and local path, and stores the message row id. It
     * then writes the returned file row id into the message row and notifies the listener. For
     * example, message row 12 and file row 5 give onRowsAdded(12, 5).
     */
    private void onRowInserted(Long rowId) {
        if (rowId == -1) {
            Logger.INSTANCE.debug(LOG_TAG, "onResult: message was updated on DB (and not inserted). No need to add the file to DB");
        } else { //message was added to DB.
            Logger.INSTANCE.debug(LOG_TAG, "addMessageToDBAndSend,  MessagingChatMessage was added. row id: " + rowId + ". Adding fileMessage to db.");
            MessageItem messageItem = new MessageItem(thumbnailPath, originalName, localFilePath, null, rowId);
            long textId = SdkManager.getInstance().getDelegate().files.addFile(rowId, messageItem).executeSynchronously();
            this.rowId = rowId;
            Logger.INSTANCE.debug(LOG_TAG, "addMessageToDBAndSend, fileMessage was added to db. Thumbnail path: " + thumbnailPath+ ", local file path: " + localFilePath);
            database.messages.updateFileRowId(rowId, textId).executeSynchronously();
            if (listener != null) {
                listener.onRowsAdded(this.rowId, textId);
            }
        }
    }

    /**
     * Chooses the document type that buildMessage stores; SendImageCommand returns the masked or
     * the plain image type.
     */
    public abstract ChatMessage.DocumentType getMessageType(MaskedMessage message);

    public void setListener(BaseSendFileCommand.Listener listener) {
        this.listener = listener;
    }

    /**
     * The encoding is wrapped with the command's contentType, not the mimeType argument:
     * contentType "image/jpeg" and encoding "abc" give "data:image/jpeg;base64,abc". The
     * originalName argument goes to fileName and leaves the final originalName field unchanged.
     */
    public void setFileData(String originalName, String mimeType, String imgEncoding) {
        this.fileName = originalName;
        this.mimeType = mimeType;
        this.dataUri = "data:" + this.contentType + ";base64," + imgEncoding;
    }

    public void setUploadMode(boolean viaUploadService, FileUploadRequest uploadRequest) {
        this.viaUploadService = viaUploadService;
        this.uploadRequest = uploadRequest;
    }

    /**
     * Resolves the current dialog, which may create a temporary one, and writes it onto message
     * row rowId in the background. It ends in onDialogUpdated, which tells the listener it has
     * finished.
     */
    public void updateDialogId() {
        Logger.INSTANCE.info(LOG_TAG, "update Message dialog ID");
        String dialogId = currentDialogId();
        Logger.INSTANCE.info(LOG_TAG, "update Message dialog ID - updating file message: " + rowId + " with new dialog id = " + dialogId);
        database.messages.updateDialogId(rowId, dialogId).setPostQueryOnBackground(this::onDialogUpdated).execute();
    }

    /**
     * Sets the stored message to ERROR; execute calls this when the open dialog is closed.
     */
    public final void markFailed() {
        Logger.INSTANCE.info(LOG_TAG, "Changing message state to Error.");
        database.messages.updateMessageState(rowId, ChatMessage.MessageDirection.ERROR);
    }

    /**
     * Sets the stored message to PENDING; execute calls this for open, pending and queued dialogs.
     */
    public final void markPending() {
        Logger.INSTANCE.info(LOG_TAG, "Changing message state to pending.. waiting to be send...");
        database.messages.updateMessageState(rowId, ChatMessage.MessageDirection.PENDING);
    }

    /**
     * Marks the conversation (keyed by this command's conversationId and the given one) and the
     * dialog PENDING before submitting the new-conversation request. The database therefore
     * already shows the pending state when the request is dispatched.
     */
    public final void createConversation(String conversationId, String dialogId, long requestId) {
        Logger.INSTANCE.info(LOG_TAG, "Sending request to create new conversation. conversation id = " + conversationId);
        NewConversationRequest request = buildConversationRequest(conversationId, dialogId, requestId);
        database.conversations.updateConversationState(this.conversationId, conversationId, ChatState.PENDING);
        database.dialogs.updateDialogState(dialogId, ChatState.PENDING);
        Dispatcher.getInstance().submit(request);
    }

    /**
     * Returns the dialog id a new message should use. With no open dialog it creates a pending
     * temporary conversation and dialog; with a closed one it opens a temporary conversation, and
     * in both cases the result is "TEMP_DIALOG". Any other state returns the open dialog's own id.
     * accountKey is refreshed as a side effect.
     */
    public final String currentDialogId() {
        String dialog = "TEMP_DIALOG";
        Dialog openDialog = database.dialogs.getOpenDialog();
        accountKey = database.accounts.getAccountKey(conversationId);
        if (openDialog == null) {
            Logger.INSTANCE.info(LOG_TAG, "updateMessageWithCurrentDialog: creating new temp dialog and conversation, there is no open one.");
            // open temp conversation + dialog
            createTempDialog();
        } else {
            switch (openDialog.getState()) {
                case CLOSE:
                    Logger.INSTANCE.info(LOG_TAG, "updateMessageWithCurrentDialog: creating new temp dialog and conversation, they are closed.");
                    // open temp conversation + dialog
                    openTempConversation(currentRequestId());
                    break;
                default:
                    dialog = openDialog.getDialogId();
                    Logger.INSTANCE.info(LOG_TAG, "updateMessageWithCurrentDialog: getting current dialog ID: " + dialog + ", state: " + openDialog.getState());
                    break;
            }
        }
        return dialog;
    }

    @Override
    public void createAndSend(String dialogId, MaskedMessage maskedMessage) {
        // A fresh key is made on each call; buildMessage reads it, so it must be set first.
        messageKey = MessageKeyGenerator.generate();
        Logger.INSTANCE.debug(LOG_TAG, "addMessageToDBAndSend, createNewChatMessage, ContentType: " + contentType);

        ChatMessage message = buildMessage(dialogId, maskedMessage);
        message.setContentType(contentType);


        // The insert runs asynchronously, and onRowInserted adds the file row once the message row
        // id is known.
        database.messages.addMessage(message, true).setPostQueryOnBackground(this::onRowInserted).execute();

        //Add the Mask Enabled message
        if (this.maskedMessage.isMasked()) {
            String text = maskedMessage.getClientMessage();
            ChatMessage textmessage = new ChatMessage(message.getTargetId(), text, message.getTimestamp() + 1,
                    message.getDialogId(), MessageKeyGenerator.generate(), ChatMessage.DocumentType.SYSTEM_MASKED, ChatMessage.MessageDirection.RECEIVED, -3, MessageContentType.text_plain.getText(), ApiVersion.NONE);
            database.messages.addMessage(textmessage, true).execute();
        }
    }

    @Override
    @Nonnull
    public Message2 createRequest(ConversationManager conversationManager, String accountKey, String accountId, String visitorId, String conversationId, String clientId) {
        // Carries accountId (the server message captured at construction) together with fileName,
        // mimeType and dataUri. The last three come from setFileData and stay null if it was never
        // called.
        SendFileRequest imgRequest = new SendFileRequest(conversationManager, accountKey, accountId, visitorId, conversationId, clientId);
        imgRequest.setFileInfo(this.accountId, fileName, mimeType, dataUri);
        imgRequest.setMessageType(messageType);
        return imgRequest;
    }

    @Override
    @Nonnull
    public ChatMessage buildMessage(String dialogId, MaskedMessage maskedMessage) {
        // The target id is looked up for this command's conversation. The text is the masked
        // message's database form, and the message starts QUEUED with the key from createAndSend.
        ChatMessage message = new ChatMessage(
                database.getTargetId(this.conversationId),
                maskedMessage.getDbMessage(),
                System.currentTimeMillis(),
                dialogId,
                messageKey,
                getMessageType(maskedMessage),
                ChatMessage.MessageDirection.QUEUED, ApiVersion.NONE);
        return message;
    }

    /**
     * Stores the file message and updates its state according to the current dialog.
     */
    @Override
    public void execute() {
        //add to database and send.
        Logger.INSTANCE.info(LOG_TAG, "Sending file message. creating new conversation if there is no open one.");
        //1. Look for open conversation & dialog
        accountKey = database.accounts.getAccountKey(conversationId);
        Dialog originalDialog = database.dialogs.getOpenDialog();
        accountKey = database.accounts.getAccountKey(conversationId);
        // With no open dialog, the message is created on the temporary dialog and a temporary
        // conversation is opened with the current request id.
        if (originalDialog == null) {
            Logger.INSTANCE.error(LOG_TAG, ErrorCode.ERR_000000AF, "SHOULD NEVER HAPPEN!!");
            createAndSend("TEMP_DIALOG", maskedMessage);
            openTempConversation(currentRequestId());
        } else {
            Logger.INSTANCE.info(LOG_TAG, "checking current dialog, state - " + originalDialog.getState());
            // CLOSE fails the message and OPEN or PENDING marks it pending. QUEUED also starts
            // creating the queued conversation and reports the queued dialog. Any other state
            // changes nothing.
            switch (originalDialog.getState()) {
                case CLOSE:
                    Logger.INSTANCE.info(LOG_TAG, "Dialog is closed. Fail the file message");
                    markFailed();
                    break;
                case OPEN:
                case PENDING:
                    Logger.INSTANCE.info(LOG_TAG, "Dialog is open/pending. Sending message");
                    markPending();
                    break;
                case QUEUED:
                    Logger.INSTANCE.info(LOG_TAG, "Dialog is queued and waiting to be created...");
                    markPending();
                    createConversation(originalDialog.getConversationId(), originalDialog.getDialogId(), originalDialog.getRequestId());
                    notifyDialogQueued(dialogId);
                    break;
            }
        }
        // Reached on every path, including a dialog state that has no case.
        finishCommand();

    }

    /**
     * Dispatch the send request. When the upload service is used, the request is sent through
     * {@link SendFileRequestRest}; otherwise it is dispatched as usual.
     *
     * @param dialogId
     * @param msgRequest
     */
    @Override
    public void dispatchRequest(String dialogId, Message2 msgRequest) {
        // uploadRequest is whatever setUploadMode stored; it is read only on this branch.
        if (viaUploadService) {
            SendFileRequestRest newRest = new SendFileRequestRest(uploadRequest, msgRequest);
            newRest.execute();
        } else {
            super.dispatchRequest(dialogId, msgRequest);
        }
    }

    /**
     * Resolves the dialog first, possibly creating temporary records, then stores and sends. Any
     * exception is logged and swallowed, so callers get no failure signal.
     */
    public void addMessageToDatabase() {
        try {
            Logger.INSTANCE.debug(LOG_TAG, "addMessageToDB");
            String dialogId = currentDialogId();
            Logger.INSTANCE.debug(LOG_TAG, "addMessageToDB File! - dialogId = " + dialogId);
            createAndSend(dialogId, maskedMessage);
        } catch (Exception ex) {
            Logger.INSTANCE.error(LOG_TAG, ErrorCode.ERR_000000AA, "Exception while adding message to database or sending it.", ex);
        }
    }


    /**
     * Creates a pending conversation row for this command's conversationId and dialogId under the
     * given request id.
     */
    public final void saveConversation(long requestId) {
        database.conversations.createPendingConversation(this.conversationId, dialogId, requestId);
    }

    /**
     * A single request id is used for both records, so the pending conversation and dialog share
     * it.
     */
    public final void createTempDialog() {
        long time = HandlerCallback.nextRequestId();
        saveConversation(time);
        saveDialog(time);
    }

    /**
     * Creates a pending dialog row for this command's conversationId and dialogId under the given
     * request id.
     */
    public final void saveDialog(long requestId) {
        database.dialogs.createPendingDialog(this.conversationId, dialogId, requestId);
    }

    /**
     * Marks the message as failed and closes a queued temporary conversation and dialog.
     */
    public void failMessage() {
        Logger.INSTANCE.warn(LOG_TAG, "failMessage: upload file failed");
        // rowId is -1 before the insert callback, and in that case there is no row to update.
        if (rowId != -1) {
            Logger.INSTANCE.debug(LOG_TAG, "failMessage: setting message (rowId: " + rowId + ") to error");
            database.messages.updateMessageState(rowId, ChatMessage.MessageDirection.ERROR);
        }
        ConversationDialog conversationDB = database.conversations.getCurrentConversation(conversationId);
        // Only a QUEUED conversation is closed, through a temporary-conversation record aimed at
        // this command's target.
        if (conversationDB != null && conversationDB.getState() == ChatState.QUEUED) {
            Logger.INSTANCE.debug(LOG_TAG, "failMessage: conversation " + conversationDB.getConversationId() + " is queued. Close it");
            Conversation conversation = new Conversation();
            conversation.conversationId = "TEMP_CONVERSATION";
            conversation.dialogId = dialogId;
            conversation.targetId = conversationId;
            database.conversations.updateClosedConversation(conversation, false).execute();
        }
        Dialog openDialog = database.dialogs.getOpenDialog();
        // The open dialog is closed the same way, and only when it is QUEUED.
        if (openDialog != null && openDialog.getState() == ChatState.QUEUED) {
            Conversation conversation = new Conversation();
            conversation.conversationId = "TEMP_CONVERSATION";
            conversation.dialogId = dialogId;
            conversation.targetId = conversationId;
            database.dialogs.updateClosedDialog(conversation, openDialog, false).execute();
        }
    }

    /**
     * Background callback after updateDialogId's database write; it notifies the listener if one
     * is set.
     */
    public final void onDialogUpdated(Void aVoid) {
        Logger.INSTANCE.info(LOG_TAG, "Finished updating file message ( dialog ID and new time ) ");
        if (listener != null) {
            listener.onFinished();
        }
    }
}

/*
 * Resolves a conversation only when the service reports it open; otherwise it logs a warning and
 * stops. With consumerResolve set, it passes a new Conversation, marked closed by the consumer at
 * the current time, to closeConversation. The pre-query fills a list with that conversation's
 * dialogs, and the post-query updates each open dialog and reports success. Without it, a
 * ResolveRequest carrying the dialog id and the conversation dialog's id is sent through the
 * Dispatcher with the callback. setCallback and setConsumerResolve take effect only if called
 * before execute.
 */
package SelvoFen.command;

import SelvoFen.Chat.CloseReason;
import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.ConversationDialog;
import SelvoFen.Conversation.ConversationService;
import SelvoFen.Conversation.Dialog;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.Infra.Executable;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.logging.Logger2;
import javax.annotation.Nullable;
import SelvoFen.request.ResolveRequest;

import java.util.ArrayList;

/**
 *  Resolves the open conversation, if there is one.
 *
 *  On a consumer resolve the conversation is closed locally and every dialog of it that is still open
 *  is updated. Otherwise a resolve request is sent.
 */

public class ResolveConversationCommand implements Executable {

    public static final String TAG = "ResolveConversationCommand";
    public final ConversationService service;
    public String conversationId;
    public String dialogId;
    public ResultCallback2<String, Throwable> callback;
    /**
     * The default is false, so unless setConsumerResolve(true) is called, execute sends a remote
     * ResolveRequest.
     */
    public boolean consumerResolve = false;

    public ResolveConversationCommand(ConversationService service, String conversationId, @Nullable String dialogId) {
        this.service = service;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
    }

    /**
     * Blocks on executeSync to read the conversation's dialogs, appends them to the caller's list
     * and sets that list on the conversation.
     */
    public static void loadDialogs(Conversation conversation, ArrayList<Dialog> dialogs) {
        dialogs.addAll(SdkManager.getInstance().getDelegate().dialogs.getDialogsByConversationId(conversation.conversationId).executeSync());
        conversation.setDialogs(dialogs);
    }

    public void setCallback(ResultCallback2<String, Throwable> callback) {
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (!service.hasOpenConversation(conversationId)) {
            Logger2.INSTANCE.warn(TAG, "No open conversation found. aborting resolve conversation command");
            return;
        }
        ConversationDialog info = service.getConversationDialog(conversationId);
        if (consumerResolve) {

            Conversation conversation = new Conversation(conversationId, info);
            conversation.closeReason = CloseReason.CONSUMER;
            conversation.endTimestamp = System.currentTimeMillis();

            // This list is shared by the pre-query and post-query lambdas; onConversationClosed
            // sees exactly what loadDialogs added.
            ArrayList<Dialog> dialogs = new ArrayList<>();

            service.closeConversation(conversation, false).setPreQuery(() ->
                            loadDialogs(conversation, dialogs))
                    .setPostQuery(dialogResult -> onConversationClosed(dialogs, conversation, dialogResult))
                    .execute();
        } else {
            // dialogId may be null here, since the constructor accepts it as @Nullable.
            ResolveRequest command = new ResolveRequest(dialogId, info.getId());
            command.setCallback(callback);
            Dispatcher.getInstance().send(command);
        }
    }

    public final void onConversationClosed(ArrayList<Dialog> dialogs, Conversation closedConversation, ConversationDialog conversationDialog) {
        // for every unclosed dialog in the closed conversation we should update it in DB
        if (conversationDialog != null) {
            for (Dialog dialog : dialogs) {
                if (dialog.isOpen()) {

                    // Each open dialog is updated synchronously, one at a time; closed dialogs are
                    // skipped.
                    Dialog d = SdkManager.getInstance().getDelegate().dialogs.updateClosedDialog(closedConversation, dialog, false).executeSync();
                    Logger2.INSTANCE.debug(TAG, "Updating closed dialog. " + d.getDialogId());
                }
            }

        }
        if (null != callback) {
            // Success carries an empty string. On the remote path, reporting is left to the
            // ResolveRequest that holds the callback.
            callback.onSuccess("");
        }
    }

    public void setConsumerResolve(boolean consumerResolve) {
        this.consumerResolve = consumerResolve;
    }
}

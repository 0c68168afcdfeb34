/*
 * Queries message history for one dialog from a given sequence and reports the result when a
 * completion broadcast for that dialog arrives. start calls the base start, then registers a local
 * broadcast receiver keyed on the completed-event key plus the dialog id. execute asks the
 * messages controller to run the query. On the event, the receiver is unregistered and the success
 * or error callback is queued on DatabaseExecutor.
 */
package SelvoFen.command;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.RequestType;
import SelvoFen.Database.DatabaseExecutor;
import SelvoFen.logging.Logger2;
import SelvoFen.broadcast.CommandResult;
import SelvoFen.broadcast.SubscriptionManager2;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;

/**
 * Command class responsible to query for message history from the given sequence id.
 */

public class QueryMessagesCommand extends BaseCommand {

    public static final String TAG = "QueryMessagesUMSCommand";
    public LocalBroadcastReceiver receiver;
    public int sequence;

    public QueryMessagesCommand(ConversationManager conversationManager, String store, String conversationId, String dialogId, int sequence, boolean simpleResolved) {
        super(conversationManager, store, conversationId, dialogId, simpleResolved);
        this.sequence = sequence;
    }

    @Override
    public void start(CommandResult callback) {
        super.start(callback);
        // The receiver is built only once; a later start reuses it and simply registers it again.
        if (receiver == null) {
            receiver = new LocalBroadcastReceiver.Builder().
                    addAction(SubscriptionManager2.Companion.getCompletedEventKey() + dialogId).
                    build((context, intent) -> onMessageEvent(context, intent));
        }
        // Registration happens on every start, and onMessageEvent unregisters it, so each start
        // handles a single completion event.
        receiver.register();
    }

    public final void finishSuccess() {
        callback.finishConsumerMessageCommands();
    }

    @Override
    public void execute() {
        Logger2.INSTANCE.debug(TAG, "Sending query messages from sequence " + sequence);
        conversationManager.getMessagesController().queryMessages(conversationManager, store, conversationId, dialogId, sequence, simpleResolved);
    }

    public final void handleErrorIntent(Intent intent) {
        // If the intent has no error message extra, getStringExtra returns null and the Exception
        // carries a null message.
        String errorMessage = intent.getStringExtra(SubscriptionManager2.getErrorMessageKey());
        Exception exception = new Exception(errorMessage);
        callback.commandResultError(RequestType.QUERY_MESSAGES, exception);
    }

    public final void onMessageEvent(Context context, Intent intent) {
        receiver.unregister();
        Logger2.INSTANCE.debug(TAG, "Got Message Event notification for dialog id: " + dialogId + " conversation ID: " + conversationId + ". Sending callback finished successfully");

        Runnable task;
        // The success extra defaults to false, so an intent without it takes the error path.
        if (intent.getBooleanExtra(SubscriptionManager2.Companion.getSuccessKey(), false)) {
            task = this::finishSuccess;
        } else {
            task = () -> handleErrorIntent(intent);
        }

        // Both outcomes run on DatabaseExecutor, not inside the broadcast callback itself.
        DatabaseExecutor.execute(task);
    }
}

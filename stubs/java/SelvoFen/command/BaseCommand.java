// Stand-in for the vendor messaging SDK's internals: the base of the commands that query a brand's
// dialog (the history's command.QueryMessagesCommand, the INCA query): the core, the brand (its
// store), the conversation and dialog that they query, and the result that start hands in, which the
// command tells once it has its answer (CommandResult).
package SelvoFen.command;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.broadcast.CommandResult;

public abstract class BaseCommand {

    public final ConversationManager conversationManager;
    public final String store;
    public final String conversationId;
    public final String dialogId;
    public final boolean simpleResolved;
    public CommandResult callback;

    public BaseCommand(ConversationManager conversationManager, String store, String conversationId, String dialogId, boolean simpleResolved) {
        this.conversationManager = conversationManager;
        this.store = store;
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.simpleResolved = simpleResolved;
    }

    /** Keeps the result that hears the command's answer; execute sends it. */
    public void start(CommandResult callback) {
        this.callback = callback;
    }

    public abstract void execute();
}

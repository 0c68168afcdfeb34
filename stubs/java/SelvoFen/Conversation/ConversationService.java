// Stand-in for the vendor messaging SDK's internals: the conversations' store as the SDK's commands
// and tasks see it (the core's ConversationStore implements it): whether a target has an open
// conversation, that conversation, and closing one.
package SelvoFen.Conversation;

import SelvoFen.Database.DatabaseCommand;

public interface ConversationService {

    boolean hasOpenConversation(String targetId);

    ConversationDialog getConversationDialog(String targetId);

    /** Closes the conversation (its reason and end) when executed; the closed conversation is the answer. */
    DatabaseCommand<ConversationDialog> closeConversation(Conversation conversation, boolean notify);
}

package SelvoFen.callbacks;

import SelvoFen.Conversation.ConversationList;
import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.media.ClosedDialogEvent;

/**
 * Stand-in for the vendor messaging SDK's callback listener (SelvoFen.callbacks.ZelleListener): what
 * the SDK reports to the chat page.
 */
public interface ZelleListener {
    void onStageChanged(ConnectionStage next, String detail);

    void onConnectionChanged(boolean isActive);

    void onItemsLoaded(ConversationList accounts);

    void onDialogDismissed(ClosedDialogEvent event);

    void onDialogClosed(ClosedDialogEvent event);

    void onStop();
}

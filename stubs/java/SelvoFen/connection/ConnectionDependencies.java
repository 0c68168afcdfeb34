// Stand-in for the vendor messaging SDK's internals: the stores that the connection state machine
// reads (AmsConnection.createSocketDependencies).
package SelvoFen.connection;

import SelvoFen.Conversation.ConversationStore;
import SelvoFen.Conversation.DialogStore;
import SelvoFen.Conversation.MessageStore;
import SelvoFen.Conversation.UserProfileStore;
import SelvoFen.Messaging.MessagingCore;
import SelvoFen.registry.ServiceRegistry;
import SelvoFen.registry.ClockSyncStore;

public interface ConnectionDependencies {

    MessagingCore getMessagingCore();

    ConversationStore getConversationStore();

    MessageStore getMessageStore();

    DialogStore getDialogStore();

    ServiceRegistry getServiceRegistry();

    UserProfileStore getUserProfileStore();

    ClockSyncStore getClockSyncStore();
}

// Stand-in for the vendor messaging SDK's internals: the SDK's core as the connection state
// machine's dependencies hand it on (ConversationManager is it).
package SelvoFen.Messaging;

public interface MessagingCore {
}

// Stand-in for the vendor messaging SDK's internals: a dialog's extra values from the messaging
// service, kept by name (Conversation.Dialog.getExtraInfo), and the consumer's messages that wait for
// the dialog's ids from the service before they are published.
package SelvoFen.Conversation;

import java.util.HashMap;

public class ExtraInfo extends HashMap<String, String> {
    public final java.util.List<SelvoFen.request.Message2> messages = new java.util.ArrayList<>();

    public java.util.List<SelvoFen.request.Message2> getMessages() {
        return messages;
    }
}

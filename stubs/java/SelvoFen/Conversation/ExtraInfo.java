// Stand-in for the vendor messaging SDK's internals: a dialog's extra values from the messaging
// service, kept by name (Conversation.Dialog.getExtraInfo).
package SelvoFen.Conversation;

import java.util.HashMap;

public class ExtraInfo extends HashMap<String, String> {
}

// Stand-in for the vendor messaging SDK's internals: what the screen reader says of a new message of
// the chat list: the given description of its kind, or else its text.
package SelvoFen.ui;

import SelvoFen.Conversation.ChatMessage;

import android.content.Context;
import android.text.TextUtils;

public class MessageDescriptions {
    public static String describe(ChatMessage message, String description, Context context) {
        if (!TextUtils.isEmpty(description)) {
            return description;
        }
        return message.getText() == null ? "" : message.getText();
    }
}

// Stand-in for the vendor messaging SDK's internals: the event inside a conversation's messaging
// event (ms.MessagingEventNotification): its type (a message's text, a typing state, the status that
// the other side gave messages), the message's text and the typing state; an unknown type is null.
package SelvoFen.model;

import SelvoFen.chat.ChatState;
import SelvoFen.protocol.PublishEvent.EventType;

import org.json.JSONObject;

public class MessagingEvent {
    public final EventType type;
    public final String message;
    public final ChatState chatState;

    public MessagingEvent(JSONObject json) {
        type = parse(EventType.class, json.optString("type"));
        message = json.optString("message", null);
        chatState = parse(ChatState.class, json.optString("chatState"));
    }

    private static <E extends Enum<E>> E parse(Class<E> type, String name) {
        for (E value : type.getEnumConstants()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return type + ": " + (message != null ? message : chatState);
    }
}

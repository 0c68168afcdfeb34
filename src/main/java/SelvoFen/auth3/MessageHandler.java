package SelvoFen.auth3;

import android.os.Message;

/**
 * Receives the messages a DispatchQueue delivers on its thread; a timeout queue's messages are due
 * when their timer fires.
 */
public interface MessageHandler {
    void onMessageTimeout(Message message);

    /** Called by the queue's handler for each delivered message. */
    default void handleMessage(Message message) {
        onMessageTimeout(message);
    }

    /** The listener a queue starts with: it drops every message. */
    final class DefaultHandler implements MessageHandler {
        @Override
        public void onMessageTimeout(Message message) {
        }
    }
}

/*
 * Tracks outstanding requests by request id and reports those that get no answer in time. Each add
 * method wraps the brand, conversation, type and optional payload in a MessageData. It attaches
 * that to an android.os.Message whose what field is the request id, and posts it to a
 * DispatchQueue with a delay chosen by the type. A request removed by id before its delay ends is
 * never reported. Otherwise onMessageTimeout receives the message and tells the
 * MessageStatusCallback.
 */
package SelvoFen.Pd;

import SelvoFen.Qd.MessageStatusCallback;
import SelvoFen.auth3.DispatchQueue;
import SelvoFen.auth3.MessageHandler;
import SelvoFen.logging.Logger;

import android.os.Message;

public class MessageTimeoutQueue implements MessageHandler {

    public static final String TAG = "MessageTimeoutQueue";
    /**
     * Base delay for PUBLISH entries, 40 seconds, to which the caller's timeoutDiff is added.
     */
    public static final int PUBLISH_TIMEOUT_MS = 40000;
    /**
     * Base delay for KEEP_ALIVE entries, 15 seconds, also extended by timeoutDiff.
     */
    public static final int KEEP_ALIVE_TIMEOUT_MS = 15000;
    public DispatchQueue timeoutQueue;
    public final MessageStatusCallback callback;

    public MessageTimeoutQueue(MessageStatusCallback callback) {
        this.callback = callback;
        this.timeoutQueue = new DispatchQueue(TAG, 10);
        // Registers this object as the queue's listener, after the queue has been created on the
        // line above.
        timeoutQueue.setListenerAsync(this);
    }

    @Override
    public void onMessageTimeout(Message msg) {
        int requestId = msg.what;
        // msg.obj is cast to MessageData, so only messages built by addMessageInternal may reach
        // this handler.
        MessageData messageData = (MessageData) msg.obj;
        Logger.INSTANCE.d(TAG, "Timeout expired on messages. Set state to Error. requestId: "
                + requestId + " brandId: " + messageData.brandId + " conversationId: " + messageData.dialogId);

        // Only PUBLISH timeouts hand the payload back; for entries added through addMessage that
        // payload is null.
        if (messageData.type == MessageType.PUBLISH) {
            callback.onPublishTimeout(messageData.brandId, messageData.payload, messageData.dialogId);
        }

        // Runs for both types, after the publish-specific call.
        callback.onTimeout(messageData.brandId);
    }

    /**
     * timeoutDiff shifts the type's base delay; a negative value shortens it.
     */
    public void addMessage(MessageType messageType, int requestId, String brandId, String conversationId,
            int timeoutDiff) {
        addMessageInternal(messageType, requestId, brandId, conversationId, null, timeoutDiff);
    }

    /**
     * Always uses the base delay, because timeoutDiff is fixed at 0.
     */
    public void addMessageWithPayload(MessageType messageType, int requestId, String brandId, String conversationId,
            String payload) {
        addMessageInternal(messageType, requestId, brandId, conversationId, payload, 0);
    }

    public void addMessageInternal(MessageType messageType, int requestId, String brandId, String conversationId,
            String payload, int timeoutDiff) {
        Logger.INSTANCE.d(TAG, "Adding message. requestId: " + requestId + " brandId: " + brandId + " dialogId: " + conversationId);

        Message timeoutMsg = Message.obtain();
        timeoutMsg.what = requestId;
        MessageData messageData = new MessageData(brandId, conversationId, messageType, payload);
        timeoutMsg.obj = messageData;

        // Example: PUBLISH with timeoutDiff 5000 is posted with 45000 ms and KEEP_ALIVE with the
        // same diff with 20000 ms. PUBLISH skips the removal step that KEEP_ALIVE runs first.
        if (messageType == MessageType.PUBLISH) {
            timeoutQueue.sendDelayed(timeoutMsg, PUBLISH_TIMEOUT_MS + timeoutDiff);
        } else if (messageType == MessageType.KEEP_ALIVE) {
            // replace any pending message with the same request id
            removeMessage(requestId);
            timeoutQueue.sendDelayed(timeoutMsg, KEEP_ALIVE_TIMEOUT_MS + timeoutDiff);
        }
    }

    public void removeMessage(int requestId) {
        Logger.INSTANCE.d(TAG, "Remove message from queue. requestId: " + requestId);
        // Cancels by the message's what value, which addMessageInternal sets to the request id.
        timeoutQueue.cancelMessages(requestId);
    }

    public void removeAllMessages() {
        Logger.INSTANCE.d(TAG, "Remove all messages from queue.");
        timeoutQueue.removeAllCallbacks();
    }

    public enum MessageType {
        KEEP_ALIVE, PUBLISH
    }

    public static class MessageData {

        public String brandId;
        public String dialogId;
        public MessageType type;
        public String payload;

        public MessageData(String brandId, String dialogId, MessageType type, String payload) {
            this.brandId = brandId;
            this.dialogId = dialogId;
            this.type = type;
            this.payload = payload;
        }
    }
}

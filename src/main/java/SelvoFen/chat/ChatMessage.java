/*
 * Holds one chat message with its text, dialog and event ids, originator, timestamp, content type
 * and sequence values, and exposes them through plain getters and setters. The constructor decodes
 * the incoming text with MessageCodec for the given ApiVersion, so callers pass it the raw wire
 * form. setMessage later stores its argument unchanged, with no decoding.
 */
package SelvoFen.chat;

import SelvoFen.auth3.ApiVersion;
import SelvoFen.codec.MessageCodec;

public class ChatMessage {
    public String dialogId;
    public String message;
    public String eventId;
    /**
     * Defaults to text/plain, and the constructor never changes it.
     */
    public String contentType = "text/plain";
    public long timestamp;
    /**
     * The constructor does not set localId or metadata, so they stay 0 and null until their
     * setters run.
     */
    public long localId;
    public String metadata;
    public String originatorId;
    /**
     * Stays -1 until setServerSequence assigns a sequence.
     */
    public int serverSequence = -1;
    public static final String EXTRA_MESSAGE_TEXT = "EXTRA_MESSAGE_TEXT";

    /** Where a message stands: waiting, queued to be sent, received by the other side, failed, sent or read. */
    public enum MessageDirection {
        PENDING, QUEUED, RECEIVED, ERROR, SENT, READ
    }

    public ChatMessage(String originatorId, String message, long timestamp, String dialogId, String eventId, ApiVersion apiVersion) {
        this.originatorId = originatorId;
        // Only the message text passes through the codec; the ids and the timestamp are stored as
        // given.
        this.message = MessageCodec.decode(apiVersion, message);
        this.timestamp = timestamp;
        this.dialogId = dialogId;
        this.eventId = eventId;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getDialogId() {
        return this.dialogId;
    }

    public String getEventId() {
        return this.eventId;
    }

    public long getLocalId() {
        return this.localId;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMetadata() {
        return this.metadata;
    }

    public String getOriginatorId() {
        return this.originatorId;
    }

    public int getServerSequence() {
        return this.serverSequence;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setServerSequence(int serverSequence) {
        this.serverSequence = serverSequence;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String toString() {
        // Prints one field per line and leaves out contentType, localId and metadata.
        return String.format("Message %s\nDialog id %s\nTimeStamp %s\nEventId %s\nServerSequence %s\nOriginatorId %s", new Object[]{this.message, this.dialogId, Long.valueOf(this.timestamp), this.eventId, Integer.valueOf(this.serverSequence), this.originatorId});
    }
}

/*
 * Represents a push notification payload with brand, sender, text, campaign attachment,
 * conversation, display and timing fields, and is Parcelable so it can be passed between Android
 * components. The short constructor stamps the current time into both timestamp and timestampText.
 * The Parcel constructor and writeToParcel must read and write the same fields in the same order.
 * isExpired measures the message's age with ClockOffset.now() and compares it against timeToLive.
 */
package SelvoFen.chat;

import SelvoFen.auth3.ClockOffset;
import SelvoFen.Infra.CampaignInfo;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMessage implements Parcelable {
    public String brandId;
    public String from;
    public String message;
    public CampaignInfo attachment;
    public String collapseKey;
    public String conversationId;
    public String backendService;
    public String title;
    public String subtitle;
    public String originator;
    public String timestampText;
    public Long timestamp;
    /**
     * priority and timeToLive both default to -1; for timeToLive, that value turns off expiry in
     * isExpired.
     */
    public int priority = -1;
    public String sessionId;
    public Long timeToLive = -1L;


    public PushMessage(String brandId, String from, String message) {
        this.brandId = brandId;
        this.from = from;
        this.message = message;
        this.timestamp = System.currentTimeMillis();
        // timestampText is the decimal form of the same milliseconds, so 1234 becomes "1234".
        this.timestampText = String.valueOf(this.timestamp);

    }

    /**
     * Reads the nine parcelled fields in the exact order writeToParcel writes them. title,
     * subtitle, collapseKey, conversationId, backendService and priority are not in the parcel, so
     * they come back at their defaults (null or -1).
     */
    public PushMessage(Parcel source) {
        this.brandId = source.readString();
        this.from = source.readString();
        this.message = source.readString();
        this.originator = source.readString();
        this.timestampText = source.readString();
        this.timestamp = source.readLong();
        this.timeToLive = source.readLong();
        // Reads the attachment with CampaignInfo's class loader so the nested Parcelable can be
        // recreated.
        this.attachment = source.readParcelable(CampaignInfo.class.getClassLoader());
        this.sessionId = source.readString();
    }

    public void setTimestampText(String timestampText) {
        this.timestampText = timestampText;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getBackendService() {
        return backendService;
    }

    public String getBrandId() {
        return brandId;
    }

    public CampaignInfo getAttachment() {
        return attachment;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getPriority() {
        return priority;
    }

    public String getFrom() {
        return from;
    }

    public Long getTimeToLive() {
        return timeToLive;
    }

    public String getMessage() {
        return message;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTimestampText() {
        return timestampText;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getOriginator() {
        return originator;
    }

    public String getSubtitle() {
        return subtitle;
    }

    // A time to live of -1 means the message never expires.
    public boolean isExpired() {
        // Otherwise the message is expired once ClockOffset.now() minus timestamp exceeds
        // timeToLive. With timestamp 1000 and timeToLive 500, it is not expired at now 1500 but is
        // expired at now 1501.
        return this.timeToLive == -1L ? false : ClockOffset.now() - this.timestamp > this.timeToLive;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBackendService(String backendService) {
        this.backendService = backendService;
    }

    public void setAttachment(CampaignInfo attachment) {
        this.attachment = attachment;
    }

    @Override
    public String toString() {
        // Covers only six fields and leaves out originator, the timestamps and the attachment.
        return "mBrandId: " + brandId + " from: " + from + " Message: " + message + " convId: " + conversationId + " mCollapseKey: " + collapseKey + " mBackendService: " + backendService;

    }

    public void setCollapseKey(String collapseKey) {
        this.collapseKey = collapseKey;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly, because Parcel values
        // carry no names.
        dest.writeString(this.brandId);
        dest.writeString(this.from);
        dest.writeString(this.message);
        dest.writeString(this.originator);
        dest.writeString(this.timestampText);
        dest.writeLong(this.timestamp);
        dest.writeLong(this.timeToLive);
        dest.writeParcelable(this.attachment, flags);
        dest.writeString(sessionId);
    }

    public void setTimeToLive(Long timeToLive) {
        this.timeToLive = timeToLive;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild PushMessage instances from a Parcel.
     */
    public static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel source) {
            return new PushMessage(source);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
}

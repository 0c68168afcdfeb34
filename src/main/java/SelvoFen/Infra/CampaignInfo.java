/*
 * Carries the identifiers of a campaign engagement (campaign, engagement, session, visitor,
 * context and an optional connector) plus an active flag, and lets them travel between Android
 * components as a Parcelable. The two checked constructors reject a null campaign or engagement id
 * with CampaignException, while the three-argument constructor sets only the two ids and the flag.
 * writeToParcel and the Parcel constructor must keep exactly the same field order, and CREATOR
 * hands each incoming parcel to that constructor.
 */
package SelvoFen.Infra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Campaign data
 */
@SuppressWarnings("unused")
public class CampaignInfo implements Parcelable {

    //
    //Data
    //
    public Long campaignId;
    public Long engagementId;
    public String sessionId;
    public String visitorId;
    public String contextId;
    /**
     * May stay null: the five-argument constructor passes null here, and writeString and
     * readString carry a null through the parcel unchanged.
     */
    @Nullable
    public String connectorId;
    /**
     * Only the three-argument constructor and the parcel reader set this, so the other two
     * constructors leave it false.
     */
    public boolean active;

    //
    //Getters and Setters
    //

    public Long getCampaignId() {
        return campaignId;
    }

    /***
     * returns connectorId (nullable)
     * @return the connector id
     */
    @Nullable
    public String getConnectorId() {
        return connectorId;
    }

    /**
     * Context id of the chat.
     * @return
     * returns the context id
     */
    public String getContextId() {
        return contextId;
    }

    public Long getEngagementId() {
        return engagementId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    /***
     * optional param to set the connector id
     * @param connectorId  connector id
     */
    public void setConnectorId(@Nullable String connectorId) {
        this.connectorId = connectorId;
    }

    /**
     * Set contextID
     * @param contextId
     */
    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public void setEngagementId(Long engagementId) {
        this.engagementId = engagementId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }


    @Override
    public String toString() {
        // Lists every id but leaves out the active flag.
        return "CampaignInfo{" +
                "mCampaignId=" + campaignId +
                ", mEngagementId=" + engagementId +
                ", mSessionId=" + sessionId +
                ", mVisitorId=" + visitorId +
                ", mContextId=" + contextId +
                ", mConnectorId=" + connectorId +
                '}';
    }

    /**
     * Campaign info ctor method
     *
     * @param campaignId   campaign id
     * @param engagementId engagement id
     * @param contextId    context id
     * @param sessionId    session id
     * @param visitorId    visitor id
     */
    public CampaignInfo(@NonNull Long campaignId,
                 @NonNull Long engagementId,
                 @NonNull String contextId,
                 String sessionId,
                 String visitorId) throws CampaignException {
        // Delegates with a null connector id, so the null check on the campaign and engagement ids
        // still runs.
        this(campaignId, engagementId, contextId, null, sessionId, visitorId);
    }


    /**
     * Campaign info ctor method
     *
     * @param campaignId   campaign id
     * @param engagementId engagement id
     * @param contextId    context id
     * @param connectorId  connector id
     * @param sessionId    session id
     * @param visitorId    visitor id
     */
    public CampaignInfo(@NonNull Long campaignId,
                 @NonNull Long engagementId,
                 @NonNull String contextId,
                 @Nullable String connectorId,
                 String sessionId,
                 String visitorId) throws CampaignException {

        // Only the two Long ids are checked at runtime; contextId, sessionId and visitorId are
        // stored as given, even when null.
        if (campaignId == null || engagementId == null) {
            throw new CampaignException("campaignId and engagement cannot be null");
        }
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.contextId = contextId;
        this.connectorId = connectorId;
        this.sessionId = sessionId;
        this.visitorId = visitorId;
    }

    /**
     * Campaign info ctor method
     *
     * @param engagementId engagement id
     */
    public CampaignInfo(Long campaignId, Long engagementId, boolean active) {
        // Performs no null check and leaves the session, visitor, context and connector ids null;
        // the presence bytes in writeToParcel cope with null ids.
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        // Each nullable Long is written as a presence byte, 0 for null or 1 followed by the long,
        // because writeLong cannot take null. Example: campaignId null and engagementId 7 write 0,
        // then 1 and 7.
        if (this.campaignId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.campaignId);
        }

        if (this.engagementId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.engagementId);
        }

        // Strings go in the fixed order session, visitor, context, connector; the Parcel
        // constructor reads them in this same order, so changing one side breaks the other.
        dest.writeString(this.sessionId);
        dest.writeString(this.visitorId);
        dest.writeString(this.contextId);
        dest.writeString(this.connectorId);
        // The boolean is encoded as an int, 1 for true and 0 for false.
        dest.writeInt(this.active ? 1 : 0);

    }

    public boolean isActive() {
        return active;
    }

    public CampaignInfo(Parcel in) {

        // Reads the presence byte first; a 0 means no long follows, so the next read already
        // belongs to the next field.
        if (in.readByte() == 0) {
            this.campaignId = null;
        } else {
            this.campaignId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.engagementId = null;
        } else {
            this.engagementId = in.readLong();
        }

        this.sessionId = in.readString();
        this.visitorId = in.readString();
        this.contextId = in.readString();
        this.connectorId = in.readString();
        // Any int other than 1 decodes as false.
        this.active = in.readInt() == 1;
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<CampaignInfo> CREATOR = new Creator<CampaignInfo>() {
        @Override
        public CampaignInfo createFromParcel(Parcel source) {
            return new CampaignInfo(source);
        }

        @Override
        public CampaignInfo[] newArray(int size) {
            return new CampaignInfo[size];
        }
    };
}

/*
 * Holds a feedback request as an immutable value: the list of propositions, location and
 * relationship keys, the DeviceData and a session id. The constructor rejects any null, and the
 * getters carry the Gson key names. equals, hashCode and toString combine all five fields,
 * delegating to List and DeviceData for the nested parts.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_PncFeedbackRequest extends PncFeedbackRequest {

    private final List<FeedbackProposition> feedbackPropositionList;
    private final String locationKey;
    private final String relationshipKey;
    private final DeviceData deviceData;
    private final String sessionId;

    /**
     * Null checks run field by field before each assignment, so the first null argument stops
     * construction with a NullPointerException naming it; an empty list passes.
     */
    public $AutoValue_PncFeedbackRequest(
            List<FeedbackProposition> feedbackPropositionList,
            String locationKey,
            String relationshipKey,
            DeviceData deviceData,
            String sessionId) {
        if (feedbackPropositionList == null) {
            throw new NullPointerException("Null feedbackPropositionList");
        }
        // The list is stored as given, not copied, so later changes made through the caller's
        // reference show up in getFeedbackPropositionList, equals and hashCode.
        this.feedbackPropositionList = feedbackPropositionList;
        if (locationKey == null) {
            throw new NullPointerException("Null locationKey");
        }
        this.locationKey = locationKey;
        if (relationshipKey == null) {
            throw new NullPointerException("Null relationshipKey");
        }
        this.relationshipKey = relationshipKey;
        if (deviceData == null) {
            throw new NullPointerException("Null deviceData");
        }
        this.deviceData = deviceData;
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
    }

    /**
     * Serialized under mblFeedbackList, while locationKey below keeps its own name; DeviceData's
     * location key uses mblLocationKey instead.
     */
    @SerializedName("mblFeedbackList")
    @NonNull
    @Override
    public List<FeedbackProposition> getFeedbackPropositionList() {
        return feedbackPropositionList;
    }

    @SerializedName("locationKey")
    @NonNull
    @Override
    public String getLocationKey() {
        return locationKey;
    }

    @SerializedName("relationshipKey")
    @NonNull
    @Override
    public String getRelationshipKey() {
        return relationshipKey;
    }

    @SerializedName("deviceData")
    @NonNull
    @Override
    public DeviceData getDeviceData() {
        return deviceData;
    }

    @SerializedName("sessionId")
    @NonNull
    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String toString() {
        return "PncFeedbackRequest{"
                + "feedbackPropositionList=" + feedbackPropositionList + ", "
                + "locationKey=" + locationKey + ", "
                + "relationshipKey=" + relationshipKey + ", "
                + "deviceData=" + deviceData + ", "
                + "sessionId=" + sessionId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PncFeedbackRequest) {
            PncFeedbackRequest that = (PncFeedbackRequest) o;
            // List.equals compares element by element in order, so the same propositions in a
            // different order make two requests unequal.
            return this.feedbackPropositionList.equals(that.getFeedbackPropositionList())
                    && this.locationKey.equals(that.getLocationKey())
                    && this.relationshipKey.equals(that.getRelationshipKey())
                    && this.deviceData.equals(that.getDeviceData())
                    && this.sessionId.equals(that.getSessionId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // List.hashCode depends on element order and on each FeedbackProposition's hashCode, so
        // the request hash follows the same order rule as equals.
        h$ ^= feedbackPropositionList.hashCode();
        h$ *= 1000003;
        h$ ^= locationKey.hashCode();
        h$ *= 1000003;
        h$ ^= relationshipKey.hashCode();
        h$ *= 1000003;
        h$ ^= deviceData.hashCode();
        h$ *= 1000003;
        h$ ^= sessionId.hashCode();
        return h$;
    }

}

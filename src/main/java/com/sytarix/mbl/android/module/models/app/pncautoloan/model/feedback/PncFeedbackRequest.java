package com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Autoloan feedback Model
 */
@AutoValue
public abstract class PncFeedbackRequest {

    /**
     * Get Feedback Proposition list
     *
     * @return List<FeedbackProposition>
     */
    @SerializedName("mblFeedbackList")
    @Nonnull
    public abstract List<FeedbackProposition> getFeedbackPropositionList();

    /**
     * Get Location Key
     *
     * @return String
     */
    @SerializedName("locationKey")
    @Nonnull
    public abstract String getLocationKey();

    /**
     * Get Relationship Key
     *
     * @return String
     */
    @SerializedName("relationshipKey")
    @Nonnull
    public abstract String getRelationshipKey();

    /**
     * Get Device Data
     *
     * @return DeviceData
     */
    @SerializedName("deviceData")
    @Nonnull
    public abstract DeviceData getDeviceData();

    /**
     * Get Session Id
     *
     * @return String
     */
    @SerializedName("sessionId")
    @Nonnull
    public abstract String getSessionId();


    /**
     * Create Pnc Feedback Request object.
     *
     * @param feedbackPropositionList feedback propositions to be sent.
     * @param locationKey location key of the request.
     * @param relationshipKey relationship key of the request.
     * @param deviceData device data of the request.
     * @param sessionId session id of the request.
     * @return PncFeedbackRequest object.
     */
    public static PncFeedbackRequest create(List<FeedbackProposition> feedbackPropositionList, String locationKey, String relationshipKey, DeviceData deviceData, String sessionId) {
        // The arguments follow the order the getters are declared in: the list, locationKey,
        // relationshipKey, deviceData, then sessionId. Three of these are Strings, so a swapped
        // argument would still compile.
        return new AutoValue_PncFeedbackRequest(feedbackPropositionList, locationKey, relationshipKey, deviceData, sessionId);
    }

    /**
     * Create a type adapter for parsing json
     *
     * @return Type adapter.
     */
    public static TypeAdapter<PncFeedbackRequest> typeAdapter(Gson gson) {
        // The list is written under "mblFeedbackList", not under the getter name. This top-level
        // "locationKey" is a separate key from the "mblLocationKey" nested inside deviceData.
        return new AutoValue_PncFeedbackRequest.GsonTypeAdapter(gson);
    }

}

/*
 * Abstract base for a feedback request body. It holds a list of FeedbackProposition entries, a
 * location key, a relationship key, a nested DeviceData and a session id. The constructor rejects
 * null for all five, but an empty list passes. The list is written as mblFeedbackList, and the
 * location key appears twice in the JSON: here as locationKey and inside deviceData as
 * mblLocationKey. equals and hashCode reach into the list elements and into DeviceData, so those
 * types' equality decides whether two requests match.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.feedback;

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
   * Checks run in parameter order, so a null list is reported before any other null field.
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
   * The JSON key mblFeedbackList differs from the property name.
   */
  @SerializedName("mblFeedbackList")
  @NonNull
  @Override
  public List<FeedbackProposition> getFeedbackPropositionList() {
    return feedbackPropositionList;
  }

  /**
   * Unlike DeviceData, this key is written as plain locationKey.
   */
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
      // The list comparison uses List.equals, so the same entries in a different order make the
      // two requests unequal.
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
    // Multiply-then-XOR over all five fields. The list's hash is built from every element's hash,
    // so a long list costs a full pass each time.
    int h$ = 1;
    h$ *= 1000003;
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

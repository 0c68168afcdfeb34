/*
 * Abstract base for one feedback entry: a proposition id and name, an int rank, a dfp position and
 * an action. The constructor rejects null for the four strings. The rank is primitive and has no
 * range check, so zero or a negative value is accepted. equals and hashCode cover all five fields,
 * so entries with the same values match. Getters carry SerializedName keys that equal the property
 * names.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.feedback;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FeedbackProposition extends FeedbackProposition {

  private final String propositionId;

  private final String propositionName;

  private final int rank;

  private final String dfpPosition;

  private final String action;

  /**
   * Strings are checked in parameter order, and rank is stored as given, even as 0 or -1.
   */
  public $AutoValue_FeedbackProposition(
      String propositionId,
      String propositionName,
      int rank,
      String dfpPosition,
      String action) {
    if (propositionId == null) {
      throw new NullPointerException("Null propositionId");
    }
    this.propositionId = propositionId;
    if (propositionName == null) {
      throw new NullPointerException("Null propositionName");
    }
    this.propositionName = propositionName;
    this.rank = rank;
    if (dfpPosition == null) {
      throw new NullPointerException("Null dfpPosition");
    }
    this.dfpPosition = dfpPosition;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  @SerializedName("propositionId")
  @NonNull
  @Override
  public String getPropositionId() {
    return propositionId;
  }

  @SerializedName("propositionName")
  @NonNull
  @Override
  public String getPropositionName() {
    return propositionName;
  }

  @SerializedName("rank")
  @NonNull
  @Override
  public int getRank() {
    return rank;
  }

  @SerializedName("dfpPosition")
  @NonNull
  @Override
  public String getDfpPosition() {
    return dfpPosition;
  }

  @SerializedName("action")
  @NonNull
  @Override
  public String getAction() {
    return action;
  }

  @Override
  public String toString() {
    return "FeedbackProposition{"
        + "propositionId=" + propositionId + ", "
        + "propositionName=" + propositionName + ", "
        + "rank=" + rank + ", "
        + "dfpPosition=" + dfpPosition + ", "
        + "action=" + action
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Strings compare with equals and rank with ==. Any FeedbackProposition returning the same
    // values through its getters counts as equal.
    if (o instanceof FeedbackProposition) {
      FeedbackProposition that = (FeedbackProposition) o;
      return this.propositionId.equals(that.getPropositionId())
          && this.propositionName.equals(that.getPropositionName())
          && this.rank == that.getRank()
          && this.dfpPosition.equals(that.getDfpPosition())
          && this.action.equals(that.getAction());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other values: multiply by 1000003, then XOR. rank is XORed in directly
    // instead of through a hash call. For example, rank 3 flips only the two lowest bits of the
    // product at that step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= propositionId.hashCode();
    h$ *= 1000003;
    h$ ^= propositionName.hashCode();
    h$ *= 1000003;
    h$ ^= rank;
    h$ *= 1000003;
    h$ ^= dfpPosition.hashCode();
    h$ *= 1000003;
    h$ ^= action.hashCode();
    return h$;
  }

}

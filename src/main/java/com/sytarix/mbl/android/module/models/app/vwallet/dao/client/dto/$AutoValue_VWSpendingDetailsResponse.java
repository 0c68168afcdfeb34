/*
 * Pairs a nullable map from string keys to spending details with a nullable group id, and gives
 * the pair accessors, equality, hashing and printing.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import java.util.Map;

/**
 * Model class for VW Spending Details Response
 */
abstract class $AutoValue_VWSpendingDetailsResponse extends VWSpendingDetailsResponse {

  private final Map<String, VWSpendingDetails> spendDetails;

  private final String groupId;

  /**
   * Nothing is validated here; null map or null group id is accepted and returned unchanged by the
   * accessors.
   */
  public $AutoValue_VWSpendingDetailsResponse(
      @Nullable Map<String, VWSpendingDetails> spendDetails,
      @Nullable String groupId) {
    this.spendDetails = spendDetails;
    this.groupId = groupId;
  }

  @Override
  @Nullable
  public Map<String, VWSpendingDetails> spendDetails() {
    return spendDetails;
  }

  @Override
  @Nullable
  public String groupId() {
    return groupId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWSpendingDetailsResponse) {
      VWSpendingDetailsResponse that = (VWSpendingDetailsResponse) o;
      // Map equality depends on equal keys mapping to equal spending details, so this relies on
      // the details type's own equals.
      return (this.spendDetails == null ?
                  that.spendDetails() == null : this.spendDetails.equals(that.spendDetails()))
          && (this.groupId == null ?
                  that.groupId() == null : this.groupId.equals(that.groupId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-by-1000003-then-XOR over map then group id; with both null, the result is
    // -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (spendDetails == null) ? 0 : this.spendDetails.hashCode();
    h *= 1000003;
    h ^= (groupId == null) ? 0 : this.groupId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VWSpendingDetailsResponse{"
        + "spendDetails=" + spendDetails + ", "
        + "groupId=" + groupId
        + "}";
  }

}

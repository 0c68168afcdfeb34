/*
 * Holds the two values of an AccountsAnalyticsResponse and refuses a null map when built. It gives
 * toString, equals and hashCode based on both fields, so two instances with equal maps and the
 * same flag are treated as the same value.
 */
package com.sytarix.mbl.android.module.models.app.model.adobe;

import java.util.Map;

abstract class $AutoValue_AccountsAnalyticsResponse extends AccountsAnalyticsResponse {

  private final Map<String, Object> analyticsData;
  private final boolean isError;

  public $AutoValue_AccountsAnalyticsResponse(
      Map<String, Object> analyticsData,
      boolean isError) {
    // Only the map is checked, since a primitive boolean can't be null; the JSON reader reaches
    // this throw whenever analyticsData is absent or null in the input.
    if (analyticsData == null) {
      throw new NullPointerException("Null analyticsData");
    }
    this.analyticsData = analyticsData;
    this.isError = isError;
  }

  @Override
  public Map<String, Object> analyticsData() {
    return analyticsData;
  }

  @Override
  public boolean isError() {
    return isError;
  }

  @Override
  public String toString() {
    return "AccountsAnalyticsResponse{"
        + "analyticsData=" + analyticsData + ", "
        + "isError=" + isError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AccountsAnalyticsResponse through its accessors, not only this class.
    if (o instanceof AccountsAnalyticsResponse) {
      AccountsAnalyticsResponse that = (AccountsAnalyticsResponse) o;
      return (this.analyticsData.equals(that.analyticsData()))
          && (this.isError == that.isError());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= analyticsData.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With an empty map
    // the hash is 1000003, then the next multiply wraps to -721379959 before this XOR.
    h$ ^= isError ? 1231 : 1237;
    return h$;
  }

}

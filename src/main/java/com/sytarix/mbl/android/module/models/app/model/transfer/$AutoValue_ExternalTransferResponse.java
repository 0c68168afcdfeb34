/*
 * Holds two lists of ExternalTransfer, recent and scheduled, either of which may be null. The
 * constructor does no null check and no copy, so the accessors return the very list objects that
 * were passed in. equals, hashCode and toString treat a null list as its own value, distinct from
 * an empty list.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_ExternalTransferResponse extends ExternalTransferResponse {

  private final List<ExternalTransfer> recentTransferList;

  private final List<ExternalTransfer> scheduledTransferList;

  public $AutoValue_ExternalTransferResponse(
      @Nullable List<ExternalTransfer> recentTransferList,
      @Nullable List<ExternalTransfer> scheduledTransferList) {
    this.recentTransferList = recentTransferList;
    this.scheduledTransferList = scheduledTransferList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExternalTransferResponse) {
      ExternalTransferResponse that = (ExternalTransferResponse) o;
      // A null list matches only null, never an empty list. Non-null lists are compared with
      // List.equals, element by element and in order.
      return (recentTransferList == null ?
          that.recentTransferList() == null : recentTransferList.equals(that.recentTransferList()))
          && (scheduledTransferList == null ?
          that.scheduledTransferList() == null : scheduledTransferList.equals(that.scheduledTransferList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Same multiply-then-XOR scheme as equals' field order; a null list adds 0.
    h$ ^= (recentTransferList == null) ? 0 : recentTransferList.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduledTransferList == null) ? 0 : scheduledTransferList.hashCode();
    return h$;
  }

  @Nullable
  @Override
  public List<ExternalTransfer> recentTransferList() {
    return recentTransferList;
  }

  @Nullable
  @Override
  public List<ExternalTransfer> scheduledTransferList() {
    return scheduledTransferList;
  }

  @Override
  public String toString() {
    return "ExternalTransferResponse{"
        + "recentTransferList=" + recentTransferList + ", "
        + "scheduledTransferList=" + scheduledTransferList
        + "}";
  }

}

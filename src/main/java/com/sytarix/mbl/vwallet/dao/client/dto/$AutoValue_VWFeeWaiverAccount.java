package com.sytarix.mbl.vwallet.dao.client.dto;

abstract class $AutoValue_VWFeeWaiverAccount extends VWFeeWaiverAccount {
  private final String wbbAccountId;

  $AutoValue_VWFeeWaiverAccount(
      String wbbAccountId) {
    if (wbbAccountId == null) {
      throw new NullPointerException("Null wbbAccountId");
    }
    this.wbbAccountId = wbbAccountId;
  }

  @Override
  public String wbbAccountId() {
    return wbbAccountId;
  }

  @Override
  public String toString() {
    return "VWFeeWaiverAccount{"
         + "wbbAccountId=" + wbbAccountId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWFeeWaiverAccount) {
      VWFeeWaiverAccount that = (VWFeeWaiverAccount) o;
      return this.wbbAccountId.equals(that.wbbAccountId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= wbbAccountId.hashCode();
    return h$;
  }
}

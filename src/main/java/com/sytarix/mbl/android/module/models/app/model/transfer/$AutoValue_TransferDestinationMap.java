/*
 * Pairs a destination account id and a recurring start-date range with an IRA eligibility flag, as
 * a value object whose equality and hash cover all three. Both reference fields may be null and
 * are stored unchecked, so callers of the accessors must handle null.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

abstract class $AutoValue_TransferDestinationMap extends TransferDestinationMap {

  private final String toAccountId;

  private final InternalTransferActivityResponse.TransferDateRange recurringStartDatesRange;

  private final boolean isEligibleIRAAccount;

  public $AutoValue_TransferDestinationMap(
      @Nullable String toAccountId,
      @Nullable InternalTransferActivityResponse.TransferDateRange recurringStartDatesRange,
      boolean isEligibleIRAAccount) {
    // There are no null checks, so an instance with both references null and the flag false is
    // valid. It equals any other TransferDestinationMap with the same nulls and flag.
    this.toAccountId = toAccountId;
    this.recurringStartDatesRange = recurringStartDatesRange;
    this.isEligibleIRAAccount = isEligibleIRAAccount;
  }

  @Nullable
  @Override
  public String toAccountId() {
    return toAccountId;
  }

  @Nullable
  @Override
  public InternalTransferActivityResponse.TransferDateRange recurringStartDatesRange() {
    return recurringStartDatesRange;
  }

  @Override
  public boolean isEligibleIRAAccount() {
    return isEligibleIRAAccount;
  }

  @Override
  public String toString() {
    return "TransferDestinationMap{"
        + "toAccountId=" + toAccountId + ", "
        + "recurringStartDatesRange=" + recurringStartDatesRange + ", "
        + "isEligibleIRAAccount=" + isEligibleIRAAccount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransferDestinationMap) {
      TransferDestinationMap that = (TransferDestinationMap) o;
      // A null matches only a null. The range is compared with its own equals, so that type's
      // equality rules decide whether two maps match.
      return ((this.toAccountId == null) ? (that.toAccountId() == null) : this.toAccountId.equals(that.toAccountId()))
          && ((this.recurringStartDatesRange == null) ? (that.recurringStartDatesRange() == null) : this.recurringStartDatesRange.equals(that.recurringStartDatesRange()))
          && (this.isEligibleIRAAccount == that.isEligibleIRAAccount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (toAccountId == null) ? 0 : this.toAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= (recurringStartDatesRange == null) ? 0 : this.recurringStartDatesRange.hashCode();
    h$ *= 1000003;
    // The flag adds 1231 for true and 1237 for false, the values Boolean.hashCode uses. Two maps
    // with null references, which add 0, still hash differently by flag.
    h$ ^= this.isEligibleIRAAccount ? 1231 : 1237;
    return h$;
  }

}

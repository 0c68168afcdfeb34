package com.sytarix.mbl.vwallet.dao.client.dto;

abstract class $AutoValue_VWToDoNotificationsResponse extends VWToDoNotificationsResponse {
  private final VWActivateCard activateCard;

  private final Integer count;

  private final VWFeeWaiver feeWaiver;

  private final VWTransaction unscheduledBills;

  $AutoValue_VWToDoNotificationsResponse(
      VWActivateCard activateCard,
      Integer count,
      VWFeeWaiver feeWaiver,
      VWTransaction unscheduledBills) {
    if (activateCard == null) {
      throw new NullPointerException("Null activateCard");
    }
    this.activateCard = activateCard;
    if (count == null) {
      throw new NullPointerException("Null count");
    }
    this.count = count;
    if (feeWaiver == null) {
      throw new NullPointerException("Null feeWaiver");
    }
    this.feeWaiver = feeWaiver;
    if (unscheduledBills == null) {
      throw new NullPointerException("Null unscheduledBills");
    }
    this.unscheduledBills = unscheduledBills;
  }

  @Override
  public VWActivateCard activateCard() {
    return activateCard;
  }

  @Override
  public Integer count() {
    return count;
  }

  @Override
  public VWFeeWaiver feeWaiver() {
    return feeWaiver;
  }

  @Override
  public VWTransaction unscheduledBills() {
    return unscheduledBills;
  }

  @Override
  public String toString() {
    return "VWToDoNotificationsResponse{"
         + "activateCard=" + activateCard + ", "
         + "count=" + count + ", "
         + "feeWaiver=" + feeWaiver + ", "
         + "unscheduledBills=" + unscheduledBills
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWToDoNotificationsResponse) {
      VWToDoNotificationsResponse that = (VWToDoNotificationsResponse) o;
      return this.activateCard.equals(that.activateCard())
          && this.count.equals(that.count())
          && this.feeWaiver.equals(that.feeWaiver())
          && this.unscheduledBills.equals(that.unscheduledBills());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= activateCard.hashCode();
    h$ *= 1000003;
    h$ ^= count.hashCode();
    h$ *= 1000003;
    h$ ^= feeWaiver.hashCode();
    h$ *= 1000003;
    h$ ^= unscheduledBills.hashCode();
    return h$;
  }
}

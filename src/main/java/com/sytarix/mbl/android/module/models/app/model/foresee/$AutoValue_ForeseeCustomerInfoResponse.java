/*
 * Abstract value implementation of the customer-info response, holding four final string fields
 * with value equality, hashing and a readable string form. The constructor rejects nulls, so
 * equals and hashCode can call methods on the fields without guards. A concrete subclass adds the
 * Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.foresee;

abstract class $AutoValue_ForeseeCustomerInfoResponse extends ForeseeCustomerInfoResponse {

  private final String customerType;

  private final String hasVirtualWallet;

  private final String hasWealthManagement;

  private final String cashFlowInsight;

  public $AutoValue_ForeseeCustomerInfoResponse(
      String customerType,
      String hasVirtualWallet,
      String hasWealthManagement,
      String cashFlowInsight) {
    // Checks run in declaration order, so the message names the first null argument: passing ("a",
    // null, null, "b") throws "Null hasVirtualWallet".
    if (customerType == null) {
      throw new NullPointerException("Null customerType");
    }
    this.customerType = customerType;
    if (hasVirtualWallet == null) {
      throw new NullPointerException("Null hasVirtualWallet");
    }
    this.hasVirtualWallet = hasVirtualWallet;
    if (hasWealthManagement == null) {
      throw new NullPointerException("Null hasWealthManagement");
    }
    this.hasWealthManagement = hasWealthManagement;
    if (cashFlowInsight == null) {
      throw new NullPointerException("Null cashFlowInsight");
    }
    this.cashFlowInsight = cashFlowInsight;
  }

  @Override
  public String cashFlowInsight() {
    return cashFlowInsight;
  }

  @Override
  public String customerType() {
    return customerType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any instance of the base type, not just this class; a null
    // argument fails instanceof and returns false.
    if (o instanceof ForeseeCustomerInfoResponse) {
      ForeseeCustomerInfoResponse that = (ForeseeCustomerInfoResponse) o;
      return this.customerType.equals(that.customerType())
          && this.hasVirtualWallet.equals(that.hasVirtualWallet())
          && this.hasWealthManagement.equals(that.hasWealthManagement())
          && this.cashFlowInsight.equals(that.cashFlowInsight());
    }
    return false;
  }

  @Override
  public String hasVirtualWallet() {
    return hasVirtualWallet;
  }

  @Override
  public String hasWealthManagement() {
    return hasWealthManagement;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and XORs in that field's
    // hash, letting int overflow wrap; after the first step h$ is 1000003 ^
    // customerType.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= customerType.hashCode();
    h$ *= 1000003;
    h$ ^= hasVirtualWallet.hashCode();
    h$ *= 1000003;
    h$ ^= hasWealthManagement.hashCode();
    h$ *= 1000003;
    h$ ^= cashFlowInsight.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ForeseeCustomerInfoResponse{"
        + "customerType=" + customerType + ", "
        + "hasVirtualWallet=" + hasVirtualWallet + ", "
        + "hasWealthManagement=" + hasWealthManagement + ", "
        + "cashFlowInsight=" + cashFlowInsight
        + "}";
  }
}

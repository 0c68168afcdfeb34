/*
 * Holds a single required payee value and rejects null when the object is built. The toString,
 * equals and hashCode methods are all derived from that one field.
 */
package com.sytarix.mbl.android.module.models.app.ux.pay;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;

abstract class $AutoValue_BillPayPayeePageData extends BillPayPayeePageData {

  private final BillPayPayee billPayPayee;

  public $AutoValue_BillPayPayeePageData(
      BillPayPayee billPayPayee) {
    // Every instance built through this constructor has a non-null payee. The later calls to
    // billPayPayee.equals and hashCode rely on this.
    if (billPayPayee == null) {
      throw new NullPointerException("Null billPayPayee");
    }
    this.billPayPayee = billPayPayee;
  }

  @Override
  public BillPayPayee getBillPayPayee() {
    return billPayPayee;
  }

  @Override
  public String toString() {
    return "BillPayPayeePageData{"
        + "billPayPayee=" + billPayPayee
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any BillPayPayeePageData, not only this class, and compares through its
    // getter.
    if (o instanceof BillPayPayeePageData) {
      BillPayPayeePageData that = (BillPayPayeePageData) o;
      return this.billPayPayee.equals(that.getBillPayPayee());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // This follows the usual value-class hash pattern: 1 * 1000003 = 1000003, then XOR with the
    // payee hash. A payee hashing to 0 therefore gives 1000003.
    h$ *= 1000003;
    h$ ^= this.billPayPayee.hashCode();
    return h$;
  }

}

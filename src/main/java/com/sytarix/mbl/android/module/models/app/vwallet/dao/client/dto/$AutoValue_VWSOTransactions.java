/*
 * Holds eleven optional lists of scheduled outgoing transaction records, one slot per payment
 * kind, in final fields set once by the constructor. Each accessor returns the stored reference
 * unchanged. equals, hashCode and toString all walk the same eleven fields in the same order, so
 * two instances whose slots hold equal lists (or null in the same places) compare equal and hash
 * alike. A null slot counts as its own value and never matches an empty list.
 * VWScheduledTransactionsResponse carries one of these as its scheduledOuts field.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;

import java.util.List;

abstract class $AutoValue_VWSOTransactions extends VWSOTransactions {
  private final List<BillPayPayment> billPay;

  private final List<VWPreAuthDetails> preAuth;

  /**
   * billPayChecks and checksYouWrote share the element type VWCheckDetails but are separate slots.
   * equals compares slot against slot, so records placed in the wrong one make otherwise matching
   * objects unequal.
   */
  private final List<VWCheckDetails> billPayChecks;

  private final List<VWCheckDetails> checksYouWrote;

  private final List<InternalTransferActivityResponse.InternalTransfer> internalTransfer;

  private final List<VWExternalTransfer> externalTransfer;

  private final List<VWInvestmentDetails> pip;

  private final List<PopMoney> popMoney;

  private final List<VWStatementFee> statementFees;

  private final List<ZellePaymentEvent> rtpPayment;

  private final List<CCAPaymentHistoryEntry> creditCardPaymentInstructions;

  /**
   * Performs no null checks and no copying. Each list reference is kept as passed, so a caller
   * that later mutates a list also changes what the accessors return and what equals and hashCode
   * see.
   */
  public $AutoValue_VWSOTransactions(
      @Nullable List<BillPayPayment> billPay,
      @Nullable List<VWPreAuthDetails> preAuth,
      @Nullable List<VWCheckDetails> billPayChecks,
      @Nullable List<VWCheckDetails> checksYouWrote,
      @Nullable List<InternalTransferActivityResponse.InternalTransfer> internalTransfer,
      @Nullable List<VWExternalTransfer> externalTransfer,
      @Nullable List<VWInvestmentDetails> pip,
      @Nullable List<PopMoney> popMoney,
      @Nullable List<VWStatementFee> statementFees,
      @Nullable List<ZellePaymentEvent> rtpPayment,
      @Nullable List<CCAPaymentHistoryEntry> creditCardPaymentInstructions) {
    this.billPay = billPay;
    this.preAuth = preAuth;
    this.billPayChecks = billPayChecks;
    this.checksYouWrote = checksYouWrote;
    this.internalTransfer = internalTransfer;
    this.externalTransfer = externalTransfer;
    this.pip = pip;
    this.popMoney = popMoney;
    this.statementFees = statementFees;
    this.rtpPayment = rtpPayment;
    this.creditCardPaymentInstructions = creditCardPaymentInstructions;
  }

  @Nullable
  @Override
  public List<BillPayPayment> billPay() {
    return billPay;
  }

  @Nullable
  @Override
  public List<VWCheckDetails> billPayChecks() {
    return billPayChecks;
  }

  @Nullable
  @Override
  public List<VWCheckDetails> checksYouWrote() {
    return checksYouWrote;
  }

  @Nullable
  @Override
  public List<CCAPaymentHistoryEntry> creditCardPaymentInstructions() {
    return creditCardPaymentInstructions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read only through its accessors. Any VWSOTransactions implementation can
    // therefore compare equal to this one, not just instances built through this constructor.
    if (o instanceof VWSOTransactions) {
      VWSOTransactions that = (VWSOTransactions) o;
      // For each slot, null matches only null; otherwise List.equals compares the elements in
      // order. The && chain stops at the first slot that differs, so an empty list against null
      // returns false at that slot.
      return (this.billPay == null ? that.billPay() == null : this.billPay.equals(that.billPay()))
          && (this.preAuth == null ? that.preAuth() == null : this.preAuth.equals(that.preAuth()))
          && (this.billPayChecks == null ? that.billPayChecks() == null : this.billPayChecks.equals(that.billPayChecks()))
          && (this.checksYouWrote == null ? that.checksYouWrote() == null : this.checksYouWrote.equals(that.checksYouWrote()))
          && (this.internalTransfer == null ? that.internalTransfer() == null : this.internalTransfer.equals(that.internalTransfer()))
          && (this.externalTransfer == null ? that.externalTransfer() == null : this.externalTransfer.equals(that.externalTransfer()))
          && (this.pip == null ? that.pip() == null : this.pip.equals(that.pip()))
          && (this.popMoney == null ? that.popMoney() == null : this.popMoney.equals(that.popMoney()))
          && (this.statementFees == null ? that.statementFees() == null : this.statementFees.equals(that.statementFees()))
          && (this.rtpPayment == null ? that.rtpPayment() == null : this.rtpPayment.equals(that.rtpPayment()))
          && (this.creditCardPaymentInstructions == null ? that.creditCardPaymentInstructions() == null : this.creditCardPaymentInstructions.equals(that.creditCardPaymentInstructions()));
    }
    return false;
  }

  @Nullable
  @Override
  public List<VWExternalTransfer> externalTransfer() {
    return externalTransfer;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash, with null contributing 0. int overflow wraps silently. Slot order matters:
    // equal lists placed in different slots give a different result. With all eleven slots null,
    // the result is 1 multiplied by 1000003 eleven times, after wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (billPay == null) ? 0 : billPay.hashCode();
    h$ *= 1000003;
    h$ ^= (preAuth == null) ? 0 : preAuth.hashCode();
    h$ *= 1000003;
    h$ ^= (billPayChecks == null) ? 0 : billPayChecks.hashCode();
    h$ *= 1000003;
    h$ ^= (checksYouWrote == null) ? 0 : checksYouWrote.hashCode();
    h$ *= 1000003;
    h$ ^= (internalTransfer == null) ? 0 : internalTransfer.hashCode();
    h$ *= 1000003;
    h$ ^= (externalTransfer == null) ? 0 : externalTransfer.hashCode();
    h$ *= 1000003;
    h$ ^= (pip == null) ? 0 : pip.hashCode();
    h$ *= 1000003;
    h$ ^= (popMoney == null) ? 0 : popMoney.hashCode();
    h$ *= 1000003;
    h$ ^= (statementFees == null) ? 0 : statementFees.hashCode();
    h$ *= 1000003;
    h$ ^= (rtpPayment == null) ? 0 : rtpPayment.hashCode();
    h$ *= 1000003;
    h$ ^= (creditCardPaymentInstructions == null) ? 0 : creditCardPaymentInstructions.hashCode();
    return h$;
  }

  @Nullable
  @Override
  public List<InternalTransferActivityResponse.InternalTransfer> internalTransfer() {
    return internalTransfer;
  }

  @Nullable
  @Override
  public List<VWInvestmentDetails> pip() {
    return pip;
  }

  @Nullable
  @Override
  public List<PopMoney> popMoney() {
    return popMoney;
  }

  @Nullable
  @Override
  public List<VWPreAuthDetails> preAuth() {
    return preAuth;
  }

  @Nullable
  @Override
  public List<ZellePaymentEvent> rtpPayment() {
    return rtpPayment;
  }

  @Nullable
  @Override
  public List<VWStatementFee> statementFees() {
    return statementFees;
  }

  @Override
  public String toString() {
    // Null slots print as "null" through string concatenation. Non-null lists print through their
    // own toString, so the output grows with the number of records held.
    return "VWSOTransactions{"
        + "billPay=" + billPay + ", "
        + "preAuth=" + preAuth + ", "
        + "billPayChecks=" + billPayChecks + ", "
        + "checksYouWrote=" + checksYouWrote + ", "
        + "internalTransfer=" + internalTransfer + ", "
        + "externalTransfer=" + externalTransfer + ", "
        + "pip=" + pip + ", "
        + "popMoney=" + popMoney + ", "
        + "statementFees=" + statementFees + ", "
        + "rtpPayment=" + rtpPayment + ", "
        + "creditCardPaymentInstructions=" + creditCardPaymentInstructions
        + "}";
  }

}

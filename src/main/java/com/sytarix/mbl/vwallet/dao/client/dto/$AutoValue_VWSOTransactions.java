package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.functionality.model.rtp.SplitRequest;
import com.sytarix.mbl.functionality.model.billpay.RecurrenceOption;
import com.sytarix.mbl.android.module.models.app.model.transfer.ExternalTransfer;
import com.sytarix.mbl.functionality.model.transfer.PayeeData;
import com.sytarix.mbl.functionality.model.transfer.TransferItem;
import java.util.List;

abstract class $AutoValue_VWSOTransactions extends VWSOTransactions {
  private final List<RecurrenceOption> billPay;

  private final List<VWPreAuthDetails> preAuth;

  private final List<VWCheckDetails> billPayChecks;

  private final List<VWCheckDetails> checksYouWrote;

  private final List<TransferItem> internalTransfer;

  private final List<ExternalTransferItem> externalTransfer;

  private final List<VWInvestmentDetails> pip;

  private final List<PayeeData> popMoney;

  private final List<VWStatementFee> statementFees;

  private final List<SplitRequest> rtpPayment;

  $AutoValue_VWSOTransactions(
      List<RecurrenceOption> billPay,
      List<VWPreAuthDetails> preAuth,
      List<VWCheckDetails> billPayChecks,
      List<VWCheckDetails> checksYouWrote,
      List<TransferItem> internalTransfer,
      List<ExternalTransferItem> externalTransfer,
      List<VWInvestmentDetails> pip,
      List<PayeeData> popMoney,
      List<VWStatementFee> statementFees,
      List<SplitRequest> rtpPayment) {
    if (billPay == null) {
      throw new NullPointerException("Null billPay");
    }
    this.billPay = billPay;
    if (preAuth == null) {
      throw new NullPointerException("Null preAuth");
    }
    this.preAuth = preAuth;
    if (billPayChecks == null) {
      throw new NullPointerException("Null billPayChecks");
    }
    this.billPayChecks = billPayChecks;
    if (checksYouWrote == null) {
      throw new NullPointerException("Null checksYouWrote");
    }
    this.checksYouWrote = checksYouWrote;
    if (internalTransfer == null) {
      throw new NullPointerException("Null internalTransfer");
    }
    this.internalTransfer = internalTransfer;
    if (externalTransfer == null) {
      throw new NullPointerException("Null externalTransfer");
    }
    this.externalTransfer = externalTransfer;
    if (pip == null) {
      throw new NullPointerException("Null pip");
    }
    this.pip = pip;
    if (popMoney == null) {
      throw new NullPointerException("Null popMoney");
    }
    this.popMoney = popMoney;
    if (statementFees == null) {
      throw new NullPointerException("Null statementFees");
    }
    this.statementFees = statementFees;
    if (rtpPayment == null) {
      throw new NullPointerException("Null rtpPayment");
    }
    this.rtpPayment = rtpPayment;
  }

  @Override
  public List<RecurrenceOption> billPay() {
    return billPay;
  }

  @Override
  public List<VWPreAuthDetails> preAuth() {
    return preAuth;
  }

  @Override
  public List<VWCheckDetails> billPayChecks() {
    return billPayChecks;
  }

  @Override
  public List<VWCheckDetails> checksYouWrote() {
    return checksYouWrote;
  }

  @Override
  public List<TransferItem> internalTransfer() {
    return internalTransfer;
  }

  @Override
  public List<ExternalTransferItem> externalTransfer() {
    return externalTransfer;
  }

  @Override
  public List<VWInvestmentDetails> pip() {
    return pip;
  }

  @Override
  public List<PayeeData> popMoney() {
    return popMoney;
  }

  @Override
  public List<VWStatementFee> statementFees() {
    return statementFees;
  }

  @Override
  public List<SplitRequest> rtpPayment() {
    return rtpPayment;
  }

  @Override
  public String toString() {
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
         + "rtpPayment=" + rtpPayment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWSOTransactions) {
      VWSOTransactions that = (VWSOTransactions) o;
      return this.billPay.equals(that.billPay())
          && this.preAuth.equals(that.preAuth())
          && this.billPayChecks.equals(that.billPayChecks())
          && this.checksYouWrote.equals(that.checksYouWrote())
          && this.internalTransfer.equals(that.internalTransfer())
          && this.externalTransfer.equals(that.externalTransfer())
          && this.pip.equals(that.pip())
          && this.popMoney.equals(that.popMoney())
          && this.statementFees.equals(that.statementFees())
          && this.rtpPayment.equals(that.rtpPayment());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= billPay.hashCode();
    h$ *= 1000003;
    h$ ^= preAuth.hashCode();
    h$ *= 1000003;
    h$ ^= billPayChecks.hashCode();
    h$ *= 1000003;
    h$ ^= checksYouWrote.hashCode();
    h$ *= 1000003;
    h$ ^= internalTransfer.hashCode();
    h$ *= 1000003;
    h$ ^= externalTransfer.hashCode();
    h$ *= 1000003;
    h$ ^= pip.hashCode();
    h$ *= 1000003;
    h$ ^= popMoney.hashCode();
    h$ *= 1000003;
    h$ ^= statementFees.hashCode();
    h$ *= 1000003;
    h$ ^= rtpPayment.hashCode();
    return h$;
  }
}

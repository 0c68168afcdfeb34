package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.functionality.model.account.Transaction;
import com.sytarix.mbl.functionality.model.rtp.SplitRequest;
import com.sytarix.mbl.functionality.model.billpay.reminder.Bill;
import com.sytarix.mbl.functionality.model.billpay.PaymentItem;
import com.sytarix.mbl.functionality.model.billpay.RecurrenceOption;
import com.sytarix.mbl.android.module.models.app.model.transfer.ExternalTransfer;
import com.sytarix.mbl.functionality.model.transfer.PayeeData;
import com.sytarix.mbl.functionality.model.transfer.TransferItem;
import java.util.List;

abstract class $AutoValue_VWTransactions extends VWTransactions {
  private final List<VWPaydayDetails> payday;

  private final List<Transaction> deposit;

  private final List<VWPreAuthDetails> preAuth;

  private final List<Transaction> withdraw;

  private final List<VWInvestmentDetails> pip;

  private final List<VWInvestmentDetails> swp;

  private final List<StatementBill> ebills;

  private final List<Transaction> activity;

  private final List<SchoolEvent> schoolEvents;

  private final List<StatementBill> creditCard;

  private final List<SplitRequest> rtpPayment;

  private final List<RecurrenceOption> billPay;

  private final List<TransferItem> internalTransfer;

  private final List<ExternalTransfer> externalTransfer;

  private final List<PayeeData> popMoney;

  private final List<VWStatementFee> statementFees;

  private final List<Bill> manualReminders;

  private final List<VWSavingsGoal> savingsGoals;

  $AutoValue_VWTransactions(
      List<VWPaydayDetails> payday,
      List<Transaction> deposit,
      List<VWPreAuthDetails> preAuth,
      List<Transaction> withdraw,
      List<VWInvestmentDetails> pip,
      List<VWInvestmentDetails> swp,
      List<StatementBill> ebills,
      List<Transaction> activity,
      List<SchoolEvent> schoolEvents,
      List<StatementBill> creditCard,
      List<SplitRequest> rtpPayment,
      List<RecurrenceOption> billPay,
      List<TransferItem> internalTransfer,
      List<ExternalTransfer> externalTransfer,
      List<PayeeData> popMoney,
      List<VWStatementFee> statementFees,
      List<Bill> manualReminders,
      List<VWSavingsGoal> savingsGoals) {
    if (payday == null) {
      throw new NullPointerException("Null payday");
    }
    this.payday = payday;
    if (deposit == null) {
      throw new NullPointerException("Null deposit");
    }
    this.deposit = deposit;
    if (preAuth == null) {
      throw new NullPointerException("Null preAuth");
    }
    this.preAuth = preAuth;
    if (withdraw == null) {
      throw new NullPointerException("Null withdraw");
    }
    this.withdraw = withdraw;
    if (pip == null) {
      throw new NullPointerException("Null pip");
    }
    this.pip = pip;
    if (swp == null) {
      throw new NullPointerException("Null swp");
    }
    this.swp = swp;
    if (ebills == null) {
      throw new NullPointerException("Null ebills");
    }
    this.ebills = ebills;
    if (activity == null) {
      throw new NullPointerException("Null activity");
    }
    this.activity = activity;
    if (schoolEvents == null) {
      throw new NullPointerException("Null schoolEvents");
    }
    this.schoolEvents = schoolEvents;
    if (creditCard == null) {
      throw new NullPointerException("Null creditCard");
    }
    this.creditCard = creditCard;
    if (rtpPayment == null) {
      throw new NullPointerException("Null rtpPayment");
    }
    this.rtpPayment = rtpPayment;
    if (billPay == null) {
      throw new NullPointerException("Null billPay");
    }
    this.billPay = billPay;
    if (internalTransfer == null) {
      throw new NullPointerException("Null internalTransfer");
    }
    this.internalTransfer = internalTransfer;
    if (externalTransfer == null) {
      throw new NullPointerException("Null externalTransfer");
    }
    this.externalTransfer = externalTransfer;
    if (popMoney == null) {
      throw new NullPointerException("Null popMoney");
    }
    this.popMoney = popMoney;
    if (statementFees == null) {
      throw new NullPointerException("Null statementFees");
    }
    this.statementFees = statementFees;
    if (manualReminders == null) {
      throw new NullPointerException("Null manualReminders");
    }
    this.manualReminders = manualReminders;
    if (savingsGoals == null) {
      throw new NullPointerException("Null savingsGoals");
    }
    this.savingsGoals = savingsGoals;
  }

  @Override
  public List<VWPaydayDetails> payday() {
    return payday;
  }

  @Override
  public List<Transaction> deposit() {
    return deposit;
  }

  @Override
  public List<VWPreAuthDetails> preAuth() {
    return preAuth;
  }

  @Override
  public List<Transaction> withdraw() {
    return withdraw;
  }

  @Override
  public List<VWInvestmentDetails> pip() {
    return pip;
  }

  @Override
  public List<VWInvestmentDetails> swp() {
    return swp;
  }

  @Override
  public List<StatementBill> ebills() {
    return ebills;
  }

  @Override
  public List<Transaction> activity() {
    return activity;
  }

  @Override
  public List<SchoolEvent> schoolEvents() {
    return schoolEvents;
  }

  @Override
  public List<StatementBill> creditCard() {
    return creditCard;
  }

  @Override
  public List<SplitRequest> rtpPayment() {
    return rtpPayment;
  }

  @Override
  public List<RecurrenceOption> billPay() {
    return billPay;
  }

  @Override
  public List<TransferItem> internalTransfer() {
    return internalTransfer;
  }

  @Override
  public List<ExternalTransfer> externalTransfer() {
    return externalTransfer;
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
  public List<Bill> manualReminders() {
    return manualReminders;
  }

  @Override
  public List<VWSavingsGoal> savingsGoals() {
    return savingsGoals;
  }

  @Override
  public String toString() {
    return "VWTransactions{"
         + "payday=" + payday + ", "
         + "deposit=" + deposit + ", "
         + "preAuth=" + preAuth + ", "
         + "withdraw=" + withdraw + ", "
         + "pip=" + pip + ", "
         + "swp=" + swp + ", "
         + "ebills=" + ebills + ", "
         + "activity=" + activity + ", "
         + "schoolEvents=" + schoolEvents + ", "
         + "creditCard=" + creditCard + ", "
         + "rtpPayment=" + rtpPayment + ", "
         + "billPay=" + billPay + ", "
         + "internalTransfer=" + internalTransfer + ", "
         + "externalTransfer=" + externalTransfer + ", "
         + "popMoney=" + popMoney + ", "
         + "statementFees=" + statementFees + ", "
         + "manualReminders=" + manualReminders + ", "
         + "savingsGoals=" + savingsGoals
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWTransactions) {
      VWTransactions that = (VWTransactions) o;
      return this.payday.equals(that.payday())
          && this.deposit.equals(that.deposit())
          && this.preAuth.equals(that.preAuth())
          && this.withdraw.equals(that.withdraw())
          && this.pip.equals(that.pip())
          && this.swp.equals(that.swp())
          && this.ebills.equals(that.ebills())
          && this.activity.equals(that.activity())
          && this.schoolEvents.equals(that.schoolEvents())
          && this.creditCard.equals(that.creditCard())
          && this.rtpPayment.equals(that.rtpPayment())
          && this.billPay.equals(that.billPay())
          && this.internalTransfer.equals(that.internalTransfer())
          && this.externalTransfer.equals(that.externalTransfer())
          && this.popMoney.equals(that.popMoney())
          && this.statementFees.equals(that.statementFees())
          && this.manualReminders.equals(that.manualReminders())
          && this.savingsGoals.equals(that.savingsGoals());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= payday.hashCode();
    h$ *= 1000003;
    h$ ^= deposit.hashCode();
    h$ *= 1000003;
    h$ ^= preAuth.hashCode();
    h$ *= 1000003;
    h$ ^= withdraw.hashCode();
    h$ *= 1000003;
    h$ ^= pip.hashCode();
    h$ *= 1000003;
    h$ ^= swp.hashCode();
    h$ *= 1000003;
    h$ ^= ebills.hashCode();
    h$ *= 1000003;
    h$ ^= activity.hashCode();
    h$ *= 1000003;
    h$ ^= schoolEvents.hashCode();
    h$ *= 1000003;
    h$ ^= creditCard.hashCode();
    h$ *= 1000003;
    h$ ^= rtpPayment.hashCode();
    h$ *= 1000003;
    h$ ^= billPay.hashCode();
    h$ *= 1000003;
    h$ ^= internalTransfer.hashCode();
    h$ *= 1000003;
    h$ ^= externalTransfer.hashCode();
    h$ *= 1000003;
    h$ ^= popMoney.hashCode();
    h$ *= 1000003;
    h$ ^= statementFees.hashCode();
    h$ *= 1000003;
    h$ ^= manualReminders.hashCode();
    h$ *= 1000003;
    h$ ^= savingsGoals.hashCode();
    return h$;
  }
}

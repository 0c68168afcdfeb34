package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.models.account.InterestRate;
import java.util.Objects;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_VWAccountActivityResponse extends VWAccountActivityResponse {
  private final java.math.BigDecimal availableBalance;

  private final java.math.BigDecimal availableCredit;

  private final java.math.BigDecimal balanceAmount;

  private final java.math.BigDecimal cashAdvanceAPR;

  private final java.math.BigDecimal cashAdvanceAvailable;

  private final java.math.BigDecimal cashAdvanceBalance;

  private final java.math.BigDecimal creditLimit;

  private final java.math.BigDecimal directDepositTransactionsHistoryAmount;

  private final java.math.BigDecimal interestPaidLastYearAmount;

  private final String accountNumber;

  private final String activityCount;

  private final String currDirectDepositAmount;

  private final String interestRateYield;

  private final List<VWAACCATransaction> ccaTransactions;

  private final List<VWAACCATransaction> creditCardAccountTransactionsHistory;

  private final Integer creditCardAccountTransactionsHistoryCount;

  private final String lastDepositDate;

  private final List<VWAADDADCATransaction> dcaTransactions;

  private final List<VWAADDADCATransaction> ddpTransactions;

  private final List<VWAADDADCATransaction> debitCardAccountTransactionsHistory;

  private final Integer debitCardAccountTransactionsHistoryCount;

  private final List<VWAADDADCATransaction> directDepositTransactionsHistory;

  private final java.math.BigDecimal interestYtd;

  private final List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts;

  private final String lastPaymentDate;

  private final String lastStatementDate;

  private final String nextStatementDate;

  private final java.math.BigDecimal lastDepositAmount;

  private final VWAAGrowthAccount growthAccountCount;

  private final java.math.BigDecimal lastPayment;

  private final String paymentDueDate;

  private final List<VWAAInterestRate> interestRate;

  private final java.math.BigDecimal lastPaymentAmount;

  private final java.math.BigDecimal lastStatementBalance;

  private final String requiredActivityCount;

  private final java.math.BigDecimal ledgerBalance;

  private final String requiredDirectDepositAmount;

  private final java.math.BigDecimal minAmountDue;

  private final java.math.BigDecimal purchaseAPR;

  private final java.math.BigDecimal totalCashAvailable;

  private final java.math.BigDecimal totalPendingDepositsAmount;

  private final java.math.BigDecimal totalPendingWithdrawalsAmount;

  $AutoValue_VWAccountActivityResponse(
      @Nullable java.math.BigDecimal availableBalance,
      @Nullable java.math.BigDecimal availableCredit,
      @Nullable java.math.BigDecimal balanceAmount,
      @Nullable java.math.BigDecimal cashAdvanceAPR,
      @Nullable java.math.BigDecimal cashAdvanceAvailable,
      @Nullable java.math.BigDecimal cashAdvanceBalance,
      @Nullable java.math.BigDecimal creditLimit,
      @Nullable java.math.BigDecimal directDepositTransactionsHistoryAmount,
      @Nullable java.math.BigDecimal interestPaidLastYearAmount,
      @Nullable String accountNumber,
      @Nullable String activityCount,
      @Nullable String currDirectDepositAmount,
      @Nullable String interestRateYield,
      @Nullable List<VWAACCATransaction> ccaTransactions,
      @Nullable List<VWAACCATransaction> creditCardAccountTransactionsHistory,
      @Nullable Integer creditCardAccountTransactionsHistoryCount,
      @Nullable String lastDepositDate,
      @Nullable List<VWAADDADCATransaction> dcaTransactions,
      @Nullable List<VWAADDADCATransaction> ddpTransactions,
      @Nullable List<VWAADDADCATransaction> debitCardAccountTransactionsHistory,
      @Nullable Integer debitCardAccountTransactionsHistoryCount,
      @Nullable List<VWAADDADCATransaction> directDepositTransactionsHistory,
      @Nullable java.math.BigDecimal interestYtd,
      @Nullable List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts,
      @Nullable String lastPaymentDate,
      @Nullable String lastStatementDate,
      @Nullable String nextStatementDate,
      @Nullable java.math.BigDecimal lastDepositAmount,
      @Nullable VWAAGrowthAccount growthAccountCount,
      @Nullable java.math.BigDecimal lastPayment,
      @Nullable String paymentDueDate,
      @Nullable List<VWAAInterestRate> interestRate,
      @Nullable java.math.BigDecimal lastPaymentAmount,
      @Nullable java.math.BigDecimal lastStatementBalance,
      @Nullable String requiredActivityCount,
      @Nullable java.math.BigDecimal ledgerBalance,
      @Nullable String requiredDirectDepositAmount,
      @Nullable java.math.BigDecimal minAmountDue,
      @Nullable java.math.BigDecimal purchaseAPR,
      @Nullable java.math.BigDecimal totalCashAvailable,
      @Nullable java.math.BigDecimal totalPendingDepositsAmount,
      @Nullable java.math.BigDecimal totalPendingWithdrawalsAmount) {
    this.availableBalance = availableBalance;
    this.availableCredit = availableCredit;
    this.balanceAmount = balanceAmount;
    this.cashAdvanceAPR = cashAdvanceAPR;
    this.cashAdvanceAvailable = cashAdvanceAvailable;
    this.cashAdvanceBalance = cashAdvanceBalance;
    this.creditLimit = creditLimit;
    this.directDepositTransactionsHistoryAmount = directDepositTransactionsHistoryAmount;
    this.interestPaidLastYearAmount = interestPaidLastYearAmount;
    this.accountNumber = accountNumber;
    this.activityCount = activityCount;
    this.currDirectDepositAmount = currDirectDepositAmount;
    this.interestRateYield = interestRateYield;
    this.ccaTransactions = ccaTransactions;
    this.creditCardAccountTransactionsHistory = creditCardAccountTransactionsHistory;
    this.creditCardAccountTransactionsHistoryCount = creditCardAccountTransactionsHistoryCount;
    this.lastDepositDate = lastDepositDate;
    this.dcaTransactions = dcaTransactions;
    this.ddpTransactions = ddpTransactions;
    this.debitCardAccountTransactionsHistory = debitCardAccountTransactionsHistory;
    this.debitCardAccountTransactionsHistoryCount = debitCardAccountTransactionsHistoryCount;
    this.directDepositTransactionsHistory = directDepositTransactionsHistory;
    this.interestYtd = interestYtd;
    this.linkedCreditCardAccounts = linkedCreditCardAccounts;
    this.lastPaymentDate = lastPaymentDate;
    this.lastStatementDate = lastStatementDate;
    this.nextStatementDate = nextStatementDate;
    this.lastDepositAmount = lastDepositAmount;
    this.growthAccountCount = growthAccountCount;
    this.lastPayment = lastPayment;
    this.paymentDueDate = paymentDueDate;
    this.interestRate = interestRate;
    this.lastPaymentAmount = lastPaymentAmount;
    this.lastStatementBalance = lastStatementBalance;
    this.requiredActivityCount = requiredActivityCount;
    this.ledgerBalance = ledgerBalance;
    this.requiredDirectDepositAmount = requiredDirectDepositAmount;
    this.minAmountDue = minAmountDue;
    this.purchaseAPR = purchaseAPR;
    this.totalCashAvailable = totalCashAvailable;
    this.totalPendingDepositsAmount = totalPendingDepositsAmount;
    this.totalPendingWithdrawalsAmount = totalPendingWithdrawalsAmount;
  }

  @Nullable
  @Override
  public java.math.BigDecimal availableBalance() {
    return availableBalance;
  }

  @Nullable
  @Override
  public java.math.BigDecimal availableCredit() {
    return availableCredit;
  }

  @Nullable
  @Override
  public java.math.BigDecimal balanceAmount() {
    return balanceAmount;
  }

  @Nullable
  @Override
  public java.math.BigDecimal cashAdvanceAPR() {
    return cashAdvanceAPR;
  }

  @Nullable
  @Override
  public java.math.BigDecimal cashAdvanceAvailable() {
    return cashAdvanceAvailable;
  }

  @Nullable
  @Override
  public java.math.BigDecimal cashAdvanceBalance() {
    return cashAdvanceBalance;
  }

  @Nullable
  @Override
  public java.math.BigDecimal creditLimit() {
    return creditLimit;
  }

  @Nullable
  @Override
  public java.math.BigDecimal directDepositTransactionsHistoryAmount() {
    return directDepositTransactionsHistoryAmount;
  }

  @Nullable
  @Override
  public java.math.BigDecimal interestPaidLastYearAmount() {
    return interestPaidLastYearAmount;
  }

  @Nullable
  @Override
  public String accountNumber() {
    return accountNumber;
  }

  @Nullable
  @Override
  public String activityCount() {
    return activityCount;
  }

  @Nullable
  @Override
  public String currDirectDepositAmount() {
    return currDirectDepositAmount;
  }

  @Nullable
  @Override
  public String interestRateYield() {
    return interestRateYield;
  }

  @Nullable
  @Override
  public List<VWAACCATransaction> ccaTransactions() {
    return ccaTransactions;
  }

  @Nullable
  @Override
  public List<VWAACCATransaction> creditCardAccountTransactionsHistory() {
    return creditCardAccountTransactionsHistory;
  }

  @Nullable
  @Override
  public Integer creditCardAccountTransactionsHistoryCount() {
    return creditCardAccountTransactionsHistoryCount;
  }

  @Nullable
  @Override
  public String lastDepositDate() {
    return lastDepositDate;
  }

  @Nullable
  @Override
  public List<VWAADDADCATransaction> dcaTransactions() {
    return dcaTransactions;
  }

  @Nullable
  @Override
  public List<VWAADDADCATransaction> ddpTransactions() {
    return ddpTransactions;
  }

  @Nullable
  @Override
  public List<VWAADDADCATransaction> debitCardAccountTransactionsHistory() {
    return debitCardAccountTransactionsHistory;
  }

  @Nullable
  @Override
  public Integer debitCardAccountTransactionsHistoryCount() {
    return debitCardAccountTransactionsHistoryCount;
  }

  @Nullable
  @Override
  public List<VWAADDADCATransaction> directDepositTransactionsHistory() {
    return directDepositTransactionsHistory;
  }

  @Nullable
  @Override
  public java.math.BigDecimal interestYtd() {
    return interestYtd;
  }

  @Nullable
  @Override
  public List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts() {
    return linkedCreditCardAccounts;
  }

  @Nullable
  @Override
  public String lastPaymentDate() {
    return lastPaymentDate;
  }

  @Nullable
  @Override
  public String lastStatementDate() {
    return lastStatementDate;
  }

  @Nullable
  @Override
  public String nextStatementDate() {
    return nextStatementDate;
  }

  @Nullable
  @Override
  public java.math.BigDecimal lastDepositAmount() {
    return lastDepositAmount;
  }

  @Nullable
  @Override
  public VWAAGrowthAccount growthAccountCount() {
    return growthAccountCount;
  }

  @Nullable
  @Override
  public java.math.BigDecimal lastPayment() {
    return lastPayment;
  }

  @Nullable
  @Override
  public String paymentDueDate() {
    return paymentDueDate;
  }

  @Nullable
  @Override
  public List<VWAAInterestRate> interestRate() {
    return interestRate;
  }

  @Nullable
  @Override
  public java.math.BigDecimal lastPaymentAmount() {
    return lastPaymentAmount;
  }

  @Nullable
  @Override
  public java.math.BigDecimal lastStatementBalance() {
    return lastStatementBalance;
  }

  @Nullable
  @Override
  public String requiredActivityCount() {
    return requiredActivityCount;
  }

  @Nullable
  @Override
  public java.math.BigDecimal ledgerBalance() {
    return ledgerBalance;
  }

  @Nullable
  @Override
  public String requiredDirectDepositAmount() {
    return requiredDirectDepositAmount;
  }

  @Nullable
  @Override
  public java.math.BigDecimal minAmountDue() {
    return minAmountDue;
  }

  @Nullable
  @Override
  public java.math.BigDecimal purchaseAPR() {
    return purchaseAPR;
  }

  @Nullable
  @Override
  public java.math.BigDecimal totalCashAvailable() {
    return totalCashAvailable;
  }

  @Nullable
  @Override
  public java.math.BigDecimal totalPendingDepositsAmount() {
    return totalPendingDepositsAmount;
  }

  @Nullable
  @Override
  public java.math.BigDecimal totalPendingWithdrawalsAmount() {
    return totalPendingWithdrawalsAmount;
  }

  @Override
  public String toString() {
    return "VWAccountActivityResponse{"
         + "availableBalance=" + availableBalance + ", "
         + "availableCredit=" + availableCredit + ", "
         + "balanceAmount=" + balanceAmount + ", "
         + "cashAdvanceAPR=" + cashAdvanceAPR + ", "
         + "cashAdvanceAvailable=" + cashAdvanceAvailable + ", "
         + "cashAdvanceBalance=" + cashAdvanceBalance + ", "
         + "creditLimit=" + creditLimit + ", "
         + "directDepositTransactionsHistoryAmount=" + directDepositTransactionsHistoryAmount + ", "
         + "interestPaidLastYearAmount=" + interestPaidLastYearAmount + ", "
         + "accountNumber=" + accountNumber + ", "
         + "activityCount=" + activityCount + ", "
         + "currDirectDepositAmount=" + currDirectDepositAmount + ", "
         + "interestRateYield=" + interestRateYield + ", "
         + "ccaTransactions=" + ccaTransactions + ", "
         + "creditCardAccountTransactionsHistory=" + creditCardAccountTransactionsHistory + ", "
         + "creditCardAccountTransactionsHistoryCount=" + creditCardAccountTransactionsHistoryCount + ", "
         + "lastDepositDate=" + lastDepositDate + ", "
         + "dcaTransactions=" + dcaTransactions + ", "
         + "ddpTransactions=" + ddpTransactions + ", "
         + "debitCardAccountTransactionsHistory=" + debitCardAccountTransactionsHistory + ", "
         + "debitCardAccountTransactionsHistoryCount=" + debitCardAccountTransactionsHistoryCount + ", "
         + "directDepositTransactionsHistory=" + directDepositTransactionsHistory + ", "
         + "interestYtd=" + interestYtd + ", "
         + "linkedCreditCardAccounts=" + linkedCreditCardAccounts + ", "
         + "lastPaymentDate=" + lastPaymentDate + ", "
         + "lastStatementDate=" + lastStatementDate + ", "
         + "nextStatementDate=" + nextStatementDate + ", "
         + "lastDepositAmount=" + lastDepositAmount + ", "
         + "growthAccountCount=" + growthAccountCount + ", "
         + "lastPayment=" + lastPayment + ", "
         + "paymentDueDate=" + paymentDueDate + ", "
         + "interestRate=" + interestRate + ", "
         + "lastPaymentAmount=" + lastPaymentAmount + ", "
         + "lastStatementBalance=" + lastStatementBalance + ", "
         + "requiredActivityCount=" + requiredActivityCount + ", "
         + "ledgerBalance=" + ledgerBalance + ", "
         + "requiredDirectDepositAmount=" + requiredDirectDepositAmount + ", "
         + "minAmountDue=" + minAmountDue + ", "
         + "purchaseAPR=" + purchaseAPR + ", "
         + "totalCashAvailable=" + totalCashAvailable + ", "
         + "totalPendingDepositsAmount=" + totalPendingDepositsAmount + ", "
         + "totalPendingWithdrawalsAmount=" + totalPendingWithdrawalsAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWAccountActivityResponse) {
      VWAccountActivityResponse that = (VWAccountActivityResponse) o;
      return (this.availableBalance == null ? that.availableBalance() == null : this.availableBalance.equals(that.availableBalance()))
          && (this.availableCredit == null ? that.availableCredit() == null : this.availableCredit.equals(that.availableCredit()))
          && (this.balanceAmount == null ? that.balanceAmount() == null : this.balanceAmount.equals(that.balanceAmount()))
          && (this.cashAdvanceAPR == null ? that.cashAdvanceAPR() == null : this.cashAdvanceAPR.equals(that.cashAdvanceAPR()))
          && (this.cashAdvanceAvailable == null ? that.cashAdvanceAvailable() == null : this.cashAdvanceAvailable.equals(that.cashAdvanceAvailable()))
          && (this.cashAdvanceBalance == null ? that.cashAdvanceBalance() == null : this.cashAdvanceBalance.equals(that.cashAdvanceBalance()))
          && (this.creditLimit == null ? that.creditLimit() == null : this.creditLimit.equals(that.creditLimit()))
          && (this.directDepositTransactionsHistoryAmount == null ? that.directDepositTransactionsHistoryAmount() == null : this.directDepositTransactionsHistoryAmount.equals(that.directDepositTransactionsHistoryAmount()))
          && (this.interestPaidLastYearAmount == null ? that.interestPaidLastYearAmount() == null : this.interestPaidLastYearAmount.equals(that.interestPaidLastYearAmount()))
          && (this.accountNumber == null ? that.accountNumber() == null : this.accountNumber.equals(that.accountNumber()))
          && (this.activityCount == null ? that.activityCount() == null : this.activityCount.equals(that.activityCount()))
          && (this.currDirectDepositAmount == null ? that.currDirectDepositAmount() == null : this.currDirectDepositAmount.equals(that.currDirectDepositAmount()))
          && (this.interestRateYield == null ? that.interestRateYield() == null : this.interestRateYield.equals(that.interestRateYield()))
          && (this.ccaTransactions == null ? that.ccaTransactions() == null : this.ccaTransactions.equals(that.ccaTransactions()))
          && (this.creditCardAccountTransactionsHistory == null ? that.creditCardAccountTransactionsHistory() == null : this.creditCardAccountTransactionsHistory.equals(that.creditCardAccountTransactionsHistory()))
          && (this.creditCardAccountTransactionsHistoryCount == null ? that.creditCardAccountTransactionsHistoryCount() == null : this.creditCardAccountTransactionsHistoryCount.equals(that.creditCardAccountTransactionsHistoryCount()))
          && (this.lastDepositDate == null ? that.lastDepositDate() == null : this.lastDepositDate.equals(that.lastDepositDate()))
          && (this.dcaTransactions == null ? that.dcaTransactions() == null : this.dcaTransactions.equals(that.dcaTransactions()))
          && (this.ddpTransactions == null ? that.ddpTransactions() == null : this.ddpTransactions.equals(that.ddpTransactions()))
          && (this.debitCardAccountTransactionsHistory == null ? that.debitCardAccountTransactionsHistory() == null : this.debitCardAccountTransactionsHistory.equals(that.debitCardAccountTransactionsHistory()))
          && (this.debitCardAccountTransactionsHistoryCount == null ? that.debitCardAccountTransactionsHistoryCount() == null : this.debitCardAccountTransactionsHistoryCount.equals(that.debitCardAccountTransactionsHistoryCount()))
          && (this.directDepositTransactionsHistory == null ? that.directDepositTransactionsHistory() == null : this.directDepositTransactionsHistory.equals(that.directDepositTransactionsHistory()))
          && (this.interestYtd == null ? that.interestYtd() == null : this.interestYtd.equals(that.interestYtd()))
          && (this.linkedCreditCardAccounts == null ? that.linkedCreditCardAccounts() == null : this.linkedCreditCardAccounts.equals(that.linkedCreditCardAccounts()))
          && (this.lastPaymentDate == null ? that.lastPaymentDate() == null : this.lastPaymentDate.equals(that.lastPaymentDate()))
          && (this.lastStatementDate == null ? that.lastStatementDate() == null : this.lastStatementDate.equals(that.lastStatementDate()))
          && (this.nextStatementDate == null ? that.nextStatementDate() == null : this.nextStatementDate.equals(that.nextStatementDate()))
          && (this.lastDepositAmount == null ? that.lastDepositAmount() == null : this.lastDepositAmount.equals(that.lastDepositAmount()))
          && (this.growthAccountCount == null ? that.growthAccountCount() == null : this.growthAccountCount.equals(that.growthAccountCount()))
          && (this.lastPayment == null ? that.lastPayment() == null : this.lastPayment.equals(that.lastPayment()))
          && (this.paymentDueDate == null ? that.paymentDueDate() == null : this.paymentDueDate.equals(that.paymentDueDate()))
          && (this.interestRate == null ? that.interestRate() == null : this.interestRate.equals(that.interestRate()))
          && (this.lastPaymentAmount == null ? that.lastPaymentAmount() == null : this.lastPaymentAmount.equals(that.lastPaymentAmount()))
          && (this.lastStatementBalance == null ? that.lastStatementBalance() == null : this.lastStatementBalance.equals(that.lastStatementBalance()))
          && (this.requiredActivityCount == null ? that.requiredActivityCount() == null : this.requiredActivityCount.equals(that.requiredActivityCount()))
          && (this.ledgerBalance == null ? that.ledgerBalance() == null : this.ledgerBalance.equals(that.ledgerBalance()))
          && (this.requiredDirectDepositAmount == null ? that.requiredDirectDepositAmount() == null : this.requiredDirectDepositAmount.equals(that.requiredDirectDepositAmount()))
          && (this.minAmountDue == null ? that.minAmountDue() == null : this.minAmountDue.equals(that.minAmountDue()))
          && (this.purchaseAPR == null ? that.purchaseAPR() == null : this.purchaseAPR.equals(that.purchaseAPR()))
          && (this.totalCashAvailable == null ? that.totalCashAvailable() == null : this.totalCashAvailable.equals(that.totalCashAvailable()))
          && (this.totalPendingDepositsAmount == null ? that.totalPendingDepositsAmount() == null : this.totalPendingDepositsAmount.equals(that.totalPendingDepositsAmount()))
          && (this.totalPendingWithdrawalsAmount == null ? that.totalPendingWithdrawalsAmount() == null : this.totalPendingWithdrawalsAmount.equals(that.totalPendingWithdrawalsAmount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (availableBalance == null) ? 0 : availableBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (availableCredit == null) ? 0 : availableCredit.hashCode();
    h$ *= 1000003;
    h$ ^= (balanceAmount == null) ? 0 : balanceAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (cashAdvanceAPR == null) ? 0 : cashAdvanceAPR.hashCode();
    h$ *= 1000003;
    h$ ^= (cashAdvanceAvailable == null) ? 0 : cashAdvanceAvailable.hashCode();
    h$ *= 1000003;
    h$ ^= (cashAdvanceBalance == null) ? 0 : cashAdvanceBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (creditLimit == null) ? 0 : creditLimit.hashCode();
    h$ *= 1000003;
    h$ ^= (directDepositTransactionsHistoryAmount == null) ? 0 : directDepositTransactionsHistoryAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (interestPaidLastYearAmount == null) ? 0 : interestPaidLastYearAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (activityCount == null) ? 0 : activityCount.hashCode();
    h$ *= 1000003;
    h$ ^= (currDirectDepositAmount == null) ? 0 : currDirectDepositAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (interestRateYield == null) ? 0 : interestRateYield.hashCode();
    h$ *= 1000003;
    h$ ^= (ccaTransactions == null) ? 0 : ccaTransactions.hashCode();
    h$ *= 1000003;
    h$ ^= (creditCardAccountTransactionsHistory == null) ? 0 : creditCardAccountTransactionsHistory.hashCode();
    h$ *= 1000003;
    h$ ^= (creditCardAccountTransactionsHistoryCount == null) ? 0 : creditCardAccountTransactionsHistoryCount.hashCode();
    h$ *= 1000003;
    h$ ^= (lastDepositDate == null) ? 0 : lastDepositDate.hashCode();
    h$ *= 1000003;
    h$ ^= (dcaTransactions == null) ? 0 : dcaTransactions.hashCode();
    h$ *= 1000003;
    h$ ^= (ddpTransactions == null) ? 0 : ddpTransactions.hashCode();
    h$ *= 1000003;
    h$ ^= (debitCardAccountTransactionsHistory == null) ? 0 : debitCardAccountTransactionsHistory.hashCode();
    h$ *= 1000003;
    h$ ^= (debitCardAccountTransactionsHistoryCount == null) ? 0 : debitCardAccountTransactionsHistoryCount.hashCode();
    h$ *= 1000003;
    h$ ^= (directDepositTransactionsHistory == null) ? 0 : directDepositTransactionsHistory.hashCode();
    h$ *= 1000003;
    h$ ^= (interestYtd == null) ? 0 : interestYtd.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedCreditCardAccounts == null) ? 0 : linkedCreditCardAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= (lastPaymentDate == null) ? 0 : lastPaymentDate.hashCode();
    h$ *= 1000003;
    h$ ^= (lastStatementDate == null) ? 0 : lastStatementDate.hashCode();
    h$ *= 1000003;
    h$ ^= (nextStatementDate == null) ? 0 : nextStatementDate.hashCode();
    h$ *= 1000003;
    h$ ^= (lastDepositAmount == null) ? 0 : lastDepositAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (growthAccountCount == null) ? 0 : growthAccountCount.hashCode();
    h$ *= 1000003;
    h$ ^= (lastPayment == null) ? 0 : lastPayment.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentDueDate == null) ? 0 : paymentDueDate.hashCode();
    h$ *= 1000003;
    h$ ^= (interestRate == null) ? 0 : interestRate.hashCode();
    h$ *= 1000003;
    h$ ^= (lastPaymentAmount == null) ? 0 : lastPaymentAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (lastStatementBalance == null) ? 0 : lastStatementBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (requiredActivityCount == null) ? 0 : requiredActivityCount.hashCode();
    h$ *= 1000003;
    h$ ^= (ledgerBalance == null) ? 0 : ledgerBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (requiredDirectDepositAmount == null) ? 0 : requiredDirectDepositAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (minAmountDue == null) ? 0 : minAmountDue.hashCode();
    h$ *= 1000003;
    h$ ^= (purchaseAPR == null) ? 0 : purchaseAPR.hashCode();
    h$ *= 1000003;
    h$ ^= (totalCashAvailable == null) ? 0 : totalCashAvailable.hashCode();
    h$ *= 1000003;
    h$ ^= (totalPendingDepositsAmount == null) ? 0 : totalPendingDepositsAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (totalPendingWithdrawalsAmount == null) ? 0 : totalPendingWithdrawalsAmount.hashCode();
    return h$;
  }
}

/*
 * Holds one account-activity result as a fixed set of 42 nullable values: credit-card figures,
 * debit and direct-deposit transaction lists, interest data and balances. Each value is exposed
 * through an overriding accessor. A subclass passes every value once, through the constructor, and
 * the final fields never change after that. equals, hashCode and toString all walk the same 42
 * fields in declaration order, so two objects that compare equal also hash alike and print alike.
 * Nothing is validated, parsed or computed from another field, so every accessor returns exactly
 * what the constructor received, null included.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

abstract class VWAccountActivityResponseBase extends VWAccountActivityResponse {
    /**
     * Amounts and rates are kept as BigDecimal so their exact decimal digits and scale survive.
     * equals below uses BigDecimal.equals, which is scale-sensitive, so 5.0 and 5.00 held here
     * count as different values.
     */
    private final BigDecimal balanceAmount;
    private final BigDecimal minAmountDue;
    private final BigDecimal availableCredit;
    private final BigDecimal creditLimit;
    private final BigDecimal lastPaymentAmount;
    private final BigDecimal cashAdvanceAPR;
    private final BigDecimal purchaseAPR;
    private final BigDecimal cashAdvanceBalance;
    private final BigDecimal totalCashAvailable;
    /**
     * Dates are kept as raw text exactly as received. Nothing here parses or checks their format,
     * and equals compares them character by character, so the same day written in two formats
     * makes two objects unequal.
     */
    private final String paymentDueDate;
    private final String nextStatementDate;
    private final String lastPaymentDate;
    /**
     * This count is text rather than a number, so "5" and "05" are different values for equals and
     * hashCode, and a caller needing a number must parse it and handle null.
     */
    private final String activityCount;
    /**
     * These are two separate lists of the same element type. Neither is derived from the other,
     * and each is compared and hashed on its own.
     */
    private final List<VWAACCATransaction> ccaTransactions;
    private final List<VWAACCATransaction> creditCardAccountTransactionsHistory;
    /**
     * This is a boxed Integer, so an absent count stays null instead of defaulting to 0, and
     * unboxing it without a null check throws. It is a separate constructor value, not the size of
     * the history list, so the two can disagree.
     */
    private final Integer creditCardAccountTransactionsHistoryCount;
    /**
     * This amount is a String, unlike directDepositTransactionsHistoryAmount, which is a
     * BigDecimal. Comparing the two needs an explicit conversion, and "100" and "100.00" differ as
     * text.
     */
    private final String currDirectDepositAmount;
    /**
     * Four lists share the VWAADDADCATransaction element type, and each is held and compared
     * independently. An entry present in two of them is stored in both and checked in both by
     * equals.
     */
    private final List<VWAADDADCATransaction> dcaTransactions;
    private final List<VWAADDADCATransaction> ddpTransactions;
    private final List<VWAADDADCATransaction> debitCardAccountTransactionsHistory;
    private final Integer debitCardAccountTransactionsHistoryCount;
    private final List<VWAADDADCATransaction> directDepositTransactionsHistory;
    private final BigDecimal directDepositTransactionsHistoryAmount;
    private final List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts;
    /**
     * The required count and amount are text, like activityCount and currDirectDepositAmount. Any
     * comparison of required against current values must first convert both and handle null on
     * each side.
     */
    private final String requiredActivityCount;
    private final String requiredDirectDepositAmount;
    private final String accountNumber;
    private final BigDecimal availableBalance;
    /**
     * The type of this field is VWAAGrowthAccount, an object rather than a numeric count. Its
     * equality and hash come from that type's own equals and hashCode.
     */
    private final VWAAGrowthAccount growthAccountCount;
    private final BigDecimal interestPaidLastYearAmount;
    private final String interestRateYield;
    /**
     * interestRate is a list of VWAAInterestRate entries, while interestRateYield above is a
     * single string. Nothing in this class keeps the two in step.
     */
    private final List<VWAAInterestRate> interestRate;
    private final BigDecimal interestYtd;
    private final BigDecimal lastDepositAmount;
    private final String lastDepositDate;
    private final BigDecimal lastStatementBalance;
    private final String lastStatementDate;
    private final BigDecimal ledgerBalance;
    private final BigDecimal totalPendingDepositsAmount;
    private final BigDecimal totalPendingWithdrawalsAmount;
    /**
     * cashAdvanceAvailable and totalCashAvailable are separate fields filled from their own
     * parameters, and so are lastPayment and lastPaymentAmount. One of a pair may therefore be
     * null while the other is set.
     */
    private final BigDecimal cashAdvanceAvailable;
    private final BigDecimal lastPayment;

    /**
     * Constructs an immutable instance of {@link VWAccountActivityResponse}.
     *
     * @param balanceAmount Balance amount.
     * @param minAmountDue  Min amount due.
     * @param availableCredit Available credit.
     * @param creditLimit Credit limit.
     * @param lastPaymentAmount Last payment amount.
     * @param cashAdvanceAPR Cash advance Annual Percentage Rate.
     * @param purchaseAPR Purchase Annual Percentage Rate.
     * @param cashAdvanceBalance Cash advance balance.
     * @param totalCashAvailable Total cash available.
     * @param paymentDueDate Payment due date.
     * @param nextStatementDate Next statement date.
     * @param lastPaymentDate Last payment date.
     * @param activityCount Activity count.
     * @param ccaTransactions CCA transactions.
     * @param creditCardAccountTransactionsHistory Credit Card Account Transactions History.
     * @param creditCardAccountTransactionsHistoryCount Credit card account transactions history count.
     * @param currDirectDepositAmount Current direct deposit amount.
     * @param dcaTransactions DCA transactions.
     * @param ddpTransactions DDP transactions.
     * @param debitCardAccountTransactionsHistory Debit Card Account Transactions History.
     * @param debitCardAccountTransactionsHistoryCount Debit card account transactions history count.
     * @param directDepositTransactionsHistory Direct Deposit Transactions History.
     * @param directDepositTransactionsHistoryAmount Direct Deposit Transactions History Amount.
     * @param linkedCreditCardAccounts Linked credit card accounts.
     * @param requiredActivityCount Required activity count.
     * @param requiredDirectDepositAmount Required direct deposit amount.
     * @param accountNumber Account Number.
     * @param availableBalance Available Balance.
     * @param growthAccountCount Growth account count.
     * @param interestPaidLastYearAmount Interest Paid Last Year Amount.
     * @param interestRateYield Interest Rate Yield.
     * @param interestRate Interest Rate.
     * @param interestYtd Interest Year-to-date amount.
     * @param lastDepositAmount Last Deposit Amount.
     * @param lastDepositDate Last Deposit Date.
     * @param lastStatementBalance Last Statement Balance.
     * @param lastStatementDate Last Statement Date.
     * @param ledgerBalance Ledger Balance.
     * @param totalPendingDepositsAmount Total Pending Deposits Amount.
     * @param totalPendingWithdrawalsAmount Total Pending Withdrawals Amount.
     * @param cashAdvanceAvailable Cash Advance Available.
     * @param lastPayment Last Payment.
     */
    public VWAccountActivityResponseBase(@Nullable BigDecimal balanceAmount,
                                         @Nullable BigDecimal minAmountDue,
                                         @Nullable BigDecimal availableCredit,
                                         @Nullable BigDecimal creditLimit,
                                         @Nullable BigDecimal lastPaymentAmount,
                                         @Nullable BigDecimal cashAdvanceAPR,
                                         @Nullable BigDecimal purchaseAPR,
                                         @Nullable BigDecimal cashAdvanceBalance,
                                         @Nullable BigDecimal totalCashAvailable,
                                         @Nullable String paymentDueDate,
                                         @Nullable String nextStatementDate,
                                         @Nullable String lastPaymentDate,
                                         @Nullable String activityCount,
                                         @Nullable List<VWAACCATransaction> ccaTransactions,
                                         @Nullable List<VWAACCATransaction> creditCardAccountTransactionsHistory,
                                         @Nullable Integer creditCardAccountTransactionsHistoryCount,
                                         @Nullable String currDirectDepositAmount,
                                         @Nullable List<VWAADDADCATransaction> dcaTransactions,
                                         @Nullable List<VWAADDADCATransaction> ddpTransactions,
                                         @Nullable List<VWAADDADCATransaction> debitCardAccountTransactionsHistory,
                                         @Nullable Integer debitCardAccountTransactionsHistoryCount,
                                         @Nullable List<VWAADDADCATransaction> directDepositTransactionsHistory,
                                         @Nullable BigDecimal directDepositTransactionsHistoryAmount,
                                         @Nullable List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts,
                                         @Nullable String requiredActivityCount,
                                         @Nullable String requiredDirectDepositAmount,
                                         @Nullable String accountNumber,
                                         @Nullable BigDecimal availableBalance,
                                         @Nullable VWAAGrowthAccount growthAccountCount,
                                         @Nullable BigDecimal interestPaidLastYearAmount,
                                         @Nullable String interestRateYield,
                                         @Nullable List<VWAAInterestRate> interestRate,
                                         @Nullable BigDecimal interestYtd,
                                         @Nullable BigDecimal lastDepositAmount,
                                         @Nullable String lastDepositDate,
                                         @Nullable BigDecimal lastStatementBalance,
                                         @Nullable String lastStatementDate,
                                         @Nullable BigDecimal ledgerBalance,
                                         @Nullable BigDecimal totalPendingDepositsAmount,
                                         @Nullable BigDecimal totalPendingWithdrawalsAmount,
                                         @Nullable BigDecimal cashAdvanceAvailable,
                                         @Nullable BigDecimal lastPayment) {
        // Each argument is assigned to the field of the same name with no null check, conversion
        // or copy, so a null argument simply makes the matching accessor return null. Many of the
        // 42 parameters share a type, so swapping two of them in a subclass call still compiles.
        // Keep every call aligned with this parameter order.
        this.balanceAmount = balanceAmount;
        this.minAmountDue = minAmountDue;
        this.availableCredit = availableCredit;
        this.creditLimit = creditLimit;
        this.lastPaymentAmount = lastPaymentAmount;
        this.cashAdvanceAPR = cashAdvanceAPR;
        this.purchaseAPR = purchaseAPR;
        this.cashAdvanceBalance = cashAdvanceBalance;
        this.totalCashAvailable = totalCashAvailable;
        this.paymentDueDate = paymentDueDate;
        this.nextStatementDate = nextStatementDate;
        this.lastPaymentDate = lastPaymentDate;
        this.activityCount = activityCount;
        this.ccaTransactions = ccaTransactions;
        this.creditCardAccountTransactionsHistory = creditCardAccountTransactionsHistory;
        this.creditCardAccountTransactionsHistoryCount = creditCardAccountTransactionsHistoryCount;
        this.currDirectDepositAmount = currDirectDepositAmount;
        this.dcaTransactions = dcaTransactions;
        this.ddpTransactions = ddpTransactions;
        this.debitCardAccountTransactionsHistory = debitCardAccountTransactionsHistory;
        this.debitCardAccountTransactionsHistoryCount = debitCardAccountTransactionsHistoryCount;
        this.directDepositTransactionsHistory = directDepositTransactionsHistory;
        this.directDepositTransactionsHistoryAmount = directDepositTransactionsHistoryAmount;
        this.linkedCreditCardAccounts = linkedCreditCardAccounts;
        this.requiredActivityCount = requiredActivityCount;
        this.requiredDirectDepositAmount = requiredDirectDepositAmount;
        this.accountNumber = accountNumber;
        this.availableBalance = availableBalance;
        this.growthAccountCount = growthAccountCount;
        this.interestPaidLastYearAmount = interestPaidLastYearAmount;
        this.interestRateYield = interestRateYield;
        this.interestRate = interestRate;
        this.interestYtd = interestYtd;
        this.lastDepositAmount = lastDepositAmount;
        this.lastDepositDate = lastDepositDate;
        this.lastStatementBalance = lastStatementBalance;
        this.lastStatementDate = lastStatementDate;
        this.ledgerBalance = ledgerBalance;
        this.totalPendingDepositsAmount = totalPendingDepositsAmount;
        this.totalPendingWithdrawalsAmount = totalPendingWithdrawalsAmount;
        this.cashAdvanceAvailable = cashAdvanceAvailable;
        // Java requires every final field to be assigned before the constructor returns. A new
        // field therefore needs a parameter and an assignment here, plus matching entries in
        // equals, hashCode and toString.
        this.lastPayment = lastPayment;
    }

    /**
     * Accessors are ordered alphabetically by name, with equals, hashCode and toString placed
     * among them by the same ordering. Those three methods list the fields in declaration order
     * instead, so a new field belongs in that order in each of them.
     */
    @Override
    @Nullable
    public String accountNumber() {
        return accountNumber;
    }

    /**
     * Returns the stored text unchanged. Numeric use requires the caller to parse it and to handle
     * both null and non-numeric text.
     */
    @Override
    @Nullable
    public String activityCount() {
        return activityCount;
    }

    /**
     * availableBalance, ledgerBalance and the pending totals are returned exactly as supplied. No
     * arithmetic here links them, so any relation between them comes only from the values given to
     * the constructor.
     */
    @Override
    @Nullable
    public BigDecimal availableBalance() {
        return availableBalance;
    }

    @Override
    @Nullable
    public BigDecimal availableCredit() {
        return availableCredit;
    }

    @Override
    @Nullable
    public BigDecimal balanceAmount() {
        return balanceAmount;
    }

    @Override
    @Nullable
    public BigDecimal cashAdvanceAPR() {
        return cashAdvanceAPR;
    }

    @Override
    @Nullable
    public BigDecimal cashAdvanceAvailable() {
        return cashAdvanceAvailable;
    }

    @Override
    @Nullable
    public BigDecimal cashAdvanceBalance() {
        return cashAdvanceBalance;
    }

    /**
     * Returns the stored list reference itself. Null means the value was absent, and equals treats
     * that as different from an empty list: null against an empty list fails the null branch of
     * its clause.
     */
    @Override
    @Nullable
    public List<VWAACCATransaction> ccaTransactions() {
        return ccaTransactions;
    }

    @Override
    @Nullable
    public List<VWAACCATransaction> creditCardAccountTransactionsHistory() {
        return creditCardAccountTransactionsHistory;
    }

    /**
     * This count is not computed from creditCardAccountTransactionsHistory. It returns whatever
     * Integer was supplied, possibly null.
     */
    @Override
    @Nullable
    public Integer creditCardAccountTransactionsHistoryCount() {
        return creditCardAccountTransactionsHistoryCount;
    }

    @Override
    @Nullable
    public BigDecimal creditLimit() {
        return creditLimit;
    }

    /**
     * This String amount is returned as-is. equals compares it as text, so "100" and "100.00"
     * differ here even though BigDecimal.compareTo would rank them as the same amount.
     */
    @Override
    @Nullable
    public String currDirectDepositAmount() {
        return currDirectDepositAmount;
    }

    @Override
    @Nullable
    public List<VWAADDADCATransaction> dcaTransactions() {
        return dcaTransactions;
    }

    @Override
    @Nullable
    public List<VWAADDADCATransaction> ddpTransactions() {
        return ddpTransactions;
    }

    @Override
    @Nullable
    public List<VWAADDADCATransaction> debitCardAccountTransactionsHistory() {
        return debitCardAccountTransactionsHistory;
    }

    /**
     * The debit history count is likewise independent of the debit history list's size and may be
     * null while the list is present.
     */
    @Override
    @Nullable
    public Integer debitCardAccountTransactionsHistoryCount() {
        return debitCardAccountTransactionsHistoryCount;
    }

    @Override
    @Nullable
    public List<VWAADDADCATransaction> directDepositTransactionsHistory() {
        return directDepositTransactionsHistory;
    }

    /**
     * This is a BigDecimal amount, and equals below uses BigDecimal.equals, so 100 and 100.00 held
     * here make two objects unequal.
     */
    @Override
    @Nullable
    public BigDecimal directDepositTransactionsHistoryAmount() {
        return directDepositTransactionsHistoryAmount;
    }

    /**
     * Equality is value-based over all 42 fields, each compared null-safely. The && chain stops at
     * the first mismatch, so later accessors on the other object are not called once one field
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        // An instance is equal to itself at once, without reading any field or running the long
        // chain below.
        if (o == this) {
            return true;
        }

        // The check is against the VWAccountActivityResponse supertype, not this class. Another
        // subclass whose accessors return equal values therefore compares equal from this side. A
        // null argument fails instanceof and falls through to false.
        if (o instanceof VWAccountActivityResponse) {
            VWAccountActivityResponse that = (VWAccountActivityResponse) o;
            // Each clause has this form: if the field here is null, the other side must also
            // return null; otherwise this field's equals decides. For example, balanceAmount null
            // against that.balanceAmount() null passes, but 12.50 against 12.5 fails because
            // BigDecimal.equals compares scale too. Lists compare element by element, in order.
            return ((balanceAmount == null) ? (that.balanceAmount() == null) :
                    balanceAmount.equals(that.balanceAmount()))
                    && ((minAmountDue == null) ? (that.minAmountDue() == null) :
                    minAmountDue.equals(that.minAmountDue()))
                    && ((availableCredit == null) ? (that.availableCredit() == null) :
                    availableCredit.equals(that.availableCredit()))
                    && ((creditLimit == null) ? (that.creditLimit() == null) :
                    creditLimit.equals(that.creditLimit()))
                    && ((lastPaymentAmount == null) ? (that.lastPaymentAmount() == null) :
                    lastPaymentAmount.equals(that.lastPaymentAmount()))
                    && ((cashAdvanceAPR == null) ? (that.cashAdvanceAPR() == null) :
                    cashAdvanceAPR.equals(that.cashAdvanceAPR()))
                    && ((purchaseAPR == null) ? (that.purchaseAPR() == null) :
                    purchaseAPR.equals(that.purchaseAPR()))
                    && ((cashAdvanceBalance == null) ? (that.cashAdvanceBalance() == null) :
                    cashAdvanceBalance.equals(that.cashAdvanceBalance()))
                    && ((totalCashAvailable == null) ? (that.totalCashAvailable() == null) :
                    totalCashAvailable.equals(that.totalCashAvailable()))
                    && ((paymentDueDate == null) ? (that.paymentDueDate() == null) :
                    paymentDueDate.equals(that.paymentDueDate()))
                    && ((nextStatementDate == null) ? (that.nextStatementDate() == null) :
                    nextStatementDate.equals(that.nextStatementDate()))
                    && ((lastPaymentDate == null) ? (that.lastPaymentDate() == null) :
                    lastPaymentDate.equals(that.lastPaymentDate()))
                    && ((activityCount == null) ? (that.activityCount() == null) :
                    activityCount.equals(that.activityCount()))
                    && ((ccaTransactions == null) ? (that.ccaTransactions() == null) :
                    ccaTransactions.equals(that.ccaTransactions()))
                    && ((creditCardAccountTransactionsHistory == null) ?
                    (that.creditCardAccountTransactionsHistory() == null) :
                    creditCardAccountTransactionsHistory.equals(that.creditCardAccountTransactionsHistory()))
                    && ((creditCardAccountTransactionsHistoryCount == null) ?
                    (that.creditCardAccountTransactionsHistoryCount() == null) :
                    creditCardAccountTransactionsHistoryCount.equals(that.creditCardAccountTransactionsHistoryCount()))
                    && ((currDirectDepositAmount == null) ? (that.currDirectDepositAmount() == null) :
                    currDirectDepositAmount.equals(that.currDirectDepositAmount()))
                    && ((dcaTransactions == null) ? (that.dcaTransactions() == null) :
                    dcaTransactions.equals(that.dcaTransactions()))
                    && ((ddpTransactions == null) ? (that.ddpTransactions() == null) :
                    ddpTransactions.equals(that.ddpTransactions()))
                    && ((debitCardAccountTransactionsHistory == null) ? (that.debitCardAccountTransactionsHistory() == null) :
                    debitCardAccountTransactionsHistory.equals(that.debitCardAccountTransactionsHistory()))
                    && ((debitCardAccountTransactionsHistoryCount == null) ? (that.debitCardAccountTransactionsHistoryCount() == null) :
                    debitCardAccountTransactionsHistoryCount.equals(that.debitCardAccountTransactionsHistoryCount()))
                    && ((directDepositTransactionsHistory == null) ? (that.directDepositTransactionsHistory() == null) :
                    directDepositTransactionsHistory.equals(that.directDepositTransactionsHistory()))
                    && ((directDepositTransactionsHistoryAmount == null) ? (that.directDepositTransactionsHistoryAmount() == null) :
                    directDepositTransactionsHistoryAmount.equals(that.directDepositTransactionsHistoryAmount()))
                    && ((linkedCreditCardAccounts == null) ? (that.linkedCreditCardAccounts() == null) :
                    linkedCreditCardAccounts.equals(that.linkedCreditCardAccounts()))
                    && ((requiredActivityCount == null) ? (that.requiredActivityCount() == null) :
                    requiredActivityCount.equals(that.requiredActivityCount()))
                    && ((requiredDirectDepositAmount == null) ? (that.requiredDirectDepositAmount() == null) :
                    requiredDirectDepositAmount.equals(that.requiredDirectDepositAmount()))
                    && ((accountNumber == null) ? (that.accountNumber() == null) :
                    accountNumber.equals(that.accountNumber()))
                    && ((availableBalance == null) ? (that.availableBalance() == null) :
                    availableBalance.equals(that.availableBalance()))
                    && ((growthAccountCount == null) ? (that.growthAccountCount() == null) :
                    growthAccountCount.equals(that.growthAccountCount()))
                    && ((interestPaidLastYearAmount == null) ? (that.interestPaidLastYearAmount() == null) :
                    interestPaidLastYearAmount.equals(that.interestPaidLastYearAmount()))
                    && ((interestRateYield == null) ? (that.interestRateYield() == null) :
                    interestRateYield.equals(that.interestRateYield()))
                    && ((interestRate == null) ? (that.interestRate() == null) :
                    interestRate.equals(that.interestRate()))
                    && ((interestYtd == null) ? (that.interestYtd() == null) :
                    interestYtd.equals(that.interestYtd()))
                    && ((lastDepositAmount == null) ? (that.lastDepositAmount() == null) :
                    lastDepositAmount.equals(that.lastDepositAmount()))
                    && ((lastDepositDate == null) ? (that.lastDepositDate() == null) :
                    lastDepositDate.equals(that.lastDepositDate()))
                    && ((lastStatementBalance == null) ? (that.lastStatementBalance() == null) :
                    lastStatementBalance.equals(that.lastStatementBalance()))
                    && ((lastStatementDate == null) ? (that.lastStatementDate() == null) :
                    lastStatementDate.equals(that.lastStatementDate()))
                    && ((ledgerBalance == null) ? (that.ledgerBalance() == null) :
                    ledgerBalance.equals(that.ledgerBalance()))
                    && ((totalPendingDepositsAmount == null) ? (that.totalPendingDepositsAmount() == null) :
                    totalPendingDepositsAmount.equals(that.totalPendingDepositsAmount()))
                    && ((totalPendingWithdrawalsAmount == null) ? (that.totalPendingWithdrawalsAmount() == null) :
                    totalPendingWithdrawalsAmount.equals(that.totalPendingWithdrawalsAmount()))
                    && ((cashAdvanceAvailable == null) ? (that.cashAdvanceAvailable() == null) :
                    cashAdvanceAvailable.equals(that.cashAdvanceAvailable()))
                    && ((lastPayment == null) ? (that.lastPayment() == null) :
                    lastPayment.equals(that.lastPayment()));
        }
        // Reached for null and for any object outside the VWAccountActivityResponse hierarchy.
        return false;
    }

    /**
     * Returns the stored VWAAGrowthAccount object or null. equals and hashCode delegate to that
     * type for this field.
     */
    @Override
    @Nullable
    public VWAAGrowthAccount growthAccountCount() {
        return growthAccountCount;
    }

    /**
     * Combines the same 42 fields as equals, in the same order, so objects equal under equals
     * produce the same hash. BigDecimal.hashCode is scale-sensitive like BigDecimal.equals, so 1.0
     * and 1.00 may hash differently but never compare equal.
     */
    @Override
    public int hashCode() {
        // The seed and the multiplier are the same constant. Each step XORs the running value with
        // one field's hash, using 0 for null, and then multiplies by 1000003; the last field gets
        // no multiply after it.
        int h = 1000003;
        // A null field contributes 0 to the XOR. With balanceAmount null, the seed 1000003 passes
        // unchanged into the first multiply.
        h ^= (balanceAmount == null) ? 0 : balanceAmount.hashCode();
        // int multiplication wraps on overflow without raising an error. Each earlier result is
        // multiplied again, so the same value placed in a different field gives a different hash.
        h *= 1000003;
        h ^= (minAmountDue == null) ? 0 : minAmountDue.hashCode();
        h *= 1000003;
        h ^= (availableCredit == null) ? 0 : availableCredit.hashCode();
        h *= 1000003;
        h ^= (creditLimit == null) ? 0 : creditLimit.hashCode();
        h *= 1000003;
        h ^= (lastPaymentAmount == null) ? 0 : lastPaymentAmount.hashCode();
        h *= 1000003;
        h ^= (cashAdvanceAPR == null) ? 0 : cashAdvanceAPR.hashCode();
        h *= 1000003;
        h ^= (purchaseAPR == null) ? 0 : purchaseAPR.hashCode();
        h *= 1000003;
        h ^= (cashAdvanceBalance == null) ? 0 : cashAdvanceBalance.hashCode();
        h *= 1000003;
        h ^= (totalCashAvailable == null) ? 0 : totalCashAvailable.hashCode();
        h *= 1000003;
        h ^= (paymentDueDate == null) ? 0 : paymentDueDate.hashCode();
        h *= 1000003;
        h ^= (nextStatementDate == null) ? 0 : nextStatementDate.hashCode();
        h *= 1000003;
        h ^= (lastPaymentDate == null) ? 0 : lastPaymentDate.hashCode();
        h *= 1000003;
        h ^= (activityCount == null) ? 0 : activityCount.hashCode();
        h *= 1000003;
        h ^= (ccaTransactions == null) ? 0 : ccaTransactions.hashCode();
        h *= 1000003;
        h ^= (creditCardAccountTransactionsHistory == null) ? 0 : creditCardAccountTransactionsHistory.hashCode();
        h *= 1000003;
        h ^= (creditCardAccountTransactionsHistoryCount == null) ? 0 : creditCardAccountTransactionsHistoryCount.hashCode();
        h *= 1000003;
        h ^= (currDirectDepositAmount == null) ? 0 : currDirectDepositAmount.hashCode();
        h *= 1000003;
        h ^= (dcaTransactions == null) ? 0 : dcaTransactions.hashCode();
        h *= 1000003;
        h ^= (ddpTransactions == null) ? 0 : ddpTransactions.hashCode();
        h *= 1000003;
        h ^= (debitCardAccountTransactionsHistory == null) ? 0 : debitCardAccountTransactionsHistory.hashCode();
        h *= 1000003;
        h ^= (debitCardAccountTransactionsHistoryCount == null) ? 0 : debitCardAccountTransactionsHistoryCount.hashCode();
        h *= 1000003;
        h ^= (directDepositTransactionsHistory == null) ? 0 : directDepositTransactionsHistory.hashCode();
        h *= 1000003;
        h ^= (directDepositTransactionsHistoryAmount == null) ? 0 : directDepositTransactionsHistoryAmount.hashCode();
        h *= 1000003;
        h ^= (linkedCreditCardAccounts == null) ? 0 : linkedCreditCardAccounts.hashCode();
        h *= 1000003;
        h ^= (requiredActivityCount == null) ? 0 : requiredActivityCount.hashCode();
        h *= 1000003;
        h ^= (requiredDirectDepositAmount == null) ? 0 : requiredDirectDepositAmount.hashCode();
        h *= 1000003;
        h ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
        h *= 1000003;
        h ^= (availableBalance == null) ? 0 : availableBalance.hashCode();
        h *= 1000003;
        h ^= (growthAccountCount == null) ? 0 : growthAccountCount.hashCode();
        h *= 1000003;
        h ^= (interestPaidLastYearAmount == null) ? 0 : interestPaidLastYearAmount.hashCode();
        h *= 1000003;
        h ^= (interestRateYield == null) ? 0 : interestRateYield.hashCode();
        h *= 1000003;
        h ^= (interestRate == null) ? 0 : interestRate.hashCode();
        h *= 1000003;
        h ^= (interestYtd == null) ? 0 : interestYtd.hashCode();
        h *= 1000003;
        h ^= (lastDepositAmount == null) ? 0 : lastDepositAmount.hashCode();
        h *= 1000003;
        h ^= (lastDepositDate == null) ? 0 : lastDepositDate.hashCode();
        h *= 1000003;
        h ^= (lastStatementBalance == null) ? 0 : lastStatementBalance.hashCode();
        h *= 1000003;
        h ^= (lastStatementDate == null) ? 0 : lastStatementDate.hashCode();
        h *= 1000003;
        h ^= (ledgerBalance == null) ? 0 : ledgerBalance.hashCode();
        h *= 1000003;
        h ^= (totalPendingDepositsAmount == null) ? 0 : totalPendingDepositsAmount.hashCode();
        h *= 1000003;
        h ^= (totalPendingWithdrawalsAmount == null) ? 0 : totalPendingWithdrawalsAmount.hashCode();
        h *= 1000003;
        h ^= (cashAdvanceAvailable == null) ? 0 : cashAdvanceAvailable.hashCode();
        h *= 1000003;
        // The final field is XORed in with no multiply after it, and the result is returned as it
        // stands.
        h ^= (lastPayment == null) ? 0 : lastPayment.hashCode();
        return h;
    }

    @Override
    @Nullable
    public BigDecimal interestPaidLastYearAmount() {
        return interestPaidLastYearAmount;
    }

    /**
     * Returns the stored list of VWAAInterestRate entries. An empty list and null are distinct
     * values for equals, and elements compare through their own equals in list order.
     */
    @Override
    @Nullable
    public List<VWAAInterestRate> interestRate() {
        return interestRate;
    }

    /**
     * The yield is text and is not derived from the interestRate list, so a caller needing a
     * number must parse it and handle null.
     */
    @Override
    @Nullable
    public String interestRateYield() {
        return interestRateYield;
    }

    @Override
    @Nullable
    public BigDecimal interestYtd() {
        return interestYtd;
    }

    @Override
    @Nullable
    public BigDecimal lastDepositAmount() {
        return lastDepositAmount;
    }

    @Override
    @Nullable
    public String lastDepositDate() {
        return lastDepositDate;
    }

    /**
     * This value is independent of lastPaymentAmount. There is no fallback between them, so each
     * may be null on its own.
     */
    @Override
    @Nullable
    public BigDecimal lastPayment() {
        return lastPayment;
    }

    @Override
    @Nullable
    public BigDecimal lastPaymentAmount() {
        return lastPaymentAmount;
    }

    /**
     * Raw date text. Sorting or comparing payment dates requires parsing by the caller, because
     * string order need not match date order.
     */
    @Override
    @Nullable
    public String lastPaymentDate() {
        return lastPaymentDate;
    }

    @Override
    @Nullable
    public BigDecimal lastStatementBalance() {
        return lastStatementBalance;
    }

    @Override
    @Nullable
    public String lastStatementDate() {
        return lastStatementDate;
    }

    @Override
    @Nullable
    public BigDecimal ledgerBalance() {
        return ledgerBalance;
    }

    /**
     * Returns the stored list of VWAALinkedCreditCardAccount entries. Equality for this field
     * relies on each element's own equals and on element order.
     */
    @Override
    @Nullable
    public List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts() {
        return linkedCreditCardAccounts;
    }

    @Override
    @Nullable
    public BigDecimal minAmountDue() {
        return minAmountDue;
    }

    @Override
    @Nullable
    public String nextStatementDate() {
        return nextStatementDate;
    }

    @Override
    @Nullable
    public String paymentDueDate() {
        return paymentDueDate;
    }

    @Override
    @Nullable
    public BigDecimal purchaseAPR() {
        return purchaseAPR;
    }

    /**
     * Text, like activityCount. Comparing required against current activity needs both values
     * parsed, with null handled on each side.
     */
    @Override
    @Nullable
    public String requiredActivityCount() {
        return requiredActivityCount;
    }

    /**
     * Text, like currDirectDepositAmount. The two must be converted before one can be compared
     * with the other.
     */
    @Override
    @Nullable
    public String requiredDirectDepositAmount() {
        return requiredDirectDepositAmount;
    }

    /**
     * Prints the 42 fields in declaration order as name=value pairs separated by ", " inside
     * braces. The label is the supertype name VWAccountActivityResponse, not this class's name.
     */
    @Override
    public String toString() {
        // String concatenation renders a null field as the text null and each list through its own
        // toString. Nested transaction entries therefore appear only as their own types render
        // them.
        return "VWAccountActivityResponse{"
                + "balanceAmount=" + balanceAmount + ", "
                + "minAmountDue=" + minAmountDue + ", "
                + "availableCredit=" + availableCredit + ", "
                + "creditLimit=" + creditLimit + ", "
                + "lastPaymentAmount=" + lastPaymentAmount + ", "
                + "cashAdvanceAPR=" + cashAdvanceAPR + ", "
                + "purchaseAPR=" + purchaseAPR + ", "
                + "cashAdvanceBalance=" + cashAdvanceBalance + ", "
                + "totalCashAvailable=" + totalCashAvailable + ", "
                + "paymentDueDate=" + paymentDueDate + ", "
                + "nextStatementDate=" + nextStatementDate + ", "
                + "lastPaymentDate=" + lastPaymentDate + ", "
                + "activityCount=" + activityCount + ", "
                + "ccaTransactions=" + ccaTransactions + ", "
                + "creditCardAccountTransactionsHistory=" + creditCardAccountTransactionsHistory + ", "
                + "creditCardAccountTransactionsHistoryCount=" + creditCardAccountTransactionsHistoryCount + ", "
                + "currDirectDepositAmount=" + currDirectDepositAmount + ", "
                + "dcaTransactions=" + dcaTransactions + ", "
                + "ddpTransactions=" + ddpTransactions + ", "
                + "debitCardAccountTransactionsHistory=" + debitCardAccountTransactionsHistory + ", "
                + "debitCardAccountTransactionsHistoryCount=" + debitCardAccountTransactionsHistoryCount + ", "
                + "directDepositTransactionsHistory=" + directDepositTransactionsHistory + ", "
                + "directDepositTransactionsHistoryAmount=" + directDepositTransactionsHistoryAmount + ", "
                + "linkedCreditCardAccounts=" + linkedCreditCardAccounts + ", "
                + "requiredActivityCount=" + requiredActivityCount + ", "
                + "requiredDirectDepositAmount=" + requiredDirectDepositAmount + ", "
                + "accountNumber=" + accountNumber + ", "
                + "availableBalance=" + availableBalance + ", "
                + "growthAccountCount=" + growthAccountCount + ", "
                + "interestPaidLastYearAmount=" + interestPaidLastYearAmount + ", "
                + "interestRateYield=" + interestRateYield + ", "
                + "interestRate=" + interestRate + ", "
                + "interestYtd=" + interestYtd + ", "
                + "lastDepositAmount=" + lastDepositAmount + ", "
                + "lastDepositDate=" + lastDepositDate + ", "
                + "lastStatementBalance=" + lastStatementBalance + ", "
                + "lastStatementDate=" + lastStatementDate + ", "
                + "ledgerBalance=" + ledgerBalance + ", "
                + "totalPendingDepositsAmount=" + totalPendingDepositsAmount + ", "
                + "totalPendingWithdrawalsAmount=" + totalPendingWithdrawalsAmount + ", "
                + "cashAdvanceAvailable=" + cashAdvanceAvailable + ", "
                + "lastPayment=" + lastPayment
                + "}";
    }

    /**
     * Stored apart from cashAdvanceAvailable and cashAdvanceBalance. No total is computed from
     * them here.
     */
    @Override
    @Nullable
    public BigDecimal totalCashAvailable() {
        return totalCashAvailable;
    }

    /**
     * Pending deposits and withdrawals are separate amounts. Nothing here nets them against
     * ledgerBalance or availableBalance.
     */
    @Override
    @Nullable
    public BigDecimal totalPendingDepositsAmount() {
        return totalPendingDepositsAmount;
    }

    /**
     * Returns the stored BigDecimal or null. A null here means the value was absent, not zero, so
     * it needs handling apart from BigDecimal.ZERO.
     */
    @Override
    @Nullable
    public BigDecimal totalPendingWithdrawalsAmount() {
        return totalPendingWithdrawalsAmount;
    }
}

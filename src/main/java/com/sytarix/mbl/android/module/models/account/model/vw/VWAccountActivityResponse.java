/*
 * Immutable snapshot of one account's activity: balances, credit figures, APRs, statement and
 * payment dates, counts and several transaction lists. Every property is nullable, and the object
 * is built by create or read from JSON through the generated Gson adapter. It also satisfies
 * InterestRate: five get-prefixed methods wrap their nullable accessors in Objects.requireNonNull.
 * isAccountActivityValuesNotNull lets callers test beforehand whether the three properties it
 * checks are present and whether more than one rate is held. Dates, and several counts and
 * amounts, are kept here as raw strings that are never parsed.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.account.InterestRate;

import java.util.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.List;

@AutoValue
public abstract class VWAccountActivityResponse implements InterestRate {

    @Nullable
    public abstract BigDecimal availableBalance();

    @Nullable
    public abstract BigDecimal availableCredit();

    @Nullable
    public abstract BigDecimal balanceAmount();

    @Nullable
    public abstract BigDecimal cashAdvanceAPR();

    @Nullable
    public abstract BigDecimal cashAdvanceAvailable();

    @Nullable
    public abstract BigDecimal cashAdvanceBalance();

    @Nullable
    public abstract BigDecimal creditLimit();

    @Nullable
    public abstract BigDecimal directDepositTransactionsHistoryAmount();

    @Nullable
    public abstract BigDecimal interestPaidLastYearAmount();

    @Nullable
    public abstract String accountNumber();

    /**
     * A count carried as a String, as are currDirectDepositAmount, requiredActivityCount and
     * requiredDirectDepositAmount, so any arithmetic on them needs parsing by the caller.
     */
    @Nullable
    public abstract String activityCount();

    @Nullable
    public abstract String currDirectDepositAmount();

    @Nullable
    public abstract String interestRateYield();

    @Nullable
    public abstract List<VWAACCATransaction> ccaTransactions();

    @Nullable
    public abstract List<VWAACCATransaction> creditCardAccountTransactionsHistory();

    /**
     * Boxed here, but create takes an int, so a value built through create is never null and only
     * the Gson path can leave it null; debitCardAccountTransactionsHistoryCount behaves the same
     * way.
     */
    @Nullable
    public abstract Integer creditCardAccountTransactionsHistoryCount();

    @Nullable
    public abstract String lastDepositDate();

    @Nullable
    public abstract List<VWAADDADCATransaction> dcaTransactions();

    @Nullable
    public abstract List<VWAADDADCATransaction> ddpTransactions();

    @Nullable
    public abstract List<VWAADDADCATransaction> debitCardAccountTransactionsHistory();

    @Nullable
    public abstract Integer debitCardAccountTransactionsHistoryCount();

    @Nullable
    public abstract List<VWAADDADCATransaction> directDepositTransactionsHistory();

    @Nullable
    public abstract BigDecimal interestYtd();

    @Nullable
    public abstract List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts();

    @Nullable
    public abstract String lastPaymentDate();

    @Nullable
    public abstract String lastStatementDate();

    @Nullable
    public abstract String nextStatementDate();

    @Nullable
    public abstract BigDecimal lastDepositAmount();

    @Nullable
    public abstract VWAAGrowthAccount growthAccountCount();

    @Nullable
    public abstract BigDecimal lastPayment();

    @Nullable
    public abstract String paymentDueDate();

    @Nullable
    public abstract List<VWAAInterestRate> interestRate();

    @Nullable
    public abstract BigDecimal lastPaymentAmount();

    @Nullable
    public abstract BigDecimal lastStatementBalance();

    @Nullable
    public abstract String requiredActivityCount();

    @Nullable
    public abstract BigDecimal ledgerBalance();

    @Nullable
    public abstract String requiredDirectDepositAmount();

    @Nullable
    public abstract BigDecimal minAmountDue();

    @Nullable
    public abstract BigDecimal purchaseAPR();

    @Nullable
    public abstract BigDecimal totalCashAvailable();

    @Nullable
    public abstract BigDecimal totalPendingDepositsAmount();

    @Nullable
    public abstract BigDecimal totalPendingWithdrawalsAmount();

    /**
     * Takes 42 arguments. The two history counts are primitive ints that are boxed on the way in,
     * and every other argument may be null.
     */
    public static VWAccountActivityResponse create(
            BigDecimal availableBalance,
            BigDecimal availableCredit,
            BigDecimal balanceAmount,
            BigDecimal cashAdvanceAPR,
            BigDecimal cashAdvanceAvailable,
            BigDecimal cashAdvanceBalance,
            BigDecimal creditLimit,
            BigDecimal directDepositTransactionsHistoryAmount,
            BigDecimal interestPaidLastYearAmount,
            String accountNumber,
            String activityCount,
            String currDirectDepositAmount,
            String interestRateYield,
            List<VWAACCATransaction> ccaTransactions,
            List<VWAACCATransaction> creditCardAccountTransactionsHistory,
            int creditCardAccountTransactionsHistoryCount,
            String lastDepositDate,
            List<VWAADDADCATransaction> dcaTransactions,
            List<VWAADDADCATransaction> ddpTransactions,
            List<VWAADDADCATransaction> debitCardAccountTransactionsHistory,
            int debitCardAccountTransactionsHistoryCount,
            List<VWAADDADCATransaction> directDepositTransactionsHistory,
            BigDecimal interestYtd,
            List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts,
            String lastPaymentDate,
            String lastStatementDate,
            String nextStatementDate,
            BigDecimal lastDepositAmount,
            VWAAGrowthAccount growthAccountCount,
            BigDecimal lastPayment,
            String paymentDueDate,
            List<VWAAInterestRate> interestRate,
            BigDecimal lastPaymentAmount,
            BigDecimal lastStatementBalance,
            String requiredActivityCount,
            BigDecimal ledgerBalance,
            String requiredDirectDepositAmount,
            BigDecimal minAmountDue,
            BigDecimal purchaseAPR,
            BigDecimal totalCashAvailable,
            BigDecimal totalPendingDepositsAmount,
            BigDecimal totalPendingWithdrawalsAmount
    ) {
        // Arguments follow the accessor declaration order, which the generated constructor
        // expects. Long runs of neighbours share a type (BigDecimal, String, transaction lists),
        // so a misplaced one still compiles and is stored under the wrong accessor.
        return new AutoValue_VWAccountActivityResponse(
                availableBalance,
                availableCredit,
                balanceAmount,
                cashAdvanceAPR,
                cashAdvanceAvailable,
                cashAdvanceBalance,
                creditLimit,
                directDepositTransactionsHistoryAmount,
                interestPaidLastYearAmount,
                accountNumber,
                activityCount,
                currDirectDepositAmount,
                interestRateYield,
                ccaTransactions,
                creditCardAccountTransactionsHistory,
                creditCardAccountTransactionsHistoryCount,
                lastDepositDate,
                dcaTransactions,
                ddpTransactions,
                debitCardAccountTransactionsHistory,
                debitCardAccountTransactionsHistoryCount,
                directDepositTransactionsHistory,
                interestYtd,
                linkedCreditCardAccounts,
                lastPaymentDate,
                lastStatementDate,
                nextStatementDate,
                lastDepositAmount,
                growthAccountCount,
                lastPayment,
                paymentDueDate,
                interestRate,
                lastPaymentAmount,
                lastStatementBalance,
                requiredActivityCount,
                ledgerBalance,
                requiredDirectDepositAmount,
                minAmountDue,
                purchaseAPR,
                totalCashAvailable,
                totalPendingDepositsAmount,
                totalPendingWithdrawalsAmount
        );
    }

    /**
     * Gson reads and writes this type through the adapter generated alongside the value class.
     */
    public static TypeAdapter<VWAccountActivityResponse> typeAdapter(Gson gson) {
        return new AutoValue_VWAccountActivityResponse.GsonTypeAdapter(gson);
    }

    /**
     * Throws NullPointerException when availableBalance is absent; isAccountActivityValuesNotNull
     * checks this field first.
     */
    @NonNull
    @Override
    public BigDecimal getAvailableBalance() {
        return Objects.requireNonNull(availableBalance());
    }

    /**
     * Not examined by isAccountActivityValuesNotNull, so this can still throw NullPointerException
     * after that check returns true.
     */
    @NonNull
    @Override
    public VWAAGrowthAccount getGrowthAccountCount() {
        return Objects.requireNonNull(growthAccountCount());
    }

    @NonNull
    @Override
    public String getInterestRateYield() {
        return Objects.requireNonNull(interestRateYield());
    }

    /**
     * The getter name is plural while the accessor is interestRate(). It throws only on a null
     * list; an empty list is returned as is.
     */
    @NonNull
    @Override
    public List<VWAAInterestRate> getInterestRates() {
        return Objects.requireNonNull(interestRate());
    }

    /**
     * Like getGrowthAccountCount, this is outside the pre-check and throws NullPointerException
     * when ledgerBalance is null.
     */
    @NonNull
    @Override
    public BigDecimal getLedgerBalance() {
        return Objects.requireNonNull(ledgerBalance());
    }

    /**
     * True only when availableBalance, interestRateYield and the interestRate list are present and
     * the list holds at least two entries; a one-entry list gives false, as does an empty one.
     * Left-to-right short-circuiting means size() is called only after the null check has passed.
     * ledgerBalance and growthAccountCount are not examined.
     */
    @Override
    public boolean isAccountActivityValuesNotNull() {
        return availableBalance() != null
                && interestRateYield() != null
                && interestRate() != null
                && interestRate().size() > 1;
    }

    /**
     * Source retention removes the annotation after compilation. The two nested constants stay
     * ordinary compile-time String fields that can be compared with interestRateYield() using
     * equals.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InterestRateYield {
        String HIGHER_INTEREST_RATE = "HIGHER";
        String STANDARD_INTEREST_RATE = "STANDARD";
    }

}

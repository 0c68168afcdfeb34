/*
 * Immutable snapshot of activity counts, direct deposit amounts, several transaction history
 * lists, linked accounts and a debit card, read from JSON by the generated Gson adapter or built
 * by create. Every accessor is nullable. The class satisfies InterestRateSummary through
 * get-prefixed methods that forward to those accessors without any check. As a result, the
 * object-returning getters pass null through despite their NonNull marks, while the int-returning
 * ones unbox and throw NullPointerException on a missing count. Unlike the account activity
 * response, counts here are Integer and amounts are BigDecimal rather than strings.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.account.DebitCard;
import com.sytarix.mbl.android.module.models.account.InterestRateSummary;

import java.math.BigDecimal;
import java.util.List;

@AutoValue
public abstract class VWGrowthAccountActivitiesResponse implements InterestRateSummary {

    /**
     * Boxed so that a missing value can be null rather than 0; getActivityCount unboxes it.
     */
    @Nullable
    public abstract Integer activityCount();

    @Nullable
    public abstract BigDecimal currDirectDepositAmount();

    @Nullable
    public abstract BigDecimal directDepositTransactionsHistoryAmount();

    @Nullable
    public abstract BigDecimal requiredDirectDepositAmount();

    @Nullable
    public abstract Integer requiredActivityCount();

    @Nullable
    public abstract Integer creditCardAccountTransactionsHistoryCount();

    @Nullable
    public abstract Integer debitCardAccountTransactionsHistoryCount();

    @Nullable
    public abstract List<VWGrowthAccountActivitiesCCACCTransactionHistory> ccaTransactions();

    @Nullable
    public abstract List<VWGrowthAccountActivitiesLinkedCCAccounts> linkedCreditCardAccounts();

    @Nullable
    public abstract List<VWGrowthAccountActivitiesCCACCTransactionHistory> creditCardAccountTransactionsHistory();

    @Nullable
    public abstract List<VWGrowthAccountActivitiesDDADCATransactionHistory> dcaTransactions();

    @Nullable
    public abstract List<VWGrowthAccountActivitiesDDADCATransactionHistory> ddpTransactions();

    @Nullable
    public abstract List<VWGrowthAccountActivitiesDDADCATransactionHistory> debitCardAccountTransactionsHistory();

    @Nullable
    public abstract List<VWGrowthAccountActivitiesDDADCATransactionHistory> directDepositTransactionsHistory();

    @Nullable
    public abstract DebitCard debitCard();

    public static VWGrowthAccountActivitiesResponse create(
            @Nullable Integer activityCount,
            @Nullable Integer creditCardAccountTransactionsHistoryCount,
            @Nullable BigDecimal currDirectDepositAmount,
            @Nullable BigDecimal directDepositTransactionsHistoryAmount,
            @Nullable Integer debitCardAccountTransactionsHistoryCount,
            @Nullable BigDecimal requiredDirectDepositAmount,
            @Nullable Integer requiredActivityCount,
            @Nullable List<VWGrowthAccountActivitiesCCACCTransactionHistory> ccaTransactions,
            @Nullable List<VWGrowthAccountActivitiesLinkedCCAccounts> linkedCreditCardAccounts,
            @Nullable List<VWGrowthAccountActivitiesCCACCTransactionHistory> creditCardAccountTransactionsHistory,
            @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> dcaTransactions,
            @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> ddpTransactions,
            @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> debitCardAccountTransactionsHistory,
            @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> directDepositTransactionsHistory,
            @Nullable DebitCard debitCard
    ) {
        return new AutoValue_VWGrowthAccountActivitiesResponse(
                debitCard,
                activityCount,
                creditCardAccountTransactionsHistoryCount,
                currDirectDepositAmount,
                directDepositTransactionsHistoryAmount,
                requiredDirectDepositAmount,
                requiredActivityCount,
                ccaTransactions,
                linkedCreditCardAccounts,
                creditCardAccountTransactionsHistory,
                dcaTransactions,
                ddpTransactions,
                debitCardAccountTransactionsHistory,
                directDepositTransactionsHistory,
                debitCardAccountTransactionsHistoryCount
        );
    }

    public static TypeAdapter<VWGrowthAccountActivitiesResponse> typeAdapter(Gson gson) {
        return new AutoValue_VWGrowthAccountActivitiesResponse.GsonTypeAdapter(gson);
    }

    /**
     * Auto-unboxes activityCount(), so a null count, for example one absent from the JSON, throws
     * NullPointerException instead of returning 0.
     */
    @NonNull
    @Override
    public int getActivityCount() {
        return activityCount();
    }

    /**
     * Returns the stored list unchanged, which is null when the payload had none; no empty list is
     * substituted here.
     */
    @NonNull
    @Override
    public List<VWGrowthAccountActivitiesCCACCTransactionHistory> getCcaTransactions() {
        return ccaTransactions();
    }

    @NonNull
    @Override
    public List<VWGrowthAccountActivitiesCCACCTransactionHistory> getCreditCardAccountTransactionsHistory() {
        return creditCardAccountTransactionsHistory();
    }

    /**
     * Unboxes the same way as getActivityCount, so a null count throws NullPointerException.
     */
    @NonNull
    @Override
    public int getCreditCardAccountTransactionsHistoryCount() {
        return creditCardAccountTransactionsHistoryCount();
    }

    /**
     * Returns the stored BigDecimal as is, so a missing amount comes back as null.
     */
    @NonNull
    @Override
    public BigDecimal getCurrDirectDepositAmount() {
        return currDirectDepositAmount();
    }

    @NonNull
    @Override
    public List<VWGrowthAccountActivitiesDDADCATransactionHistory> getDcaTransactions() {
        return dcaTransactions();
    }

    @NonNull
    @Override
    public List<VWGrowthAccountActivitiesDDADCATransactionHistory> getDdpTransactions() {
        return ddpTransactions();
    }

    /**
     * Forwards debitCard() directly, so null passes through when no card was supplied.
     */
    @NonNull
    @Override
    public DebitCard getDebitCard() {
        return debitCard();
    }

    @NonNull
    @Override
    public List<VWGrowthAccountActivitiesDDADCATransactionHistory> getDebitCardAccountTransactionsHistory() {
        return debitCardAccountTransactionsHistory();
    }

    /**
     * Unboxing again, so a null debit card history count throws NullPointerException here.
     */
    @NonNull
    @Override
    public int getDebitCardAccountTransactionsHistoryCount() {
        return debitCardAccountTransactionsHistoryCount();
    }

    @NonNull
    @Override
    public List<VWGrowthAccountActivitiesDDADCATransactionHistory> getDirectDepositTransactionsHistory() {
        return directDepositTransactionsHistory();
    }

    @NonNull
    @Override
    public BigDecimal getDirectDepositTransactionsHistoryAmount() {
        return directDepositTransactionsHistoryAmount();
    }

    @NonNull
    @Override
    public List<VWGrowthAccountActivitiesLinkedCCAccounts> getLinkedCreditCardAccounts() {
        return linkedCreditCardAccounts();
    }

    /**
     * Unboxes requiredActivityCount(), so a missing value throws instead of yielding 0.
     */
    @NonNull
    @Override
    public int getRequiredActivityCount() {
        return requiredActivityCount();
    }

    /**
     * Passes the nullable amount straight through with no default.
     */
    @NonNull
    @Override
    public BigDecimal getRequiredDirectDepositAmount() {
        return requiredDirectDepositAmount();
    }
}

/*
 * Immutable criteria for a transaction search on one account. They cover optional amount,
 * check-number and date ranges, a debit/credit filter, a description and a page marker. Instances
 * come from create, which takes all twelve values positionally, or from the fluent Builder.
 * typeAdapter converts requests through the given Gson. TransactionType and PageType list the
 * intended String values for debitCredit and page.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class SearchTransactionRequest {

    /**
     * Getter for accountId
     *
     * @return accountId
     */
    public abstract String accountId();

    /**
     * Getter for account type
     *
     * @return accountType
     */
    @Nullable
    public abstract String accountType();

    /**
     * Getter for contractId
     *
     * @return contractId
     */
    @Nullable
    public abstract String contractId();

    /**
     * Getter for fromAmount
     *
     * @return search amount from
     */
    @Nullable
    public abstract BigDecimal fromAmount();

    /**
     * Getter for amount to
     *
     * @return amount to
     */
    @Nullable
    public abstract BigDecimal toAmount();

    /**
     * Getter for "from" Check Number
     */
    @Nullable
    public abstract Long fromCheck();

    /**
     * Getter for "to" Check Number
     */
    @Nullable
    public abstract Long toCheck();

    /**
     * Indicates whether search should contain 'debits', 'credits' or 'all' transactions
     *
     * @return String
     * @see TransactionType
     */
    @Nullable
    @TransactionType
    public abstract String debitCredit();

    /**
     * Optional description criterion; unlike debitCredit and page it has no annotation restricting
     * its values.
     */
    @Nullable
    public abstract String description();

    /**
     * Indicates that search request page is first or not.
     *
     * @return One of the following: SEARCH, NEXT
     */
    @Nullable
    @PageType
    public abstract String page();

    /**
     * Getter for "from" date
     */
    @Nullable
    public abstract String fromDate();

    /**
     * Getter for "to" date
     */
    @Nullable
    public abstract String toDate();

    /**
     * Takes all twelve values in declaration order. Runs of same-typed parameters, such as the two
     * BigDecimals, the two Longs and the trailing Strings, mean a swapped argument still compiles.
     * The Builder names each value instead.
     */
    @Nonnull
    public static SearchTransactionRequest create(final String accountId,
                                                  @Nullable final String accountType,
                                                  @Nullable final String contractId,
                                                  @Nullable final BigDecimal fromAmount,
                                                  @Nullable final BigDecimal toAmount,
                                                  @Nullable final Long fromCheck,
                                                  @Nullable final Long toCheck,
                                                  @TransactionType @Nullable final String debitCredit,
                                                  @Nullable final String description,
                                                  @PageType @Nullable final String page,
                                                  @Nullable final String fromDate,
                                                  @Nullable final String toDate) {
        return new AutoValue_SearchTransactionRequest(accountId, accountType, contractId,
                fromAmount, toAmount, fromCheck, toCheck, debitCredit, description, page, fromDate, toDate);
    }

    @Nonnull
    public static Builder builder() {
        return new $AutoValue_SearchTransactionRequest.Builder();
    }

    /**
     * Creates a new adapter bound to the given Gson on each call.
     */
    @Nonnull
    public static TypeAdapter<SearchTransactionRequest> typeAdapter(final Gson gson) {
        return new AutoValue_SearchTransactionRequest.GsonTypeAdapter(gson);
    }

    public @interface TransactionType {
        String CREDIT = "credit";
        String DEBIT = "debit";
        String ALL = "all";
    }

    /**
     * Upper-case page markers, unlike the lower-case TransactionType values, so each set must be
     * compared with its own exact case.
     */
    public @interface PageType {
        String SEARCH = "SEARCH";
        String NEXT = "NEXT";
    }

    /**
     * Each setter returns this builder for chaining. Setting a property twice keeps the last
     * value, and build() produces the immutable request.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder accountId(String accountId);

        public abstract Builder accountType(String accountType);

        public abstract Builder contractId(String contractId);

        public abstract Builder fromAmount(BigDecimal fromAmount);

        public abstract Builder toAmount(BigDecimal toAmount);

        public abstract Builder fromCheck(Long fromCheck);

        public abstract Builder toCheck(Long toCheck);

        /**
         * Expects one of the TransactionType strings; the annotation documents this but nothing
         * enforces it at runtime.
         */
        public abstract Builder debitCredit(@TransactionType String debitCredit);

        public abstract Builder description(String Description);

        public abstract Builder page(@PageType String page);

        public abstract Builder fromDate(String fromDate);

        public abstract Builder toDate(String toDate);

        public abstract SearchTransactionRequest build();
    }
}

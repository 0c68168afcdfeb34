/*
 * Describes the search criteria for one account's transactions as an immutable value. It has a
 * required accountId and eleven optional filters: a date range, an amount range, a check-number
 * range, debitCredit, description, page, accountType and contractId. Callers normally fill a
 * Builder in any order and call build(). Only accountId is validated, both in its setter and again
 * in build(). Every other value passes through to the constructor exactly as set, with no
 * cross-field checks, and equals, hashCode and toString cover all twelve fields.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_SearchTransactionRequest extends SearchTransactionRequest {

    /**
     * The only required field. Every field below is optional and null when not set.
     */
    private final String accountId;
    /**
     * Date bounds are kept as plain strings; no parsing or format check happens here, so any
     * string is accepted.
     */
    private final String fromDate;
    private final String toDate;
    /**
     * Amount bounds use BigDecimal, whose equals is scale-sensitive: a request with fromAmount
     * 100.0 is unequal to one with 100.00.
     */
    private final BigDecimal fromAmount;
    private final BigDecimal toAmount;
    /**
     * Check-number bounds are boxed Longs so null can mean the bound is unset; Long.equals
     * compares by value.
     */
    private final Long fromCheck;
    private final Long toCheck;
    private final String debitCredit;
    private final String description;
    private final String page;
    private final String accountType;
    private final String contractId;

    /**
     * Only accountId is null-checked; the eleven optional arguments are stored unchanged, null
     * included.
     */
    public $AutoValue_SearchTransactionRequest(
            String accountId,
            @Nullable String fromDate,
            @Nullable String toDate,
            @Nullable BigDecimal fromAmount,
            @Nullable BigDecimal toAmount,
            @Nullable Long fromCheck,
            @Nullable Long toCheck,
            @Nullable String debitCredit,
            @Nullable String description,
            @Nullable String page,
            @Nullable String accountType,
            @Nullable String contractId) {
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
        this.fromCheck = fromCheck;
        this.toCheck = toCheck;
        this.debitCredit = debitCredit;
        this.description = description;
        this.page = page;
        this.accountType = accountType;
        this.contractId = contractId;
    }

    @Override
    public String accountId() {
        return accountId;
    }

    @Nullable
    @Override
    public String fromDate() {
        return fromDate;
    }

    @Nullable
    @Override
    public String toDate() {
        return toDate;
    }

    @Nullable
    @Override
    public BigDecimal fromAmount() {
        return fromAmount;
    }

    @Nullable
    @Override
    public BigDecimal toAmount() {
        return toAmount;
    }

    @Nullable
    @Override
    public Long fromCheck() {
        return fromCheck;
    }

    @Nullable
    @Override
    public Long toCheck() {
        return toCheck;
    }

    @Nullable
    @Override
    @TransactionType
    public String debitCredit() {
        return debitCredit;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    /**
     * Like debitCredit, page carries a marker annotation but is not validated here.
     */
    @Nullable
    @Override
    @PageType
    public String page() {
        return page;
    }

    @Nullable
    @Override
    public String accountType() {
        return accountType;
    }

    @Nullable
    @Override
    public String contractId() {
        return contractId;
    }

    @Override
    public String toString() {
        // Unset fields print as "null", so in this output an unset filter cannot be told apart
        // from one set to the literal string "null".
        return "SearchTransactionRequest{"
                + "accountId=" + accountId + ", "
                + "fromDate=" + fromDate + ", "
                + "toDate=" + toDate + ", "
                + "fromAmount=" + fromAmount + ", "
                + "toAmount=" + toAmount + ", "
                + "fromCheck=" + fromCheck + ", "
                + "toCheck=" + toCheck + ", "
                + "debitCredit=" + debitCredit + ", "
                + "description=" + description + ", "
                + "page=" + page + ", "
                + "accountType=" + accountType + ", "
                + "contractId=" + contractId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchTransactionRequest) {
            SearchTransactionRequest that = (SearchTransactionRequest) o;
            // Two requests are equal only when all twelve fields match. Each optional field
            // matches when both sides are null or both are equal, so a request missing toDate
            // differs from one with any toDate.
            return this.accountId.equals(that.accountId())
                    && (this.fromDate == null ? that.fromDate() == null : this.fromDate.equals(that.fromDate()))
                    && (this.toDate == null ? that.toDate() == null : this.toDate.equals(that.toDate()))
                    && (this.fromAmount == null ? that.fromAmount() == null : this.fromAmount.equals(that.fromAmount()))
                    && (this.toAmount == null ? that.toAmount() == null : this.toAmount.equals(that.toAmount()))
                    && (this.fromCheck == null ? that.fromCheck() == null : this.fromCheck.equals(that.fromCheck()))
                    && (this.toCheck == null ? that.toCheck() == null : this.toCheck.equals(that.toCheck()))
                    && (this.debitCredit == null ? that.debitCredit() == null : this.debitCredit.equals(that.debitCredit()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.page == null ? that.page() == null : this.page.equals(that.page()))
                    && (this.accountType == null ? that.accountType() == null : this.accountType.equals(that.accountType()))
                    && (this.contractId == null ? that.contractId() == null : this.contractId.equals(that.contractId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order by multiply-then-XOR; each null contributes 0, keeping
        // the hash consistent with the null-aware equals. Adding a field means extending the
        // constructor, equals, hashCode, toString and the Builder together.
        int h = 1;
        h *= 1000003;
        h ^= this.accountId.hashCode();
        h *= 1000003;
        h ^= (fromDate == null) ? 0 : this.fromDate.hashCode();
        h *= 1000003;
        h ^= (toDate == null) ? 0 : this.toDate.hashCode();
        h *= 1000003;
        h ^= (fromAmount == null) ? 0 : this.fromAmount.hashCode();
        h *= 1000003;
        h ^= (toAmount == null) ? 0 : this.toAmount.hashCode();
        h *= 1000003;
        h ^= (fromCheck == null) ? 0 : this.fromCheck.hashCode();
        h *= 1000003;
        h ^= (toCheck == null) ? 0 : this.toCheck.hashCode();
        h *= 1000003;
        h ^= (debitCredit == null) ? 0 : this.debitCredit.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : this.page.hashCode();
        h *= 1000003;
        h ^= (accountType == null) ? 0 : this.accountType.hashCode();
        h *= 1000003;
        h ^= (contractId == null) ? 0 : this.contractId.hashCode();
        return h;
    }

    /**
     * Mutable accumulator whose fields all start null. Each setter overwrites the previous value
     * and returns this for chaining. build() can be called repeatedly, and each call creates a new
     * request from the current values.
     */
    public static class Builder extends SearchTransactionRequest.Builder {
        private String accountId;
        private String fromDate;
        private String toDate;
        private BigDecimal fromAmount;
        private BigDecimal toAmount;
        private Long fromCheck;
        private Long toCheck;
        private String debitCredit;
        private String description;
        private String page;
        private String accountType;
        private String contractId;
        @Override
        public SearchTransactionRequest.Builder accountId(String accountId) {
            // Fails immediately on an explicit null rather than waiting for build(), so the
            // exception points at the offending call.
            if (accountId == null) {
                throw new NullPointerException("Null accountId");
            }
            this.accountId = accountId;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder fromDate(String fromDate) {
            // Optional setters accept null, which clears a value set earlier on the same Builder.
            this.fromDate = fromDate;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder toDate(String toDate) {
            this.toDate = toDate;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder fromAmount(BigDecimal fromAmount) {
            this.fromAmount = fromAmount;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder toAmount(BigDecimal toAmount) {
            this.toAmount = toAmount;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder fromCheck(Long fromCheck) {
            this.fromCheck = fromCheck;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder toCheck(Long toCheck) {
            this.toCheck = toCheck;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder debitCredit(String debitCredit) {
            this.debitCredit = debitCredit;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder description(String description) {
            this.description = description;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder page(String page) {
            this.page = page;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder accountType(String accountType) {
            this.accountType = accountType;
            return this;
        }
        @Override
        public SearchTransactionRequest.Builder contractId(String contractId) {
            this.contractId = contractId;
            return this;
        }
        @Override
        public SearchTransactionRequest build() {
            // Accumulates the names of unset required properties. Only accountId is required, so a
            // Builder without accountId(...) fails with "Missing required properties: accountId".
            String missing = "";
            if (this.accountId == null) {
                missing += " accountId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments are passed by position in the constructor's parameter order. Several
            // neighbours share a type (String, BigDecimal, Long), so swapping two of them, such as
            // fromDate and toDate, would still compile but silently reverse a range.
            return new AutoValue_SearchTransactionRequest(
                    this.accountId,
                    this.fromDate,
                    this.toDate,
                    this.fromAmount,
                    this.toAmount,
                    this.fromCheck,
                    this.toCheck,
                    this.debitCredit,
                    this.description,
                    this.page,
                    this.accountType,
                    this.contractId);
        }
    }

}

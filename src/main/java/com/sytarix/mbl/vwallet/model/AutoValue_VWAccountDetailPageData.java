/*
 * Holds the values behind a wallet account detail page as an immutable object and builds it
 * through a nested Builder. Callers set fields on the Builder in any order. build then checks that
 * account, accountActivityResponse and interestRateData are present and passes all nine values to
 * the private constructor, which is the only place instances are made. The other six fields are
 * optional and may stay null. equals, hashCode and toString all cover the same nine fields, with
 * null-safe handling only for the optional ones, so two pages built from equal inputs compare
 * equal and hash alike.
 */
package com.sytarix.mbl.vwallet.model;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.InterestRate;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactions;

/**
 * AutoValue_VWAccountDetailPageData Auto Generated
 */
@SuppressWarnings("all")
final class AutoValue_VWAccountDetailPageData extends VWAccountDetailPageData {

    private final String accountId;

    private final Account account;

    private final CharSequence accountTitle;

    private final VirtualWalletAccount.Type vwType;

    private final VWAccountActivityResponse accountActivityResponse;

    private final VWRecentTransactions recentTransactions;

    private final InterestRate interestRateData;

    private final String nextPageToken;

    private final String nextPageNumber;

    /**
     * Private, so every instance comes through Builder.build; it does no null checks of its own
     * because build has already rejected a missing account, activity response or interest rate.
     */
    private AutoValue_VWAccountDetailPageData(
            @Nullable String accountId,
            Account account,
            @Nullable CharSequence accountTitle,
            @Nullable VirtualWalletAccount.Type vwType,
            VWAccountActivityResponse accountActivityResponse,
            @Nullable VWRecentTransactions recentTransactions,
            InterestRate interestRateData,
            @Nullable String nextPageToken,
            @Nullable String nextPageNumber) {
        this.accountId = accountId;
        this.account = account;
        this.accountTitle = accountTitle;
        this.vwType = vwType;
        this.accountActivityResponse = accountActivityResponse;
        this.recentTransactions = recentTransactions;
        this.interestRateData = interestRateData;
        this.nextPageToken = nextPageToken;
        this.nextPageNumber = nextPageNumber;
    }

    @Override
    public Account account() {
        return this.account;
    }

    @Override
    public VWAccountActivityResponse accountActivityResponse() {
        return this.accountActivityResponse;
    }

    @Nullable
    @Override
    public String accountId() {
        return this.accountId;
    }

    @Nullable
    @Override
    public CharSequence accountTitle() {
        return this.accountTitle;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text "null" rather than failing; for
        // example, an unset title prints as accountTitle=null.
        return "VWAccountDetailPageData{"
                + "accountId=" + this.accountId
                + ", account=" + this.account
                + ", accountTitle=" + this.accountTitle
                + ", vwType=" + this.vwType
                + ", accountActivityResponse=" + this.accountActivityResponse
                + ", recentTransactions=" + this.recentTransactions
                + ", interestRateData=" + this.interestRateData
                + ", nextPageToken=" + this.nextPageToken
                + ", nextPageNumber=" + this.nextPageNumber
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any VWAccountDetailPageData passes this test, and the other side is read through its
        // accessors, so an instance of another subclass holding equal values also matches.
        if (o instanceof VWAccountDetailPageData) {
            VWAccountDetailPageData that = (VWAccountDetailPageData) o;
            // Optional fields use a null-safe check in which two nulls count as equal. account,
            // accountActivityResponse and interestRateData are dereferenced directly because build
            // guarantees they are non-null. accountTitle uses the title's own equals, so a String
            // title only equals another String with the same text, not some other CharSequence.
            return (this.accountId == null ? that.accountId() == null : this.accountId.equals(that.accountId()))
                    && this.account.equals(that.account())
                    && (this.accountTitle == null ? that.accountTitle() == null : this.accountTitle.equals(that.accountTitle()))
                    && (this.vwType == null ? that.vwType() == null : this.vwType.equals(that.vwType()))
                    && this.accountActivityResponse.equals(that.accountActivityResponse())
                    && (this.recentTransactions == null ? that.recentTransactions() == null : this.recentTransactions.equals(that.recentTransactions()))
                    && this.interestRateData.equals(that.interestRateData())
                    && (this.nextPageToken == null ? that.nextPageToken() == null : this.nextPageToken.equals(that.nextPageToken()))
                    && (this.nextPageNumber == null ? that.nextPageNumber() == null : this.nextPageNumber.equals(that.nextPageNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, in the
        // same field order as equals; a null optional field adds 0, and int overflow simply wraps.
        // For example, after the first multiplication h$ is 1000003, and an unset accountId leaves
        // it at 1000003 until the next multiplication.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.accountId == null) ? 0 : this.accountId.hashCode();
        h$ *= 1000003;
        h$ ^= this.account.hashCode();
        h$ *= 1000003;
        h$ ^= (this.accountTitle == null) ? 0 : this.accountTitle.hashCode();
        h$ *= 1000003;
        h$ ^= (this.vwType == null) ? 0 : this.vwType.hashCode();
        h$ *= 1000003;
        h$ ^= this.accountActivityResponse.hashCode();
        h$ *= 1000003;
        h$ ^= (this.recentTransactions == null) ? 0 : this.recentTransactions.hashCode();
        h$ *= 1000003;
        h$ ^= this.interestRateData.hashCode();
        h$ *= 1000003;
        h$ ^= (this.nextPageToken == null) ? 0 : this.nextPageToken.hashCode();
        h$ *= 1000003;
        h$ ^= (this.nextPageNumber == null) ? 0 : this.nextPageNumber.hashCode();
        return h$;
    }

    @Override
    public InterestRate interestRateData() {
        return this.interestRateData;
    }

    @Nullable
    @Override
    public String nextPageNumber() {
        return this.nextPageNumber;
    }

    @Nullable
    @Override
    public String nextPageToken() {
        return this.nextPageToken;
    }

    @Nullable
    @Override
    public VWRecentTransactions recentTransactions() {
        return this.recentTransactions;
    }

    @Nullable
    @Override
    public VirtualWalletAccount.Type vwType() {
        return this.vwType;
    }

    /**
     * Mutable: each setter overwrites the previous value and returns this, so calls chain and a
     * later call to the same setter wins.
     */
    public static final class Builder extends VWAccountDetailPageData.Builder {
        /**
         * All nine fields start as null until their setters run, and build reads them as they
         * stand at that moment.
         */
        private String accountId;
        private Account account;
        private CharSequence accountTitle;
        private VirtualWalletAccount.Type vwType;
        private VWAccountActivityResponse accountActivityResponse;
        private VWRecentTransactions recentTransactions;
        private InterestRate interestRateData;
        private String nextPageToken;
        private String nextPageNumber;
        /**
         * Package-private, so code outside this package gets a Builder through
         * VWAccountDetailPageData.builder.
         */
        Builder() {
        }
        @Override
        public VWAccountDetailPageData.Builder account(Account account) {
            // Required fields fail fast here with a NullPointerException naming the field, before
            // build is ever reached.
            if (account == null) {
                throw new NullPointerException("Null account");
            }
            this.account = account;
            return this;
        }
        @Override
        public VWAccountDetailPageData.Builder accountActivityResponse(VWAccountActivityResponse accountActivityResponse) {
            if (accountActivityResponse == null) {
                throw new NullPointerException("Null accountActivityResponse");
            }
            this.accountActivityResponse = accountActivityResponse;
            return this;
        }
        @Override
        public VWAccountDetailPageData.Builder accountId(String accountId) {
            // Optional setters store whatever they are given, null included, with no check.
            this.accountId = accountId;
            return this;
        }
        @Override
        public VWAccountDetailPageData.Builder accountTitle(CharSequence accountTitle) {
            this.accountTitle = accountTitle;
            return this;
        }
        @Override
        public VWAccountDetailPageData.Builder vwType(VirtualWalletAccount.Type vwType) {
            this.vwType = vwType;
            return this;
        }

        @Override
        public VWAccountDetailPageData.Builder interestRateData(InterestRate interestRate) {
            // The message names interestRateData, not the parameter name interestRate, so it
            // matches the accessor.
            if (interestRate == null) {
                throw new NullPointerException("Null interestRateData");
            }
            this.interestRateData = interestRate;
            return this;
        }

        @Override
        public VWAccountDetailPageData.Builder recentTransactions(VWRecentTransactions vwRecentTransactions) {
            this.recentTransactions = vwRecentTransactions;
            return this;
        }

        @Override
        public VWAccountDetailPageData.Builder nextPageToken(String nextPageToken) {
            this.nextPageToken = nextPageToken;
            return this;
        }

        @Override
        public VWAccountDetailPageData.Builder nextPageNumber(String nextPageNumber) {
            this.nextPageNumber = nextPageNumber;
            return this;
        }
        @Override
        public VWAccountDetailPageData build() {
            // This branch is only reached for required fields that were never set, since their
            // setters already reject null.
            if (this.account == null
                    || this.accountActivityResponse == null
                    || this.interestRateData == null) {
                // Each missing name is added with a leading space; for example, if neither account
                // nor interestRateData was set, the exception reads "Missing required properties:
                // account interestRateData".
                StringBuilder missing = new StringBuilder();
                if (this.account == null) {
                    missing.append(" account");
                }
                if (this.accountActivityResponse == null) {
                    missing.append(" accountActivityResponse");
                }
                if (this.interestRateData == null) {
                    missing.append(" interestRateData");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Calling build again on an unchanged Builder creates a new instance with the same
            // values, which equals the first.
            return new AutoValue_VWAccountDetailPageData(
                    this.accountId,
                    this.account,
                    this.accountTitle,
                    this.vwType,
                    this.accountActivityResponse,
                    this.recentTransactions,
                    this.interestRateData,
                    this.nextPageToken,
                    this.nextPageNumber);
        }
    }

}

/*
 * Implementation of AccountDetailPageData: one final field per abstract getter, a constructor that
 * stores them without checks, equals and hashCode over every field, and a toString listing them.
 * Objects are built through the nested Builder, which rejects a null account or account detail and
 * records in a bit field whether the aclsEligible flag was set.
 * AccountDetailPageData.Builder.build() supplies that flag when missing and then calls autoBuild
 * here, so the only failures left on that path are a missing account or account detail. toBuilder
 * copies every field back into a new Builder for modification.
 */
package com.sytarix.mbl.functionality.model.account;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;

import java.util.Optional;

import java.util.List;

final class AutoValue_AccountDetailPageData extends AccountDetailPageData {

    /**
     * Non-null whenever the Builder produced the object; equals and hashCode dereference it, and
     * accountDetail, without a null check.
     */
    private final Account account;

    private final AccountDetail accountDetail;

    /**
     * The lists are stored as passed, not copied, so later changes to a caller's list show through
     * the getters and change equals and hashCode results.
     */
    private final List<AccountTransaction> transactions;

    private final List<AccountTransaction> onyxPendingTransactions;

    private final List<AccountTransaction> onyxPostedTransactions;

    private final List<BillingPeriod> onyxBillingPeriods;

    private final CharSequence accountTitle;

    private final VirtualWalletAccount.Type vwType;

    /**
     * The three gf-prefixed fields back getAccountConversionDate, getAccountTo and getCampaignId;
     * toString prints them under the gf names rather than the getter names.
     */
    private final String gfAccountConversionDate;

    private final String gfAccountTo;

    private final String gfCampaignId;

    private final String accountIdentifier;

    /**
     * Stored as a primitive; whether it was ever set is tracked only in the Builder.
     */
    private final boolean isAclsEligible;

    /**
     * Performs no null checks; the Builder is what guarantees account and accountDetail are
     * non-null, which equals and hashCode rely on.
     */
    public AutoValue_AccountDetailPageData(
            Account account,
            AccountDetail accountDetail,
            @Nullable List<AccountTransaction> transactions,
            @Nullable List<AccountTransaction> onyxPendingTransactions,
            @Nullable List<AccountTransaction> onyxPostedTransactions,
            @Nullable List<BillingPeriod> onyxBillingPeriods,
            @Nullable CharSequence accountTitle,
            @Nullable VirtualWalletAccount.Type vwType,
            @Nullable String gfAccountConversionDate,
            @Nullable String gfAccountTo,
            @Nullable String gfCampaignId,
            @Nullable String accountIdentifier,
            boolean isAclsEligible) {

        this.account = account;
        this.accountDetail = accountDetail;
        this.transactions = transactions;
        this.onyxPendingTransactions = onyxPendingTransactions;
        this.onyxPostedTransactions = onyxPostedTransactions;
        this.onyxBillingPeriods = onyxBillingPeriods;
        this.accountTitle = accountTitle;
        this.vwType = vwType;
        this.gfAccountConversionDate = gfAccountConversionDate;
        this.gfAccountTo = gfAccountTo;
        this.gfCampaignId = gfCampaignId;
        this.accountIdentifier = accountIdentifier;
        this.isAclsEligible = isAclsEligible;
    }

    @Override
    @Nullable
    public String getAccountConversionDate() {
        return gfAccountConversionDate;
    }

    @Override
    @Nullable
    public String getAccountTo() {
        return gfAccountTo;
    }

    @Override
    @Nullable
    public String getCampaignId() {
        return gfCampaignId;
    }

    @Override
    public boolean isAclsEligible() {
        return isAclsEligible;
    }

    @Override
    @Nullable
    public List<BillingPeriod> getOnyxBillingPeriods() {
        return onyxBillingPeriods;
    }

    @Override
    @Nullable
    public List<AccountTransaction> getOnyxPendingTransactions() {
        return onyxPendingTransactions;
    }

    @Override
    @Nullable
    public List<AccountTransaction> getOnyxPostedTransactions() {
        return onyxPostedTransactions;
    }

    @Override
    public AccountDetailPageData.Builder toBuilder() {
        // The copying constructor marks the flag as set, so a rebuilt object keeps its
        // aclsEligible value instead of being reset to false.
        return new Builder(this);
    }

    @Override
    public Account getAccount() {
        return account;
    }

    @Override
    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    @Override
    @Nullable
    public List<AccountTransaction> getTransactions() {
        return transactions;
    }

    @Override
    @Nullable
    public CharSequence getAccountTitle() {
        return accountTitle;
    }

    @Override
    @Nullable
    public VirtualWalletAccount.Type getVwType() {
        return vwType;
    }

    @Override
    @Nullable
    public String getAccountIdentifier() { return accountIdentifier; }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AccountDetailPageData, not only this class, and reads the other side through
        // its getters.
        if (o instanceof AccountDetailPageData) {
            AccountDetailPageData that = (AccountDetailPageData) o;
            // Nullable fields compare null-safely: two nulls match, but a null against a value
            // does not. Lists compare element by element in order. The title uses its own equals,
            // so a String title matches only another String with the same characters.
            return account.equals(that.getAccount())
                    && accountDetail.equals(that.getAccountDetail())
                    && (transactions == null ? that.getTransactions() == null : transactions.equals(that.getTransactions()))
                    && (onyxPendingTransactions == null ? that.getOnyxPendingTransactions() == null : onyxPendingTransactions.equals(that.getOnyxPendingTransactions()))
                    && (onyxPostedTransactions == null ? that.getOnyxPostedTransactions() == null : onyxPostedTransactions.equals(that.getOnyxPostedTransactions()))
                    && (onyxBillingPeriods == null ? that.getOnyxBillingPeriods() == null : onyxBillingPeriods.equals(that.getOnyxBillingPeriods()))
                    && (accountTitle == null ? that.getAccountTitle() == null : accountTitle.equals(that.getAccountTitle()))
                    && (vwType == null ? that.getVwType() == null : vwType.equals(that.getVwType()))
                    && (gfAccountConversionDate == null ? that.getAccountConversionDate() == null : gfAccountConversionDate.equals(that.getAccountConversionDate()))
                    && (gfAccountTo == null ? that.getAccountTo() == null : gfAccountTo.equals(that.getAccountTo()))
                    && (gfCampaignId == null ? that.getCampaignId() == null : gfCampaignId.equals(that.getCampaignId()))
                    && (accountIdentifier == null ? that.getAccountIdentifier() == null : accountIdentifier.equals(that.getAccountIdentifier()))
                    && isAclsEligible == that.isAclsEligible();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null
        // contributing 0. For example, the first step gives 1 * 1000003 = 1000003, which is then
        // XOR-ed with account.hashCode(). Overflow wraps silently. Any field added to equals must
        // be added here too, so that equal objects keep equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        h *= 1000003;
        h ^= accountDetail.hashCode();
        h *= 1000003;
        h ^= (transactions == null) ? 0 : transactions.hashCode();
        h *= 1000003;
        h ^= (onyxPendingTransactions == null) ? 0 : onyxPendingTransactions.hashCode();
        h *= 1000003;
        h ^= (onyxPostedTransactions == null) ? 0 : onyxPostedTransactions.hashCode();
        h *= 1000003;
        h ^= (onyxBillingPeriods == null) ? 0 : onyxBillingPeriods.hashCode();
        h *= 1000003;
        h ^= (accountTitle == null) ? 0 : accountTitle.hashCode();
        h *= 1000003;
        h ^= (vwType == null) ? 0 : vwType.hashCode();
        h *= 1000003;
        h ^= (gfAccountConversionDate == null) ? 0 : gfAccountConversionDate.hashCode();
        h *= 1000003;
        h ^= (gfAccountTo == null) ? 0 : gfAccountTo.hashCode();
        h *= 1000003;
        h ^= (gfCampaignId == null) ? 0 : gfCampaignId.hashCode();
        h *= 1000003;
        h ^= (accountIdentifier == null) ? 0 : accountIdentifier.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= isAclsEligible ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        // Nested objects and lists appear through their own toString output.
        return "AccountDetailPageData{"
                + "account=" + account
                + ", accountDetail=" + accountDetail
                + ", transactions=" + transactions
                + ", onyxPendingTransactions=" + onyxPendingTransactions
                + ", onyxPostedTransactions=" + onyxPostedTransactions
                + ", onyxBillingPeriods=" + onyxBillingPeriods
                + ", accountTitle=" + accountTitle
                + ", vwType=" + vwType
                + ", gfAccountConversionDate=" + gfAccountConversionDate
                + ", gfAccountTo=" + gfAccountTo
                + ", gfCampaignId=" + gfCampaignId
                + ", accountIdentifier=" + accountIdentifier
                + ", isAclsEligible=" + isAclsEligible + "}";
    }

    /**
     * Holds values until autoBuild; setters return this for chaining, and only account and
     * accountDetail are checked for null on the way in.
     */
    public static final class Builder extends AccountDetailPageData.Builder {
        private Account account;
        private AccountDetail accountDetail;
        private List<AccountTransaction> transactions;
        private List<AccountTransaction> onyxPendingTransactions;
        private List<AccountTransaction> onyxPostedTransactions;
        private List<BillingPeriod> onyxBillingPeriods;
        private CharSequence accountTitle;
        private VirtualWalletAccount.Type vwType;
        private String gfAccountConversionDate;
        private String gfAccountTo;
        private String gfCampaignId;
        private String accountIdentifier;

        /**
         * A primitive cannot record "not set", so bit 0 of setFlags records whether
         * setAclsEligible has been called; no other bit is used.
         */
        private boolean isAclsEligible;
        private byte setFlags;

        /**
         * Leaves setFlags at 0, so the flag counts as unset until setAclsEligible or build()
         * supplies it.
         */
        public Builder() {
        }

        /**
         * Copies every value from an existing object and sets the flag bit, so autoBuild accepts
         * the result without further setter calls.
         */
        public Builder(AccountDetailPageData source) {
            this.account = source.getAccount();
            this.accountDetail = source.getAccountDetail();
            this.transactions = source.getTransactions();
            this.onyxPendingTransactions = source.getOnyxPendingTransactions();
            this.onyxPostedTransactions = source.getOnyxPostedTransactions();
            this.onyxBillingPeriods = source.getOnyxBillingPeriods();
            this.accountTitle = source.getAccountTitle();
            this.vwType = source.getVwType();
            this.gfAccountConversionDate = source.getAccountConversionDate();
            this.gfAccountTo = source.getAccountTo();
            this.gfCampaignId = source.getCampaignId();
            this.accountIdentifier = source.getAccountIdentifier();
            this.isAclsEligible = source.isAclsEligible();
            this.setFlags = 1;
        }

        @Override
        public AccountDetailPageData.Builder setAccount(Account account) {
            // Fails at the setter rather than at build time, so a null never reaches the stored
            // account.
            if (account == null) {
                throw new NullPointerException("Null account");
            }
            this.account = account;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setAccountDetail(AccountDetail accountDetail) {
            if (accountDetail == null) {
                throw new NullPointerException("Null accountDetail");
            }
            this.accountDetail = accountDetail;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setTransactions(List<AccountTransaction> transactions) {
            // This and the other unchecked setters accept null, which clears any value set
            // earlier.
            this.transactions = transactions;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setOnyxPendingTransactions(List<AccountTransaction> onyxPendingTransactions) {
            this.onyxPendingTransactions = onyxPendingTransactions;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setOnyxPostedTransactions(List<AccountTransaction> onyxPostedTransactions) {
            this.onyxPostedTransactions = onyxPostedTransactions;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setOnyxBillingPeriods(List<BillingPeriod> onyxBillingPeriods) {
            this.onyxBillingPeriods = onyxBillingPeriods;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setAccountTitle(CharSequence accountTitle) {
            this.accountTitle = accountTitle;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setVwType(VirtualWalletAccount.Type vwType) {
            this.vwType = vwType;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setAccountConversionDate(String gfAccountConversionDate) {
            this.gfAccountConversionDate = gfAccountConversionDate;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setAccountTo(String gfAccountTo) {
            this.gfAccountTo = gfAccountTo;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setCampaignId(String gfCampaignId) {
            this.gfCampaignId = gfCampaignId;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setAccountIdentifier(String accountIdentifier) {
            this.accountIdentifier = accountIdentifier;
            return this;
        }

        @Override
        public AccountDetailPageData.Builder setAclsEligible(boolean aclsEligible) {
            this.isAclsEligible = aclsEligible;
            // OR-ing sets bit 0 and leaves any other bits untouched.
            this.setFlags |= 1;
            return this;
        }

        @Override
        public Optional<Boolean> getAclsEligible() {
            // Reports empty until bit 0 is set, which lets build() tell "never set" apart from an
            // explicit false.
            if ((setFlags & 1) == 0) return Optional.empty();
            return Optional.of(isAclsEligible);
        }

        @Override
        public AccountDetailPageData autoBuild() {
            // setFlags == 1 demands exactly bit 0. The null checks catch an empty builder whose
            // account or detail setter was never called.
            if (setFlags == 1 &&
                    account != null &&
                    accountDetail != null) {
                return new AutoValue_AccountDetailPageData(
                        this.account,
                        this.accountDetail,
                        this.transactions,
                        this.onyxPendingTransactions,
                        this.onyxPostedTransactions,
                        this.onyxBillingPeriods,
                        this.accountTitle,
                        this.vwType,
                        this.gfAccountConversionDate,
                        this.gfAccountTo,
                        this.gfCampaignId,
                        this.accountIdentifier,
                        this.isAclsEligible);
            }
            // Lists every missing property. For example, an empty builder given only an account,
            // and never the flag, fails with "Missing required properties: accountDetail
            // isAclsEligible". Through build() the flag part never appears.
            StringBuilder missing = new StringBuilder();
            if (account == null) {
                missing.append(" account");
            }
            if (accountDetail == null) {
                missing.append(" accountDetail");
            }
            if ((setFlags & 1) == 0) {
                missing.append(" isAclsEligible");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

}

/*
 * Immutable value object carrying what the account detail page needs: the required account and its
 * detail, optional transaction lists, billing periods, a title and several optional fields used in
 * the virtual wallet case. Instances come from the three create factories or from builder(), and
 * each factory fills a different subset of properties, leaving the rest null. Builder.build() sets
 * the aclsEligible flag to false when it was never set, then calls the generated autoBuild, which
 * rejects a missing account or account detail. The PageData methods pass the instance to shared
 * navigation and tracking helpers.
 */
package com.sytarix.mbl.functionality.model.account;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;

import java.util.Optional;

import java.util.List;
import java.util.Map;

/**
 * The generated subclass implements each abstract getter with a field. Adding a property therefore
 * means adding a getter here and a setter on Builder. It also means adding a field, a constructor
 * argument, and entries in equals, hashCode and toString in the generated class.
 */
@AutoValue
public abstract class AccountDetailPageData implements PageData {

    /**
     * Required: the builder setter throws NullPointerException on null, and autoBuild fails if it
     * was never set, as with getAccountDetail.
     */
    public abstract Account getAccount();

    public abstract AccountDetail getAccountDetail();

    /**
     * Filled by createVirtualWallet and createWithBillingPeriods; create leaves it null and fills
     * the pending and posted lists instead.
     */
    @Nullable
    public abstract List<AccountTransaction> getTransactions();

    @Nullable
    public abstract List<AccountTransaction> getOnyxPendingTransactions();

    @Nullable
    public abstract List<AccountTransaction> getOnyxPostedTransactions();

    /**
     * Set only by createWithBillingPeriods among the factories.
     */
    @Nullable
    public abstract List<BillingPeriod> getOnyxBillingPeriods();

    /** The pending transactions under the name the detail presenters read them by. */
    @Nullable
    public List<AccountTransaction> getPendingTransactions() {
        return getOnyxPendingTransactions();
    }

    /** The posted transactions under the name the detail presenters read them by. */
    @Nullable
    public List<AccountTransaction> getPostedTransactions() {
        return getOnyxPostedTransactions();
    }

    @Nullable
    public abstract CharSequence getAccountTitle();

    /**
     * Set only by createVirtualWallet, as are the conversion date, accountTo, campaign id and
     * account identifier below.
     */
    @Nullable
    public abstract VirtualWalletAccount.Type getVwType();

    @Nullable
    public abstract String getAccountConversionDate();

    @Nullable
    public abstract String getAccountTo();

    @Nullable
    public abstract String getCampaignId();

    /**
     * createVirtualWallet stores its vmssConnectedAccount argument here.
     */
    @Nullable
    public abstract String getAccountIdentifier();

    /**
     * Primitive, so it cannot be null; the builder tracks separately whether it was set, and
     * build() falls back to false.
     */
    public abstract boolean isAclsEligible();

    /**
     * Returns a builder preloaded with every current value, including the flag, so changing one
     * property and building again keeps all the others.
     */
    public abstract Builder toBuilder();

    @NonNull
    public static AccountDetailPageData create(@NonNull final Account account, @NonNull final AccountDetail accountDetail, @Nullable final List<AccountTransaction> pendingTransactions, @Nullable final List<AccountTransaction> postedTransactions,
                                               @Nullable final CharSequence title) {
        // Pending/posted variant: the single transactions list, billing periods and virtual wallet
        // fields stay null, and aclsEligible becomes false through build().
        return builder().setAccount(account)
                .setAccountDetail(accountDetail)
                .setOnyxPendingTransactions(pendingTransactions)
                .setOnyxPostedTransactions(postedTransactions)
                .setAccountTitle(title)
                .build();
    }

    @NonNull
    public static AccountDetailPageData createVirtualWallet(@NonNull final Account account, @NonNull final AccountDetail accountDetail, @NonNull final List<AccountTransaction> transactions, @Nullable final CharSequence title,
                                                            @Nullable final VirtualWalletAccount.Type vwType, @Nullable final String accountConversionDate, @Nullable final String accountTo, @Nullable final String campaignId,
                                                            @Nullable final String vmssConnectedAccount, final boolean isEligibleForAcls) {
        // The only factory that sets the virtual wallet fields and passes aclsEligible explicitly;
        // the pending and posted lists and billing periods stay null. A null account or detail
        // throws NullPointerException from its setter.
        return builder().setAccount(account)
                .setAccountDetail(accountDetail)
                .setTransactions(transactions)
                .setAccountTitle(title)
                .setVwType(vwType)
                .setAccountConversionDate(accountConversionDate)
                .setAccountTo(accountTo)
                .setCampaignId(campaignId)
                .setAccountIdentifier(vmssConnectedAccount)
                .setAclsEligible(isEligibleForAcls)
                .build();
    }

    @NonNull
    public static AccountDetailPageData createWithBillingPeriods(@NonNull final Account account, @NonNull final AccountDetail accountDetail, @Nullable final List<AccountTransaction> transactions, @Nullable final List<BillingPeriod> billingPeriods,
                                                                 @Nullable final CharSequence title) {
        // Pairs the single transactions list with billing periods; the pending, posted and virtual
        // wallet fields stay null, and aclsEligible defaults to false.
        return builder().setAccount(account)
                .setAccountDetail(accountDetail)
                .setTransactions(transactions)
                .setOnyxBillingPeriods(billingPeriods)
                .setAccountTitle(title)
                .build();
    }

    public static AccountDetailPageData.Builder builder() {
        // Starts with nothing set, so a caller must supply account and account detail before
        // build() succeeds.
        return new AutoValue_AccountDetailPageData.Builder();
    }

    @Override
    public boolean isPageDataBundle() {
        // The bundle check and the cast below are both delegated to the navigation helpers, with
        // this instance passed in.
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract AccountDetailPageData.Builder setAccount(Account account);

        public abstract AccountDetailPageData.Builder setAccountDetail(AccountDetail accountDetail);

        public abstract AccountDetailPageData.Builder setOnyxPendingTransactions(List<AccountTransaction> onyxPendingTransactions);

        public abstract AccountDetailPageData.Builder setOnyxPostedTransactions(List<AccountTransaction> onyxPostedTransactions);

        public abstract AccountDetailPageData.Builder setTransactions(List<AccountTransaction> transactions);

        public abstract AccountDetailPageData.Builder setOnyxBillingPeriods(List<BillingPeriod> onyxBillingPeriods);

        public abstract AccountDetailPageData.Builder setAccountTitle(CharSequence accountTitle);

        public abstract AccountDetailPageData.Builder setVwType(VirtualWalletAccount.Type vwType);

        public abstract AccountDetailPageData.Builder setAccountConversionDate(String accountConversionDate);

        public abstract AccountDetailPageData.Builder setAccountTo(String accountTo);

        public abstract AccountDetailPageData.Builder setCampaignId(String campaignId);

        public abstract AccountDetailPageData.Builder setAccountIdentifier(String accountIdentifier);

        public abstract AccountDetailPageData.Builder setAclsEligible(boolean aclsEligible);

        /**
         * Empty until setAclsEligible is called; build() reads it to decide whether to apply the
         * default.
         */
        public abstract Optional<Boolean> getAclsEligible();

        /**
         * Generated; it throws IllegalStateException when a required property is missing, which is
         * why callers go through build().
         */
        public abstract AccountDetailPageData autoBuild();

        public AccountDetailPageData build() {
            // Without this default, autoBuild would reject any builder whose flag was never set,
            // such as the ones used by create and createWithBillingPeriods.
            if(!getAclsEligible().isPresent()){
                setAclsEligible(false);
            }
            return autoBuild();
        }
    }
}

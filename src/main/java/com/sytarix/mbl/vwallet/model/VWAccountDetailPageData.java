/*
 * Describes the data a wallet account detail page receives: nine values, of which account,
 * accountActivityResponse and interestRateData must be present. Callers supply them either through
 * builder or through the create shortcut. The concrete AutoValue_VWAccountDetailPageData class
 * implements the abstract accessors and Builder methods, and builder hands out that class's
 * Builder. The PageData methods pass this object to shared navigation and tracking helpers rather
 * than doing any work themselves.
 */
package com.sytarix.mbl.vwallet.model;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.InterestRate;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactions;

import java.util.Map;

@AutoValue
public abstract class VWAccountDetailPageData implements PageData {
//========================================================================================
// Model
//========================================================================================

    public static VWAccountDetailPageData.Builder builder() {
        // Each call returns a fresh Builder with every field null, so nothing carries over between
        // pages.
        return new AutoValue_VWAccountDetailPageData.Builder();
    }

    @NonNull
    public static VWAccountDetailPageData create(@NonNull String accountId,
                                                 @NonNull Account account,
                                                 @Nullable CharSequence accountTitle,
                                                 @Nullable VirtualWalletAccount.Type vwType,
                                                 VWAccountActivityResponse accountActivityResponse,
                                                 VWRecentTransactions recentTransactions,
                                                 InterestRate interestRateData,
                                                 String nextPageToken,
                                                 String nextPageNumber) {


        // A null account, accountActivityResponse or interestRateData throws a
        // NullPointerException from its setter before build runs. A null for any other argument,
        // accountId included, is stored as is.
        return builder().accountId(accountId)
                        .account(account)
                        .accountTitle(accountTitle)
                        .vwType(vwType)
                        .accountActivityResponse(accountActivityResponse)
                        .recentTransactions(recentTransactions)
                        .interestRateData(interestRateData)
                        .nextPageToken(nextPageToken)
                        .nextPageNumber(nextPageNumber)
                        .build();
    }

    @Nullable
    public abstract String accountId();

    /**
     * account, accountActivityResponse and interestRateData are never null on a built instance,
     * because the Builder rejects null for them and build refuses to finish while any is unset.
     */
    public abstract Account account();

    @Nullable
    public abstract CharSequence accountTitle();

    @Nullable
    public abstract VirtualWalletAccount.Type vwType();

    public abstract VWAccountActivityResponse accountActivityResponse();

    @Nullable
    public abstract VWRecentTransactions recentTransactions();

    public abstract InterestRate interestRateData();

    @Nullable
    public abstract String nextPageToken();

    @Nullable
    public abstract String nextPageNumber();

    public boolean isAccountValuesNotNull() {
        // Checks account, then growth, then balance, stopping at the first null so no call is made
        // on a null; the result is true only when a balance is present.
        return account() != null && account().growth() != null && account().growth().balance() != null;
    }

//========================================================================================
// PageData
//========================================================================================

    @Override
    public boolean isPageDataBundle() {
        // These three methods hand this object to shared helpers, so their results depend on those
        // helpers and not on any field of this class.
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

//========================================================================================
// Builder
//========================================================================================

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Each setter returns the Builder so calls chain; in the concrete Builder, the setters for
         * required fields reject null at once.
         */
        public abstract Builder accountId(String accountId);

        public abstract Builder account(Account account);

        public abstract Builder accountTitle(CharSequence accountTitle);

        public abstract Builder vwType(VirtualWalletAccount.Type vwType);

        public abstract Builder accountActivityResponse(VWAccountActivityResponse accountActivityResponse);

        public abstract Builder recentTransactions(VWRecentTransactions vwRecentTransactions);

        public abstract Builder interestRateData(InterestRate interestRate);

        public abstract Builder nextPageToken(String nextPageToken);

        public abstract Builder nextPageNumber(String nextPageNumber);

        /**
         * Throws IllegalStateException listing every required property still unset.
         */
        public abstract VWAccountDetailPageData build();
    }
}

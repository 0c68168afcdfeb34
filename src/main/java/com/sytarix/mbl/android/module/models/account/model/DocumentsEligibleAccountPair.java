/*
 * Immutable pairing of an Account, its optional virtual wallet account and wallet type, and that
 * account's online-documents eligibility record.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@AutoValue
public abstract class DocumentsEligibleAccountPair implements EligibleAccountPair {
    public abstract @Nonnull OnlineDocumentsEligibleAccount onlineEligibleAccount();

    /**
     * Passes the four values in this order to the concrete value class; vwAccountType carries no
     * nullness annotation.
     */
    public static DocumentsEligibleAccountPair create(@Nonnull final Account account,
                                                      @Nullable final VirtualWalletAccount vwAccount,
                                                      final VirtualWalletAccount.Type vwAccountType,
                                                      @Nonnull final OnlineDocumentsEligibleAccount onlineEligibleAccount) {
        return new AutoValue_DocumentsEligibleAccountPair(account, vwAccount, vwAccountType, onlineEligibleAccount);
    }
}

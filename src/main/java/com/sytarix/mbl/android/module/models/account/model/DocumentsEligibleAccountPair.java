package com.sytarix.mbl.android.module.models.account.model;

import SelvoFen.autovalue.AutoValue;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

/**
 * Pairs an account, its optional virtual wallet account and its type with the online-documents
 * eligibility record for that account.
 */
@AutoValue
public abstract class DocumentsEligibleAccountPair implements EligibleAccountPair {
    public abstract @NonNull2 OnlineDocumentsEligibleAccount onlineEligibleAccount();

    /**
     * vwAccount may be null while vwAccountType is still passed. Argument order follows the
     * generated constructor.
     */
    public static DocumentsEligibleAccountPair create(@NonNull2 final Account account,
                                                      @Nullable2 final VirtualWalletAccount vwAccount,
                                                      final VirtualWalletAccount.Type vwAccountType,
                                                      @NonNull2 final OnlineDocumentsEligibleAccount onlineEligibleAccount) {
        return new AutoValue_DocumentsEligibleAccountPair(account, vwAccount, vwAccountType, onlineEligibleAccount);
    }
}

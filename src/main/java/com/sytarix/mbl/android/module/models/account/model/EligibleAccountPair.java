package com.sytarix.mbl.android.module.models.account.model;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

/**
 * vwAccount is optional. vwAccountType carries no nullability annotation either way.
 */
public interface EligibleAccountPair {
    @Nonnull Account account();
    @Nullable VirtualWalletAccount vwAccount();
    VirtualWalletAccount.Type vwAccountType();
}

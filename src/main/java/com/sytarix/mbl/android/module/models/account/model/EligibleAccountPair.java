package com.sytarix.mbl.android.module.models.account.model;

import SelvoFen.annotation.NonNull2;
import SelvoFen.annotation.Nullable2;

/**
 * vwAccount is optional. vwAccountType carries no nullability annotation either way.
 */
public interface EligibleAccountPair {
    @NonNull2 Account account();
    @Nullable2 VirtualWalletAccount vwAccount();
    VirtualWalletAccount.Type vwAccountType();
}

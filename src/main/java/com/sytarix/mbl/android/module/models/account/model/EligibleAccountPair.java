/*
 * Shared shape for pairing an account with its optional virtual wallet account and that wallet's
 * type.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface EligibleAccountPair {
    @Nonnull Account account();
    @Nullable VirtualWalletAccount vwAccount();
    VirtualWalletAccount.Type vwAccountType();
}

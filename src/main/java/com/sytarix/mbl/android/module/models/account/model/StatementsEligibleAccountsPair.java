/*
 * Immutable AutoValue pairing of an account, an optional virtual wallet sub-account and its wallet
 * type with that account's statement eligibility. Unlike its sibling models it exposes no Gson
 * type adapter, so it is built only in code through create.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AutoValue
public abstract class StatementsEligibleAccountsPair implements EligibleAccountPair {
    public static StatementsEligibleAccountsPair create(
            @NonNull Account account,
            @Nullable VirtualWalletAccount virtualWalletAccount,
            VirtualWalletAccount.Type virtualWalletType,
            @NonNull StatementEligibleAccount statementEligibleAccount) {
        return new AutoValue_StatementsEligibleAccountsPair(account, virtualWalletAccount, virtualWalletType, statementEligibleAccount);
    }

    @NonNull
    public abstract StatementEligibleAccount statementEligibleAccount();

}

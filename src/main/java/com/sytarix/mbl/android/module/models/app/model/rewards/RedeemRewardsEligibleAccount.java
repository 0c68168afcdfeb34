/*
 * Immutable value type built with AutoValue that describes an account shown as a redemption
 * choice: its identifiers, type, balance, display fields and virtual-wallet details. It is the
 * element type of RedeemRewardsPageData.eligibleAccounts, and create is its only factory.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

/**
 * AutoValue generates the concrete subclass with field storage, equals and hashCode from the
 * abstract accessors below.
 */
@AutoValue
public abstract class RedeemRewardsEligibleAccount {
    @NonNull
    public abstract String accountId();
    public abstract String accountType();
    @Nullable
    public abstract String bankId();
    @Nullable
    public abstract String contractId();
    @Nullable
    public abstract BigDecimal balance();
    @Nullable
    public abstract String displayName();
    /**
     * A primitive boolean cannot be null and is false unless create is given true.
     */
    public abstract boolean isVirtualWallet();
    /**
     * A boxed Integer, so it can be null, unlike isVirtualWallet.
     */
    @Nullable
    public abstract Integer virtualWalletAccountType();
    @Nullable
    public abstract String maskedAccountNumber();
    @Nullable
    public abstract String nickName();

    /**
     * Values reach the constructor in the order listed, which is the generated constructor's
     * order.
     */
    public static RedeemRewardsEligibleAccount create(
            @NonNull String accountId,
            String displayName,
            @Nullable String maskedAccountNumber,
            @Nullable String nickName,
            @Nullable BigDecimal balance,
            @NonNull String accountType,
            boolean isVirtualWallet,
            @Nullable Integer virtualWalletAccountType,
            @Nullable String bankId,
            @Nullable String contractId
    ) {
        // The parameter order of create differs from the order in which the accessors are
        // declared, so a new argument has to be placed by the constructor's order and not by the
        // accessor list.
        return new AutoValue_RedeemRewardsEligibleAccount(
                accountId,
                displayName,
                maskedAccountNumber,
                nickName,
                balance,
                accountType,
                isVirtualWallet,
                virtualWalletAccountType,
                bankId,
                contractId);
    }
}

package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

/**
 * One account offered as a destination for redeemed rewards.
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
     * This is a primitive boolean, so unlike the boxed virtualWalletAccountType it can never be
     * null.
     */
    public abstract boolean isVirtualWallet();
    @Nullable
    public abstract Integer virtualWalletAccountType();
    @Nullable
    public abstract String maskedAccountNumber();
    @Nullable
    public abstract String nickName();

    /**
     * Values reach the constructor in the order listed. With ten positional arguments, most of
     * them Strings, a swapped pair compiles unnoticed.
     */
    public static RedeemRewardsEligibleAccount create(
            @NonNull String accountId,
            @NonNull String accountType,
            @Nullable String bankId,
            @Nullable String contractId,
            @Nullable BigDecimal balance,
            String displayName,
            boolean isVirtualWallet,
            @Nullable Integer virtualWalletAccountType,
            @Nullable String maskedAccountNumber,
            @Nullable String nickName
    ) {
        return new AutoValue_RedeemRewardsEligibleAccount(
                accountId,
                accountType,
                bankId,
                contractId,
                balance,
                displayName,
                isVirtualWallet,
                virtualWalletAccountType,
                maskedAccountNumber,
                nickName);
    }
}

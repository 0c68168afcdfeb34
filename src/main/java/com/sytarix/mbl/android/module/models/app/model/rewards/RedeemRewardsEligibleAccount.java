package com.sytarix.mbl.android.module.models.app.model.rewards;

import SelvoFen.M8.d;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import java.math.BigDecimal;

/**
 * One account offered as a destination for redeemed rewards.
 */
@d
public abstract class RedeemRewardsEligibleAccount {
    @O
    public abstract String accountId();
    public abstract String accountType();
    @Q
    public abstract String bankId();
    @Q
    public abstract String contractId();
    @Q
    public abstract BigDecimal balance();
    @Q
    public abstract String displayName();
    /**
     * This is a primitive boolean, so unlike the boxed virtualWalletAccountType it can never be
     * null.
     */
    public abstract boolean isVirtualWallet();
    @Q
    public abstract Integer virtualWalletAccountType();
    @Q
    public abstract String maskedAccountNumber();
    @Q
    public abstract String nickName();

    /**
     * Values reach the constructor in the order listed. With ten positional arguments, most of
     * them Strings, a swapped pair compiles unnoticed.
     */
    public static RedeemRewardsEligibleAccount create(
            @O String accountId,
            @O String accountType,
            @Q String bankId,
            @Q String contractId,
            @Q BigDecimal balance,
            String displayName,
            boolean isVirtualWallet,
            @Q Integer virtualWalletAccountType,
            @Q String maskedAccountNumber,
            @Q String nickName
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

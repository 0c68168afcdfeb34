/*
 * Mutable description of an account that can back overdraft protection: its id, masked number,
 * nickname, balance, type, virtual wallet details, flex transfer identifier and available cash
 * advance. Every field has a plain getter and setter with no validation. The NonNull and Nullable
 * annotations only guide tooling, so null is stored if a caller passes it.
 */
package com.sytarix.mbl.functionality.model.overdraftsolution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.math.BigDecimal;

/**
 * No equals or hashCode is declared, so identity equality applies. Two instances with the same
 * accountId are not equal, and that affects list equality in OverdraftProtectingMappedAccounts.
 */
public class OverdraftProtectingAccount {
    @NonNull
    private String accountId;

    @Nullable
    private String maskedAccountNumber;

    @NonNull
    private String nickName;

    @Nullable
    private BigDecimal balance;

    /**
     * Not annotated, although the constructor marks its parameter Nullable, so callers should
     * expect null here.
     */
    private String accountType;

    /**
     * Read together with virtualWalletAccountType, which is Nullable and may be null even when
     * this flag is true, since nothing links the two.
     */
    private boolean isVirtualWallet;

    @Nullable
    private VirtualWalletAccount.Type virtualWalletAccountType;

    private String flexTransferIdentifier;

    /**
     * The constructor never sets this, so it stays null until setCashAdvanceAvailable is called.
     */
    @Nullable
    private BigDecimal cashAdvanceAvailable;

    /**
     * Copies the arguments into the fields one for one, with no null checks; cashAdvanceAvailable
     * is left null.
     */
    public OverdraftProtectingAccount(@NonNull String accountId, @Nullable String maskedAccountNumber, @NonNull String nickName,
                                      @Nullable BigDecimal balance, @Nullable String accountType, boolean isVirtualWallet,
                                      @Nullable VirtualWalletAccount.Type virtualWalletAccountType,
                                      @Nullable String flexTransferIdentifier) {
        this.accountId = accountId;
        this.maskedAccountNumber = maskedAccountNumber;
        this.nickName = nickName;
        this.balance = balance;
        this.accountType = accountType;
        this.isVirtualWallet = isVirtualWallet;
        this.virtualWalletAccountType = virtualWalletAccountType;
        this.flexTransferIdentifier = flexTransferIdentifier;
    }

    @NonNull
    public String getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    @Nullable
    public BigDecimal getBalance() {
        return balance;
    }

    @Nullable
    public BigDecimal getCashAdvanceAvailable() {
        return cashAdvanceAvailable;
    }

    @Nullable
    public String getFlexTransferIdentifier() {
        return flexTransferIdentifier;
    }

    @Nullable
    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    @NonNull
    public String getNickName() {
        return nickName;
    }

    @Nullable
    public VirtualWalletAccount.Type getVirtualWalletAccountType() {
        return virtualWalletAccountType;
    }

    public boolean isVirtualWallet() {
        return isVirtualWallet;
    }

    /**
     * The NonNull annotation is not enforced at runtime; passing null stores null. setNickName
     * behaves the same way.
     */
    public void setAccountId(@NonNull String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBalance(@Nullable BigDecimal balance) {
        this.balance = balance;
    }

    public void setCashAdvanceAvailable(@Nullable BigDecimal cashAdvanceAvailable) {
        this.cashAdvanceAvailable = cashAdvanceAvailable;
    }

    public void setFlexTransferIdentifier(@Nullable String flexTransferIdentifier) {
        this.flexTransferIdentifier = flexTransferIdentifier;
    }

    public void setMaskedAccountNumber(@Nullable String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public void setNickName(@NonNull String nickName) {
        this.nickName = nickName;
    }

    public void setVirtualWallet(boolean virtualWallet) {
        isVirtualWallet = virtualWallet;
    }

    public void setVirtualWalletAccountType(@Nullable VirtualWalletAccount.Type virtualWalletAccountType) {
        this.virtualWalletAccountType = virtualWalletAccountType;
    }
}

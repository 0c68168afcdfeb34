/*
 * Holds an immutable group of four values, an Account, an optional VirtualWalletAccount, its
 * VirtualWalletAccount.Type and an OnlineDocumentsEligibleAccount, and gives it value semantics.
 * The constructor rejects null for every field except vwAccount. Because of that, equals, hashCode
 * and toString need a null branch only for that one field.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

final class AutoValue_DocumentsEligibleAccountPair extends DocumentsEligibleAccountPair {

    private final Account account;

    private final VirtualWalletAccount vwAccount;

    private final VirtualWalletAccount.Type vwAccountType;

    private final OnlineDocumentsEligibleAccount onlineEligibleAccount;

    /**
     * Each required argument is checked just before it is stored, so a null fails at once with a
     * NullPointerException that names the parameter. No partly built instance escapes. vwAccount
     * alone may be null.
     */
    public AutoValue_DocumentsEligibleAccountPair(
            Account account,
            @Nullable VirtualWalletAccount vwAccount,
            VirtualWalletAccount.Type vwAccountType,
            OnlineDocumentsEligibleAccount onlineEligibleAccount) {
        if (account == null) {
            throw new NullPointerException("Null account");
        }
        this.account = account;
        this.vwAccount = vwAccount;
        if (vwAccountType == null) {
            throw new NullPointerException("Null vwAccountType");
        }
        this.vwAccountType = vwAccountType;
        if (onlineEligibleAccount == null) {
            throw new NullPointerException("Null onlineEligibleAccount");
        }
        this.onlineEligibleAccount = onlineEligibleAccount;
    }

    @Override
    @Nonnull
    public Account account() {
        return account;
    }

    @Override
    @Nullable
    public VirtualWalletAccount vwAccount() {
        return vwAccount;
    }

    @Override
    public VirtualWalletAccount.Type vwAccountType() {
        return vwAccountType;
    }

    @Override
    @Nonnull
    public OnlineDocumentsEligibleAccount onlineEligibleAccount() {
        return onlineEligibleAccount;
    }

    @Override
    public String toString() {
        return "DocumentsEligibleAccountPair{"
                + "account=" + account + ", "
                + "vwAccount=" + vwAccount + ", "
                + "vwAccountType=" + vwAccountType + ", "
                + "onlineEligibleAccount=" + onlineEligibleAccount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any DocumentsEligibleAccountPair through its accessors, not only this
        // class, so this instance equals another implementation that holds equal values.
        if (o instanceof DocumentsEligibleAccountPair) {
            DocumentsEligibleAccountPair that = (DocumentsEligibleAccountPair) o;
            return this.account.equals(that.account())
                    && (this.vwAccount == null ? that.vwAccount() == null : this.vwAccount.equals(that.vwAccount()))
                    && this.vwAccountType.equals(that.vwAccountType())
                    && this.onlineEligibleAccount.equals(that.onlineEligibleAccount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: multiply by 1000003, then XOR in the next field's
        // hash, letting int overflow wrap. A null vwAccount contributes 0, matching equals
        // treating two null vwAccounts as equal.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= account.hashCode();
        h$ *= 1000003;
        h$ ^= (vwAccount == null) ? 0 : vwAccount.hashCode();
        h$ *= 1000003;
        h$ ^= vwAccountType.hashCode();
        h$ *= 1000003;
        h$ ^= onlineEligibleAccount.hashCode();
        return h$;
    }

}

/*
 * Immutable value that pairs an account with an optional virtual wallet account, that wallet's
 * type and a statement eligible account. The constructor rejects null for every field except
 * vwAccount. equals, hashCode and toString all cover the same four fields, and only vwAccount is
 * compared and hashed in a null-aware way.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

final class AutoValue_StatementsEligibleAccountsPair extends StatementsEligibleAccountsPair {

    private final Account account;
    private final VirtualWalletAccount vwAccount;
    private final VirtualWalletAccount.Type vwAccountType;
    private final StatementEligibleAccount statementEligibleAccount;

    public AutoValue_StatementsEligibleAccountsPair(
            Account account,
            @Nullable VirtualWalletAccount vwAccount,
            VirtualWalletAccount.Type vwAccountType,
            StatementEligibleAccount statementEligibleAccount) {
        // The checks run in field order, so the first null argument is the one named in the
        // exception message; a null vwAccount is stored without complaint.
        if (account == null) {
            throw new NullPointerException("Null account");
        }
        this.account = account;
        this.vwAccount = vwAccount;
        if (vwAccountType == null) {
            throw new NullPointerException("Null vwAccountType");
        }
        this.vwAccountType = vwAccountType;
        if (statementEligibleAccount == null) {
            throw new NullPointerException("Null statementEligibleAccount");
        }
        this.statementEligibleAccount = statementEligibleAccount;
    }

    @Nonnull @Override
    public Account account() {
        return account;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the accessors of any StatementsEligibleAccountsPair, not
        // only this class, so two implementations holding equal values count as equal.
        if (o instanceof StatementsEligibleAccountsPair) {
            StatementsEligibleAccountsPair that = (StatementsEligibleAccountsPair) o;
            // Two pairs that both have a null vwAccount match on that field; a null against a
            // non-null wallet does not.
            return (this.account.equals(that.account()))
                    && (this.vwAccount == null ? that.vwAccount() == null
                            : this.vwAccount.equals(that.vwAccount()))
                    && (this.vwAccountType.equals(that.vwAccountType()))
                    && (this.statementEligibleAccount.equals(that.statementEligibleAccount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; int
        // overflow simply wraps. A null vwAccount adds 0, which keeps the hash consistent with
        // equals. For example, an account hash of 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5
        // = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.account.hashCode();
        h$ *= 1000003;
        h$ ^= (vwAccount == null) ? 0 : this.vwAccount.hashCode();
        h$ *= 1000003;
        h$ ^= this.vwAccountType.hashCode();
        h$ *= 1000003;
        h$ ^= this.statementEligibleAccount.hashCode();
        return h$;
    }

    @Nonnull @Override
    public StatementEligibleAccount statementEligibleAccount() {
        return statementEligibleAccount;
    }

    @Override
    public String toString() {
        return "StatementsEligibleAccountsPair{"
                + "account=" + account + ", "
                + "vwAccount=" + vwAccount + ", "
                + "vwAccountType=" + vwAccountType + ", "
                + "statementEligibleAccount=" + statementEligibleAccount
                + "}";
    }

    @Nullable @Override
    public VirtualWalletAccount vwAccount() {
        return vwAccount;
    }

    @Override
    public VirtualWalletAccount.Type vwAccountType() {
        return vwAccountType;
    }

}

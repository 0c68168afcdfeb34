/*
 * Holds a balance result made of optional plain accounts, nested groups of accounts, and error and
 * message strings; any of them may be null. equals, hashCode and toString treat null as a value of
 * its own, so two results that both lack accounts still compare equal when the other fields match.
 * Nested equality relies on List.equals, which calls AccountBalance.equals for each element.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_QuickBalance extends QuickBalance {
    private final List<AccountBalance> accounts;
    /**
     * Each inner list is one group of AccountBalance entries. Equality and hashing follow both the
     * order of the groups and the order of elements within each group.
     */
    private final List<List<AccountBalance>> virtualWalletAccounts;
    private final String error;
    private final String message;
    public $AutoValue_QuickBalance(
            @Nullable List<AccountBalance> accounts,
            @Nullable List<List<AccountBalance>> virtualWalletAccounts,
            @Nullable String error,
            @Nullable String message) {
        // No null checks are made, so any mix of fields may be absent, for example a result with
        // only an error and with accounts and virtualWalletAccounts null.
        this.accounts = accounts;
        this.virtualWalletAccounts = virtualWalletAccounts;
        this.error = error;
        this.message = message;
    }
    @Nullable
    @Override
    public List<AccountBalance> accounts() {
        return this.accounts;
    }
    @Nullable
    @Override
    public List<List<AccountBalance>> virtualWalletAccounts() {
        return this.virtualWalletAccounts;
    }
    @Nullable
    @Override
    public String error() {
        return this.error;
    }
    @Nullable
    @Override
    public String message() {
        return this.message;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuickBalance) {
            QuickBalance that = (QuickBalance) o;
            // Each term is null-safe: null equals only null, and otherwise the list or string
            // equals method decides. All four terms must match.
            return ((this.accounts == null) ? (that.accounts() == null) : this.accounts.equals(that.accounts()))
                    && ((this.virtualWalletAccounts == null) ? (that.virtualWalletAccounts() == null) : this.virtualWalletAccounts.equals(that.virtualWalletAccounts()))
                    && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
                    && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
        }
        return false;
    }
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Null fields contribute 0, so every instance with all four fields null gets the same
        // hash.
        h ^= (this.accounts == null) ? 0 : this.accounts.hashCode();
        h *= 1000003;
        h ^= (this.virtualWalletAccounts == null) ? 0 : this.virtualWalletAccounts.hashCode();
        h *= 1000003;
        h ^= (this.error == null) ? 0 : this.error.hashCode();
        h *= 1000003;
        h ^= (this.message == null) ? 0 : this.message.hashCode();
        return h;
    }
    @Override
    public String toString() {
        // Nested lists print through List.toString, which calls AccountBalance.toString for each
        // entry.
        return "QuickBalance{"
                + "accounts=" + accounts + ", "
                + "virtualWalletAccounts=" + virtualWalletAccounts + ", "
                + "error=" + error + ", "
                + "message=" + message
                + "}";
    }

}

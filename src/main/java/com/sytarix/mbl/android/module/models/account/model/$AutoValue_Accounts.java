/*
 * Wraps a required list of Account objects as an immutable value, built either directly or through
 * a Builder whose build() insists the list was set. A null list is rejected with
 * NullPointerException in both paths, so accounts() never returns null. Equality and hashing
 * depend on the list alone.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;

import java.util.List;

abstract class $AutoValue_Accounts extends Accounts {

    /**
     * The list is stored by reference, not copied, so changes the caller makes afterwards alter
     * this object's equality and hash.
     */
    private final List<Account> accounts;

    public $AutoValue_Accounts(
            List<Account> accounts) {
        if (accounts == null) {
            throw new NullPointerException("Null accounts");
        }
        this.accounts = accounts;
    }

    @Nonnull
    @Override
    public List<Account> accounts() {
        return accounts;
    }

    @Override
    public String toString() {
        return "Accounts{"
                + "accounts=" + accounts
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Accounts implementation can match, since the comparison goes through
        // that.accounts().
        if (o instanceof Accounts) {
            Accounts that = (Accounts) o;
            return this.accounts.equals(that.accounts());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // List.hashCode depends on element order, so the same accounts in a different order
        // usually give a different hash and are unequal.
        h ^= this.accounts.hashCode();
        return h;
    }

    public static class Builder extends Accounts.Builder {
        private List<Account> accounts;
        @Override
        public Accounts.Builder accounts(List<Account> accounts) {
            if (accounts == null) {
                throw new NullPointerException("Null accounts");
            }
            this.accounts = accounts;
            return this;
        }
        @Override
        public Accounts build() {
            // build() fails with IllegalStateException naming "accounts" when accounts(...) was
            // never called on this Builder.
            String missing = "";
            if (this.accounts == null) {
                missing += " accounts";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Accounts(this.accounts);
        }
    }

}

/*
 * Value implementation behind OverdraftProtectingMappedAccounts, holding two optional protecting
 * accounts and a required list of eligible accounts. Its fields are final and set once in the
 * constructor. equals, hashCode and toString are all derived from those same three fields, so two
 * instances with equal fields are equal and hash alike.
 */
package com.sytarix.mbl.functionality.model.overdraftsolution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_OverdraftProtectingMappedAccounts extends OverdraftProtectingMappedAccounts {

    private final OverdraftProtectingAccount primaryProtectingAccount;
    private final OverdraftProtectingAccount secondaryProtectingAccount;
    private final List<OverdraftProtectingAccount> eligibleAccounts;

    public AutoValue_OverdraftProtectingMappedAccounts(
            @Nullable OverdraftProtectingAccount primaryProtectingAccount,
            @Nullable OverdraftProtectingAccount secondaryProtectingAccount,
            List<OverdraftProtectingAccount> eligibleAccounts) {
        this.primaryProtectingAccount = primaryProtectingAccount;
        this.secondaryProtectingAccount = secondaryProtectingAccount;
        // Enforces that eligibleAccounts is non-null: null throws at construction, so the getter
        // and hashCode can use the list without null checks. The two protecting accounts may be
        // null.
        if (eligibleAccounts == null) {
            throw new NullPointerException("Null eligibleAccounts");
        }
        // The list reference is kept as passed in, so later changes to that list by its owner are
        // visible through this object.
        this.eligibleAccounts = eligibleAccounts;
    }

    @Nullable
    @Override
    public OverdraftProtectingAccount getPrimaryProtectingAccount() {
        return primaryProtectingAccount;
    }

    @Nullable
    @Override
    public OverdraftProtectingAccount getSecondaryProtectingAccount() {
        return secondaryProtectingAccount;
    }

    @NonNull
    @Override
    public List<OverdraftProtectingAccount> getEligibleAccounts() {
        return eligibleAccounts;
    }

    @Override
    public String toString() {
        return "OverdraftProtectingMappedAccounts{"
                + "primaryProtectingAccount=" + primaryProtectingAccount + ", "
                + "secondaryProtectingAccount=" + secondaryProtectingAccount + ", "
                + "eligibleAccounts=" + eligibleAccounts
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OverdraftProtectingMappedAccounts and reads the other side through its
        // getters, not its fields. A null protecting account equals only null.
        if (o instanceof OverdraftProtectingMappedAccounts) {
            OverdraftProtectingMappedAccounts that = (OverdraftProtectingMappedAccounts) o;
            return (this.primaryProtectingAccount == null ? that.getPrimaryProtectingAccount() == null : this.primaryProtectingAccount.equals(that.getPrimaryProtectingAccount()))
                    && (this.secondaryProtectingAccount == null ? that.getSecondaryProtectingAccount() == null : this.secondaryProtectingAccount.equals(that.getSecondaryProtectingAccount()))
                    && this.eligibleAccounts.equals(that.getEligibleAccounts());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in the
        // field's hash, with null counting as 0. Field order matters: swapping the primary and
        // secondary accounts usually changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (primaryProtectingAccount == null) ? 0 : this.primaryProtectingAccount.hashCode();
        h$ *= 1000003;
        h$ ^= (secondaryProtectingAccount == null) ? 0 : this.secondaryProtectingAccount.hashCode();
        h$ *= 1000003;
        h$ ^= eligibleAccounts.hashCode();
        return h$;
    }

}

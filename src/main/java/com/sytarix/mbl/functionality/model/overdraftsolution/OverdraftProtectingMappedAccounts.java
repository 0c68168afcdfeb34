package com.sytarix.mbl.functionality.model.overdraftsolution;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Immutable holder of the accounts linked for overdraft protection.
 */
@AutoValue
public abstract class OverdraftProtectingMappedAccounts {

    /**
     * Factory for the value class. A null eligibleAccounts throws NullPointerException. The list
     * is not copied, so later changes to it show through getEligibleAccounts.
     */
    public static OverdraftProtectingMappedAccounts create(@Nullable OverdraftProtectingAccount primaryProtectingAccount,
                                                           @Nullable OverdraftProtectingAccount secondaryProtectingAccount,
                                                           @NonNull List<OverdraftProtectingAccount> eligibleAccounts) {
        return new AutoValue_OverdraftProtectingMappedAccounts(primaryProtectingAccount, secondaryProtectingAccount, eligibleAccounts);
    }

    /**
     * The primary protecting account; may be null.
     */
    @Nullable
    public abstract OverdraftProtectingAccount getPrimaryProtectingAccount();

    /**
     * The secondary protecting account; may be null.
     */
    @Nullable
    public abstract OverdraftProtectingAccount getSecondaryProtectingAccount();

    /**
     * The accounts eligible to be put in the Protecting Account section; never null.
     */
    @NonNull
    public abstract List<OverdraftProtectingAccount> getEligibleAccounts();
}

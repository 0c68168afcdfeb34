/*
 * Single-argument function that matches pending onboarding accounts whose identifier equals the
 * captured one. It is wrapped in PredicateAdapter to filter the session's pending list.
 */
package SelvoFen.virtualwallet.bbva.freebalance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingPendingAccounts;

public final class PendingAccountIdMatcher extends Lambda<Boolean> implements Function1<PncpayOnboardingPendingAccounts, Boolean> {
    public final String $accountIdentifier;

    public PendingAccountIdMatcher(String str) {
        // Arity 1, since the function takes one pending account.
        super(1);
        this.$accountIdentifier = str;
    }

    @Override
    @NotNull
    public final Boolean invoke(PncpayOnboardingPendingAccounts pncpayOnboardingPendingAccounts) {
        // areEqual is null-safe; a null on both sides counts as a match.
        final boolean matches = Intrinsics.areEqual(pncpayOnboardingPendingAccounts.getAccountIdentifier(), this.$accountIdentifier);
        return matches;
    }
}

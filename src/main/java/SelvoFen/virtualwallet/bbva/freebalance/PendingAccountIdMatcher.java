package SelvoFen.virtualwallet.bbva.freebalance;

import SelvoFen.functions.SingleArgFunction;
import SelvoFen.jvminternal.ArityLambda;
import SelvoFen.jvminternal.NullChecks;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingPendingAccounts;

/**
 * Function used with removeIf to select pending accounts whose identifier equals the one captured
 * at construction.
 */
public final class PendingAccountIdMatcher extends Lambda<Boolean> implements Function1<PncpayOnboardingPendingAccounts, Boolean> {
    public final String $accountIdentifier;

    public PendingAccountIdMatcher(String str) {
        super(1);
        this.$accountIdentifier = str;
    }

    @Override
    @NotNull
    public final Boolean invoke(PncpayOnboardingPendingAccounts pncpayOnboardingPendingAccounts) {
        final boolean matches = Intrinsics.areEqual(pncpayOnboardingPendingAccounts.getAccountIdentifier(), this.$accountIdentifier);
        return matches;
    }
}

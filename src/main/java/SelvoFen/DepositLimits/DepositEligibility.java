/*
 * Pairs the accounts a deposit may go to with the limits that apply to it, in an immutable holder
 * whose fields are fixed at construction.
 */
package SelvoFen.DepositLimits;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.deposit5.DepositLimits;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.deposit.hub.model.DepositAccount;

import java.util.List;

/**
 * Accounts that are eligible for a deposit together with the limits that apply to them.
 */
public final class DepositEligibility {

    @NotNull
    public final List<DepositAccount> eligibleAccounts;

    @NotNull
    public final DepositLimits limits;

    /**
     * Both arguments must be non-null or construction fails at once. The list is stored by
     * reference, so later changes the caller makes to it show through eligibleAccounts.
     */
    public DepositEligibility(@NotNull List<DepositAccount> eligibleAccounts, @NotNull DepositLimits limits) {
        Intrinsics.checkNotNullParameter(eligibleAccounts, "eligibleAccounts");
        Intrinsics.checkNotNullParameter(limits, "limits");
        this.eligibleAccounts = eligibleAccounts;
        this.limits = limits;
    }

    @NotNull
    public final List<DepositAccount> getEligibleAccounts() {
        return this.eligibleAccounts;
    }

    @NotNull
    public final DepositLimits getLimits() {
        return this.limits;
    }
}

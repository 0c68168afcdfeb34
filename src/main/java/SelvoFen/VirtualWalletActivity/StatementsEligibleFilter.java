/*
 * Adapts StatementsEligibilityCallback.matchesContractId to a raw Predicate bound to one
 * AccountDetail, so each tested pair is checked against that account.
 */
package SelvoFen.VirtualWalletActivity;

import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;


import java.util.function.Predicate;

public final class StatementsEligibleFilter implements Predicate {
    public final AccountDetail accountDetail;

    public StatementsEligibleFilter(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    /**
     * and, negate and or only forward to Predicate's default methods, which combine this test with
     * others in the usual short-circuit way.
     */
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Each tested value must be a StatementsEligibleAccountsPair, or the cast throws
        // ClassCastException. The match is decided by StatementsEligibilityCallback.matchesContractId.
        return StatementsEligibilityCallback.matchesContractId(this.accountDetail, (StatementsEligibleAccountsPair) obj);
    }
}

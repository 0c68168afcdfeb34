/*
 * Tests whether a Zelle-eligible account matches a fixed account id, for use with stream filters
 * or other Predicate consumers. Matching is delegated to AccountFundingPopup.matchesContractId.
 */
package SelvoFen.funding;

import com.sytarix.mbl.android.module.zelle.data.ZelleEligibleAccounts;
import com.sytarix.mbl.functionality.ux.account.funding.AccountFundingPopup;


import java.util.function.Predicate;

/**
 * Implements the raw Predicate type, so test accepts any object but casts it, and throws
 * ClassCastException for anything that is not ZelleEligibleAccounts.
 */
public final class ZelleAccountPredicate implements Predicate {
    public final String accountId;

    public ZelleAccountPredicate(String str) {
        this.accountId = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return AccountFundingPopup.matchesContractId(this.accountId, (ZelleEligibleAccounts) obj);
    }

    /**
     * The overrides of and, negate and or only call the interface defaults and add no behavior.
     */
    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}

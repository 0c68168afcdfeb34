/*
 * Adapts DocumentsEligibilityObserver.matchesPair into a raw Predicate for one held observer. Each
 * tested object is cast to StatementsEligibleAccountsPair, so an object of any other type throws
 * ClassCastException.
 */
package SelvoFen.accountdetail;

import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;

import java.util.function.Predicate;

public final class StatementEligibilityPredicate implements Predicate {

    public final DocumentsEligibilityObserver eligibilityCheck;

    public StatementEligibilityPredicate(DocumentsEligibilityObserver eligibilityCheck) {
        this.eligibilityCheck = eligibilityCheck;
    }

    @Override
    public final boolean test(Object arg) {
        return DocumentsEligibilityObserver.matchesPair(this.eligibilityCheck, (StatementsEligibleAccountsPair) arg);
    }
}
